/*
 * Binds R.layout.house_tag, whose root is a TagView with no children held as fields. The inflate
 * overloads create the view and call bind, which rejects null and casts to TagView.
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

public final class HouseTagBinding implements ViewBinding {
  @NonNull
  private final TagView rootView;

  private HouseTagBinding(@NonNull TagView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TagView getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the TagView itself is returned with layout params from the parent. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.house_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseTagBinding bind(@NonNull View rootView) {
    // No child lookups exist, so this null check is all bind validates. It throws with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a TagView throws ClassCastException.
    return new HouseTagBinding((TagView) rootView);
  }
}
