/*
 * Response type that adds nothing to ResultApi's ret and msg.
 */
package com.eltevio.dgc.entity.api;

public class ShareAppResponse extends ResultApi {
}
