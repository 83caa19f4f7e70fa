package com.lanvora.activity;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Base of every screen. Screens that need the location call getPersimmions and override
 * getLocation, which runs once the permission is there; a request's answer arrives in
 * onRequestPermissionsResult with request code 127.
 */
public class BaseActivity extends AppCompatActivity {
    protected void getPersimmions() {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            getLocation();
        } else {
            ActivityCompat.requestPermissions(this, permissions, 127);
        }
    }

    protected void getLocation() {
    }
}
