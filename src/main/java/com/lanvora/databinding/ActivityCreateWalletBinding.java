/*
 * Holds typed references to the fourteen child views of the activity_create_wallet layout, so
 * callers reach them without their own findViewById calls. Either inflate overload creates the
 * layout and hands its root to bind. bind looks up each child by id in a fixed order and builds an
 * instance through the private constructor only when every one is present. The first absent view
 * ends the search with a NullPointerException naming its id, so no binding ever exists with a null
 * field. Callers read the public final fields and put getRoot() on screen; nothing here changes
 * after construction.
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
 * Final, and obtainable only through bind, so every instance comes from a successful lookup of all
 * required views.
 */
public final class ActivityCreateWalletBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the root it is given to ConstraintLayout
   * before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText mEtPassword;

  @NonNull
  public final EditText mEtRepeatPassword;

  @NonNull
  public final ImageView mIvPasswordEyes;

  @NonNull
  public final ImageView mIvRepeatPasswordEyes;

  @NonNull
  public final LinearLayout mPasswordStrengthLayout;

  @NonNull
  public final Button mSbtnCreate;

  @NonNull
  public final TextView mTvPasswordDesc;

  @NonNull
  public final TextView mTvPasswordError;

  @NonNull
  public final TextView mTvStrength;

  @NonNull
  public final View mVLine1;

  @NonNull
  public final View mVLine2;

  @NonNull
  public final View mVLine3;

  @NonNull
  public final View mVLine4;

  /**
   * Private so that no instance can skip the null checks in bind; it only stores the references
   * and does no lookups of its own.
   */
  private ActivityCreateWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull EditText mEtPassword, @NonNull EditText mEtRepeatPassword,
      @NonNull ImageView mIvPasswordEyes, @NonNull ImageView mIvRepeatPasswordEyes,
      @NonNull LinearLayout mPasswordStrengthLayout, @NonNull Button mSbtnCreate,
      @NonNull TextView mTvPasswordDesc, @NonNull TextView mTvPasswordError,
      @NonNull TextView mTvStrength, @NonNull View mVLine1, @NonNull View mVLine2,
      @NonNull View mVLine3, @NonNull View mVLine4) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.mEtPassword = mEtPassword;
    this.mEtRepeatPassword = mEtRepeatPassword;
    this.mIvPasswordEyes = mIvPasswordEyes;
    this.mIvRepeatPasswordEyes = mIvRepeatPasswordEyes;
    this.mPasswordStrengthLayout = mPasswordStrengthLayout;
    this.mSbtnCreate = mSbtnCreate;
    this.mTvPasswordDesc = mTvPasswordDesc;
    this.mTvPasswordError = mTvPasswordError;
    this.mTvStrength = mTvStrength;
    this.mVLine1 = mVLine1;
    this.mVLine2 = mVLine2;
    this.mVLine3 = mVLine3;
    this.mVLine4 = mVLine4;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has nothing to
   * build LayoutParams from, so the root's layout_ attributes are dropped until it is added to a
   * container.
   */
  @NonNull
  public static ActivityCreateWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs; with true the inflater would return parent instead. parent is still passed so the
    // root gets LayoutParams that suit it.
    View root = inflater.inflate(R.layout.activity_create_wallet, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent
    // or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on one from inflate; the
   * children are found beneath rootView, and rootView itself must be the ConstraintLayout root.
   */
  @NonNull
  public static ActivityCreateWalletBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order. If both mSbtnCreate and mVLine4 are absent, the search stops
      // at mSbtnCreate, the seventh lookup, and only that id is reported.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.mEtPassword;
      EditText mEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (mEtPassword == null) {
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

      id = R.id.mSbtnCreate;
      Button mSbtnCreate = ViewBindings.findChildViewById(rootView, id);
      if (mSbtnCreate == null) {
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

      return new ActivityCreateWalletBinding((ConstraintLayout) rootView, backBtn, mEtPassword,
          mEtRepeatPassword, mIvPasswordEyes, mIvRepeatPasswordEyes, mPasswordStrengthLayout,
          mSbtnCreate, mTvPasswordDesc, mTvPasswordError, mTvStrength, mVLine1, mVLine2, mVLine3,
          mVLine4);
    }
    // getResourceName gives the full name, for example "com.lanvora:id/mEtPassword", so the message
    // names the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
