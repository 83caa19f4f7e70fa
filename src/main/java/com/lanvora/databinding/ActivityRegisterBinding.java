/*
 * Wraps the activity_register layout, whose root element is a VerifyCodeLoginPage, and gives typed
 * access to its sixteen required children. These are four EditView inputs, a CheckBox, a Button,
 * an ImageView, four TextViews, a LinearLayout and four plain Views. Control flows from either
 * inflate overload into bind, which looks up every id in name order and stops at the first miss.
 * getRoot returns the custom root type, so callers can use its members without a cast.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.lanvora.component.EditView;
import com.lanvora.page.impl.VerifyCodeLoginPage;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final VerifyCodeLoginPage rootView;

  @NonNull
  public final CheckBox agreeBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout mPasswordStrengthLayout;

  @NonNull
  public final TextView mTvPasswordError;

  @NonNull
  public final TextView mTvStrength;

  /**
   * Bound as plain View, so nothing beyond View members is available on mVLine1 through mVLine4
   * without a cast.
   */
  @NonNull
  public final View mVLine1;

  @NonNull
  public final View mVLine2;

  @NonNull
  public final View mVLine3;

  @NonNull
  public final View mVLine4;

  /**
   * password, phoneNumber, rePassword and verifyCode share the EditView type; if a view of another
   * class carries one of these ids, bind fails with ClassCastException at the typed assignment.
   */
  @NonNull
  public final EditView password;

  @NonNull
  public final EditView phoneNumber;

  @NonNull
  public final TextView privateGBtn;

  @NonNull
  public final EditView rePassword;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final TextView userSGBtn;

  @NonNull
  public final EditView verifyCode;

  private ActivityRegisterBinding(@NonNull VerifyCodeLoginPage rootView,
      @NonNull CheckBox agreeBtn, @NonNull ImageView backBtn,
      @NonNull LinearLayout mPasswordStrengthLayout, @NonNull TextView mTvPasswordError,
      @NonNull TextView mTvStrength, @NonNull View mVLine1, @NonNull View mVLine2,
      @NonNull View mVLine3, @NonNull View mVLine4, @NonNull EditView password,
      @NonNull EditView phoneNumber, @NonNull TextView privateGBtn, @NonNull EditView rePassword,
      @NonNull Button registerBtn, @NonNull TextView userSGBtn, @NonNull EditView verifyCode) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.backBtn = backBtn;
    this.mPasswordStrengthLayout = mPasswordStrengthLayout;
    this.mTvPasswordError = mTvPasswordError;
    this.mTvStrength = mTvStrength;
    this.mVLine1 = mVLine1;
    this.mVLine2 = mVLine2;
    this.mVLine3 = mVLine3;
    this.mVLine4 = mVLine4;
    this.password = password;
    this.phoneNumber = phoneNumber;
    this.privateGBtn = privateGBtn;
    this.rePassword = rePassword;
    this.registerBtn = registerBtn;
    this.userSGBtn = userSGBtn;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public VerifyCodeLoginPage getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs for its
    // cast; attaching afterwards with addView, when asked, keeps that property.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, after a break, it holds exactly the id that
    // failed; the exception then names that one view even though sixteen are required.
    int id;
    missingId: {
      id = R.id.agreeBtn;
      CheckBox agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The checks follow id-name order, not screen order: a layout lacking both backBtn and
      // verifyCode reports backBtn, and fixing that may then reveal verifyCode on the next run.
      id = R.id.mPasswordStrengthLayout;
      LinearLayout mPasswordStrengthLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPasswordStrengthLayout == null) {
        break missingId;
      }

      id = R.id.mTvPasswordError;
      TextView mTvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (mTvPasswordError == null) {
        break missingId;
      }

      id = R.id.mTvStrength;
      TextView mTvStrength = ViewBindings.findChildViewById(rootView, id);
      if (mTvStrength == null) {
        break missingId;
      }

      id = R.id.mVLine1;
      View mVLine1 = ViewBindings.findChildViewById(rootView, id);
      if (mVLine1 == null) {
        break missingId;
      }

      id = R.id.mVLine2;
      View mVLine2 = ViewBindings.findChildViewById(rootView, id);
      if (mVLine2 == null) {
        break missingId;
      }

      id = R.id.mVLine3;
      View mVLine3 = ViewBindings.findChildViewById(rootView, id);
      if (mVLine3 == null) {
        break missingId;
      }

      id = R.id.mVLine4;
      View mVLine4 = ViewBindings.findChildViewById(rootView, id);
      if (mVLine4 == null) {
        break missingId;
      }

      id = R.id.password;
      EditView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.privateGBtn;
      TextView privateGBtn = ViewBindings.findChildViewById(rootView, id);
      if (privateGBtn == null) {
        break missingId;
      }

      id = R.id.rePassword;
      EditView rePassword = ViewBindings.findChildViewById(rootView, id);
      if (rePassword == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.userSGBtn;
      TextView userSGBtn = ViewBindings.findChildViewById(rootView, id);
      if (userSGBtn == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      EditView verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // Only reached after all sixteen lookups returned non-null; the cast fails with
      // ClassCastException if the root element is not a VerifyCodeLoginPage.
      return new ActivityRegisterBinding((VerifyCodeLoginPage) rootView, agreeBtn, backBtn,
          mPasswordStrengthLayout, mTvPasswordError, mTvStrength, mVLine1, mVLine2, mVLine3,
          mVLine4, password, phoneNumber, privateGBtn, rePassword, registerBtn, userSGBtn,
          verifyCode);
    }
    // getResourceName yields the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.lanvora:id/agreeBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
