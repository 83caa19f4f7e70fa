package com.lanvora.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Wraps the app's one LocationClient, created by LanvoRaApplication, and keeps the city the user
 * selected (or that location found) for the house queries.
 */
public class LocationService {
    private static LocationClient client;
    private static String selectCity;

    public LocationService(Context context) {
        client = new LocationClient(context);
        client.setLocOption(getDefaultLocationClientOption());
    }

    /**
     * Options asking for the fix's address, so that listeners get its city.
     */
    public static LocationClientOption getDefaultLocationClientOption() {
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        return option;
    }

    public static void setLocationOption(LocationClientOption option) {
        client.setLocOption(option);
    }

    public static String GetSelectCity() {
        return selectCity;
    }

    public static void SetSelectCity(String city) {
        selectCity = city;
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
