/*
 * Binds the views of the page_agent_me layout to typed fields so callers can reach them without
 * their own lookups. Either inflate overload creates the view tree and hands it to bind, or a
 * caller passes an already inflated tree straight to bind. bind looks up each required child by id
 * in a fixed order, stops at the first one that is absent and throws with that id's resource name.
 * Only when every lookup succeeds does it call the private constructor. The root must be a
 * SmartRefreshLayout, and the refresh field holds that same root object, so getRoot and refresh
 * refer to one view.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class PageAgentMeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout agentMoneyBtn;

  @NonNull
  public final LinearLayout agentTeamBtn;

  @NonNull
  public final RadiusImageView avatar;

  @NonNull
  public final LinearLayout buyHouseOrderBtn;

  @NonNull
  public final LinearLayout changeRoleBtn;

  @NonNull
  public final LinearLayout contactOffice;

  @NonNull
  public final LinearLayout customerBtn;

  @NonNull
  public final Button editorBtn;

  @NonNull
  public final LinearLayout estateBtn;

  @NonNull
  public final ImageView estateImg;

  @NonNull
  public final TextView estateTip;

  @NonNull
  public final TextView level;

  @NonNull
  public final LinearLayout loginBtn;

  @NonNull
  public final LinearLayout lookHouseBtn;

  @NonNull
  public final TextView lookOrderNum;

  @NonNull
  public final ScrollView meContent;

  @NonNull
  public final LinearLayout myEvaluateBtn;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView purchaseNum;

  @NonNull
  public final LinearLayout realTip;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final ImageView teamImg;

  @NonNull
  public final TextView teamNum;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each final field is
   * set once from a view that was found.
   */
  private PageAgentMeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout agentMoneyBtn, @NonNull LinearLayout agentTeamBtn,
      @NonNull RadiusImageView avatar, @NonNull LinearLayout buyHouseOrderBtn,
      @NonNull LinearLayout changeRoleBtn, @NonNull LinearLayout contactOffice,
      @NonNull LinearLayout customerBtn, @NonNull Button editorBtn,
      @NonNull LinearLayout estateBtn, @NonNull ImageView estateImg, @NonNull TextView estateTip,
      @NonNull TextView level, @NonNull LinearLayout loginBtn, @NonNull LinearLayout lookHouseBtn,
      @NonNull TextView lookOrderNum, @NonNull ScrollView meContent,
      @NonNull LinearLayout myEvaluateBtn, @NonNull TextView phoneNumber,
      @NonNull TextView purchaseNum, @NonNull LinearLayout realTip,
      @NonNull SmartRefreshLayout refresh, @NonNull ImageView settingBtn,
      @NonNull ImageView teamImg, @NonNull TextView teamNum) {
    this.rootView = rootView;
    this.agentMoneyBtn = agentMoneyBtn;
    this.agentTeamBtn = agentTeamBtn;
    this.avatar = avatar;
    this.buyHouseOrderBtn = buyHouseOrderBtn;
    this.changeRoleBtn = changeRoleBtn;
    this.contactOffice = contactOffice;
    this.customerBtn = customerBtn;
    this.editorBtn = editorBtn;
    this.estateBtn = estateBtn;
    this.estateImg = estateImg;
    this.estateTip = estateTip;
    this.level = level;
    this.loginBtn = loginBtn;
    this.lookHouseBtn = lookHouseBtn;
    this.lookOrderNum = lookOrderNum;
    this.meContent = meContent;
    this.myEvaluateBtn = myEvaluateBtn;
    this.phoneNumber = phoneNumber;
    this.purchaseNum = purchaseNum;
    this.realTip = realTip;
    this.refresh = refresh;
    this.settingBtn = settingBtn;
    this.teamImg = teamImg;
    this.teamNum = teamNum;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the view to put on screen, which is the SmartRefreshLayout at the top of
    // page_agent_me.
    return rootView;
  }

  @NonNull
  public static PageAgentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAgentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent, when given, to build the root's layout
    // params. The returned view is therefore always page_agent_me's own root, never the parent.
    // Attaching, when asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.page_agent_me, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order below, so when several views are missing the exception names the
   * earliest one in this sequence. For example, with both avatar and level absent, the message
   * carries the avatar id because avatar is checked first.
   */
  @NonNull
  public static PageAgentMeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.agentMoneyBtn;
      LinearLayout agentMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (agentMoneyBtn == null) {
        break missingId;
      }

      id = R.id.agentTeamBtn;
      LinearLayout agentTeamBtn = ViewBindings.findChildViewById(rootView, id);
      if (agentTeamBtn == null) {
        break missingId;
      }

      id = R.id.avatar;
      RadiusImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.buyHouseOrderBtn;
      LinearLayout buyHouseOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyHouseOrderBtn == null) {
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

      id = R.id.customerBtn;
      LinearLayout customerBtn = ViewBindings.findChildViewById(rootView, id);
      if (customerBtn == null) {
        break missingId;
      }

      id = R.id.editorBtn;
      Button editorBtn = ViewBindings.findChildViewById(rootView, id);
      if (editorBtn == null) {
        break missingId;
      }

      id = R.id.estateBtn;
      LinearLayout estateBtn = ViewBindings.findChildViewById(rootView, id);
      if (estateBtn == null) {
        break missingId;
      }

      id = R.id.estateImg;
      ImageView estateImg = ViewBindings.findChildViewById(rootView, id);
      if (estateImg == null) {
        break missingId;
      }

      id = R.id.estateTip;
      TextView estateTip = ViewBindings.findChildViewById(rootView, id);
      if (estateTip == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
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

      id = R.id.lookOrderNum;
      TextView lookOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (lookOrderNum == null) {
        break missingId;
      }

      id = R.id.meContent;
      ScrollView meContent = ViewBindings.findChildViewById(rootView, id);
      if (meContent == null) {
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

      id = R.id.purchaseNum;
      TextView purchaseNum = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNum == null) {
        break missingId;
      }

      id = R.id.realTip;
      LinearLayout realTip = ViewBindings.findChildViewById(rootView, id);
      if (realTip == null) {
        break missingId;
      }

      // The refresh view is not searched for: it is the root itself. This cast throws
      // ClassCastException for a root that is not a SmartRefreshLayout, rather than reporting a
      // missing id. It runs only after the first twenty lookups have succeeded.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.settingBtn;
      ImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.teamImg;
      ImageView teamImg = ViewBindings.findChildViewById(rootView, id);
      if (teamImg == null) {
        break missingId;
      }

      id = R.id.teamNum;
      TextView teamNum = ViewBindings.findChildViewById(rootView, id);
      if (teamNum == null) {
        break missingId;
      }

      // Reached only when all twenty-three child lookups succeeded. The root is cast again for the
      // rootView argument, so rootView and refresh are the same instance.
      return new PageAgentMeBinding((SmartRefreshLayout) rootView, agentMoneyBtn, agentTeamBtn,
          avatar, buyHouseOrderBtn, changeRoleBtn, contactOffice, customerBtn, editorBtn,
          estateBtn, estateImg, estateTip, level, loginBtn, lookHouseBtn, lookOrderNum, meContent,
          myEvaluateBtn, phoneNumber, purchaseNum, realTip, refresh, settingBtn, teamImg, teamNum);
    }
    // id still holds the value assigned just before the failing lookup, so the resource name, in
    // package:type/entry form, identifies exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails bind at once rather than producing a binding with null fields, which
    // keeps the promise of every @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
