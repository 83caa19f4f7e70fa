/*
 * Keeps typed references to the eight views of R.layout.activity_agent_customer, including the
 * memberList RecyclerView, the SmartRefreshLayout refresher and the emptyTip and tipText views.
 * The inflate overloads build the layout and route its root through bind, which resolves each
 * child and either returns a complete instance or throws. getRoot returns the top-level
 * LinearLayout.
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

public final class ActivityAgentCustomerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from casting the root given to bind, so the layout root must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addSubAgentBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final LinearLayout emptyTip;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView title;

  private ActivityAgentCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addSubAgentBtn, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout bkLy, @NonNull LinearLayout emptyTip,
      @NonNull RecyclerView memberList, @NonNull SmartRefreshLayout refresher,
      @NonNull TextView tipText, @NonNull TextView title) {
    this.rootView = rootView;
    this.addSubAgentBtn = addSubAgentBtn;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.emptyTip = emptyTip;
    this.memberList = memberList;
    this.refresher = refresher;
    this.tipText = tipText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false; the caller adds the
    // root to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, not the parent,
    // and parent only supplies layout params. The optional attach happens afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_agent_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentCustomerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was not found.
    int id;
    // Eight lookups run in field order; each assigns id first, so a break leaves id pointing at
    // the view that was absent.
    missingId: {
      id = R.id.addSubAgentBtn;
      ImageView addSubAgentBtn = ViewBindings.findChildViewById(rootView, id);
      if (addSubAgentBtn == null) {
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

      id = R.id.emptyTip;
      LinearLayout emptyTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.memberList;
      RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.refresher;
      SmartRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all eight lookups found their view, so no field of the binding is ever
      // null.
      return new ActivityAgentCustomerBinding((LinearLayout) rootView, addSubAgentBtn, backBtn,
          bkLy, emptyTip, memberList, refresher, tipText, title);
    }
    // For example, if memberList is the first missing view, id is R.id.memberList and
    // getResourceName yields a name like com.lanvora:id/memberList for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
