/*
 * Holds typed references to the sixteen child views of the activity_export_wallet layout and to
 * its LinearLayout root. Both inflate overloads inflate that layout without attaching, optionally
 * add it to a parent, and pass the root to bind. bind checks each id in declaration order and
 * stops at the first absent one, throwing a NullPointerException with its resource name, so a
 * binding that is returned has every field non-null. Several fields are camel case while their ids
 * use underscores, such as tvStrength for tv_strength.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

/**
 * Has no setters and all fields are final; the references are fixed when bind succeeds and are not
 * updated if views are later removed from the layout.
 */
public final class ActivityExportWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final Button copyBtn;

  @NonNull
  public final EditText etPassword;

  /**
   * keyPage and unlockPage share the LinearLayout type, so swapping their ids in the layout would
   * still compile and bind without error; only the id tells them apart.
   */
  @NonNull
  public final LinearLayout keyPage;

  @NonNull
  public final LinearLayout layoutPasswordStrength;

  @NonNull
  public final TextView privateKey;

  @NonNull
  public final ImageView showPasswordBtn;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvStrength;

  @NonNull
  public final Button unLockBtn;

  @NonNull
  public final LinearLayout unlockPage;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * Takes the root plus the sixteen views in the same order in which bind finds them; callers
   * cannot reach it, so every instance comes from bind.
   */
  private ActivityExportWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout bkLy, @NonNull Button copyBtn, @NonNull EditText etPassword,
      @NonNull LinearLayout keyPage, @NonNull LinearLayout layoutPasswordStrength,
      @NonNull TextView privateKey, @NonNull ImageView showPasswordBtn,
      @NonNull TextView tvPasswordError, @NonNull TextView tvStrength, @NonNull Button unLockBtn,
      @NonNull LinearLayout unlockPage, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vLine4) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.copyBtn = copyBtn;
    this.etPassword = etPassword;
    this.keyPage = keyPage;
    this.layoutPasswordStrength = layoutPasswordStrength;
    this.privateKey = privateKey;
    this.showPasswordBtn = showPasswordBtn;
    this.tvPasswordError = tvPasswordError;
    this.tvStrength = tvStrength;
    this.unLockBtn = unLockBtn;
    this.unlockPage = unlockPage;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, which leaves the result unattached; the caller must add
   * getRoot() somewhere for it to show.
   */
  @NonNull
  public static ActivityExportWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: with true the inflater would return
    // parent, and bind would then search for these ids under parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_export_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportWalletBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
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

      id = R.id.copyBtn;
      Button copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.keyPage;
      LinearLayout keyPage = ViewBindings.findChildViewById(rootView, id);
      if (keyPage == null) {
        break missingId;
      }

      // The id constant is layout_password_strength while the field is layoutPasswordStrength, so
      // search the layout by the id form when renaming.
      id = R.id.layout_password_strength;
      LinearLayout layoutPasswordStrength = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordStrength == null) {
        break missingId;
      }

      id = R.id.privateKey;
      TextView privateKey = ViewBindings.findChildViewById(rootView, id);
      if (privateKey == null) {
        break missingId;
      }

      id = R.id.showPasswordBtn;
      ImageView showPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordBtn == null) {
        break missingId;
      }

      id = R.id.tv_password_error;
      TextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_strength;
      TextView tvStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength == null) {
        break missingId;
      }

      // unLockBtn and unlockPage differ only in letter case and are distinct fields with distinct
      // ids; a mix-up still compiles wherever both are used as plain View.
      id = R.id.unLockBtn;
      Button unLockBtn = ViewBindings.findChildViewById(rootView, id);
      if (unLockBtn == null) {
        break missingId;
      }

      id = R.id.unlockPage;
      LinearLayout unlockPage = ViewBindings.findChildViewById(rootView, id);
      if (unlockPage == null) {
        break missingId;
      }

      // The four v_line ids are looked up one after another; a missing v_line1 ends the search
      // before v_line2 to v_line4 are tried.
      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all sixteen views are found, so a root of another
      // type surfaces as a ClassCastException, not as the missing-view message.
      return new ActivityExportWalletBinding((LinearLayout) rootView, backBtn, bkLy, copyBtn,
          etPassword, keyPage, layoutPasswordStrength, privateKey, showPasswordBtn, tvPasswordError,
          tvStrength, unLockBtn, unlockPage, vLine1, vLine2, vLine3, vLine4);
    }
    // Reached only after a break, when id holds the first absent view, e.g.
    // "com.lanvora:id/v_line3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
