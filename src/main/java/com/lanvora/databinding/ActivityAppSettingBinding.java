/*
 * Wraps the activity_app_setting layout in a typed holder of its views. Either inflate overload
 * reads the layout and passes the root to bind, which looks up ten required child views by ID and
 * gives them, with the root, to the private constructor. Every lookup must succeed or bind throws
 * before any instance exists, so each public view field of a returned object is non-null. The
 * object keeps no other state; callers read the public fields, and getRoot returns the inflated
 * root.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class ActivityAppSettingBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind; it is private and is reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final LinearLayout clearCacheBtn;

  @NonNull
  public final LinearLayout curVerBtn;

  @NonNull
  public final LinearLayout logOffUser;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final LinearLayout privateGBtn;

  @NonNull
  public final LinearLayout userSGBtn;

  @NonNull
  public final TextView version;

  /**
   * Private, so instances come only from bind after every lookup has passed; it stores the
   * references and does no checking of its own.
   */
  private ActivityAppSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout bkLy, @NonNull TextView cacheSize,
      @NonNull LinearLayout clearCacheBtn, @NonNull LinearLayout curVerBtn,
      @NonNull LinearLayout logOffUser, @NonNull Button logoutBtn,
      @NonNull LinearLayout privateGBtn, @NonNull LinearLayout userSGBtn,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.cacheSize = cacheSize;
    this.clearCacheBtn = clearCacheBtn;
    this.curVerBtn = curVerBtn;
    this.logOffUser = logOffUser;
    this.logoutBtn = logoutBtn;
    this.privateGBtn = privateGBtn;
    this.userSGBtn = userSGBtn;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only shapes the root's layout
    // parameters. Attaching is done separately below, so bind receives the same root either way. A
    // caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding the first view
    // that was not found.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bkLy;
      ConstraintLayout bkLy = ViewBindings.findChildViewById(rootView, id);
      if (bkLy == null) {
        break missingId;
      }

      id = R.id.cacheSize;
      TextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clearCacheBtn;
      LinearLayout clearCacheBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheBtn == null) {
        break missingId;
      }

      id = R.id.curVerBtn;
      LinearLayout curVerBtn = ViewBindings.findChildViewById(rootView, id);
      if (curVerBtn == null) {
        break missingId;
      }

      // The field logOffUser is bound to the ID log_off_user, so a failure for this view reports
      // the underscore name, not the field name.
      id = R.id.log_off_user;
      LinearLayout logOffUser = ViewBindings.findChildViewById(rootView, id);
      if (logOffUser == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      Button logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.privateGBtn;
      LinearLayout privateGBtn = ViewBindings.findChildViewById(rootView, id);
      if (privateGBtn == null) {
        break missingId;
      }

      id = R.id.userSGBtn;
      LinearLayout userSGBtn = ViewBindings.findChildViewById(rootView, id);
      if (userSGBtn == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayout; any other root type
      // raises ClassCastException here rather than the missing-view error.
      return new ActivityAppSettingBinding((LinearLayout) rootView, backBtn, bkLy, cacheSize,
          clearCacheBtn, curVerBtn, logOffUser, logoutBtn, privateGBtn, userSGBtn, version);
    }
    // Turns the numeric ID into its resource name, of the form <package>:id/version, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
