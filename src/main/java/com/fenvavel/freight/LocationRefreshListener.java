package com.fenvavel.freight;

/**
 * Holds the list spacing that App creates once per process.
 */
public final class LocationRefreshListener {
    public static SpacingDecoration decoration;
}
