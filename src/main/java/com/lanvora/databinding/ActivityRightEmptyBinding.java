/*
 * Wraps activity_right_empty, a LinearLayout-rooted screen holding a back button, a header, an
 * emptyTip container and three TextView controls, each exposed as a final field. bind is the
 * single construction path: inflate feeds it a freshly inflated root. bind checks the six ids in
 * name order and throws NullPointerException with the resource name of the first one missing.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class ActivityRightEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addHouseBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final TextView buyNewHouseBtn;

  @NonNull
  public final TextView buySecondHouseBtn;

  @NonNull
  public final LinearLayout emptyTip;

  private ActivityRightEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addHouseBtn, @NonNull ImageView backBtn, @NonNull ConstraintLayout bkLy,
      @NonNull TextView buyNewHouseBtn, @NonNull TextView buySecondHouseBtn,
      @NonNull LinearLayout emptyTip) {
    this.rootView = rootView;
    this.addHouseBtn = addHouseBtn;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.buyNewHouseBtn = buyNewHouseBtn;
    this.buySecondHouseBtn = buySecondHouseBtn;
    this.emptyTip = emptyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params here; attaching is separate, so the
    // returned view is the layout root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_right_empty, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addHouseBtn;
      TextView addHouseBtn = ViewBindings.findChildViewById(rootView, id);
      if (addHouseBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bkLy;
      ConstraintLayout bkLy = ViewBindings.findChildViewById(rootView, id);
      if (bkLy == null) {
        break missingId;
      }

      // buyNewHouseBtn is checked before buySecondHouseBtn purely by name order, so if both are
      // absent the message names buyNewHouseBtn.
      id = R.id.buyNewHouseBtn;
      TextView buyNewHouseBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyNewHouseBtn == null) {
        break missingId;
      }

      id = R.id.buySecondHouseBtn;
      TextView buySecondHouseBtn = ViewBindings.findChildViewById(rootView, id);
      if (buySecondHouseBtn == null) {
        break missingId;
      }

      id = R.id.emptyTip;
      LinearLayout emptyTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      // Only reached when all six views were found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityRightEmptyBinding((LinearLayout) rootView, addHouseBtn, backBtn, bkLy,
          buyNewHouseBtn, buySecondHouseBtn, emptyTip);
    }
    // getResourceName turns the failing int id back into its package:type/entry name, e.g.
    // com.lanvora:id/emptyTip, so the message identifies the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
