/*
 * Wraps a layout whose root is a single TextView, so the binding exposes no child fields and
 * getRoot is its only view.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvora.R;

public final class ItemAgentDetailEvaluateTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAgentDetailEvaluateTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentDetailEvaluateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentDetailEvaluateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A true attach flag then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_agent_detail_evaluate_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentDetailEvaluateTitleBinding bind(@NonNull View rootView) {
    // Passing null despite the annotation gives a NullPointerException with the message rootView.
    // A root that is not a TextView fails on the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAgentDetailEvaluateTitleBinding((TextView) rootView);
  }
}
