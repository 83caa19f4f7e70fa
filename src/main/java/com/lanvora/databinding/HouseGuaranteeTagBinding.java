/*
 * Wraps R.layout.house_guarantee_tag, whose root is a TagView from com.lanvora.component with no
 * bound children. Both inflate overloads call bind, which null-checks the view and casts it to
 * TagView.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvora.R;
import com.lanvora.component.TagView;

public final class HouseGuaranteeTagBinding implements ViewBinding {
  @NonNull
  private final TagView rootView;

  private HouseGuaranteeTagBinding(@NonNull TagView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TagView getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseGuaranteeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseGuaranteeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the TagView itself is returned, and the parent still determines its
    // layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.house_guarantee_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseGuaranteeTagBinding bind(@NonNull View rootView) {
    // This is the only validation, since there are no child ids to check. A null view fails with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TagView.
    return new HouseGuaranteeTagBinding((TagView) rootView);
  }
}
