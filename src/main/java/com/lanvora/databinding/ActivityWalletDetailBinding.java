/*
 * Holds typed references to the views of the wallet detail layout, whose root is a
 * SmartRefreshLayout. A caller gets an instance either from inflate, which inflates the layout and
 * hands the new root to bind, or by calling bind directly on an already inflated root. bind looks
 * up each required child by id in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name, so a returned instance has every field set. The fields
 * are final and set once in the private constructor, and no other state is kept.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWalletDetailBinding implements ViewBinding {
  /**
   * The inflated root view; it is the same object later stored in refresher, since bind casts the
   * root for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final EditView addressEd;

  @NonNull
  public final Button applyBindBtn;

  @NonNull
  public final LinearLayout applyPage;

  @NonNull
  public final TextView auditTip;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bkImg;

  @NonNull
  public final Button createBtn;

  @NonNull
  public final Button downloadWallet;

  @NonNull
  public final ImageView eysImg;

  @NonNull
  public final Button inputBtn;

  @NonNull
  public final TextView lastLat;

  @NonNull
  public final LinearLayout latTip;

  @NonNull
  public final TextView latTxt;

  @NonNull
  public final ConstraintLayout mainPage;

  @NonNull
  public final TextView nftNum;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView reason;

  /**
   * Not found by id: bind fills it with the root itself, so this field and getRoot() return the
   * same SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final TextView tip;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the argument
   * order must match the call at the end of bind.
   */
  private ActivityWalletDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull EditView addressEd, @NonNull Button applyBindBtn, @NonNull LinearLayout applyPage,
      @NonNull TextView auditTip, @NonNull ImageView backBtn, @NonNull ImageView bkImg,
      @NonNull Button createBtn, @NonNull Button downloadWallet, @NonNull ImageView eysImg,
      @NonNull Button inputBtn, @NonNull TextView lastLat, @NonNull LinearLayout latTip,
      @NonNull TextView latTxt, @NonNull ConstraintLayout mainPage, @NonNull TextView nftNum,
      @NonNull TextView pageTitle, @NonNull TextView reason, @NonNull SmartRefreshLayout refresher,
      @NonNull ImageView settingBtn, @NonNull TextView tip) {
    this.rootView = rootView;
    this.addressEd = addressEd;
    this.applyBindBtn = applyBindBtn;
    this.applyPage = applyPage;
    this.auditTip = auditTip;
    this.backBtn = backBtn;
    this.bkImg = bkImg;
    this.createBtn = createBtn;
    this.downloadWallet = downloadWallet;
    this.eysImg = eysImg;
    this.inputBtn = inputBtn;
    this.lastLat = lastLat;
    this.latTip = latTip;
    this.latTxt = latTxt;
    this.mainPage = mainPage;
    this.nftNum = nftNum;
    this.pageTitle = pageTitle;
    this.reason = reason;
    this.refresher = refresher;
    this.settingBtn = settingBtn;
    this.tip = tip;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and the view is added by hand afterwards, so that inflate
    // returns the layout's own root rather than parent; parent is still passed so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.activity_wallet_detail, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below with id still
    // holding the id that failed; for example, if addressEd and applyBindBtn are found but
    // applyPage is not, id is R.id.applyPage when the block is left.
    missingId: {
      id = R.id.addressEd;
      EditView addressEd = ViewBindings.findChildViewById(rootView, id);
      if (addressEd == null) {
        break missingId;
      }

      id = R.id.applyBindBtn;
      Button applyBindBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBindBtn == null) {
        break missingId;
      }

      id = R.id.applyPage;
      LinearLayout applyPage = ViewBindings.findChildViewById(rootView, id);
      if (applyPage == null) {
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

      id = R.id.bkImg;
      ImageView bkImg = ViewBindings.findChildViewById(rootView, id);
      if (bkImg == null) {
        break missingId;
      }

      id = R.id.createBtn;
      Button createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.downloadWallet;
      Button downloadWallet = ViewBindings.findChildViewById(rootView, id);
      if (downloadWallet == null) {
        break missingId;
      }

      id = R.id.eysImg;
      ImageView eysImg = ViewBindings.findChildViewById(rootView, id);
      if (eysImg == null) {
        break missingId;
      }

      id = R.id.inputBtn;
      Button inputBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputBtn == null) {
        break missingId;
      }

      id = R.id.lastLat;
      TextView lastLat = ViewBindings.findChildViewById(rootView, id);
      if (lastLat == null) {
        break missingId;
      }

      id = R.id.latTip;
      LinearLayout latTip = ViewBindings.findChildViewById(rootView, id);
      if (latTip == null) {
        break missingId;
      }

      id = R.id.latTxt;
      TextView latTxt = ViewBindings.findChildViewById(rootView, id);
      if (latTxt == null) {
        break missingId;
      }

      id = R.id.mainPage;
      ConstraintLayout mainPage = ViewBindings.findChildViewById(rootView, id);
      if (mainPage == null) {
        break missingId;
      }

      id = R.id.nftNum;
      TextView nftNum = ViewBindings.findChildViewById(rootView, id);
      if (nftNum == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a lookup, so it is the same object as rootView;
      // if the root is not a SmartRefreshLayout this cast throws ClassCastException instead of the
      // missing-id error.
      SmartRefreshLayout refresher = (SmartRefreshLayout) rootView;

      id = R.id.settingBtn;
      ImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new ActivityWalletDetailBinding((SmartRefreshLayout) rootView, addressEd, applyBindBtn,
          applyPage, auditTip, backBtn, bkImg, createBtn, downloadWallet, eysImg, inputBtn, lastLat,
          latTip, latTxt, mainPage, nftNum, pageTitle, reason, refresher, settingBtn, tip);
    }
    // Only reached by a break; getResourceName turns the failing numeric id into its resource name
    // for the message, and the NullPointerException reports just the first missing view, not all
    // of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
