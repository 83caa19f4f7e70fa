/*
 * Binds the activity_my_right layout: a LinearLayout root holding backBtn, bkLy, emptyTip,
 * houseList, indicator and refresh. The inflate overloads create the tree and delegate to bind.
 * bind checks each id in turn and constructs the binding only when all six resolve. The first id
 * that cannot be found is reported by resource name through a NullPointerException. Callers then
 * work with the views through the public fields: for example, the refresh layout, the houseList
 * RecyclerView and the emptyTip container are all fixed after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.lanvora.component.Indicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyRightBinding implements ViewBinding {
  /**
   * Private root whose concrete type, LinearLayout, is exposed through the covariant getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final LinearLayout emptyTip;

  @NonNull
  public final RecyclerView houseList;

  @NonNull
  public final Indicator indicator;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityMyRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout bkLy, @NonNull LinearLayout emptyTip,
      @NonNull RecyclerView houseList, @NonNull Indicator indicator,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.emptyTip = emptyTip;
    this.houseList = houseList;
    this.indicator = indicator;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller owns where the returned root is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. If inflate attached, it would return the parent, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_my_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRightBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups below sets which id is reported when several are missing: only the
    // first absent one in this sequence is named.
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

      id = R.id.houseList;
      RecyclerView houseList = ViewBindings.findChildViewById(rootView, id);
      if (houseList == null) {
        break missingId;
      }

      id = R.id.indicator;
      Indicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.refresh;
      // SmartRefreshLayout comes from an external refresh library and is resolved by id like the
      // platform views.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // All six references are non-null at this point. The LinearLayout cast enforces the root
      // type that getRoot promises.
      return new ActivityMyRightBinding((LinearLayout) rootView, backBtn, bkLy, emptyTip,
          houseList, indicator, refresh);
    }
    // Example: with emptyTip and houseList both absent, the break happens at emptyTip, so only
    // emptyTip's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
