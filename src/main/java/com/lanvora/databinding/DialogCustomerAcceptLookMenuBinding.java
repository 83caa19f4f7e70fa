/*
 * Binds the dialog_customer_accept_look_menu layout, a LinearLayout root with six TextView
 * children. The inflate overloads inflate that layout and pass the root to bind. bind looks up
 * acceptBtn, contactBtn, denyFinishBtn, lookHouseDetail, refuseBtn and sureFinishBtn by id in that
 * order and hands all six to the private constructor. The first lookup that returns null ends
 * binding with a NullPointerException naming that id, so a returned instance has every field set.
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

public final class DialogCustomerAcceptLookMenuBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptBtn;

  @NonNull
  public final TextView contactBtn;

  @NonNull
  public final TextView denyFinishBtn;

  @NonNull
  public final TextView lookHouseDetail;

  @NonNull
  public final TextView refuseBtn;

  @NonNull
  public final TextView sureFinishBtn;

  private DialogCustomerAcceptLookMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptBtn, @NonNull TextView contactBtn, @NonNull TextView denyFinishBtn,
      @NonNull TextView lookHouseDetail, @NonNull TextView refuseBtn,
      @NonNull TextView sureFinishBtn) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.contactBtn = contactBtn;
    this.denyFinishBtn = denyFinishBtn;
    this.lookHouseDetail = lookHouseDetail;
    this.refuseBtn = refuseBtn;
    this.sureFinishBtn = sureFinishBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerAcceptLookMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerAcceptLookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view.
    View root = inflater.inflate(R.layout.dialog_customer_accept_look_menu, parent, false);
    // Adding happens only when the flag is true, and a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerAcceptLookMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.acceptBtn;
      TextView acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.contactBtn;
      TextView contactBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactBtn == null) {
        break missingId;
      }

      id = R.id.denyFinishBtn;
      TextView denyFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (denyFinishBtn == null) {
        break missingId;
      }

      id = R.id.lookHouseDetail;
      TextView lookHouseDetail = ViewBindings.findChildViewById(rootView, id);
      if (lookHouseDetail == null) {
        break missingId;
      }

      id = R.id.refuseBtn;
      TextView refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
        break missingId;
      }

      id = R.id.sureFinishBtn;
      TextView sureFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureFinishBtn == null) {
        break missingId;
      }

      // Reached only when all six children were found. The root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new DialogCustomerAcceptLookMenuBinding((LinearLayout) rootView, acceptBtn, contactBtn,
          denyFinishBtn, lookHouseDetail, refuseBtn, sureFinishBtn);
    }
    // Only a break reaches here, with id naming the failed lookup. For example, if refuseBtn is
    // absent, the first four were found, the message names refuseBtn, and sureFinishBtn is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
