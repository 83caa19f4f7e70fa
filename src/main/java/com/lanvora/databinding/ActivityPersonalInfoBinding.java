/*
 * Binds the activity_personal_info layout: a LinearLayout root with twelve required children
 * covering an avatar, bar containers, text fields for phone numbers and real-name details, and the
 * back button with its bkLy container. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an existing tree to bind. bind looks up
 * all twelve ids in the order the fields are declared. Only a complete set produces an instance.
 * The first absent id aborts with a NullPointerException carrying that id's resource name. All
 * references are final, so the binding never swaps views after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.lanvora.component.RoundImageView;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Private so the root can be reached only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final LinearLayout avatarBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final LinearLayout idInfoBar;

  /**
   * phoneNumber1 and phoneNumber2 are separate TextViews with distinct ids; each is found and
   * validated on its own.
   */
  @NonNull
  public final TextView phoneNumber1;

  @NonNull
  public final TextView phoneNumber2;

  @NonNull
  public final LinearLayout qrCodeBar;

  @NonNull
  public final TextView realName;

  @NonNull
  public final TextView realStatus;

  @NonNull
  public final LinearLayout updatePhoneBar;

  @NonNull
  public final LinearLayout updatePwdBar;

  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView avatar, @NonNull LinearLayout avatarBar, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout bkLy, @NonNull LinearLayout idInfoBar,
      @NonNull TextView phoneNumber1, @NonNull TextView phoneNumber2,
      @NonNull LinearLayout qrCodeBar, @NonNull TextView realName, @NonNull TextView realStatus,
      @NonNull LinearLayout updatePhoneBar, @NonNull LinearLayout updatePwdBar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBar = avatarBar;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.idInfoBar = idInfoBar;
    this.phoneNumber1 = phoneNumber1;
    this.phoneNumber2 = phoneNumber2;
    this.qrCodeBar = qrCodeBar;
    this.realName = realName;
    this.realStatus = realStatus;
    this.updatePhoneBar = updatePhoneBar;
    this.updatePwdBar = updatePwdBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching, so the returned root is free for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, serves only to create the root's layout parameters. Attach stays
    // false so that inflate returns the layout root for bind.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // With twelve lookups, this labelled block keeps the single error path in one place: each null
    // check breaks out instead of throwing inline.
    missingId: {
      id = R.id.avatar;
      // avatar is a RoundImageView, a project view class; the lookup's result type comes from this
      // declaration.
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarBar;
      LinearLayout avatarBar = ViewBindings.findChildViewById(rootView, id);
      if (avatarBar == null) {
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

      id = R.id.idInfoBar;
      LinearLayout idInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (idInfoBar == null) {
        break missingId;
      }

      // The two phone-number lookups run one after the other, so if both are missing only
      // phoneNumber1 is reported.
      id = R.id.phoneNumber1;
      TextView phoneNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber1 == null) {
        break missingId;
      }

      id = R.id.phoneNumber2;
      TextView phoneNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber2 == null) {
        break missingId;
      }

      id = R.id.qrCodeBar;
      LinearLayout qrCodeBar = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBar == null) {
        break missingId;
      }

      id = R.id.realName;
      TextView realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.realStatus;
      TextView realStatus = ViewBindings.findChildViewById(rootView, id);
      if (realStatus == null) {
        break missingId;
      }

      id = R.id.updatePhoneBar;
      LinearLayout updatePhoneBar = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneBar == null) {
        break missingId;
      }

      id = R.id.updatePwdBar;
      // Twelfth and final lookup; succeeding here means every constructor argument is non-null.
      LinearLayout updatePwdBar = ViewBindings.findChildViewById(rootView, id);
      if (updatePwdBar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because several parameters
      // share a type and a swap would still compile.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, avatar, avatarBar, backBtn,
          bkLy, idInfoBar, phoneNumber1, phoneNumber2, qrCodeBar, realName, realStatus,
          updatePhoneBar, updatePwdBar);
    }
    // For example, if realStatus and updatePwdBar are both absent, the break happens at
    // realStatus, the tenth lookup, and only its name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
