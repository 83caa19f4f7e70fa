/*
 * Binds a layout that exposes no child views, only its ConstraintLayout root. inflate inflates it
 * and passes the root to bind, which only rejects a null root and casts it.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvora.R;

public final class CommonSaleHouseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CommonSaleHouseLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSaleHouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSaleHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sale_house_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSaleHouseLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups this is the only check; a null root throws NullPointerException with
    // the message "rootView" instead of passing through the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new CommonSaleHouseLayoutBinding((ConstraintLayout) rootView);
  }
}
