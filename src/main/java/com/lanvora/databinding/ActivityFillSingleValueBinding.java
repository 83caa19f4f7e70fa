/*
 * Binds the four child views of the activity_fill_single_value layout, under a LinearLayout root,
 * to final typed fields. Both inflate overloads create the view tree and delegate to bind. bind
 * resolves bkLy, inputView, sureBtn and title in turn and only constructs the binding when all of
 * them are present. If one is missing, it throws a NullPointerException naming the first absent
 * id.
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

public final class ActivityFillSingleValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final EditView inputView;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView title;

  /**
   * sureBtn and title are both TextView, so their argument order must stay matched to bind, since
   * the compiler cannot catch a swap.
   */
  private ActivityFillSingleValueBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bkLy, @NonNull EditView inputView, @NonNull TextView sureBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bkLy = bkLy;
    this.inputView = inputView;
    this.sureBtn = sureBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillSingleValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillSingleValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent, but attaching is done separately below, only
    // when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.activity_fill_single_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillSingleValueBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Because each break leaves the block at once, a layout missing several views reports just the
    // earliest in this order, e.g. inputView ahead of title.
    missingId: {
      id = R.id.bkLy;
      ConstraintLayout bkLy = ViewBindings.findChildViewById(rootView, id);
      if (bkLy == null) {
        break missingId;
      }

      id = R.id.inputView;
      EditView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a wrong root type throws
      // ClassCastException and not the missing-view error.
      return new ActivityFillSingleValueBinding((LinearLayout) rootView, bkLy, inputView, sureBtn,
          title);
    }
    // The id's resource name is computed only on this failure path, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
