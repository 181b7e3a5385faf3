/*
 * Two static int fields that can be reassigned; the abstract class can't be instantiated directly.
 */
package com.fenvavel.freight;

/**
 * Resource IDs of the car_longs and car_types arrays, in the 0x7f03 range.
 */
public abstract class ArrayIds {
    public static int car_longs=0x7f030000;
    public static int car_types=0x7f030001;
}
