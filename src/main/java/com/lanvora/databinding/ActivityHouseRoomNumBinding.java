/*
 * Builds typed references to the views of the activity_house_room_num layout: a back ImageView,
 * three WheelView pickers, the bkLy ConstraintLayout and two TextViews, all under a LinearLayout
 * root. Both inflate paths end in bind, which finds every required view once and passes them to
 * the private constructor. After that, callers read final fields instead of repeating lookups.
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

import com.contrarywind.view.WheelView;
import com.lanvora.R;

public final class ActivityHouseRoomNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final WheelView bedroomWv;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final WheelView livingWv;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView toiletWv;

  private ActivityHouseRoomNumBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull WheelView bedroomWv, @NonNull ConstraintLayout bkLy, @NonNull WheelView livingWv,
      @NonNull TextView sureBtn, @NonNull TextView title, @NonNull WheelView toiletWv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bedroomWv = bedroomWv;
    this.bkLy = bkLy;
    this.livingWv = livingWv;
    this.sureBtn = sureBtn;
    this.title = title;
    this.toiletWv = toiletWv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseRoomNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseRoomNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout parameters for the root, and
    // attaching is done separately below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_house_room_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven ids among rootView's children in field order and stops at the first miss.
   * For example, if bedroomWv is absent, id still holds R.id.bedroomWv when the block is left, the
   * five later ids are never searched, and the exception names bedroomWv.
   */
  @NonNull
  public static ActivityHouseRoomNumBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bedroomWv;
      WheelView bedroomWv = ViewBindings.findChildViewById(rootView, id);
      if (bedroomWv == null) {
        break missingId;
      }

      id = R.id.bkLy;
      ConstraintLayout bkLy = ViewBindings.findChildViewById(rootView, id);
      if (bkLy == null) {
        break missingId;
      }

      id = R.id.livingWv;
      WheelView livingWv = ViewBindings.findChildViewById(rootView, id);
      if (livingWv == null) {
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

      id = R.id.toiletWv;
      WheelView toiletWv = ViewBindings.findChildViewById(rootView, id);
      if (toiletWv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with a ClassCastException.
      return new ActivityHouseRoomNumBinding((LinearLayout) rootView, backBtn, bedroomWv, bkLy,
          livingWv, sureBtn, title, toiletWv);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
