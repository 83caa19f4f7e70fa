/*
 * Binds the dialog_agent_accept_look_menu layout, a LinearLayout root with five TextView children.
 * The inflate overloads inflate that layout and pass the root to bind. bind resolves acceptBtn,
 * cancelBtn, contactBtn, finishBtn and lookHouseBtn by id in that order and passes them to the
 * private constructor, so every field of a returned instance is set. A lookup that returns null
 * stops the sequence, and no later ids are tried.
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

public final class DialogAgentAcceptLookMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView contactBtn;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final TextView lookHouseBtn;

  private DialogAgentAcceptLookMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptBtn, @NonNull TextView cancelBtn, @NonNull TextView contactBtn,
      @NonNull TextView finishBtn, @NonNull TextView lookHouseBtn) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.cancelBtn = cancelBtn;
    this.contactBtn = contactBtn;
    this.finishBtn = finishBtn;
    this.lookHouseBtn = lookHouseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentAcceptLookMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentAcceptLookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. The attach flag is applied separately
    // below and then needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_agent_accept_look_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentAcceptLookMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.acceptBtn;
      TextView acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.contactBtn;
      TextView contactBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactBtn == null) {
        break missingId;
      }

      id = R.id.finishBtn;
      TextView finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.lookHouseBtn;
      TextView lookHouseBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookHouseBtn == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout for this cast
      // to succeed.
      return new DialogAgentAcceptLookMenuBinding((LinearLayout) rootView, acceptBtn, cancelBtn,
          contactBtn, finishBtn, lookHouseBtn);
    }
    // Only a break reaches this line. For example, if contactBtn is missing, acceptBtn and
    // cancelBtn were already found, the message names contactBtn's resource, and finishBtn and
    // lookHouseBtn are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
