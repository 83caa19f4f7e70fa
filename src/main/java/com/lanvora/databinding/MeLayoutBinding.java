/*
 * Binds the me_layout resource to typed view references. Both inflate overloads build the tree
 * from R.layout.me_layout and pass its root to bind. bind finds sixteen child views by ID and
 * hands them, with the root, to the private constructor. The binding keeps them in final public
 * fields and returns the root through getRoot, so a caller makes one binding per inflated tree and
 * reads views from its fields. bind needs the root to be a FrameLayout, and it throws a
 * NullPointerException naming the first required ID it cannot find.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class MeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned only through getRoot. Its static type is FrameLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout attentionHouse;

  /**
   * Typed as the XUI RadiusImageView, so the view with ID avatar must be that class or a subclass.
   * Otherwise the generic lookup in bind fails with a ClassCastException when it assigns the
   * result.
   */
  @NonNull
  public final RadiusImageView avatar;

  @NonNull
  public final LinearLayout changeRoleBtn;

  @NonNull
  public final LinearLayout contactOffice;

  @NonNull
  public final Button editorBtn;

  @NonNull
  public final LinearLayout houseApplyBtn;

  @NonNull
  public final LinearLayout loginBtn;

  @NonNull
  public final LinearLayout lookHouseBtn;

  @NonNull
  public final ScrollView meContent;

  @NonNull
  public final LinearLayout myAgentBtn;

  @NonNull
  public final LinearLayout myEvaluateBtn;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final LinearLayout realTip;

  @NonNull
  public final LinearLayout rentalBtn;

  @NonNull
  public final LinearLayout rentalOrderBtn;

  @NonNull
  public final ImageView settingBtn;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found. The fields are final and are never reassigned after this.
   */
  private MeLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout attentionHouse,
      @NonNull RadiusImageView avatar, @NonNull LinearLayout changeRoleBtn,
      @NonNull LinearLayout contactOffice, @NonNull Button editorBtn,
      @NonNull LinearLayout houseApplyBtn, @NonNull LinearLayout loginBtn,
      @NonNull LinearLayout lookHouseBtn, @NonNull ScrollView meContent,
      @NonNull LinearLayout myAgentBtn, @NonNull LinearLayout myEvaluateBtn,
      @NonNull TextView phoneNumber, @NonNull LinearLayout realTip, @NonNull LinearLayout rentalBtn,
      @NonNull LinearLayout rentalOrderBtn, @NonNull ImageView settingBtn) {
    this.rootView = rootView;
    this.attentionHouse = attentionHouse;
    this.avatar = avatar;
    this.changeRoleBtn = changeRoleBtn;
    this.contactOffice = contactOffice;
    this.editorBtn = editorBtn;
    this.houseApplyBtn = houseApplyBtn;
    this.loginBtn = loginBtn;
    this.lookHouseBtn = lookHouseBtn;
    this.meContent = meContent;
    this.myAgentBtn = myAgentBtn;
    this.myEvaluateBtn = myEvaluateBtn;
    this.phoneNumber = phoneNumber;
    this.realTip = realTip;
    this.rentalBtn = rentalBtn;
    this.rentalOrderBtn = rentalOrderBtn;
    this.settingBtn = settingBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root has no container to build its layout
   * parameters from.
   */
  @NonNull
  public static MeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is requested. The parent is used only to
    // build the root's layout parameters. With true the inflater would return the parent, but bind
    // must receive the inflated root, so the add is done separately below.
    View root = inflater.inflate(R.layout.me_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block replaces early returns. Each break skips the constructor call and drops to
    // the throw, with id still holding the ID that failed.
    missingId: {
      // id is reassigned before every lookup, so its last value is the one reported. The lookups
      // run in field-name order, which decides which ID is named when several are absent.
      id = R.id.attentionHouse;
      LinearLayout attentionHouse = ViewBindings.findChildViewById(rootView, id);
      if (attentionHouse == null) {
        break missingId;
      }

      id = R.id.avatar;
      RadiusImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.changeRoleBtn;
      LinearLayout changeRoleBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeRoleBtn == null) {
        break missingId;
      }

      id = R.id.contactOffice;
      LinearLayout contactOffice = ViewBindings.findChildViewById(rootView, id);
      if (contactOffice == null) {
        break missingId;
      }

      id = R.id.editorBtn;
      Button editorBtn = ViewBindings.findChildViewById(rootView, id);
      if (editorBtn == null) {
        break missingId;
      }

      id = R.id.houseApplyBtn;
      LinearLayout houseApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (houseApplyBtn == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      LinearLayout loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.lookHouseBtn;
      LinearLayout lookHouseBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookHouseBtn == null) {
        break missingId;
      }

      id = R.id.meContent;
      ScrollView meContent = ViewBindings.findChildViewById(rootView, id);
      if (meContent == null) {
        break missingId;
      }

      id = R.id.myAgentBtn;
      LinearLayout myAgentBtn = ViewBindings.findChildViewById(rootView, id);
      if (myAgentBtn == null) {
        break missingId;
      }

      id = R.id.myEvaluateBtn;
      LinearLayout myEvaluateBtn = ViewBindings.findChildViewById(rootView, id);
      if (myEvaluateBtn == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.realTip;
      LinearLayout realTip = ViewBindings.findChildViewById(rootView, id);
      if (realTip == null) {
        break missingId;
      }

      id = R.id.rentalBtn;
      LinearLayout rentalBtn = ViewBindings.findChildViewById(rootView, id);
      if (rentalBtn == null) {
        break missingId;
      }

      id = R.id.rentalOrderBtn;
      LinearLayout rentalOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (rentalOrderBtn == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      ImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout, so a view inflated from another layout fails here even when
      // every ID matches.
      return new MeLayoutBinding((FrameLayout) rootView, attentionHouse, avatar, changeRoleBtn,
          contactOffice, editorBtn, houseApplyBtn, loginBtn, lookHouseBtn, meContent, myAgentBtn,
          myEvaluateBtn, phoneNumber, realTip, rentalBtn, rentalOrderBtn, settingBtn);
    }
    // Worked example: if attentionHouse is found but avatar is not, the break leaves id equal to
    // R.id.avatar. getResourceName then returns a package:type/entry string ending in id/avatar,
    // and that string is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
