/*
 * Binds the five views of the activity_my_house layout, whose root is a LinearLayout, to public
 * final fields. Both inflate overloads route through bind, which resolves addHouseBtn, backBtn,
 * bkLy, houseVP and indicator in that order. Construction happens only after all five lookups
 * succeed. The first missing id is turned into a NullPointerException that carries the id's
 * resource name. Because all fields are final and set once in the private constructor, an instance
 * always refers to the same views it was bound with.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lanvora.R;
import com.lanvora.component.Indicator;

public final class ActivityMyHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addHouseBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final ViewPager2 houseVP;

  @NonNull
  public final Indicator indicator;

  private ActivityMyHouseBinding(@NonNull LinearLayout rootView, @NonNull TextView addHouseBtn,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout bkLy, @NonNull ViewPager2 houseVP,
      @NonNull Indicator indicator) {
    this.rootView = rootView;
    this.addHouseBtn = addHouseBtn;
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
  public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is left to the next step so that the
    // layout root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_my_house, parent, false);
    if (attachToParent) {
      // Will not work with a null parent, so callers that ask to attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHouseBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block is used as an early exit: any failed lookup breaks out with the failing id
    // still stored in id.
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

      id = R.id.houseVP;
      ViewPager2 houseVP = ViewBindings.findChildViewById(rootView, id);
      if (houseVP == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Indicator is a project view type. The lookup is typed by this local's declaration, so a
      // view with this id of a different class would fail at the assignment rather than return
      // null.
      Indicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, matching the return type of
      // getRoot.
      return new ActivityMyHouseBinding((LinearLayout) rootView, addHouseBtn, backBtn, bkLy,
          houseVP, indicator);
    }
    // Converts the numeric id into a readable resource name. For example, if houseVP is absent,
    // the message names the houseVP id and the indicator lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
