/*
 * Lets the user pick a city from a fixed list or from the detected location, stores the choice in
 * LocationService, and returns it with result code 2. On create it reads the saved city, shows
 * that city's check icon, wires the listeners and calls getPersimmions. Any permission result
 * starts getLocation, which creates a LocationClient, registers mListener and starts it. The
 * listener writes the detected city into the view. Then stopLocation unregisters the listener,
 * stops the client and shows the refresh button again. A non-network diagnostic stops it the same
 * way.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lanvora.databinding.ActivityLocationBinding;
import com.lanvora.service.LocationService;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

public class LocationActivity extends BaseActivity {
    private ActivityLocationBinding binding;
    /**
     * locationCity holds the last detected city, and defaultCity holds the city saved in
     * LocationService when the screen opened.
     */
    private String  locationCity, defaultCity;
    private LocationClient          locationClient;
    private ImageView               curShowIconImageView;
    private final int               SDK_PERMISSION_REQUEST = 127;

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // 返回的定位结果
            String city= location.getCity();
            // An empty city leaves the client running, so the listener waits for a later callback.
            if (!StringUtil.IsEmpty(city)) {
                // Removing "市" turns "广州市" into "广州", which matches the names that the fixed city
                // buttons pass to onSelectCity.
                city = city.replace("市","");
                locationCity = city;
                binding.locationName.setText(locationCity);
                stopLocation();
            }
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType,
                                           String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);

            //定位诊断信息， 不同的诊断信息类型请参考类 LocationClient类中的常量
            StringBuffer sb = new StringBuffer(256);
            sb.append("诊断结果: ");
            if (locType == BDLocation.TypeNetWorkLocation){
                if (diagnosticType == 1) {
                    sb.append("网络定位成功，没有开启GPS，建议打开GPS会更好");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 2) {
                    sb.append("网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好");
                    sb.append("\n" + diagnosticMessage);
                }
            }
            else if (locType == 67) {

                if (diagnosticType == 3){
                    sb.append("定位失败，请您检查您的网络状态");
                    sb.append("\n" + diagnosticMessage);
                }
            }
            else if (locType == BDLocation.TypeCriteriaException) {

                if (diagnosticType == 4) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                    sb.append("\n" + diagnosticMessage);
                }
                else if (diagnosticType == 5) {
                    sb.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");
                    sb.append(diagnosticMessage);
                }
                else if (diagnosticType == 6) {
                    sb.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试");
                    sb.append("\n" + diagnosticMessage);
                }
                else if (diagnosticType == 7) {
                    sb.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试");
                    sb.append("\n" + diagnosticMessage);
                }
                else if (diagnosticType == 9) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                    sb.append("\n" + diagnosticMessage);
                }
            }
            else if (locType == BDLocation.TypeServerError && diagnosticType == 8) {
                sb.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
                sb.append("\n" + diagnosticMessage);
            }
            // Network-location advisories are only shown. Every other diagnostic callback is
            // treated as failure and stops the request, whatever its type.
            ToastUtil.showLongToast(LocationActivity.this, sb.toString());
            if (locType == BDLocation.TypeNetWorkLocation) {
                return;
            }
            binding.locationName.setText("定位失败");
            stopLocation();
        }

    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(this.getWindow());
        binding = ActivityLocationBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());
        // The saved city decides which icon is marked at start and serves as the fallback for an
        // empty selection.
        defaultCity = LocationService.GetSelectCity();
        init();
        initEvent();
        getPersimmions();
    }

    private void init() {
        // A city outside the eight fixed ones has no icon, so nothing is marked.
        ImageView iconImageView = getIconImageView(defaultCity);
        curShowIconImageView = iconImageView;
        if (curShowIconImageView != null) {
            curShowIconImageView.setVisibility(View.VISIBLE);
        }
    }

    private void initEvent() {
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        // Back passes an empty city, which onSelectCity replaces with the saved city or "广州", so
        // leaving this way still returns a result.
        binding.backBtn.setOnClickListener(v-> {onSelectCity("");});
        binding.refreshBtn.setOnClickListener(v->{getLocation();});
        // Until a location arrives, locationCity is still null.
        binding.locationCity.setOnClickListener(v->{onSelectCity(locationCity);});
        binding.gz.setOnClickListener(v->{onSelectCity("广州");});
        binding.sz.setOnClickListener(v->{onSelectCity("深圳");});
        binding.zh.setOnClickListener(v->{onSelectCity("珠海");});
        binding.fs.setOnClickListener(v->{onSelectCity("佛山");});
        binding.hz.setOnClickListener(v->{onSelectCity("惠州");});
        binding.qy.setOnClickListener(v->{onSelectCity("清远");});
        binding.dg.setOnClickListener(v->{onSelectCity("东莞");});
        binding.zs.setOnClickListener(v->{onSelectCity("中山");});
    }

    /**
     * The names must match the strings passed by the click listeners exactly. Any other value
     * returns null.
     */
    private ImageView getIconImageView(String city) {
        if ("广州".equals(city)) {
            return binding.gzIcon;
        }
        else if ("深圳".equals(city)) {
            return binding.szIcon;
        }
        else if ("珠海".equals(city)) {
            return binding.zhIcon;
        }
        else if ("佛山".equals(city)) {
            return binding.fsIcon;
        }
        else if ("惠州".equals(city)) {
            return binding.hzIcon;
        }
        else if ("清远".equals(city)) {
            return binding.qyIcon;
        }
        else if ("东莞".equals(city)) {
            return binding.dgIcon;
        }
        else if ("中山".equals(city)) {
            return binding.zsIcon;
        }
        return null;
    }

    private void onSelectCity(String city) {
        // With a saved city of "深圳", an empty selection becomes "深圳", and with no saved city it
        // becomes "广州".
        if (StringUtil.IsEmpty(city))
        {
            if (StringUtil.IsEmpty(defaultCity)) {
                city = "广州";
            }
            else {
                city = defaultCity;
            }
        }

        // The icons change only when the city differs from the saved one. For example, tapping
        // "珠海" while "深圳" is saved hides szIcon and shows zhIcon just before the screen closes.
        if (!city.equals(defaultCity)) {
            if (curShowIconImageView != null) {
                curShowIconImageView.setVisibility(View.INVISIBLE);
            }
            ImageView iconImageView = getIconImageView(city);
            if (iconImageView != null) {
                iconImageView.setVisibility(View.VISIBLE);
            }
        }

        Intent nextPage = new Intent(this, LocationActivity.class);
        nextPage.putExtra("city", city);
        // The city is saved before the result is set, so the next open of this screen reads it as
        // defaultCity.
        LocationService.SetSelectCity(city);
        setResult(2, nextPage);
        finish();
    }

    private void stopLocation() {
        binding.refreshBtn.setVisibility(View.VISIBLE);
        locationClient.unRegisterLocationListener(mListener); //注销监听函数
        locationClient.stop();
    }

    /**
     * Each call builds a new client. The refresh button is hidden while a request runs, so it
     * cannot start a second one until stopLocation shows it again.
     */
    @Override
    protected void getLocation() {
        locationClient = new LocationClient(getApplication());
        locationClient.registerLocationListener(mListener); //注册监听函数
        binding.locationName.setText("定位中...");
        binding.refreshBtn.setVisibility(View.GONE);
        LocationClientOption option = LocationService.getDefaultLocationClientOption();
        locationClient.setLocOption(option);
        locationClient.start();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where getLocation never ran.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(mListener);
            locationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This runs getLocation after any permission result, whatever the request code or
        // grantResults hold.
        getLocation();
    }
}
