/*
 * Wraps the inflated purchase-detail layout and holds a reference to each of its thirty-three ID'd
 * child views, so callers reach them as fields instead of through repeated lookups. Both inflate
 * overloads end in bind, which resolves every child by ID in a fixed order. It constructs the
 * binding only when all of them are present; otherwise it throws, naming the first ID that is
 * absent. The root is cast to LinearLayout, so the layout's top element must be one. Every field
 * is final and set once by the private constructor, which bind calls.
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

/**
 * Implementing ViewBinding lets code that only knows the interface call getRoot and still receive
 * this layout's top view.
 */
public final class ActivityHousePurchaseDetailBinding implements ViewBinding {
  /**
   * Holds the layout's top view, narrowed to LinearLayout by the cast in bind, and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agentAvatar;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final ImageView agentPhone;

  @NonNull
  public final TextView agreeSellBtn;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ImageView backBtn;

  /**
   * A ConstraintLayout container, not a leaf widget, so its children are reached through it rather
   * than through fields of their own.
   */
  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final TextView confirmTransferBtn;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView depositMoney;

  @NonNull
  public final TextView depositStatus;

  @NonNull
  public final TextView estateName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView layout;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final TextView lookContactBtn;

  /**
   * Declared as a ConstraintLayout, unlike the other fields ending in Btn, which are TextViews, so
   * TextView methods such as setText do not compile on it.
   */
  @NonNull
  public final ConstraintLayout lookHouseDetailBtn;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView payDepositBtn;

  @NonNull
  public final TextView payDepositEndDate;

  @NonNull
  public final TextView payEndDate;

  @NonNull
  public final TextView payHouseMoneyBtn;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payMoneyStatus;

  @NonNull
  public final TextView reason;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View reasonLine;

  @NonNull
  public final TextView refuseBuyBtn;

  @NonNull
  public final TextView refuseSellBtn;

  @NonNull
  public final TextView refuseTransferBtn;

  @NonNull
  public final LinearLayout roomdesc;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView stopBtn;

  @NonNull
  public final LinearLayout tagContainer;

