/*
 * Wraps the test_item layout, a LinearLayout root holding one required TextView with id tx.
 * inflate builds the view tree and hands its root to bind, and bind finds tx once and keeps both
 * references for callers to read through the fields.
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

public final class TestItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tx;

    private TestItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tx) {
        this.rootView = rootView;
        this.tx = tx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always passed as false here, so the inflater returns the layout's own
        // root rather than the parent, while parent still supplies its layout params. The optional
        // addView below attaches it, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.test_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tx;
            TextView tx = ViewBindings.findChildViewById(rootView, R.id.tx);
            if (tx == null) {
                break missingId;
            }

            return new TestItemBinding((LinearLayout) rootView, tx);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
