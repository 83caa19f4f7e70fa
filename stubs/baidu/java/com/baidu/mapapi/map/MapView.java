// Stand-in for the Baidu map SDK's MapView (not served on Maven Central; the SDK renders the map
// natively): a placeholder, a light box saying it stands for a map, whose BaiduMap keeps what the
// code sets on it. Nothing is rendered.
package com.baidu.mapapi.map;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context, BaiduMapOptions options) {
        super(context);
        setBackgroundColor(0xFFE8EEF2);
        TextView label = new TextView(context);
        label.setText("Map placeholder");
        label.setTextColor(0xFF808890);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public BaiduMap getMap() {
        return map;
    }
}
