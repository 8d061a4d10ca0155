package com.eltevio.dgc.entity.event;

/**
 * Holds one public, mutable action string, null until a sender sets it.
 */
public class PindaoListEvent {

    public String action;
}
