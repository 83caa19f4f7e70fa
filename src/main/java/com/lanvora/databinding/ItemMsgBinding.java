/*
 * Binds the item_msg layout: a ConstraintLayout root with an ImageView avatar and four TextViews,
 * msgScan, msgTime, status and userName. inflate produces the tree, and bind resolves the five
 * children in that order and constructs the binding only when every one is present. The resulting
 * object holds final references to those views, reached through its public fields and getRoot.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

/**
 * Every field is set in the private constructor, which only bind calls after its null checks, so
 * none of them is ever null.
 */
public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView msgScan;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView userName;

  private ItemMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView msgScan, @NonNull TextView msgTime, @NonNull TextView status,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.msgScan = msgScan;
    this.msgTime = msgTime;
    this.status = status;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation even when attachToParent is false; it must be
   * non-null if attachToParent is true because addView is called on it.
   */
  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      // Assigning to ImageView checks the found view's type, so a view of another class under this
      // id throws ClassCastException.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.msgScan;
      TextView msgScan = ViewBindings.findChildViewById(rootView, id);
      if (msgScan == null) {
        break missingId;
      }

      id = R.id.msgTime;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // rather than the missing-view error.
      return new ItemMsgBinding((ConstraintLayout) rootView, avatar, msgScan, msgTime, status,
          userName);
    }
    // The full resource name goes into the message, e.g. com.lanvora:id/avatar, so the failing id is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
