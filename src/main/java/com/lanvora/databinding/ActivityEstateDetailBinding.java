/*
 * Holds references to the ImageView and RecyclerView of the activity_estate_detail layout and to
 * its ConstraintLayout root. The inflate overloads create the layout and pass its root to bind,
 * which either finds both views and returns a complete instance or throws a NullPointerException
 * naming the one that is missing.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class ActivityEstateDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView estateRy;

  private ActivityEstateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull RecyclerView estateRy) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.estateRy = estateRy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_estate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding's root is the inflated view, not parent, even when attachToParent has added it
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEstateDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Checked only once backBtn is found, so if both views are missing the exception names
      // backBtn alone.
      id = R.id.estateRy;
      RecyclerView estateRy = ViewBindings.findChildViewById(rootView, id);
      if (estateRy == null) {
        break missingId;
      }

      return new ActivityEstateDetailBinding((ConstraintLayout) rootView, backBtn, estateRy);
    }
    // Only one id is reported per call; after that view is restored, another call may expose the
    // next missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
