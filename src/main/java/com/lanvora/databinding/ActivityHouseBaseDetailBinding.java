/*
 * Holds typed references to the views of the activity_house_base_detail layout: the root
 * LinearLayout plus fifteen views found by id, one of them wrapped in its own
 * ItemHouseBaseInfoBinding. Both inflate overloads end in bind, which looks up every required view
 * in the order the fields are declared and stops at the first absent one with a
 * NullPointerException naming it. The private constructor sets each field exactly once, and every
 * field is final, so callers read views through the fields instead of making repeated findViewById
 * calls.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class ActivityHouseBaseDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view itself. bind casts the passed view to LinearLayout rather than
   * looking it up by id, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyConfirmBtn;

  @NonNull
  public final TextView applySellBtn;

  @NonNull
  public final TextView auditStatus;

  @NonNull
  public final TextView auditTip;

  @NonNull
  public final ImageView backBtn;

  /**
   * Nested binding for the included item layout; the views inside it are reached through that
   * binding object rather than through this class.
   */
  @NonNull
  public final ItemHouseBaseInfoBinding baseInfo;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView revokeBtn;

  @NonNull
  public final TextView rightInfoBtn;

  @NonNull
  public final TextView signedRefuse;

  @NonNull
  public final TextView signedSuccess;

  @NonNull
  public final GridLayout tagGrid;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaching here is null.
   */
  private ActivityHouseBaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyConfirmBtn, @NonNull TextView applySellBtn,
      @NonNull TextView auditStatus, @NonNull TextView auditTip, @NonNull ImageView backBtn,
      @NonNull ItemHouseBaseInfoBinding baseInfo, @NonNull ConstraintLayout bkLy,
      @NonNull LinearLayout content, @NonNull TextView editBtn, @NonNull TextView reason,
      @NonNull TextView revokeBtn, @NonNull TextView rightInfoBtn, @NonNull TextView signedRefuse,
      @NonNull TextView signedSuccess, @NonNull GridLayout tagGrid) {
    this.rootView = rootView;
    this.applyConfirmBtn = applyConfirmBtn;
    this.applySellBtn = applySellBtn;
    this.auditStatus = auditStatus;
    this.auditTip = auditTip;
    this.backBtn = backBtn;
    this.baseInfo = baseInfo;
    this.bkLy = bkLy;
    this.content = content;
    this.editBtn = editBtn;
    this.reason = reason;
    this.revokeBtn = revokeBtn;
    this.rightInfoBtn = rightInfoBtn;
    this.signedRefuse = signedRefuse;
    this.signedSuccess = signedSuccess;
    this.tagGrid = tagGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive the root's layout params from, so the
   * root's layout_ attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static ActivityHouseBaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseBaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so the parent only supplies layout
    // params here; a true attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_house_base_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view tree. rootView must be a LinearLayout, or the cast in the
   * return throws ClassCastException.
   */
  @NonNull
  public static ActivityHouseBaseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.applyConfirmBtn;
      TextView applyConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyConfirmBtn == null) {
        break missingId;
      }

      id = R.id.applySellBtn;
      TextView applySellBtn = ViewBindings.findChildViewById(rootView, id);
      if (applySellBtn == null) {
        break missingId;
      }

      id = R.id.auditStatus;
      TextView auditStatus = ViewBindings.findChildViewById(rootView, id);
      if (auditStatus == null) {
        break missingId;
      }

      id = R.id.auditTip;
      TextView auditTip = ViewBindings.findChildViewById(rootView, id);
      if (auditTip == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Found as a plain View, then wrapped by ItemHouseBaseInfoBinding.bind before bkLy is
      // checked.
      id = R.id.baseInfo;
      View baseInfo = ViewBindings.findChildViewById(rootView, id);
      if (baseInfo == null) {
        break missingId;
      }
      ItemHouseBaseInfoBinding binding_baseInfo = ItemHouseBaseInfoBinding.bind(baseInfo);

      id = R.id.bkLy;
      ConstraintLayout bkLy = ViewBindings.findChildViewById(rootView, id);
      if (bkLy == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.editBtn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.revokeBtn;
      TextView revokeBtn = ViewBindings.findChildViewById(rootView, id);
      if (revokeBtn == null) {
        break missingId;
      }

      id = R.id.rightInfoBtn;
      TextView rightInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightInfoBtn == null) {
        break missingId;
      }

      id = R.id.signedRefuse;
      TextView signedRefuse = ViewBindings.findChildViewById(rootView, id);
      if (signedRefuse == null) {
        break missingId;
      }

      id = R.id.signedSuccess;
      TextView signedSuccess = ViewBindings.findChildViewById(rootView, id);
      if (signedSuccess == null) {
        break missingId;
      }

      id = R.id.tagGrid;
      GridLayout tagGrid = ViewBindings.findChildViewById(rootView, id);
      if (tagGrid == null) {
        break missingId;
      }

      return new ActivityHouseBaseDetailBinding((LinearLayout) rootView, applyConfirmBtn,
          applySellBtn, auditStatus, auditTip, backBtn, binding_baseInfo, bkLy, content, editBtn,
          reason, revokeBtn, rightInfoBtn, signedRefuse, signedSuccess, tagGrid);
    }
    // Example: if bkLy is missing but every earlier view exists, id still holds R.id.bkLy, so the
    // message reads 'Missing required view with ID: <package>:id/bkLy'; later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
