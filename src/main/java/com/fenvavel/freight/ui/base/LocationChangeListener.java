/*
 * Receives latitude and longitude updates; BaseFragment implements it and registers itself.
 */
package com.fenvavel.freight.ui.base;

public interface LocationChangeListener {
    void onLocationChange(double latitude, double longitude);
}
