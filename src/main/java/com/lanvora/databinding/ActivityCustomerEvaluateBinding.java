/*
 * Binds the activity_customer_evaluate layout, whose root is a LinearLayout, to four typed
 * references: an ImageView, a ConstraintLayout, a ViewPager2 and an Indicator. The inflate
 * overloads create the layout and delegate to bind. bind finds each child by id in declaration
 * order and either returns a complete instance or throws, naming the first view that is absent.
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

public final class ActivityCustomerEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final ViewPager2 evaluateList;

  /**
   * Of the project's Indicator type; the generic lookup result is cast to this type on assignment,
   * so a view of another class with this id fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final Indicator indicator;

  private ActivityCustomerEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout bkLy, @NonNull ViewPager2 evaluateList,
      @NonNull Indicator indicator) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.evaluateList = evaluateList;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams that fit parent, while
    // the returned view stays the layout root.
    View root = inflater.inflate(R.layout.activity_customer_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerEvaluateBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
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

      id = R.id.evaluateList;
      ViewPager2 evaluateList = ViewBindings.findChildViewById(rootView, id);
      if (evaluateList == null) {
        break missingId;
      }

      id = R.id.indicator;
      Indicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, so the constructor never receives a
      // null.
      return new ActivityCustomerEvaluateBinding((LinearLayout) rootView, backBtn, bkLy,
          evaluateList, indicator);
    }
    // After a break, id still holds the value set just before the failed lookup; if evaluateList
    // is missing, the message names evaluateList and indicator is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
