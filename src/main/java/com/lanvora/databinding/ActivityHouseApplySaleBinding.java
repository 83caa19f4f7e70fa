/*
 * Binds the twelve child views of the activity_house_apply_sale layout, plus its LinearLayout
 * root, to final typed fields. The inflate overloads build the tree from the layout and pass it to
 * bind. bind is the only path to the private constructor. It looks up each id in turn and either
 * returns an instance with every field non-null or throws a NullPointerException naming the first
 * missing id. The fields mix platform widgets, the app's EditView and a FlowLayout from the
 * com.xuexiang.xui library.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.lanvora.component.EditView;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;

public final class ActivityHouseApplySaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImgBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  /**
   * content, delegateBar and delegateSellBar are all LinearLayout, so the layout must declare each
   * of them as LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout delegateBar;

  @NonNull
  public final CheckBox delegateCb;

  @NonNull
  public final LinearLayout delegateSellBar;

  @NonNull
  public final EditView deposit;

  /**
   * The field and R.id.imgGalley use the same spelling, so renaming one means renaming the other,
   * or the lookup will not find the view.
   */
  @NonNull
  public final FlowLayout imgGalley;

  @NonNull
  public final EditView price;

  @NonNull
  public final TextView selectBtn;

  @NonNull
  public final Button sureBtn;

  /**
   * Same-typed parameters appear in groups: two ImageView, three LinearLayout and two EditView
   * (deposit, price). A swap within a group compiles but binds the wrong views, so the argument
   * order in bind must match this list.
   */
  private ActivityHouseApplySaleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addImgBtn, @NonNull ImageView backBtn, @NonNull ConstraintLayout bkLy,
      @NonNull LinearLayout content, @NonNull LinearLayout delegateBar,
      @NonNull CheckBox delegateCb, @NonNull LinearLayout delegateSellBar,
      @NonNull EditView deposit, @NonNull FlowLayout imgGalley, @NonNull EditView price,
      @NonNull TextView selectBtn, @NonNull Button sureBtn) {
    this.rootView = rootView;
    this.addImgBtn = addImgBtn;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.content = content;
    this.delegateBar = delegateBar;
    this.delegateCb = delegateCb;
    this.delegateSellBar = delegateSellBar;
    this.deposit = deposit;
    this.imgGalley = imgGalley;
    this.price = price;
    this.selectBtn = selectBtn;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseApplySaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseApplySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, but the false attach flag leaves adding to
    // the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_house_apply_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseApplySaleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookups run from addImgBtn down to sureBtn in field order. For example, a layout missing
    // both deposit and price reports only deposit.
    missingId: {
      id = R.id.addImgBtn;
      ImageView addImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (addImgBtn == null) {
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

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delegateBar;
      LinearLayout delegateBar = ViewBindings.findChildViewById(rootView, id);
      if (delegateBar == null) {
        break missingId;
      }

      id = R.id.delegateCb;
      // The view under this id must be a CheckBox; a plain TextView there fails with
      // ClassCastException.
      CheckBox delegateCb = ViewBindings.findChildViewById(rootView, id);
      if (delegateCb == null) {
        break missingId;
      }

      id = R.id.delegateSellBar;
      LinearLayout delegateSellBar = ViewBindings.findChildViewById(rootView, id);
      if (delegateSellBar == null) {
        break missingId;
      }

      id = R.id.deposit;
      EditView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.imgGalley;
      // A platform or other flow layout under this id fails with ClassCastException at this
      // assignment, because the library's FlowLayout type is required.
      FlowLayout imgGalley = ViewBindings.findChildViewById(rootView, id);
      if (imgGalley == null) {
        break missingId;
      }

      id = R.id.price;
      EditView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.selectBtn;
      TextView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      Button sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups succeed, so a wrong root
      // type throws ClassCastException here.
      return new ActivityHouseApplySaleBinding((LinearLayout) rootView, addImgBtn, backBtn, bkLy,
          content, delegateBar, delegateCb, delegateSellBar, deposit, imgGalley, price, selectBtn,
          sureBtn);
    }
    // Resolving the resource name happens only when a lookup failed, so the message carries a
    // package:id/entry name for the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
