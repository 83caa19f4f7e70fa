/*
 * Binds the customer_write_evaluate_page layout, whose root is a ConstraintLayout holding a
 * LinearLayout, a SmartRefreshLayout and a RecyclerView. The inflate overloads inflate that layout
 * and give the root to bind. bind looks up emptyTip, refresher and ryList in that order and builds
 * the instance only when all three exist. Otherwise it throws a NullPointerException naming the
 * first id not found.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CustomerWriteEvaluatePageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyTip;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final RecyclerView ryList;

  private CustomerWriteEvaluatePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyTip, @NonNull SmartRefreshLayout refresher,
      @NonNull RecyclerView ryList) {
    this.rootView = rootView;
    this.emptyTip = emptyTip;
    this.refresher = refresher;
    this.ryList = ryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerWriteEvaluatePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerWriteEvaluatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_write_evaluate_page, parent, false);
    // addView runs only on request, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerWriteEvaluatePageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyTip;
      LinearLayout emptyTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.refresher;
      SmartRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.ryList;
      RecyclerView ryList = ViewBindings.findChildViewById(rootView, id);
      if (ryList == null) {
        break missingId;
      }

      return new CustomerWriteEvaluatePageBinding((ConstraintLayout) rootView, emptyTip, refresher,
          ryList);
    }
    // id still holds the lookup that failed. For example, it is R.id.ryList when the first two
    // children were found, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
