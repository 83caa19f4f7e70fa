/*
 * Binds the main_layout view, whose root is a SwitchLayout and which exposes no child fields, so
 * the binding only carries the root. inflate creates the view and passes it to bind, which checks
 * it for null and casts it.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvora.R;
import com.lanvora.component.SwitchLayout;

public final class MainLayoutBinding implements ViewBinding {
  @NonNull
  private final SwitchLayout rootView;

  private MainLayoutBinding(@NonNull SwitchLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    // No child lookups exist, so the only checks are this null test, which throws despite the
    // NonNull annotation, and the SwitchLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainLayoutBinding((SwitchLayout) rootView);
  }
}
