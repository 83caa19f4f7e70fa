/*
 * Builds a holder for R.layout.home_menu from its GridLayout root and five children found by id.
 * Callers may inflate through either overload, both of which finish in bind, or call bind on a
 * view they already have. bind walks the ids in field order and returns the holder only when every
 * lookup succeeds. Otherwise it throws NullPointerException with the resource name of the first id
 * that came back null. After construction, every field is final and non-null.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

/**
 * Holds the views of R.layout.home_menu under a GridLayout root: three LinearLayout buttons, the
 * houseRight container and the lanvoraAd image.
 */
public final class HomeMenuBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final LinearLayout houseRight;

  @NonNull
  public final ImageView lanvoraAd;

  @NonNull
  public final LinearLayout newHouseBtn;

  @NonNull
  public final LinearLayout secondHandBtn;

  @NonNull
  public final LinearLayout sellHouseBtn;

  private HomeMenuBinding(@NonNull GridLayout rootView, @NonNull LinearLayout houseRight,
      @NonNull ImageView lanvoraAd, @NonNull LinearLayout newHouseBtn,
      @NonNull LinearLayout secondHandBtn, @NonNull LinearLayout sellHouseBtn) {
    this.rootView = rootView;
    this.houseRight = houseRight;
    this.lanvoraAd = lanvoraAd;
    this.newHouseBtn = newHouseBtn;
    this.secondHandBtn = secondHandBtn;
    this.sellHouseBtn = sellHouseBtn;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the GridLayout root, not the parent, is returned, while the
    // parent still sets its layout params. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // The five lookups run in field order. If lanvoraAd and sellHouseBtn were both missing, only
    // lanvoraAd would be reported.
    missingId: {
      id = R.id.houseRight;
      LinearLayout houseRight = ViewBindings.findChildViewById(rootView, id);
      if (houseRight == null) {
        break missingId;
      }

      id = R.id.lanvoraAd;
      ImageView lanvoraAd = ViewBindings.findChildViewById(rootView, id);
      if (lanvoraAd == null) {
        break missingId;
      }

      // The three buttons are typed LinearLayout, not Button, so the views under these ids must be
      // LinearLayouts or the lookup fails with ClassCastException.
      id = R.id.newHouseBtn;
      LinearLayout newHouseBtn = ViewBindings.findChildViewById(rootView, id);
      if (newHouseBtn == null) {
        break missingId;
      }

      id = R.id.secondHandBtn;
      LinearLayout secondHandBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondHandBtn == null) {
        break missingId;
      }

      id = R.id.sellHouseBtn;
      LinearLayout sellHouseBtn = ViewBindings.findChildViewById(rootView, id);
      if (sellHouseBtn == null) {
        break missingId;
      }

      // The cast requires the bound view to be a GridLayout. Any other root type throws
      // ClassCastException here, after all five children were already found.
      return new HomeMenuBinding((GridLayout) rootView, houseRight, lanvoraAd, newHouseBtn,
          secondHandBtn, sellHouseBtn);
    }
    // Example: with houseRight absent, the first check breaks out with id set to R.id.houseRight,
    // and the message ends in id/houseRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
