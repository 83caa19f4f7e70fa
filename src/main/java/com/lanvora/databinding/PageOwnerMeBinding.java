/*
 * Holds typed references to the views of the page_owner_me layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which pass the new tree to bind, or hands an existing tree straight to bind. bind looks
 * up each required child by its ID and calls the private constructor, which only stores them, when
 * all are found. Otherwise it throws, naming the first ID it could not find. Every field is final,
 * so a binding describes one tree for its whole life.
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

public final class PageOwnerMeBinding implements ViewBinding {
  /**
   * This is the root of the tree and the same object as the public refresh field. It stays private
   * and is reached through getRoot.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView attention;

  @NonNull
  public final LinearLayout attentionHouse;

  @NonNull
  public final RadiusImageView avatar;

  @NonNull
  public final LinearLayout buyHouseOrderBtn;

  @NonNull
  public final LinearLayout changeRoleBtn;

  @NonNull
  public final LinearLayout contactOffice;

  @NonNull
  public final Button editorBtn;

  @NonNull
  public final ImageView houseImg;

  @NonNull
  public final LinearLayout loginBtn;

  @NonNull
  public final LinearLayout lookHouseBtn;

  @NonNull
  public final TextView lookOrderNum;

  @NonNull
  public final ScrollView meContent;

  @NonNull
  public final LinearLayout myAgentBtn;

  @NonNull
  public final LinearLayout myEvaluateBtn;

  @NonNull
  public final LinearLayout myHouseBtn;

  @NonNull
  public final ImageView myImg;

  @NonNull
  public final LinearLayout myWalletBtn;

  @NonNull
  public final LinearLayout myrightConfirm;

  @NonNull
  public final LinearLayout ownerMoney;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView purchaseNum;

  @NonNull
  public final LinearLayout realTip;

  /**
   * This field points to the root view itself rather than to a child, because bind takes it by
   * casting the root instead of looking up an ID.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView settingBtn;

  /**
   * The constructor is private, so bind is the only way to build an instance. It stores its
   * arguments without checking them and relies on bind having rejected any null.
   */
  private PageOwnerMeBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView attention,
      @NonNull LinearLayout attentionHouse, @NonNull RadiusImageView avatar,
      @NonNull LinearLayout buyHouseOrderBtn, @NonNull LinearLayout changeRoleBtn,
      @NonNull LinearLayout contactOffice, @NonNull Button editorBtn, @NonNull ImageView houseImg,
      @NonNull LinearLayout loginBtn, @NonNull LinearLayout lookHouseBtn,
      @NonNull TextView lookOrderNum, @NonNull ScrollView meContent,
      @NonNull LinearLayout myAgentBtn, @NonNull LinearLayout myEvaluateBtn,
      @NonNull LinearLayout myHouseBtn, @NonNull ImageView myImg, @NonNull LinearLayout myWalletBtn,
      @NonNull LinearLayout myrightConfirm, @NonNull LinearLayout ownerMoney,
      @NonNull TextView phoneNumber, @NonNull TextView purchaseNum, @NonNull LinearLayout realTip,
      @NonNull SmartRefreshLayout refresh, @NonNull ImageView settingBtn) {
    this.rootView = rootView;
    this.attention = attention;
    this.attentionHouse = attentionHouse;
    this.avatar = avatar;
    this.buyHouseOrderBtn = buyHouseOrderBtn;
    this.changeRoleBtn = changeRoleBtn;
    this.contactOffice = contactOffice;
    this.editorBtn = editorBtn;
    this.houseImg = houseImg;
    this.loginBtn = loginBtn;
    this.lookHouseBtn = lookHouseBtn;
    this.lookOrderNum = lookOrderNum;
    this.meContent = meContent;
    this.myAgentBtn = myAgentBtn;
    this.myEvaluateBtn = myEvaluateBtn;
    this.myHouseBtn = myHouseBtn;
    this.myImg = myImg;
    this.myWalletBtn = myWalletBtn;
    this.myrightConfirm = myrightConfirm;
    this.ownerMoney = ownerMoney;
    this.phoneNumber = phoneNumber;
    this.purchaseNum = purchaseNum;
    this.realTip = realTip;
    this.refresh = refresh;
    this.settingBtn = settingBtn;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to SmartRefreshLayout, so callers can use
   * refresh-layout methods without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is attached to nothing and gets no layout params
   * built from a parent.
   */
  @NonNull
  public static PageOwnerMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params of the parent's type.
   * Attach is always passed as false and the root is added on the next line, so bind always gets
   * the layout root rather than the parent that an attaching inflate would return. Passing
   * attachToParent as true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static PageOwnerMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_owner_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a SmartRefreshLayout. For example, if both avatar and
   * settingBtn are absent, the avatar check runs first, so the exception names avatar only.
   */
  @NonNull
  public static PageOwnerMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID it is about to look up into id before the lookup. A break therefore
    // leaves id holding exactly the ID that failed, and the code after the block turns it into a
    // readable name.
    missingId: {
      id = R.id.attention;
      // findChildViewById searches below rootView, never rootView itself, and returns null when no
      // descendant has the ID. A view of another type with this ID causes a ClassCastException on
      // assignment instead of the missing-ID exception.
      TextView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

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

      id = R.id.editorBtn;
      Button editorBtn = ViewBindings.findChildViewById(rootView, id);
      if (editorBtn == null) {
        break missingId;
      }

      id = R.id.houseImg;
      ImageView houseImg = ViewBindings.findChildViewById(rootView, id);
      if (houseImg == null) {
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

      id = R.id.myHouseBtn;
      LinearLayout myHouseBtn = ViewBindings.findChildViewById(rootView, id);
      if (myHouseBtn == null) {
        break missingId;
      }

      id = R.id.myImg;
      ImageView myImg = ViewBindings.findChildViewById(rootView, id);
      if (myImg == null) {
        break missingId;
      }

      id = R.id.myWalletBtn;
      LinearLayout myWalletBtn = ViewBindings.findChildViewById(rootView, id);
      if (myWalletBtn == null) {
        break missingId;
      }

      id = R.id.myrightConfirm;
      LinearLayout myrightConfirm = ViewBindings.findChildViewById(rootView, id);
      if (myrightConfirm == null) {
        break missingId;
      }

      id = R.id.ownerMoney;
      LinearLayout ownerMoney = ViewBindings.findChildViewById(rootView, id);
      if (ownerMoney == null) {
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

      // refresh is not looked up by ID but taken as the root itself, because the child search
      // never matches the root. A root of any other type fails here with a ClassCastException.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.settingBtn;
      ImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and refresh end up as the
      // same object.
      return new PageOwnerMeBinding((SmartRefreshLayout) rootView, attention, attentionHouse,
          avatar, buyHouseOrderBtn, changeRoleBtn, contactOffice, editorBtn, houseImg, loginBtn,
          lookHouseBtn, lookOrderNum, meContent, myAgentBtn, myEvaluateBtn, myHouseBtn, myImg,
          myWalletBtn, myrightConfirm, ownerMoney, phoneNumber, purchaseNum, realTip, refresh,
          settingBtn);
    }
    // This line runs only after a break. getResourceName turns the numeric ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time, before any field could be
    // read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
