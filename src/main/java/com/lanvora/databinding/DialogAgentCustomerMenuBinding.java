/*
 * Binds the dialog_agent_customer_menu layout, a LinearLayout root with two TextView children,
 * inviteLook and proposeContract. Inflation goes through bind, which looks both up by id,
 * inviteLook first. It builds the instance only if both exist and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class DialogAgentCustomerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inviteLook;

  @NonNull
  public final TextView proposeContract;

  private DialogAgentCustomerMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inviteLook, @NonNull TextView proposeContract) {
    this.rootView = rootView;
    this.inviteLook = inviteLook;
    this.proposeContract = proposeContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentCustomerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentCustomerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agent_customer_menu, parent, false);
    // Attaching is left to this step, so inflate only borrows parent for layout params. When the
    // flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentCustomerMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inviteLook;
      TextView inviteLook = ViewBindings.findChildViewById(rootView, id);
      if (inviteLook == null) {
        break missingId;
      }

      id = R.id.proposeContract;
      TextView proposeContract = ViewBindings.findChildViewById(rootView, id);
      if (proposeContract == null) {
        break missingId;
      }

      // Reached only with both children found. The root is cast to LinearLayout, so any other root
      // type throws ClassCastException.
      return new DialogAgentCustomerMenuBinding((LinearLayout) rootView, inviteLook,
          proposeContract);
    }
    // If inviteLook is found but proposeContract is not, id holds R.id.proposeContract and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
