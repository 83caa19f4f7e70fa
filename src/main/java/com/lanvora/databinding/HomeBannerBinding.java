/*
 * Binds R.layout.home_banner, whose root view is itself a SimpleImageBanner from the xui library.
 * There are no child lookups. bind checks the view for null and stores it twice, as the root and
 * as sibIndicatorLeftWithText, and the inflate overloads only create the view and call bind.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvora.R;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;

public final class HomeBannerBinding implements ViewBinding {
  @NonNull
  private final SimpleImageBanner rootView;

  @NonNull
  public final SimpleImageBanner sibIndicatorLeftWithText;

  private HomeBannerBinding(@NonNull SimpleImageBanner rootView,
      @NonNull SimpleImageBanner sibIndicatorLeftWithText) {
    this.rootView = rootView;
    this.sibIndicatorLeftWithText = sibIndicatorLeftWithText;
  }

  @Override
  @NonNull
  public SimpleImageBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while attach stays false, so the banner itself is returned. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerBinding bind(@NonNull View rootView) {
    // A null view is rejected with the message rootView before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is searched for: the root is the banner, so both fields end up pointing at one and
    // the same SimpleImageBanner object.
    SimpleImageBanner sibIndicatorLeftWithText = (SimpleImageBanner) rootView;

    return new HomeBannerBinding((SimpleImageBanner) rootView, sibIndicatorLeftWithText);
  }
}
