/*
 * Collects the eighteen views of the activity_import_wallet layout, which sit under a
 * ConstraintLayout root, into one object with a public final field per view. The layout supplies
 * three EditTexts, two Buttons, three ImageViews, five TextViews, one LinearLayout and four plain
 * Views. Both inflate methods create the view tree and end by calling bind, and bind can also be
 * called on a tree inflated elsewhere. bind resolves ids in a fixed sequence and either returns a
 * fully populated binding or throws, so a caller never holds an instance with a null field.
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

public final class ActivityImportWalletBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button mBtnImport;

  @NonNull
  public final Button mBtnPaste;

  @NonNull
  public final EditText mEtPassword;

  @NonNull
  public final EditText mEtPrivateKey;

  @NonNull
  public final EditText mEtRepeatPassword;

  @NonNull
  public final ImageView mIvPasswordEyes;

  @NonNull
  public final ImageView mIvRepeatPasswordEyes;

  @NonNull
  public final LinearLayout mPasswordStrengthLayout;

  @NonNull
  public final TextView mTvNameError;

  @NonNull
  public final TextView mTvPasswordDesc;

  @NonNull
  public final TextView mTvPasswordError;

  @NonNull
  public final TextView mTvPrivateKeyError;

  @NonNull
  public final TextView mTvStrength;

  /**
   * Declared as plain View, so bind accepts any view class under this id; the same holds for the
   * other three line fields.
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
   * Called only from bind after all eighteen lookups succeed; it stores the references and does no
   * checking of its own.
   */
  private ActivityImportWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull Button mBtnImport, @NonNull Button mBtnPaste,
      @NonNull EditText mEtPassword, @NonNull EditText mEtPrivateKey,
      @NonNull EditText mEtRepeatPassword, @NonNull ImageView mIvPasswordEyes,
      @NonNull ImageView mIvRepeatPasswordEyes, @NonNull LinearLayout mPasswordStrengthLayout,
      @NonNull TextView mTvNameError, @NonNull TextView mTvPasswordDesc,
      @NonNull TextView mTvPasswordError, @NonNull TextView mTvPrivateKeyError,
      @NonNull TextView mTvStrength, @NonNull View mVLine1, @NonNull View mVLine2,
      @NonNull View mVLine3, @NonNull View mVLine4) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.mBtnImport = mBtnImport;
    this.mBtnPaste = mBtnPaste;
    this.mEtPassword = mEtPassword;
    this.mEtPrivateKey = mEtPrivateKey;
    this.mEtRepeatPassword = mEtRepeatPassword;
    this.mIvPasswordEyes = mIvPasswordEyes;
    this.mIvRepeatPasswordEyes = mIvRepeatPasswordEyes;
    this.mPasswordStrengthLayout = mPasswordStrengthLayout;
    this.mTvNameError = mTvNameError;
    this.mTvPasswordDesc = mTvPasswordDesc;
    this.mTvPasswordError = mTvPasswordError;
    this.mTvPrivateKeyError = mTvPrivateKeyError;
    this.mTvStrength = mTvStrength;
    this.mVLine1 = mVLine1;
    this.mVLine2 = mVLine2;
    this.mVLine3 = mVLine3;
    this.mVLine4 = mVLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout parameters that match it, while the false
    // flag keeps attachment under this method's control. With attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_import_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eighteen ids in field order and breaks out at the first absent one. If, say,
   * mEtPassword is missing, backBtn, mBtnImport and mBtnPaste were already found and id equals
   * R.id.mEtPassword at the break. The remaining fourteen ids are skipped, and the error reports
   * mEtPassword only, even if later views are missing too.
   */
  @NonNull
  public static ActivityImportWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.backBtn;
      // findChildViewById infers the view type from the variable, so a view of another class under
      // this id triggers a ClassCastException at this assignment instead of the null branch.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.mBtnImport;
      Button mBtnImport = ViewBindings.findChildViewById(rootView, id);
      if (mBtnImport == null) {
        break missingId;
      }

      id = R.id.mBtnPaste;
      Button mBtnPaste = ViewBindings.findChildViewById(rootView, id);
      if (mBtnPaste == null) {
        break missingId;
      }

      id = R.id.mEtPassword;
      EditText mEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (mEtPassword == null) {
        break missingId;
      }

      id = R.id.mEtPrivateKey;
      EditText mEtPrivateKey = ViewBindings.findChildViewById(rootView, id);
      if (mEtPrivateKey == null) {
        break missingId;
      }

      id = R.id.mEtRepeatPassword;
      EditText mEtRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (mEtRepeatPassword == null) {
        break missingId;
      }

      id = R.id.mIvPasswordEyes;
      ImageView mIvPasswordEyes = ViewBindings.findChildViewById(rootView, id);
      if (mIvPasswordEyes == null) {
        break missingId;
      }

      id = R.id.mIvRepeatPasswordEyes;
      ImageView mIvRepeatPasswordEyes = ViewBindings.findChildViewById(rootView, id);
      if (mIvRepeatPasswordEyes == null) {
        break missingId;
      }

      id = R.id.mPasswordStrengthLayout;
      LinearLayout mPasswordStrengthLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPasswordStrengthLayout == null) {
        break missingId;
      }

      id = R.id.mTvNameError;
      TextView mTvNameError = ViewBindings.findChildViewById(rootView, id);
      if (mTvNameError == null) {
        break missingId;
      }

      id = R.id.mTvPasswordDesc;
      TextView mTvPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (mTvPasswordDesc == null) {
        break missingId;
      }

      id = R.id.mTvPasswordError;
      TextView mTvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (mTvPasswordError == null) {
        break missingId;
      }

      id = R.id.mTvPrivateKeyError;
      TextView mTvPrivateKeyError = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrivateKeyError == null) {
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

      // rootView is cast only here, after all children are found, so a root that is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing-view error.
      return new ActivityImportWalletBinding((ConstraintLayout) rootView, backBtn, mBtnImport,
          mBtnPaste, mEtPassword, mEtPrivateKey, mEtRepeatPassword, mIvPasswordEyes,
          mIvRepeatPasswordEyes, mPasswordStrengthLayout, mTvNameError, mTvPasswordDesc,
          mTvPasswordError, mTvPrivateKeyError, mTvStrength, mVLine1, mVLine2, mVLine3, mVLine4);
    }
    // Reachable only through a break, with id holding the first id not found; its resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
