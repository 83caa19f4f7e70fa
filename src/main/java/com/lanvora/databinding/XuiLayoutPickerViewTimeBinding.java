/*
 * Wraps xui_layout_picker_view_time: a LinearLayout root holding a time_picker LinearLayout and
 * six WheelView columns, year, month, day, hour, min and second. inflate builds the tree and
 * passes it to bind, which resolves each wheel and the inner layout in a fixed order and throws on
 * the first one absent. llContent is not looked up by id; it is the root view itself, so llContent
 * and getRoot return the same LinearLayout.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.xuexiang.xui.widget.picker.wheelview.WheelView;

public final class XuiLayoutPickerViewTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView hour;

    /**
     * Holds the same object as rootView; bind assigns it from the root cast rather than from a
     * child lookup.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final WheelView min;

    @NonNull
    public final WheelView month;

    @NonNull
    public final WheelView second;

    @NonNull
    public final LinearLayout timePicker;

    @NonNull
    public final WheelView year;

    private XuiLayoutPickerViewTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
            @NonNull WheelView hour, @NonNull LinearLayout llContent, @NonNull WheelView min,
            @NonNull WheelView month, @NonNull WheelView second,
            @NonNull LinearLayout timePicker, @NonNull WheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.hour = hour;
        this.llContent = llContent;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timePicker = timePicker;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XuiLayoutPickerViewTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XuiLayoutPickerViewTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps root as the layout's own root, with parent
        // supplying only layout params. attachToParent true then requires parent to be non-null.
        View root = inflater.inflate(R.layout.xui_layout_picker_view_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XuiLayoutPickerViewTimeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so on a break the throw below reports the first missing
        // view: with day and hour present but min absent, it reports R.id.min.
        missingId: {
            id = R.id.day;
            WheelView day = ViewBindings.findChildViewById(rootView, R.id.day);
            if (day == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = ViewBindings.findChildViewById(rootView, R.id.hour);
            if (hour == null) {
                break missingId;
            }

            // There is no lookup or null check here; the cast throws ClassCastException if
            // rootView is not a LinearLayout.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.min;
            WheelView min = ViewBindings.findChildViewById(rootView, R.id.min);
            if (min == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, R.id.month);
            if (month == null) {
                break missingId;
            }

            id = R.id.second;
            WheelView second = ViewBindings.findChildViewById(rootView, R.id.second);
            if (second == null) {
                break missingId;
            }

            id = R.id.time_picker;
            // Because the result is assigned to a LinearLayout, a view of another type under
            // time_picker throws ClassCastException here rather than yielding null.
            LinearLayout timePicker = ViewBindings.findChildViewById(rootView, R.id.time_picker);
            if (timePicker == null) {
                break missingId;
            }

            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, R.id.year);
            if (year == null) {
                break missingId;
            }

            return new XuiLayoutPickerViewTimeBinding((LinearLayout) rootView, day, hour, llContent,
                    min, month, second, timePicker, year);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
