// Stand-in for the Baidu location SDK's LocationClient, fed by the device: the last known fix of
// Android's LocationManager (GPS, then network), reverse geocoded by android.location.Geocoder or,
// when that gives nothing, by the fix's extras "province", "city" and "district". Fixes go to the
// listeners on the main thread at start() and then every scan span while started.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private static boolean agreePrivacy;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Runnable tick = this::tick;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) throw new IllegalStateException("privacy not agreed");
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public boolean isStarted() {
        return started;
    }

    private void tick() {
        if (!started) return;
        BDLocation location = locate();
        // Without a fix the listeners hear nothing in this stub, whereas the Baidu SDK still calls
        // onReceiveLocation with a location whose type reports the failure.
        if (location != null) {
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(location);
        }
        if (started && option.scanSpan >= 1000) handler.postDelayed(tick, option.scanSpan);
    }

    private BDLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        try {
            fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix == null) fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            // no permission or no such provider: no fix
        }
        if (fix == null) return null;
        BDLocation location = new BDLocation();
        location.setLatitude(fix.getLatitude());
        location.setLongitude(fix.getLongitude());
        if (!option.needAddress) return location;
        Address address = null;
        try {
            if (Geocoder.isPresent()) {
                List<Address> found = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) address = found.get(0);
            }
        } catch (Exception e) {
            // geocoder unavailable: fall back to the extras
        }
        if (address != null && address.getAdminArea() != null) {
            location.setProvince(address.getAdminArea());
            location.setCity(address.getLocality() != null ? address.getLocality() : address.getAdminArea());
            location.setDistrict(address.getSubLocality());
        } else if (fix.getExtras() != null) {
            Bundle extras = fix.getExtras();
            location.setProvince(extras.getString("province"));
            location.setCity(extras.getString("city"));
            location.setDistrict(extras.getString("district"));
        }
        return location;
    }
}
