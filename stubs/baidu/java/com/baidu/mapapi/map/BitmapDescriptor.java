// Stand-in for the Baidu map SDK's BitmapDescriptor (not served on Maven Central): a marker icon.
// It keeps the view the icon was made from, as nothing draws it.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {
    private final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
