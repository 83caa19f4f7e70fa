/*
 * Binds the house-right-apply layout, whose top element is the custom HouseApplyRightPage view,
 * and exposes its back button, RecyclerView and title. inflate hands off to bind, which checks the
 * three IDs in order. bind either builds the binding or throws a NullPointerException naming the
 * first ID that is missing.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.lanvora.page.impl.HouseApplyRightPage;

public final class ActivityHouseRightApplyBinding implements ViewBinding {
  /**
   * Typed as HouseApplyRightPage, so getRoot gives callers that class's own members without a
   * cast.
   */
  @NonNull
  private final HouseApplyRightPage rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView houseList;

  @NonNull
  public final TextView title;

  private ActivityHouseRightApplyBinding(@NonNull HouseApplyRightPage rootView,
      @NonNull ImageView backBtn, @NonNull RecyclerView houseList, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.houseList = houseList;
    this.title = title;
  }

  @Override
  @NonNull
  public HouseApplyRightPage getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseRightApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseRightApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_house_right_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseRightApplyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.houseList;
      RecyclerView houseList = ViewBindings.findChildViewById(rootView, id);
      if (houseList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a HouseApplyRightPage, and it
      // runs only after all three child lookups succeed.
      return new ActivityHouseRightApplyBinding((HouseApplyRightPage) rootView, backBtn, houseList,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
