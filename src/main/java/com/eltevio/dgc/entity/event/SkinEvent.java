package com.eltevio.dgc.entity.event;

/**
 * Has no members, so an instance carries nothing but its own type.
 */
public class SkinEvent {
}
