/*
 * Binds the activity_estate_select layout: a LinearLayout root with six child views, two of them
 * of the project types EditView and MyLinearLayout. It has no backBtn field, so the first lookup
 * is bkLy. Both inflate overloads go through bind, which finds every view by id before the private
 * constructor runs and otherwise throws a NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.lanvora.component.EditView;
import com.lanvora.component.MyLinearLayout;

public final class ActivityEstateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final TextView cityShow;

  @NonNull
  public final RecyclerView estateList;

  /**
   * Declared as the project's EditView rather than a platform EditText, so its methods come from
   * that class, not from this binding.
   */
  @NonNull
  public final EditView estateName;

  /**
   * Exposed with its exact MyLinearLayout type, so callers get that class's methods without a
   * cast.
   */
  @NonNull
  public final MyLinearLayout locationBtn;

  @NonNull
  public final TextView sureBtn;

  private ActivityEstateSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bkLy, @NonNull TextView cityShow, @NonNull RecyclerView estateList,
      @NonNull EditView estateName, @NonNull MyLinearLayout locationBtn,
      @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.bkLy = bkLy;
    this.cityShow = cityShow;
    this.estateList = estateList;
    this.estateName = estateName;
    this.locationBtn = locationBtn;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build LayoutParams from the root's
    // layout attributes for that parent type.
    View root = inflater.inflate(R.layout.activity_estate_select, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstateSelectBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bkLy;
      ConstraintLayout bkLy = ViewBindings.findChildViewById(rootView, id);
      if (bkLy == null) {
        break missingId;
      }

      id = R.id.cityShow;
      TextView cityShow = ViewBindings.findChildViewById(rootView, id);
      if (cityShow == null) {
        break missingId;
      }

      id = R.id.estateList;
      RecyclerView estateList = ViewBindings.findChildViewById(rootView, id);
      if (estateList == null) {
        break missingId;
      }

      id = R.id.estateName;
      EditView estateName = ViewBindings.findChildViewById(rootView, id);
      if (estateName == null) {
        break missingId;
      }

      id = R.id.locationBtn;
      MyLinearLayout locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // Each reference passed here has passed its null check, which is what makes the NonNull
      // marks on the fields hold.
      return new ActivityEstateSelectBinding((LinearLayout) rootView, bkLy, cityShow, estateList,
          estateName, locationBtn, sureBtn);
    }
    // For example, a missing sureBtn gives "Missing required view with ID: com.lanvora:id/sureBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
