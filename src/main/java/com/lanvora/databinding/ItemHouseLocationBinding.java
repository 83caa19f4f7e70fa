package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvora.R;

/**
 * Root-only binding for item_house_location. No child ids are looked up, so bind never reports a
 * missing view.
 */
public final class ItemHouseLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHouseLocationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseLocationBinding bind(@NonNull View rootView) {
    // Explicit null check despite the @NonNull annotation; the exception message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHouseLocationBinding((LinearLayout) rootView);
  }
}
