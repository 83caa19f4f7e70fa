/*
 * Holds the views of R.layout.home_detail_banner: a ConstraintLayout root, the favoriteImg
 * ImageView, a TagView from com.lanvora.component named indicator, and a SimpleImageBanner.
 * inflate creates the tree and hands it to bind. bind looks up the three children by id in a fixed
 * order and either builds the holder or throws NullPointerException naming the first missing id.
 * The references are final and set once, so a holder is complete or not made at all.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.lanvora.component.TagView;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;

public final class HomeDetailBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favoriteImg;

  @NonNull
  public final TagView indicator;

  @NonNull
  public final SimpleImageBanner sibBanner;

  private HomeDetailBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoriteImg, @NonNull TagView indicator,
      @NonNull SimpleImageBanner sibBanner) {
    this.rootView = rootView;
    this.favoriteImg = favoriteImg;
    this.indicator = indicator;
    this.sibBanner = sibBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params but attach is false, so the ConstraintLayout root is
    // returned. The addView below attaches it when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.home_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDetailBannerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Order is favoriteImg, indicator, sib_banner. The first id whose lookup returns null is the
    // one named in the exception.
    missingId: {
      id = R.id.favoriteImg;
      ImageView favoriteImg = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImg == null) {
        break missingId;
      }

      id = R.id.indicator;
      TagView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The layout id is snake_case sib_banner while the field is sibBanner. The error message
      // would show the id form, for example package:id/sib_banner.
      id = R.id.sib_banner;
      SimpleImageBanner sibBanner = ViewBindings.findChildViewById(rootView, id);
      if (sibBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new HomeDetailBannerBinding((ConstraintLayout) rootView, favoriteImg, indicator,
          sibBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
