/*
 * Binds the activity_my_qrcode layout to a ConstraintLayout root and five named children: avatar,
 * backBtn, container, qrCode and userName. inflate creates the view tree and hands it to bind.
 * bind can also be called on a tree inflated elsewhere, provided that tree's root is a
 * ConstraintLayout. Lookups run in declaration order, and the first one that returns null ends
 * binding with a NullPointerException that names the id. getRoot returns the same root object that
 * was passed to bind.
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
import com.lanvora.component.RoundImageView;

public final class ActivityMyQrcodeBinding implements ViewBinding {
  /**
   * Another ConstraintLayout, container, is held separately from this root. The two are distinct
   * views found by different means: the root is passed in, and container is found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView userName;

  private ActivityMyQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView avatar, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout container, @NonNull ImageView qrCode, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.backBtn = backBtn;
    this.container = container;
    this.qrCode = qrCode;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates with no parent and leaves the view detached, ready for a caller
    // such as setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the layout root itself, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_my_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only path to the exception code below, because every
    // successful path ends in the return inside it.
    missingId: {
      id = R.id.avatar;
      // RoundImageView is a project view class, and this typed lookup assigns whatever view
      // carries the avatar id to it.
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityMyQrcodeBinding((ConstraintLayout) rootView, avatar, backBtn, container,
          qrCode, userName);
    }
    // For example, if qrCode is missing, id still holds the qrCode id at the break, so that name
    // appears in the message and userName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
