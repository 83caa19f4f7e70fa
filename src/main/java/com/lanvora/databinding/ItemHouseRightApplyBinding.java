/*
 * Binds the item_house_right_apply layout: inflate builds the view tree and passes its root to
 * bind, which finds the five required children and stores them in a binding whose root is a
 * ConstraintLayout. A missing child stops bind at the first gap and throws a NullPointerException
 * naming that id, so a broken layout fails when the item is created rather than on first access.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class ItemHouseRightApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView estateName;

  @NonNull
  public final ImageView houseImage;

  @NonNull
  public final TextView locationName;

  /**
   * Unlike the purchase item's TagView with the same id name, this statusView is a plain TextView;
   * bind's assignment checks that type at run time and throws ClassCastException on a mismatch.
   */
  @NonNull
  public final TextView statusView;

  private ItemHouseRightApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descView, @NonNull TextView estateName, @NonNull ImageView houseImage,
      @NonNull TextView locationName, @NonNull TextView statusView) {
    this.rootView = rootView;
    this.descView = descView;
    this.estateName = estateName;
    this.houseImage = houseImage;
    this.locationName = locationName;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseRightApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added to parent only when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static ItemHouseRightApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_right_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call builds a new binding object, so binding the same root twice gives two objects
   * pointing at the same child views.
   */
  @NonNull
  public static ItemHouseRightApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.estateName;
      TextView estateName = ViewBindings.findChildViewById(rootView, id);
      if (estateName == null) {
        break missingId;
      }

      id = R.id.houseImage;
      ImageView houseImage = ViewBindings.findChildViewById(rootView, id);
      if (houseImage == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new ItemHouseRightApplyBinding((ConstraintLayout) rootView, descView, estateName,
          houseImage, locationName, statusView);
    }
    // Only reached after a break, so id holds the resource of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
