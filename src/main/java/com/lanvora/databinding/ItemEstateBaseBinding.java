/*
 * Binds the item_estate_base layout to fifteen TextViews and one FlowLayout under a LinearLayout
 * root. Either inflate overload creates the tree and passes it to bind. bind looks up each child
 * by id in field order and throws, naming the child, at the first one that is absent. Otherwise it
 * passes all sixteen views to the private constructor. The resulting object holds only final
 * references, so it reflects the tree as bound and never searches for views again.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;

public final class ItemEstateBaseBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaCover;

  @NonNull
  public final TextView avaPrice;

  @NonNull
  public final TextView buildDate;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final TextView developerName;

  @NonNull
  public final TextView estateName;

  @NonNull
  public final TextView estateName2;

  @NonNull
  public final TextView greeningRatio;

  @NonNull
  public final TextView guidancePrice;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final TextView onSaleNum;

  @NonNull
  public final TextView parkingSpaceRatio;

  @NonNull
  public final TextView plotRatio;

  @NonNull
  public final TextView propertyName;

  @NonNull
  public final TextView sepPeopleVehicles;

  /**
   * The only child here that is not a TextView; its type comes from the imported flowlayout
   * package.
   */
  @NonNull
  public final FlowLayout tagContainer;

  /**
   * Called only from bind after every lookup succeeded, so no argument is null here.
   */
  private ItemEstateBaseBinding(@NonNull LinearLayout rootView, @NonNull TextView areaCover,
      @NonNull TextView avaPrice, @NonNull TextView buildDate, @NonNull TextView detailAddress,
      @NonNull TextView developerName, @NonNull TextView estateName,
      @NonNull TextView estateName2, @NonNull TextView greeningRatio,
      @NonNull TextView guidancePrice, @NonNull TextView locationTxt,
      @NonNull TextView onSaleNum, @NonNull TextView parkingSpaceRatio,
      @NonNull TextView plotRatio, @NonNull TextView propertyName,
      @NonNull TextView sepPeopleVehicles, @NonNull FlowLayout tagContainer) {
    this.rootView = rootView;
    this.areaCover = areaCover;
    this.avaPrice = avaPrice;
    this.buildDate = buildDate;
    this.detailAddress = detailAddress;
    this.developerName = developerName;
    this.estateName = estateName;
    this.estateName2 = estateName2;
    this.greeningRatio = greeningRatio;
    this.guidancePrice = guidancePrice;
    this.locationTxt = locationTxt;
    this.onSaleNum = onSaleNum;
    this.parkingSpaceRatio = parkingSpaceRatio;
    this.plotRatio = plotRatio;
    this.propertyName = propertyName;
    this.sepPeopleVehicles = sepPeopleVehicles;
    this.tagContainer = tagContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEstateBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // layout params, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEstateBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because a non-null parent only
    // supplies layout params here; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_estate_base, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEstateBaseBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that child's id.
    int id;
    // The label has the same name as the String below; Java keeps labels and local variables in
    // separate namespaces, so they do not clash.
    missingId: {
      // id is overwritten before each lookup, so at a break it holds the id of the child that
      // failed: if areaCover is found but avaPrice is not, the message names avaPrice.
      id = R.id.areaCover;
      // findChildViewById returns null instead of throwing when no matching view exists, and the
      // null checks depend on that.
      TextView areaCover = ViewBindings.findChildViewById(rootView, id);
      if (areaCover == null) {
        break missingId;
      }

      id = R.id.avaPrice;
      TextView avaPrice = ViewBindings.findChildViewById(rootView, id);
      if (avaPrice == null) {
        break missingId;
      }

      id = R.id.buildDate;
      TextView buildDate = ViewBindings.findChildViewById(rootView, id);
      if (buildDate == null) {
        break missingId;
      }

      id = R.id.detailAddress;
      TextView detailAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.developerName;
      TextView developerName = ViewBindings.findChildViewById(rootView, id);
      if (developerName == null) {
        break missingId;
      }

      id = R.id.estateName;
      TextView estateName = ViewBindings.findChildViewById(rootView, id);
      if (estateName == null) {
        break missingId;
      }

      id = R.id.estateName2;
      TextView estateName2 = ViewBindings.findChildViewById(rootView, id);
      if (estateName2 == null) {
        break missingId;
      }

      id = R.id.greeningRatio;
      TextView greeningRatio = ViewBindings.findChildViewById(rootView, id);
      if (greeningRatio == null) {
        break missingId;
      }

      id = R.id.guidancePrice;
      TextView guidancePrice = ViewBindings.findChildViewById(rootView, id);
      if (guidancePrice == null) {
        break missingId;
      }

      id = R.id.locationTxt;
      TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.onSaleNum;
      TextView onSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (onSaleNum == null) {
        break missingId;
      }

      id = R.id.parkingSpaceRatio;
      TextView parkingSpaceRatio = ViewBindings.findChildViewById(rootView, id);
      if (parkingSpaceRatio == null) {
        break missingId;
      }

      id = R.id.plotRatio;
      TextView plotRatio = ViewBindings.findChildViewById(rootView, id);
      if (plotRatio == null) {
        break missingId;
      }

      id = R.id.propertyName;
      TextView propertyName = ViewBindings.findChildViewById(rootView, id);
      if (propertyName == null) {
        break missingId;
      }

      id = R.id.sepPeopleVehicles;
      TextView sepPeopleVehicles = ViewBindings.findChildViewById(rootView, id);
      if (sepPeopleVehicles == null) {
        break missingId;
      }

      // The generic lookup takes FlowLayout from the assignment, so a view of another type under
      // this id fails with ClassCastException instead of the missing-view message.
      id = R.id.tagContainer;
      FlowLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemEstateBaseBinding((LinearLayout) rootView, areaCover, avaPrice, buildDate,
          detailAddress, developerName, estateName, estateName2, greeningRatio, guidancePrice,
          locationTxt, onSaleNum, parkingSpaceRatio, plotRatio, propertyName, sepPeopleVehicles,
          tagContainer);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
