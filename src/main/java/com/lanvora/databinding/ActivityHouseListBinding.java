/*
 * Holds typed references to the activity_house_list layout: the root LinearLayout and fifteen
 * views found by id, among them a SmartRefreshLayout, a RecyclerView and several LinearLayout
 * containers. Both inflate overloads funnel into bind, which resolves the views in the order the
 * fields are declared and passes them to the private constructor only when all are present.
 * Otherwise bind throws a NullPointerException naming the first absent id. Every field is final
 * and assigned once, so the binding reflects the tree it was built from for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHouseListBinding implements ViewBinding {
  /**
   * The inflated root itself. bind casts it rather than looking it up, so it has no id check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final LinearLayout emptyTip;

  /**
   * Named fresher here, not refresher as in the favorite screen's binding; code using both must
   * use each name as declared.
   */
  @NonNull
  public final SmartRefreshLayout fresher;

  @NonNull
  public final RecyclerView houseList;

  @NonNull
  public final LinearLayout locationBtn;

  @NonNull
  public final ImageView priceArrowImg;

  @NonNull
  public final LinearLayout priceBtn;

  @NonNull
  public final ImageView rentArrowImg;

  @NonNull
  public final LinearLayout rentBtn;

  @NonNull
  public final TextView rentName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final ImageView zoneArrowImg;

  @NonNull
  public final TextView zoneName;

  /**
   * Parameter order matches the lookup order in bind, which is the only caller. Swapping two
   * same-typed arguments there would compile and silently misassign views.
   */
  private ActivityHouseListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout bkLy, @NonNull LinearLayout emptyTip,
      @NonNull SmartRefreshLayout fresher, @NonNull RecyclerView houseList,
      @NonNull LinearLayout locationBtn, @NonNull ImageView priceArrowImg,
      @NonNull LinearLayout priceBtn, @NonNull ImageView rentArrowImg,
      @NonNull LinearLayout rentBtn, @NonNull TextView rentName, @NonNull TextView title,
      @NonNull TextView totalPrice, @NonNull ImageView zoneArrowImg, @NonNull TextView zoneName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.emptyTip = emptyTip;
    this.fresher = fresher;
    this.houseList = houseList;
    this.locationBtn = locationBtn;
    this.priceArrowImg = priceArrowImg;
    this.priceBtn = priceBtn;
    this.rentArrowImg = rentArrowImg;
    this.rentBtn = rentBtn;
    this.rentName = rentName;
    this.title = title;
    this.totalPrice = totalPrice;
    this.zoneArrowImg = zoneArrowImg;
    this.zoneName = zoneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not turned into layout params
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the actual attach in the addView call below. A true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must already hold the full tree. Only its descendants are searched, so passing a
   * child of the layout fails at the first id outside that subtree.
   */
  @NonNull
  public static ActivityHouseListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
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

      id = R.id.emptyTip;
      LinearLayout emptyTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.fresher;
      // A view under this id that is not a SmartRefreshLayout fails with ClassCastException here,
      // not with the missing-view message.
      SmartRefreshLayout fresher = ViewBindings.findChildViewById(rootView, id);
      if (fresher == null) {
        break missingId;
      }

      id = R.id.houseList;
      RecyclerView houseList = ViewBindings.findChildViewById(rootView, id);
      if (houseList == null) {
        break missingId;
      }

      id = R.id.locationBtn;
      LinearLayout locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.priceArrowImg;
      ImageView priceArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (priceArrowImg == null) {
        break missingId;
      }

      id = R.id.priceBtn;
      LinearLayout priceBtn = ViewBindings.findChildViewById(rootView, id);
      if (priceBtn == null) {
        break missingId;
      }

      id = R.id.rentArrowImg;
      ImageView rentArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (rentArrowImg == null) {
        break missingId;
      }

      id = R.id.rentBtn;
      LinearLayout rentBtn = ViewBindings.findChildViewById(rootView, id);
      if (rentBtn == null) {
        break missingId;
      }

      id = R.id.rentName;
      TextView rentName = ViewBindings.findChildViewById(rootView, id);
      if (rentName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.zoneArrowImg;
      ImageView zoneArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (zoneArrowImg == null) {
        break missingId;
      }

      id = R.id.zoneName;
      TextView zoneName = ViewBindings.findChildViewById(rootView, id);
      if (zoneName == null) {
        break missingId;
      }

      return new ActivityHouseListBinding((LinearLayout) rootView, backBtn, bkLy, emptyTip, fresher,
          houseList, locationBtn, priceArrowImg, priceBtn, rentArrowImg, rentBtn, rentName, title,
          totalPrice, zoneArrowImg, zoneName);
    }
    // Example: with every view present except priceBtn, seven lookups pass and id holds
    // R.id.priceBtn, so the message ends with ':id/priceBtn'; the remaining seven are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
