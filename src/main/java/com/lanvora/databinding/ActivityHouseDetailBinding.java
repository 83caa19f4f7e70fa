/*
 * Holds typed references to the activity_house_detail layout: the root ConstraintLayout and four
 * views found by id. Both inflate overloads delegate to bind, which fails with a
 * NullPointerException naming the first of backBtn, houseRy, lookHouseBtn and rightInfoBtn that is
 * absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class ActivityHouseDetailBinding implements ViewBinding {
  /**
   * The passed root itself, cast to ConstraintLayout in bind; any other root type throws
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView houseRy;

  @NonNull
  public final TextView lookHouseBtn;

  @NonNull
  public final TextView rightInfoBtn;

  /**
   * Reached only from bind, once all four lookups succeed.
   */
  private ActivityHouseDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView houseRy, @NonNull TextView lookHouseBtn,
      @NonNull TextView rightInfoBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.houseRy = houseRy;
    this.lookHouseBtn = lookHouseBtn;
    this.rightInfoBtn = rightInfoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent manually when asked, so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_house_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Checks run in field order, so with both houseRy and lookHouseBtn absent, only houseRy is
    // reported.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.houseRy;
      RecyclerView houseRy = ViewBindings.findChildViewById(rootView, id);
      if (houseRy == null) {
        break missingId;
      }

      id = R.id.lookHouseBtn;
      TextView lookHouseBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookHouseBtn == null) {
        break missingId;
      }

      id = R.id.rightInfoBtn;
      TextView rightInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightInfoBtn == null) {
        break missingId;
      }

      return new ActivityHouseDetailBinding((ConstraintLayout) rootView, backBtn, houseRy,
          lookHouseBtn, rightInfoBtn);
    }
    // getResourceName turns the failed id into its full name, package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
