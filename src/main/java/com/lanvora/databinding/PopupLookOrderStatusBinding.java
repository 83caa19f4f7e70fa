/*
 * Wraps the popup_look_order_status layout, rooted in a LinearLayout, and holds its twelve
 * TextView children as final public fields. inflate builds the tree and delegates to bind, which
 * finds each child by id in a fixed order and either returns a fully populated instance or throws
 * a NullPointerException naming the first id it could not find. Because construction goes only
 * through bind, no instance has a null view field. getRoot returns the LinearLayout for the caller
 * to show or attach.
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

public final class PopupLookOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised name matches R.id.Finish, the id bind looks up for this view.
   */
  @NonNull
  public final TextView Finish;

  @NonNull
  public final TextView agentAccepted;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView customerConfirm;

  @NonNull
  public final TextView customerDenyLook;

  @NonNull
  public final TextView customerRefuse;

  @NonNull
  public final TextView expired;

  @NonNull
  public final TextView fail;

  @NonNull
  public final TextView waitAgentAccept;

  @NonNull
  public final TextView waitAgentProposeFinish;

  @NonNull
  public final TextView waitCustomerAccept;

  @NonNull
  public final TextView waitCustomerConfirm;

  /**
   * All twelve view parameters are TextViews, so the compiler cannot catch a reordering here or in
   * bind's call; the two orders must stay aligned.
   */
  private PopupLookOrderStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView Finish,
      @NonNull TextView agentAccepted, @NonNull TextView all, @NonNull TextView customerConfirm,
      @NonNull TextView customerDenyLook, @NonNull TextView customerRefuse,
      @NonNull TextView expired, @NonNull TextView fail, @NonNull TextView waitAgentAccept,
      @NonNull TextView waitAgentProposeFinish, @NonNull TextView waitCustomerAccept,
      @NonNull TextView waitCustomerConfirm) {
    this.rootView = rootView;
    this.Finish = Finish;
    this.agentAccepted = agentAccepted;
    this.all = all;
    this.customerConfirm = customerConfirm;
    this.customerDenyLook = customerDenyLook;
    this.customerRefuse = customerRefuse;
    this.expired = expired;
    this.fail = fail;
    this.waitAgentAccept = waitAgentAccept;
    this.waitAgentProposeFinish = waitAgentProposeFinish;
    this.waitCustomerAccept = waitCustomerAccept;
    this.waitCustomerConfirm = waitCustomerConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLookOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached with no parent, so the root carries no container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLookOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root instead of parent;
    // attaching afterwards by hand gives the same result while still letting bind receive the
    // root.
    View root = inflater.inflate(R.layout.popup_look_order_status, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLookOrderStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in the order Finish, agentAccepted, all, customerConfirm, and so on, and id is
    // set before each one, so the first null exits the block with that id still stored; for
    // example, a missing expired leaves id equal to R.id.expired.
    missingId: {
      id = R.id.Finish;
      TextView Finish = ViewBindings.findChildViewById(rootView, id);
      if (Finish == null) {
        break missingId;
      }

      id = R.id.agentAccepted;
      TextView agentAccepted = ViewBindings.findChildViewById(rootView, id);
      if (agentAccepted == null) {
        break missingId;
      }

      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.customerConfirm;
      TextView customerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (customerConfirm == null) {
        break missingId;
      }

      id = R.id.customerDenyLook;
      TextView customerDenyLook = ViewBindings.findChildViewById(rootView, id);
      if (customerDenyLook == null) {
        break missingId;
      }

      id = R.id.customerRefuse;
      TextView customerRefuse = ViewBindings.findChildViewById(rootView, id);
      if (customerRefuse == null) {
        break missingId;
      }

      id = R.id.expired;
      TextView expired = ViewBindings.findChildViewById(rootView, id);
      if (expired == null) {
        break missingId;
      }

      id = R.id.fail;
      TextView fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }

      id = R.id.waitAgentAccept;
      TextView waitAgentAccept = ViewBindings.findChildViewById(rootView, id);
      if (waitAgentAccept == null) {
        break missingId;
      }

      id = R.id.waitAgentProposeFinish;
      TextView waitAgentProposeFinish = ViewBindings.findChildViewById(rootView, id);
      if (waitAgentProposeFinish == null) {
        break missingId;
      }

      id = R.id.waitCustomerAccept;
      TextView waitCustomerAccept = ViewBindings.findChildViewById(rootView, id);
      if (waitCustomerAccept == null) {
        break missingId;
      }

      id = R.id.waitCustomerConfirm;
      TextView waitCustomerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (waitCustomerConfirm == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new PopupLookOrderStatusBinding((LinearLayout) rootView, Finish, agentAccepted, all,
          customerConfirm, customerDenyLook, customerRefuse, expired, fail, waitAgentAccept,
          waitAgentProposeFinish, waitCustomerAccept, waitCustomerConfirm);
    }
    // getResourceName turns the failing id into a readable package:type/entry string such as
    // com.lanvora:id/expired; it throws Resources.NotFoundException if the id is not in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
