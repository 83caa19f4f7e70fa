/*
 * Wraps the activity_nest_scroll layout, whose root is itself the only bound view, a
 * MyRecyclerView. bind performs no child lookups: it casts the root and stores it in both rootView
 * and dssd, so both fields refer to the same object.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvora.R;
import com.lanvora.component.MyRecyclerView;

public final class ActivityNestScrollBinding implements ViewBinding {
  @NonNull
  private final MyRecyclerView rootView;

  @NonNull
  public final MyRecyclerView dssd;

  private ActivityNestScrollBinding(@NonNull MyRecyclerView rootView, @NonNull MyRecyclerView dssd) {
    this.rootView = rootView;
    this.dssd = dssd;
  }

  @Override
  @NonNull
  public MyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNestScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNestScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nest_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNestScrollBinding bind(@NonNull View rootView) {
    // The explicit check matters because, with no child lookup here, a null root would otherwise
    // pass through the casts and yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // dssd is the root view itself, not a descendant, so any change made through dssd is a change
    // to getRoot's view.
    MyRecyclerView dssd = (MyRecyclerView) rootView;

    return new ActivityNestScrollBinding((MyRecyclerView) rootView, dssd);
  }
}
