/*
 * Binds the house-right-info layout, whose ConstraintLayout root holds two ImageViews and
 * twenty-two TextViews that the binding exposes as final fields. Both inflate overloads end in
 * bind, which resolves each ID in declaration order and constructs the binding only when every one
 * is present. The first absent ID is turned into a resource name and thrown as a
 * NullPointerException. The constructor is private, so bind is the only way to obtain an instance,
 * and every field is non-null from then on.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class ActivityHouseRightInfoBinding implements ViewBinding {
  /**
   * Holds the layout's top view, cast to ConstraintLayout in bind; a root of another class fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaCovered;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bkImg;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView copyTxHash;

  @NonNull
  public final TextView decorateName;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final TextView developer;

  @NonNull
  public final TextView direct;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView estateBuiltUpArea;

  @NonNull
  public final TextView estateName;

  @NonNull
  public final TextView floorNumber;

  @NonNull
  public final TextView greeningRatio;

  @NonNull
  public final TextView jumpToBrowser;

  @NonNull
  public final TextView layout;

  @NonNull
  public final TextView lola;

  @NonNull
  public final TextView operator;

  @NonNull
  public final TextView owner;

  @NonNull
  public final TextView plotRatio;

  @NonNull
  public final TextView propertyComName;

  @NonNull
  public final TextView roomNO;

  @NonNull
  public final TextView token;

  @NonNull
  public final TextView txHash;

  /**
   * Stores the references unchecked, relying on bind's null checks. Twenty-two parameters share
   * the TextView type, so the argument order in bind must follow this list exactly, because a
   * swapped pair would still compile and bind the wrong widgets.
   */
  private ActivityHouseRightInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areaCovered, @NonNull ImageView backBtn, @NonNull ImageView bkImg,
      @NonNull TextView copyBtn, @NonNull TextView copyTxHash, @NonNull TextView decorateName,
      @NonNull TextView detailAddress, @NonNull TextView developer, @NonNull TextView direct,
      @NonNull TextView endDate, @NonNull TextView estateBuiltUpArea, @NonNull TextView estateName,
      @NonNull TextView floorNumber, @NonNull TextView greeningRatio,
      @NonNull TextView jumpToBrowser, @NonNull TextView layout, @NonNull TextView lola,
      @NonNull TextView operator, @NonNull TextView owner, @NonNull TextView plotRatio,
      @NonNull TextView propertyComName, @NonNull TextView roomNO, @NonNull TextView token,
      @NonNull TextView txHash) {
    this.rootView = rootView;
    this.areaCovered = areaCovered;
    this.backBtn = backBtn;
    this.bkImg = bkImg;
    this.copyBtn = copyBtn;
    this.copyTxHash = copyTxHash;
    this.decorateName = decorateName;
    this.detailAddress = detailAddress;
    this.developer = developer;
    this.direct = direct;
    this.endDate = endDate;
    this.estateBuiltUpArea = estateBuiltUpArea;
    this.estateName = estateName;
    this.floorNumber = floorNumber;
    this.greeningRatio = greeningRatio;
    this.jumpToBrowser = jumpToBrowser;
    this.layout = layout;
    this.lola = lola;
    this.operator = operator;
    this.owner = owner;
    this.plotRatio = plotRatio;
    this.propertyComName = propertyComName;
    this.roomNO = roomNO;
    this.token = token;
    this.txHash = txHash;
  }

  /**
   * Returns the root exactly as bind received it, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseRightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against any container, and
    // the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseRightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; attaching is done separately
    // below and only when asked.
    View root = inflater.inflate(R.layout.activity_house_right_info, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches inside root only, so views elsewhere in parent cannot satisfy the IDs checked
    // there.
    return bind(root);
  }

  /**
   * Can also be called on an already inflated view, as long as its top element is a
   * ConstraintLayout that contains every ID checked below.
   */
  @NonNull
  public static ActivityHouseRightInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id is set before each lookup, so a break leaves the failing ID in it. For example, if
    // areaCovered through copyBtn resolve but copyTxHash does not, the fifth check breaks with id
    // equal to R.id.copyTxHash, and the remaining nineteen IDs are never looked up.
    missingId: {
      id = R.id.areaCovered;
      TextView areaCovered = ViewBindings.findChildViewById(rootView, id);
      if (areaCovered == null) {
        break missingId;
      }

      id = R.id.backBtn;
      // R.id.backBtn is also used by the other bindings, along with R.id.estateName and
      // R.id.layout; lookups are scoped to this root, so each binding finds the view inside its
      // own layout.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bkImg;
      // The result type comes from the variable, so a view under this ID that is not an ImageView
      // throws ClassCastException instead of being treated as missing.
      ImageView bkImg = ViewBindings.findChildViewById(rootView, id);
      if (bkImg == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.copyTxHash;
      TextView copyTxHash = ViewBindings.findChildViewById(rootView, id);
      if (copyTxHash == null) {
        break missingId;
      }

      id = R.id.decorateName;
      TextView decorateName = ViewBindings.findChildViewById(rootView, id);
      if (decorateName == null) {
        break missingId;
      }

      id = R.id.detailAddress;
      TextView detailAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.developer;
      TextView developer = ViewBindings.findChildViewById(rootView, id);
      if (developer == null) {
        break missingId;
      }

      id = R.id.direct;
      TextView direct = ViewBindings.findChildViewById(rootView, id);
      if (direct == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.estateBuiltUpArea;
      TextView estateBuiltUpArea = ViewBindings.findChildViewById(rootView, id);
      if (estateBuiltUpArea == null) {
        break missingId;
      }

      id = R.id.estateName;
      TextView estateName = ViewBindings.findChildViewById(rootView, id);
      if (estateName == null) {
        break missingId;
      }

      id = R.id.floorNumber;
      TextView floorNumber = ViewBindings.findChildViewById(rootView, id);
      if (floorNumber == null) {
        break missingId;
      }

      id = R.id.greeningRatio;
      TextView greeningRatio = ViewBindings.findChildViewById(rootView, id);
      if (greeningRatio == null) {
        break missingId;
      }

      id = R.id.jumpToBrowser;
      TextView jumpToBrowser = ViewBindings.findChildViewById(rootView, id);
      if (jumpToBrowser == null) {
        break missingId;
      }

      id = R.id.layout;
      // Typed as TextView despite its name, like the layout field of the purchase-detail binding.
      TextView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lola;
      TextView lola = ViewBindings.findChildViewById(rootView, id);
      if (lola == null) {
        break missingId;
      }

      id = R.id.operator;
      TextView operator = ViewBindings.findChildViewById(rootView, id);
      if (operator == null) {
        break missingId;
      }

      id = R.id.owner;
      TextView owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.plotRatio;
      TextView plotRatio = ViewBindings.findChildViewById(rootView, id);
      if (plotRatio == null) {
        break missingId;
      }

      id = R.id.propertyComName;
      TextView propertyComName = ViewBindings.findChildViewById(rootView, id);
      if (propertyComName == null) {
        break missingId;
      }

      id = R.id.roomNO;
      TextView roomNO = ViewBindings.findChildViewById(rootView, id);
      if (roomNO == null) {
        break missingId;
      }

      id = R.id.token;
      TextView token = ViewBindings.findChildViewById(rootView, id);
      if (token == null) {
        break missingId;
      }

      id = R.id.txHash;
      TextView txHash = ViewBindings.findChildViewById(rootView, id);
      if (txHash == null) {
        break missingId;
      }

      // Runs only when all twenty-four lookups found a view; the root cast comes after them, so a
      // missing child is reported before a wrong root class.
      return new ActivityHouseRightInfoBinding((ConstraintLayout) rootView, areaCovered, backBtn,
          bkImg, copyBtn, copyTxHash, decorateName, detailAddress, developer, direct, endDate,
          estateBuiltUpArea, estateName, floorNumber, greeningRatio, jumpToBrowser, layout, lola,
          operator, owner, plotRatio, propertyComName, roomNO, token, txHash);
    }
    // getResourceName turns the failing integer into a package:type/entry name, ending in
    // id/copyTxHash in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException for any missing required ID, and no partially filled
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
