/*
 * Sets up app-wide services. The constructor initialises the UI library, wallet service, user data
 * store, wallet network settings and resource context. onCreate initialises the Baidu map SDK and
 * creates the shared LocationService.
 */
package com.lanvora;

import android.app.Application;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.lanvora.data.UserDataStore;
import com.lanvora.service.LocationService;
import com.lanvora.service.WalletManagerService;
import com.lanvora.util.ResourceUtil;
import com.xuexiang.xui.XUI;

import org.web3j.crypto.WalletApplication;

public class LanvoRaApplication extends Application {
    private static final String TAG = "LanvoRaApplication";
    public static final String Version = "0.1.58";
    /**
     * Null until onCreate runs; GetLocationService returns this same instance.
     */
    public LocationService locationService;

    @Override
    public void onCreate() {

        super.onCreate();
        SDKInitializer.initialize(this);
        SDKInitializer.setCoordType(CoordType.BD09LL);//Set the Baidu coordinate system
        locationService = new LocationService(getApplicationContext());
    }

    public LocationService GetLocationService() {
        return locationService;
    }

    /**
     * The constructor runs before onCreate, so these services are set up before the map SDK and
     * location service.
     */
    public LanvoRaApplication() {
        XUI.init(this);
        WalletManagerService.Init(this);
        UserDataStore.Init(this);
        WalletApplication.init ("MAINNET", 1, "PLATON");
        ResourceUtil.SetContext(this);
    }
}
