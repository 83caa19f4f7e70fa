/*
 * Keeps typed references to the backBtn ImageView, the bkLy ConstraintLayout and the recordList
 * RecyclerView of R.layout.activity_agent_detail. The inflate overloads build the layout and pass
 * its root to bind, which resolves the three children and constructs the instance, or throws when
 * one is absent. getRoot returns the top-level FrameLayout.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class ActivityAgentDetailBinding implements ViewBinding {
  /**
   * bind casts the passed root to FrameLayout, so a layout whose outer element is another type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final RecyclerView recordList;

  private ActivityAgentDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout bkLy, @NonNull RecyclerView recordList) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.recordList = recordList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching happens separately and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agent_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was not found.
    int id;
    // id is set before every lookup, so after a break it names the view that was not found.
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

      id = R.id.recordList;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      return new ActivityAgentDetailBinding((FrameLayout) rootView, backBtn, bkLy, recordList);
    }
    // For example, a layout without recordList passes the first two checks and reports
    // recordList's resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
