/*
 * Holds one public, mutable action string, null until a sender sets it.
 */
package com.eltevio.dgc.entity.event;

public class LoginStatusEvent {

    public String action;
}
