/*
 * Wraps xui_layout_picker_view_time_dialog, which has the same views as
 * XuiLayoutPickerViewTimeBinding plus a tvTitle TextView: six WheelView columns and a time_picker
 * LinearLayout under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * looks up day, hour, min, month, second, time_picker, tvTitle and year in that order and throws
 * on the first one absent. llContent is taken from the root itself rather than looked up, so it
 * and getRoot refer to one LinearLayout.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.xuexiang.xui.widget.picker.wheelview.WheelView;

public final class XuiLayoutPickerViewTimeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView hour;

    /**
     * Same object as rootView; bind assigns it by casting the root, not through findChildViewById.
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
    public final TextView tvTitle;

    @NonNull
    public final WheelView year;

    private XuiLayoutPickerViewTimeDialogBinding(@NonNull LinearLayout rootView,
            @NonNull WheelView day, @NonNull WheelView hour, @NonNull LinearLayout llContent,
            @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
            @NonNull LinearLayout timePicker, @NonNull TextView tvTitle,
            @NonNull WheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.hour = hour;
        this.llContent = llContent;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timePicker = timePicker;
        this.tvTitle = tvTitle;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XuiLayoutPickerViewTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XuiLayoutPickerViewTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns this layout's root instead of the parent,
        // and parent, if any, gives it layout params. The addView below needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.xui_layout_picker_view_time_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XuiLayoutPickerViewTimeDialogBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out to the throw below, where id, reassigned before each search,
        // names the missing view. With every view but tvTitle present, the message names
        // R.id.tvTitle's resource.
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

            // A root that is not a LinearLayout fails here with ClassCastException, before min and
            // the later views are searched.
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
            // Assigning to LinearLayout means a time_picker view of another type throws
            // ClassCastException rather than returning null.
            LinearLayout timePicker = ViewBindings.findChildViewById(rootView, R.id.time_picker);
            if (timePicker == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, R.id.year);
            if (year == null) {
                break missingId;
            }

            return new XuiLayoutPickerViewTimeDialogBinding((LinearLayout) rootView, day, hour,
                    llContent, min, month, second, timePicker, tvTitle, year);
        }
        // getResourceName yields the id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
