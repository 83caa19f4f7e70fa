/*
 * Binds the eleven child views of the activity_fill_real_info layout, plus its LinearLayout root,
 * to final typed fields. The inflate overloads build the tree from the layout and pass it to bind,
 * which is the single entry point that creates instances. bind checks each id in a fixed order and
 * stops at the first missing view with a NullPointerException that names it. A returned binding
 * therefore always has every field set, and the views stay bound to this one tree.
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
import com.lanvora.component.EditView;

public final class ActivityFillRealInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView auditTip;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  /**
   * idCardBack and idCardFront are LinearLayout, while their Img counterparts are ImageView; the
   * layout must declare matching types, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout idCardBack;

  @NonNull
  public final ImageView idCardBackImg;

  @NonNull
  public final LinearLayout idCardFront;

  @NonNull
  public final ImageView idCardFrontImg;

  @NonNull
  public final EditView idNumber;

  @NonNull
  public final EditView realName;

  @NonNull
  public final TextView reason;

  @NonNull
  public final Button submitBtn;

  /**
   * Several parameters share a type: backBtn, idCardBackImg and idCardFrontImg are ImageView, and
   * idNumber and realName are EditView. Swapping any of them compiles but binds the wrong view, so
   * the argument order in bind must match this list.
   */
  private ActivityFillRealInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView auditTip,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout bkLy, @NonNull LinearLayout idCardBack,
      @NonNull ImageView idCardBackImg, @NonNull LinearLayout idCardFront,
      @NonNull ImageView idCardFrontImg, @NonNull EditView idNumber, @NonNull EditView realName,
      @NonNull TextView reason, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.auditTip = auditTip;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.idCardBack = idCardBack;
    this.idCardBackImg = idCardBackImg;
    this.idCardFront = idCardFront;
    this.idCardFrontImg = idCardFrontImg;
    this.idNumber = idNumber;
    this.realName = realName;
    this.reason = reason;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillRealInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillRealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes parent so layout params come from it, but always passes false for attach and
    // adds the view itself only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fill_real_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillRealInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Checks run in the order auditTip, backBtn, bkLy and so on to submitBtn. For example, if bkLy
    // is absent, the auditTip and backBtn already found are dropped and the exception names only
    // bkLy.
    missingId: {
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

      id = R.id.bkLy;
      ConstraintLayout bkLy = ViewBindings.findChildViewById(rootView, id);
      if (bkLy == null) {
        break missingId;
      }

      id = R.id.idCardBack;
      LinearLayout idCardBack = ViewBindings.findChildViewById(rootView, id);
      if (idCardBack == null) {
        break missingId;
      }

      id = R.id.idCardBackImg;
      ImageView idCardBackImg = ViewBindings.findChildViewById(rootView, id);
      if (idCardBackImg == null) {
        break missingId;
      }

      id = R.id.idCardFront;
      LinearLayout idCardFront = ViewBindings.findChildViewById(rootView, id);
      if (idCardFront == null) {
        break missingId;
      }

      id = R.id.idCardFrontImg;
      ImageView idCardFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (idCardFrontImg == null) {
        break missingId;
      }

      id = R.id.idNumber;
      EditView idNumber = ViewBindings.findChildViewById(rootView, id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.realName;
      EditView realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      // The platform Button is required here, while auditTip and reason only need to be TextView.
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all eleven lookups succeed, so a wrong
      // root type surfaces as ClassCastException rather than as the missing-view exception.
      return new ActivityFillRealInfoBinding((LinearLayout) rootView, auditTip, backBtn, bkLy,
          idCardBack, idCardBackImg, idCardFront, idCardFrontImg, idNumber, realName, reason,
          submitBtn);
    }
    // The resource name is resolved only when a lookup failed, giving the message a
    // package:id/entry name instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
