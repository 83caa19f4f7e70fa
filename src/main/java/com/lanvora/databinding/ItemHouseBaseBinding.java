/*
 * Binds the item_house_base layout to twenty-two typed children under a LinearLayout root:
 * twenty-one TextViews and one TagView. Either inflate overload creates the tree and passes it to
 * bind, which fetches each child by id in the order the fields are declared. The first absent
 * child ends the labeled block, and its resource name goes into a NullPointerException. When all
 * children are present, the private constructor stores them in final public fields. Callers then
 * reach the views through those fields and use getRoot to place the tree.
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
import com.lanvora.component.TagView;

public final class ItemHouseBaseBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView avaPrice;

  @NonNull
  public final TextView buildDate;

  @NonNull
  public final TextView decorateName;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final TextView developerName;

  @NonNull
  public final TextView direct;

  @NonNull
  public final TextView estateName;

  @NonNull
  public final TextView floor;

  @NonNull
  public final TextView greeningRatio;

  @NonNull
  public final TextView guidancePrice;

  @NonNull
  public final TextView hashLift;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView lastyear;

  /**
   * Holds the TextView with the id R.id.layout, a child view and not a layout resource.
   */
  @NonNull
  public final TextView layout;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView parkingSpaceRatio;

  @NonNull
  public final TextView plotRatio;

  @NonNull
  public final TextView propertyName;

  /**
   * The only child here whose type is the project's TagView rather than TextView.
   */
  @NonNull
  public final TagView rentDesc;

  @NonNull
  public final TextView roomNO;

  @NonNull
  public final TextView sepPeopleVehicles;

  /**
   * Arguments arrive in the same order as the lookups in bind. Twenty-one of them are TextViews,
   * so the compiler cannot catch a swap. Reordering these parameters without matching the call in
   * bind would silently put views into the wrong fields.
   */
  private ItemHouseBaseBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull TextView avaPrice, @NonNull TextView buildDate, @NonNull TextView decorateName,
      @NonNull TextView detailAddress, @NonNull TextView developerName, @NonNull TextView direct,
      @NonNull TextView estateName, @NonNull TextView floor, @NonNull TextView greeningRatio,
      @NonNull TextView guidancePrice, @NonNull TextView hashLift, @NonNull TextView houseName,
      @NonNull TextView lastyear, @NonNull TextView layout, @NonNull TextView money,
      @NonNull TextView parkingSpaceRatio, @NonNull TextView plotRatio,
      @NonNull TextView propertyName, @NonNull TagView rentDesc, @NonNull TextView roomNO,
      @NonNull TextView sepPeopleVehicles) {
    this.rootView = rootView;
    this.area = area;
    this.avaPrice = avaPrice;
    this.buildDate = buildDate;
    this.decorateName = decorateName;
    this.detailAddress = detailAddress;
    this.developerName = developerName;
    this.direct = direct;
    this.estateName = estateName;
    this.floor = floor;
    this.greeningRatio = greeningRatio;
    this.guidancePrice = guidancePrice;
    this.hashLift = hashLift;
    this.houseName = houseName;
    this.lastyear = lastyear;
    this.layout = layout;
    this.money = money;
    this.parkingSpaceRatio = parkingSpaceRatio;
    this.plotRatio = plotRatio;
    this.propertyName = propertyName;
    this.rentDesc = rentDesc;
    this.roomNO = roomNO;
    this.sepPeopleVehicles = sepPeopleVehicles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // layout params, and the view stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.item_house_base, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseBaseBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that child's id.
    int id;
    // The label and the later String share the name missingId without clashing, because labels
    // have their own namespace.
    missingId: {
      // Each step first stores the id in the shared variable, so after a break it names the failed
      // child. For example, if area through roomNO are all found but sepPeopleVehicles is not, the
      // message carries the resource name of R.id.sepPeopleVehicles.
      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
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

      id = R.id.developerName;
      TextView developerName = ViewBindings.findChildViewById(rootView, id);
      if (developerName == null) {
        break missingId;
      }

      id = R.id.direct;
      TextView direct = ViewBindings.findChildViewById(rootView, id);
      if (direct == null) {
        break missingId;
      }

      id = R.id.estateName;
      TextView estateName = ViewBindings.findChildViewById(rootView, id);
      if (estateName == null) {
        break missingId;
      }

      id = R.id.floor;
      TextView floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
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

      id = R.id.hashLift;
      TextView hashLift = ViewBindings.findChildViewById(rootView, id);
      if (hashLift == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.lastyear;
      TextView lastyear = ViewBindings.findChildViewById(rootView, id);
      if (lastyear == null) {
        break missingId;
      }

      id = R.id.layout;
      // The local is named layout2 and goes into the field layout through the constructor call
      // below.
      TextView layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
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

      id = R.id.rentDesc;
      // A child with this id that is not a TagView fails with ClassCastException at this
      // assignment, not with the missing-view message.
      TagView rentDesc = ViewBindings.findChildViewById(rootView, id);
      if (rentDesc == null) {
        break missingId;
      }

      id = R.id.roomNO;
      TextView roomNO = ViewBindings.findChildViewById(rootView, id);
      if (roomNO == null) {
        break missingId;
      }

      id = R.id.sepPeopleVehicles;
      TextView sepPeopleVehicles = ViewBindings.findChildViewById(rootView, id);
      if (sepPeopleVehicles == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemHouseBaseBinding((LinearLayout) rootView, area, avaPrice, buildDate,
          decorateName, detailAddress, developerName, direct, estateName, floor, greeningRatio,
          guidancePrice, hashLift, houseName, lastyear, layout2, money, parkingSpaceRatio,
          plotRatio, propertyName, rentDesc, roomNO, sepPeopleVehicles);
    }
    // getResourceName gives the package:type/entry form, so the message identifies the child by
    // name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
