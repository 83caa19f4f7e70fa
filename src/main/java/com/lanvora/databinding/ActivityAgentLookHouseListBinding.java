/*
 * Keeps typed references to the four views of R.layout.activity_agent_look_house_list: backBtn,
 * bkLy, the houseVP ViewPager2 and an Indicator. The inflate overloads create the layout and pass
 * its root to bind, which looks up each child and either returns a complete instance or throws.
 * getRoot returns the top-level LinearLayout.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvora.R;
import com.lanvora.component.Indicator;

public final class ActivityAgentLookHouseListBinding implements ViewBinding {
  /**
   * Set from the root given to bind after a cast to LinearLayout; any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final ViewPager2 houseVP;

  @NonNull
  public final Indicator indicator;

  private ActivityAgentLookHouseListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout bkLy, @NonNull ViewPager2 houseVP,
      @NonNull Indicator indicator) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.houseVP = houseVP;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentLookHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentLookHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent, which bind needs. The root is added
    // to parent below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_agent_look_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentLookHouseListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was not found.
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that was absent.
    missingId: {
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

      id = R.id.houseVP;
      ViewPager2 houseVP = ViewBindings.findChildViewById(rootView, id);
      if (houseVP == null) {
        break missingId;
      }

      id = R.id.indicator;
      Indicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Only reached once all four lookups found their view.
      return new ActivityAgentLookHouseListBinding((LinearLayout) rootView, backBtn, bkLy, houseVP,
          indicator);
    }
    // For example, if houseVP is missing, backBtn and bkLy are found, id is R.id.houseVP, and its
    // full resource name is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
