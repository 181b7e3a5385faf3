/*
 * A single static field, null until some code assigns it.
 */
package com.fenvavel.freight;

/**
 * Holds the list spacing that App creates once per process.
 */
public final class ListSpacing {
    public static SpacingDecoration decoration;
}
