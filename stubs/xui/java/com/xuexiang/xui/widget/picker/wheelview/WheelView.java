// Stand-in for XUI's picker WheelView (not served on Maven Central): the same wheel as the
// Android-PickerView stand-in (stubs/pickerview), under XUI's name.
package com.xuexiang.xui.widget.picker.wheelview;

import android.content.Context;
import android.util.AttributeSet;

public class WheelView extends com.contrarywind.view.WheelView {
    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
