/*
 * Receives location fixes from the Baidu location SDK on behalf of a MainActivity. A fix whose
 * province is null or empty is dropped. Otherwise it becomes the app-wide current location, and
 * its latitude and longitude are passed to the activity's locationRefreshListener.
 */
package com.fenvavel.freight;

import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

public final class LocationListener extends BDAbstractLocationListener {
    public final MainActivity activity;

    public LocationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.baidu.location.BDAbstractLocationListener
    public final void onReceiveLocation(BDLocation location) {
        // Locations without a province are ignored
        if (TextUtils.isEmpty(location.getProvince())) {
            return;
        }
        // The fix is stored before the callback runs, so App.instance.location already holds it
        // when onLocationChange executes.
        App.instance.location = location;
        this.activity.locationRefreshListener.onLocationChange(location.getLatitude(), location.getLongitude());
    }
}