  /**
   * Stores the references without checking them; the non-null guarantee comes from bind, which
   * returns early if any lookup yields null. The parameter order must match the argument order in
   * bind, because many adjacent parameters share the TextView type and a swap would still compile.
   */
  private ActivityHousePurchaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView agentAvatar, @NonNull TextView agentName, @NonNull ImageView agentPhone,
      @NonNull TextView agreeSellBtn, @NonNull TextView applyBtn, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout bkLy, @NonNull TextView confirmTransferBtn,
      @NonNull LinearLayout content, @NonNull TextView depositMoney,
      @NonNull TextView depositStatus, @NonNull TextView estateName, @NonNull ImageView img,
      @NonNull TextView layout, @NonNull TextView locationTxt, @NonNull TextView lookContactBtn,
      @NonNull ConstraintLayout lookHouseDetailBtn, @NonNull TextView money,
      @NonNull TextView payDepositBtn, @NonNull TextView payDepositEndDate,
      @NonNull TextView payEndDate, @NonNull TextView payHouseMoneyBtn, @NonNull TextView payMoney,
      @NonNull TextView payMoneyStatus, @NonNull TextView reason, @NonNull View reasonLine,
      @NonNull TextView refuseBuyBtn, @NonNull TextView refuseSellBtn,
      @NonNull TextView refuseTransferBtn, @NonNull LinearLayout roomdesc,
      @NonNull TextView statusView, @NonNull TextView stopBtn, @NonNull LinearLayout tagContainer) {
    this.rootView = rootView;
    this.agentAvatar = agentAvatar;
    this.agentName = agentName;
    this.agentPhone = agentPhone;
    this.agreeSellBtn = agreeSellBtn;
    this.applyBtn = applyBtn;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.confirmTransferBtn = confirmTransferBtn;
    this.content = content;
    this.depositMoney = depositMoney;
    this.depositStatus = depositStatus;
    this.estateName = estateName;
    this.img = img;
    this.layout = layout;
    this.locationTxt = locationTxt;
    this.lookContactBtn = lookContactBtn;
    this.lookHouseDetailBtn = lookHouseDetailBtn;
    this.money = money;
    this.payDepositBtn = payDepositBtn;
    this.payDepositEndDate = payDepositEndDate;
    this.payEndDate = payEndDate;
    this.payHouseMoneyBtn = payHouseMoneyBtn;
    this.payMoney = payMoney;
    this.payMoneyStatus = payMoneyStatus;
    this.reason = reason;
    this.reasonLine = reasonLine;
    this.refuseBuyBtn = refuseBuyBtn;
    this.refuseSellBtn = refuseSellBtn;
    this.refuseTransferBtn = refuseTransferBtn;
    this.roomdesc = roomdesc;
    this.statusView = statusView;
    this.stopBtn = stopBtn;
    this.tagContainer = tagContainer;
  }

  /**
   * Returns the exact view that bind received, already typed as LinearLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout attributes are not resolved against any
   * container and the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static ActivityHousePurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHousePurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent; the parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_house_purchase_detail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so
    // attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start at root, not at parent, so only views inside this layout can satisfy the
    // required IDs.
    return bind(root);
  }

  /**
   * Also callable on a view inflated elsewhere, provided its top element is a LinearLayout
   * containing every ID checked below. ViewBindings.findChildViewById searches below the root, so
   * the root's own ID never counts as a match.
   */
  @NonNull
  public static ActivityHousePurchaseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id is assigned before each lookup, so at any break it still holds the ID that just failed.
    // For example, if agentAvatar and agentName are found but agentPhone is not, the third check
    // breaks with id equal to R.id.agentPhone, and no later ID is tried.
    missingId: {
      id = R.id.agentAvatar;
      // The lookup's result type is taken from the variable, so a view of an incompatible class
      // under this ID fails with ClassCastException here rather than yielding null.
      ImageView agentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (agentAvatar == null) {
        break missingId;
      }

      id = R.id.agentName;
      TextView agentName = ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

      id = R.id.agentPhone;
      ImageView agentPhone = ViewBindings.findChildViewById(rootView, id);
      if (agentPhone == null) {
        break missingId;
      }

      id = R.id.agreeSellBtn;
      TextView agreeSellBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeSellBtn == null) {
        break missingId;
      }

      id = R.id.applyBtn;
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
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

      id = R.id.confirmTransferBtn;
      TextView confirmTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmTransferBtn == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.depositMoney;
      TextView depositMoney = ViewBindings.findChildViewById(rootView, id);
      if (depositMoney == null) {
        break missingId;
      }

      id = R.id.depositStatus;
      TextView depositStatus = ViewBindings.findChildViewById(rootView, id);
      if (depositStatus == null) {
        break missingId;
      }

      id = R.id.estateName;
      TextView estateName = ViewBindings.findChildViewById(rootView, id);
      if (estateName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout;
      TextView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.locationTxt;
      TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.lookContactBtn;
      TextView lookContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookContactBtn == null) {
        break missingId;
      }

      id = R.id.lookHouseDetailBtn;
      ConstraintLayout lookHouseDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookHouseDetailBtn == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.payDepositBtn;
      TextView payDepositBtn = ViewBindings.findChildViewById(rootView, id);
      if (payDepositBtn == null) {
        break missingId;
      }

      id = R.id.payDepositEndDate;
      TextView payDepositEndDate = ViewBindings.findChildViewById(rootView, id);
      if (payDepositEndDate == null) {
        break missingId;
      }

      id = R.id.payEndDate;
      TextView payEndDate = ViewBindings.findChildViewById(rootView, id);
      if (payEndDate == null) {
        break missingId;
      }

      id = R.id.payHouseMoneyBtn;
      TextView payHouseMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (payHouseMoneyBtn == null) {
        break missingId;
      }

      id = R.id.payMoney;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.payMoneyStatus;
      TextView payMoneyStatus = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyStatus == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reasonLine;
      // Declared as View, so a view of any class under this ID is accepted; only the null check
      // can fail.
      View reasonLine = ViewBindings.findChildViewById(rootView, id);
      if (reasonLine == null) {
        break missingId;
      }

      id = R.id.refuseBuyBtn;
      TextView refuseBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBuyBtn == null) {
        break missingId;
      }

      id = R.id.refuseSellBtn;
      TextView refuseSellBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseSellBtn == null) {
        break missingId;
      }

      id = R.id.refuseTransferBtn;
      TextView refuseTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseTransferBtn == null) {
        break missingId;
      }

      id = R.id.roomdesc;
      LinearLayout roomdesc = ViewBindings.findChildViewById(rootView, id);
      if (roomdesc == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.stopBtn;
      TextView stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeed. The LinearLayout cast runs after
      // every child check, so a missing child is reported before a wrong root type, which throws
      // ClassCastException.
      return new ActivityHousePurchaseDetailBinding((LinearLayout) rootView, agentAvatar, agentName,
          agentPhone, agreeSellBtn, applyBtn, backBtn, bkLy, confirmTransferBtn, content,
          depositMoney, depositStatus, estateName, img, layout, locationTxt, lookContactBtn,
          lookHouseDetailBtn, money, payDepositBtn, payDepositEndDate, payEndDate, payHouseMoneyBtn,
          payMoney, payMoneyStatus, reason, reasonLine, refuseBuyBtn, refuseSellBtn,
          refuseTransferBtn, roomdesc, statusView, stopBtn, tagContainer);
    }
    // getResourceName returns the full name in package:type/entry form, ending in id/agentPhone
    // for the example above, so the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a layout missing any required ID always ends here with
    // a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
