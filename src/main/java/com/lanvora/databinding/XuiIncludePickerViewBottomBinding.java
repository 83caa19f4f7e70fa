/*
 * Wraps xui_include_picker_view_bottom, a RelativeLayout root with two required buttons, btnCancel
 * and btnSubmit. inflate creates the tree and hands it to bind. bind finds both buttons and
 * constructs the binding only when both exist; otherwise it throws with the resource name of the
 * missing id.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class XuiIncludePickerViewBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSubmit;

    private XuiIncludePickerViewBottomBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnCancel, @NonNull Button btnSubmit) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XuiIncludePickerViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XuiIncludePickerViewBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so the returned view is this layout's root.
        // Attaching happens afterwards through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.xui_include_picker_view_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XuiIncludePickerViewBottomBinding bind(@NonNull View rootView) {
        int id;
        // btnCancel is checked before btnSubmit, so when both are missing the error names
        // btnCancel.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
            if (btnSubmit == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException.
            return new XuiIncludePickerViewBottomBinding((RelativeLayout) rootView, btnCancel,
                    btnSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
