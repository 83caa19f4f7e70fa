/*
 * Holds typed references to the activity_house_favorite layout: the root LinearLayout and six
 * views found by id, among them a SmartRefreshLayout and a RecyclerView. The inflate overloads end
 * in bind, which searches the root's descendants in field order and throws a NullPointerException
 * naming the first view that is not there. A binding therefore only exists when all six views were
 * found.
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

public final class ActivityHouseFavoriteBinding implements ViewBinding {
  /**
   * Not searched for; it is the view handed to bind, cast to LinearLayout.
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

  /**
   * Typed as the library class, so callers can use its refresh API directly without casting.
   */
  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final TextView title;

  private ActivityHouseFavoriteBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout bkLy, @NonNull LinearLayout emptyTip,
      @NonNull RecyclerView houseList, @NonNull SmartRefreshLayout refresher,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.emptyTip = emptyTip;
    this.houseList = houseList;
    this.refresher = refresher;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_house_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // A missing view and a view of the wrong class fail differently: the first reaches the
    // NullPointerException below, while the second throws ClassCastException at its assignment.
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

      id = R.id.refresher;
      SmartRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityHouseFavoriteBinding((LinearLayout) rootView, backBtn, bkLy, emptyTip,
          houseList, refresher, title);
    }
    // Example: a layout lacking emptyTip gives 'Missing required view with ID:
    // <package>:id/emptyTip', and houseList, refresher and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
