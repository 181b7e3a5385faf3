/*
 * Implementers get only the clicked view's id and must tell the views apart by it.
 */
package com.fenvavel.freight.ui.home;

/**
 * Home header clicks, by the id of the clicked view; HomeFragment routes them.
 */
public interface FragmentCallback {
    void onViewClick(int viewId);
}
