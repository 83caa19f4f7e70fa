/*
 * Binds the customer_only_evaluate_page layout. Either inflate overload inflates it and hands the
 * root to bind. bind looks up emptyTip, refresher and ryList by id and passes them to the private
 * constructor. An instance therefore exists only when all three children were found. The first one
 * missing, in that order, ends binding with a NullPointerException that names it.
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

public final class CustomerOnlyEvaluatePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyTip;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final RecyclerView ryList;

  private CustomerOnlyEvaluatePageBinding(@NonNull ConstraintLayout rootView,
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
  public static CustomerOnlyEvaluatePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerOnlyEvaluatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. Attaching happens
    // below, only when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.customer_only_evaluate_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerOnlyEvaluatePageBinding bind(@NonNull View rootView) {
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

      // bind needs the root itself to be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new CustomerOnlyEvaluatePageBinding((ConstraintLayout) rootView, emptyTip, refresher,
          ryList);
    }
    // Only a break reaches this line, with id set to the lookup that failed. For example, if
    // emptyTip is found but refresher is not, the message names refresher's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
