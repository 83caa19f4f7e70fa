/*
 * Keeps typed references to the five views of R.layout.activity_agent_evaluate: backBtn, bkLy, the
 * evaluateList RecyclerView, the myScore TextView and the SmartRefreshLayout refresher. The
 * inflate overloads build the layout and route its root through bind, which resolves each child in
 * turn and either returns a full instance or throws. getRoot exposes the top-level LinearLayout.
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

public final class ActivityAgentEvaluateBinding implements ViewBinding {
  /**
   * Comes from the root passed to bind, cast to LinearLayout, so the layout's outer element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final RecyclerView evaluateList;

  @NonNull
  public final TextView myScore;

  @NonNull
  public final SmartRefreshLayout refresher;

  private ActivityAgentEvaluateBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout bkLy, @NonNull RecyclerView evaluateList,
      @NonNull TextView myScore, @NonNull SmartRefreshLayout refresher) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.evaluateList = evaluateList;
    this.myScore = myScore;
    this.refresher = refresher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than parent. Attaching
    // is done below and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_agent_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentEvaluateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was not found.
    int id;
    // Lookups go backBtn, bkLy, evaluateList, myScore, refresher; id is overwritten before each,
    // so it identifies the first absent view.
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
      RecyclerView evaluateList = ViewBindings.findChildViewById(rootView, id);
      if (evaluateList == null) {
        break missingId;
      }

      id = R.id.myScore;
      TextView myScore = ViewBindings.findChildViewById(rootView, id);
      if (myScore == null) {
        break missingId;
      }

      id = R.id.refresher;
      SmartRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so all five public fields are non-null.
      return new ActivityAgentEvaluateBinding((LinearLayout) rootView, backBtn, bkLy, evaluateList,
          myScore, refresher);
    }
    // Example: with myScore missing, three lookups succeed, id is R.id.myScore, and the thrown
    // message ends with its full name such as com.lanvora:id/myScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
