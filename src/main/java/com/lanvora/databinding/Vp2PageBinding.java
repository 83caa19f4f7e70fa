/*
 * Wraps the vp2_page layout, whose root is itself the ViewPager2, so no child lookup is needed.
 * bind only checks for null and casts, and the rootView and vp fields end up referring to the same
 * object.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvora.R;

public final class Vp2PageBinding implements ViewBinding {
    @NonNull
    private final ViewPager2 rootView;

    @NonNull
    public final ViewPager2 vp;

    private Vp2PageBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.vp = vp;
    }

    @Override
    @NonNull
    public ViewPager2 getRoot() {
        return this.rootView;
    }

    @NonNull
    public static Vp2PageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Vp2PageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vp2_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Vp2PageBinding bind(@NonNull View rootView) {
        // A null argument fails here with a message naming the parameter, before the cast is
        // reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a ViewPager2.
        ViewPager2 vp = (ViewPager2) rootView;
        return new Vp2PageBinding((ViewPager2) rootView, vp);
    }
}
