/*
 * Binds item_house_img, a layout whose root is a single ImageView, so the binding holds only that
 * view and getRoot returns it typed as ImageView.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvora.R;

public final class ItemHouseImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemHouseImgBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; adding the root to parent happens below when requested.
    View root = inflater.inflate(R.layout.item_house_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseImgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Unlike the LinearLayout-rooted bindings, this cast expects an ImageView root and throws
    // ClassCastException otherwise.
    return new ItemHouseImgBinding((ImageView) rootView);
  }
}
