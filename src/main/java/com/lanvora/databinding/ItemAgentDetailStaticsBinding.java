/*
 * Binds the agent statistics item: a linear layout root holding the text views evaluateNum,
 * evaluateScore, lookHouseNum and saleHouseNum and the linear layouts lookHouseBtn and
 * rentalOrderBtn. inflate builds the tree and defers to bind. bind resolves all six children by id
 * in declaration order and constructs the binding only when every one is found, otherwise it
 * throws with the first missing id's resource name.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class ItemAgentDetailStaticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView evaluateNum;

  @NonNull
  public final TextView evaluateScore;

  /**
   * Typed as LinearLayout, not a button class. bind's generic lookup casts the found view, so a
   * different view class under this id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout lookHouseBtn;

  @NonNull
  public final TextView lookHouseNum;

  @NonNull
  public final LinearLayout rentalOrderBtn;

  @NonNull
  public final TextView saleHouseNum;

  private ItemAgentDetailStaticsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView evaluateNum, @NonNull TextView evaluateScore,
      @NonNull LinearLayout lookHouseBtn, @NonNull TextView lookHouseNum,
      @NonNull LinearLayout rentalOrderBtn, @NonNull TextView saleHouseNum) {
    this.rootView = rootView;
    this.evaluateNum = evaluateNum;
    this.evaluateScore = evaluateScore;
    this.lookHouseBtn = lookHouseBtn;
    this.lookHouseNum = lookHouseNum;
    this.rentalOrderBtn = rentalOrderBtn;
    this.saleHouseNum = saleHouseNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentDetailStaticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentDetailStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding manually below keeps the parent's layout params while letting
    // attachToParent decide. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_agent_detail_statics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentDetailStaticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each null check breaks to the throw below with id still holding the failing lookup. For
    // example, a missing rentalOrderBtn is reported only after the first four lookups have
    // succeeded.
    missingId: {
      id = R.id.evaluateNum;
      TextView evaluateNum = ViewBindings.findChildViewById(rootView, id);
      if (evaluateNum == null) {
        break missingId;
      }

      id = R.id.evaluateScore;
      TextView evaluateScore = ViewBindings.findChildViewById(rootView, id);
      if (evaluateScore == null) {
        break missingId;
      }

      id = R.id.lookHouseBtn;
      LinearLayout lookHouseBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookHouseBtn == null) {
        break missingId;
      }

      id = R.id.lookHouseNum;
      TextView lookHouseNum = ViewBindings.findChildViewById(rootView, id);
      if (lookHouseNum == null) {
        break missingId;
      }

      id = R.id.rentalOrderBtn;
      LinearLayout rentalOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (rentalOrderBtn == null) {
        break missingId;
      }

      id = R.id.saleHouseNum;
      TextView saleHouseNum = ViewBindings.findChildViewById(rootView, id);
      if (saleHouseNum == null) {
        break missingId;
      }

      return new ItemAgentDetailStaticsBinding((LinearLayout) rootView, evaluateNum, evaluateScore,
          lookHouseBtn, lookHouseNum, rentalOrderBtn, saleHouseNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
