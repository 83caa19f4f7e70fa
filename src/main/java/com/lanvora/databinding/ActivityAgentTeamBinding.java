/*
 * Keeps typed references to the five views of R.layout.activity_agent_team: backBtn, bkLy, the
 * joinStatus TextView, the SmartRefreshLayout refresher and the subAgentRy RecyclerView. The
 * inflate overloads build the layout and route its root through bind, which looks up each child by
 * id and either returns a complete instance or throws. getRoot returns the top-level LinearLayout.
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

public final class ActivityAgentTeamBinding implements ViewBinding {
  /**
   * Comes from casting the root passed to bind; a layout whose outer element is not a LinearLayout
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final TextView joinStatus;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final RecyclerView subAgentRy;

  private ActivityAgentTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout bkLy, @NonNull TextView joinStatus,
      @NonNull SmartRefreshLayout refresher, @NonNull RecyclerView subAgentRy) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.joinStatus = joinStatus;
    this.refresher = refresher;
    this.subAgentRy = subAgentRy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, not parent. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_agent_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentTeamBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was not found.
    int id;
    // Five lookups run in field order, each setting id first, so a break leaves id on the missing
    // view.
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

      id = R.id.joinStatus;
      TextView joinStatus = ViewBindings.findChildViewById(rootView, id);
      if (joinStatus == null) {
        break missingId;
      }

      id = R.id.refresher;
      SmartRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.subAgentRy;
      RecyclerView subAgentRy = ViewBindings.findChildViewById(rootView, id);
      if (subAgentRy == null) {
        break missingId;
      }

      return new ActivityAgentTeamBinding((LinearLayout) rootView, backBtn, bkLy, joinStatus,
          refresher, subAgentRy);
    }
    // Example: if subAgentRy is the only missing view, four lookups succeed, id is
    // R.id.subAgentRy, and its resource name such as com.lanvora:id/subAgentRy ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
