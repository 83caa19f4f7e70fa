/*
 * Binds the views of the activity_fill_house_floor_num layout to typed fields, so callers need no
 * per-view lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up bkLy, floorNum, maxFloorNum and sureBtn by id in that order and throws if any is
 * absent. Otherwise it wraps them, with the LinearLayout root, in an instance whose final fields
 * never change afterwards.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.lanvora.component.EditView;

public final class ActivityFillHouseFloorNumBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a root of any other type fails with
   * ClassCastException, but only after all four child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final EditView floorNum;

  @NonNull
  public final EditView maxFloorNum;

  @NonNull
  public final TextView sureBtn;

  /**
   * Private, so bind is the only way to make an instance, and every view passed in has already
   * passed its null check.
   */
  private ActivityFillHouseFloorNumBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bkLy, @NonNull EditView floorNum, @NonNull EditView maxFloorNum,
      @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.bkLy = bkLy;
    this.floorNum = floorNum;
    this.maxFloorNum = maxFloorNum;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillHouseFloorNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillHouseFloorNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while giving false for attach lets the inflater take layout params from
    // parent, and leaves the attach step below under this method's control.
    View root = inflater.inflate(R.layout.activity_fill_house_floor_num, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillHouseFloorNumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.bkLy;
      ConstraintLayout bkLy = ViewBindings.findChildViewById(rootView, id);
      if (bkLy == null) {
        break missingId;
      }

      id = R.id.floorNum;
      EditView floorNum = ViewBindings.findChildViewById(rootView, id);
      if (floorNum == null) {
        break missingId;
      }

      id = R.id.maxFloorNum;
      EditView maxFloorNum = ViewBindings.findChildViewById(rootView, id);
      if (maxFloorNum == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      return new ActivityFillHouseFloorNumBinding((LinearLayout) rootView, bkLy, floorNum,
          maxFloorNum, sureBtn);
    }
    // The int id is turned into its resource name, of the form package:id/entry, only on this
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
