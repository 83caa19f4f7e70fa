/*
 * Wraps the test_layout layout: a LinearLayout root holding a Button, an ImageView, a
 * ClipImageView and an Indicator, each required. inflate builds the tree and passes its root to
 * bind. bind looks up the four children in a fixed order and constructs the binding only once
 * every lookup succeeds, so a constructed instance never carries a null field.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.lanvora.component.ClipImageView;
import com.lanvora.component.Indicator;

public final class TestLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btn;

    @NonNull
    public final ImageView clipImg;

    @NonNull
    public final ClipImageView clipLayout;

    @NonNull
    public final Indicator indicator;

    private TestLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
            @NonNull ImageView clipImg, @NonNull ClipImageView clipLayout,
            @NonNull Indicator indicator) {
        this.rootView = rootView;
        this.btn = btn;
        this.clipImg = clipImg;
        this.clipLayout = clipLayout;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params and is never attached during inflation, so root is
        // the layout's own root view; addView attaches it when requested.
        View root = inflater.inflate(R.layout.test_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the throw below. id is updated
        // before each lookup, so it always holds the id that failed: if btn is found but clipImg
        // is not, id is R.id.clipImg and the message names that resource.
        missingId: {
            id = R.id.btn;
            Button btn = ViewBindings.findChildViewById(rootView, R.id.btn);
            if (btn == null) {
                break missingId;
            }

            id = R.id.clipImg;
            ImageView clipImg = ViewBindings.findChildViewById(rootView, R.id.clipImg);
            if (clipImg == null) {
                break missingId;
            }

            id = R.id.clipLayout;
            ClipImageView clipLayout = ViewBindings.findChildViewById(rootView, R.id.clipLayout);
            if (clipLayout == null) {
                break missingId;
            }

            id = R.id.indicator;
            Indicator indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
            if (indicator == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, otherwise this cast throws
            // ClassCastException.
            return new TestLayoutBinding((LinearLayout) rootView, btn, clipImg, clipLayout,
                    indicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
