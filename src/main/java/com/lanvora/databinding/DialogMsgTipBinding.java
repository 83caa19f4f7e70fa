/*
 * Binds the dialog_msg_tip layout, a LinearLayout root holding TextViews cancelBtn, msg, sureBtn
 * and title, a LinearLayout confirmBar and an ImageView logo. The inflate overloads pass the
 * inflated root to bind. bind finds the six children by id in the order cancelBtn, confirmBar,
 * logo, msg, sureBtn, title and gives them to the private constructor. The first lookup that
 * returns null ends binding with a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class DialogMsgTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout confirmBar;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView title;

  private DialogMsgTipBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull LinearLayout confirmBar, @NonNull ImageView logo, @NonNull TextView msg,
      @NonNull TextView sureBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBar = confirmBar;
    this.logo = logo;
    this.msg = msg;
    this.sureBtn = sureBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMsgTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below on request and needs parent
    // non-null.
    View root = inflater.inflate(R.layout.dialog_msg_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBar;
      // The found view is assigned as a LinearLayout, so a child with this id of another type
      // throws ClassCastException here.
      LinearLayout confirmBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmBar == null) {
        break missingId;
      }

      id = R.id.logo;
      // Likewise this child must be an ImageView to pass the assignment.
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six children were found. The root must be a LinearLayout for this cast.
      return new DialogMsgTipBinding((LinearLayout) rootView, cancelBtn, confirmBar, logo, msg,
          sureBtn, title);
    }
    // id holds the failed lookup. For example, if logo is missing, cancelBtn and confirmBar were
    // found, and msg, sureBtn and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
