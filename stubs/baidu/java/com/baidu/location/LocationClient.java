// Stand-in for the Baidu location SDK's LocationClient (not served on Maven Central; the SDK runs
// native code): start() takes the device's last known fix from Android's LocationManager and its
// city from Android's Geocoder, and reports it to the listeners on the main thread.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static Geocoder geocoder;
    private static Context geocoderContext;

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private static final long FIX_DELAY_MS = 500;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::locate;
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The Geocoder that gives the city, one per application, so that a test can feed it:
     * shadowOf(LocationClient.getGeocoder(context)).setFromLocation(addresses).
     */
    public static synchronized Geocoder getGeocoder(Context context) {
        Context app = context.getApplicationContext();
        if (geocoder == null || geocoderContext != app) {
            geocoder = new Geocoder(app);
            geocoderContext = app;
        }
        return geocoder;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /**
     * Posts one location request to the main looper, answered after FIX_DELAY_MS as a device takes
     * a moment for a fix; stop() cancels one not yet run.
     */
    public void start() {
        handler.postDelayed(locate, FIX_DELAY_MS);
    }

    public void stop() {
        handler.removeCallbacks(locate);
    }

    private void locate() {
        Location best = null;
        BDLocation result = null;
        int diagnostic = 4;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // The newest last known fix over all providers.
            for (String provider : manager.getAllProviders()) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            }
        } catch (SecurityException e) {
            diagnostic = 8;
        }
        if (best != null) {
            result = new BDLocation();
            result.setLatitude(best.getLatitude());
            result.setLongitude(best.getLongitude());
            if (option.isNeedAddress()) {
                result.setCity(lookUpCity(best));
            }
        }
        // A copy, as listeners may unregister themselves while being called.
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            if (result != null) {
                listener.onReceiveLocation(result);
            } else if (diagnostic == 8) {
                listener.onLocDiagnosticMessage(BDLocation.TypeServerError, 8, "no location permission");
            } else {
                listener.onLocDiagnosticMessage(BDLocation.TypeCriteriaException, 4, "no last known location");
            }
        }
    }

    private String lookUpCity(Location fix) {
        try {
            List<Address> addresses = getGeocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0).getLocality();
            }
        } catch (IOException e) {
            // No Geocoder service or no network: the fix goes out without a city.
        }
        return null;
    }
}
