/*
 * Wraps R.layout.estate_detail_list_title, whose LinearLayout root has no children bound to
 * fields, so the holder carries only that root. Both inflate overloads end in bind, which
 * null-checks the view and casts it.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvora.R;

public final class EstateDetailListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EstateDetailListTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EstateDetailListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstateDetailListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps the returned view as the inflated root while
    // still giving it the parent's layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.estate_detail_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstateDetailListTitleBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path, so this explicit check is the only
    // validation. A null view fails here with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new EstateDetailListTitleBinding((LinearLayout) rootView);
  }
}
