/*
 * Inflates the activity_add_house layout and holds typed references to its root LinearLayout and
 * 33 child views in final fields. Both inflate overloads end in bind, which looks each child up by
 * resource id in a fixed order inside a labeled block. Every lookup must succeed before the
 * constructor runs. The first lookup that returns null breaks out of the block, and bind throws a
 * NullPointerException naming that id, so no binding object ever exists with an absent view.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class ActivityAddHouseBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fifteen fields are LinearLayouts, fourteen TextViews, and one each an EditText, ImageView,
   * ConstraintLayout and Button; a view of a different type under the same id makes bind throw
   * ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout addressBtn;

  /**
   * The only EditText among the fields.
   */
  @NonNull
  public final EditText area;

  @NonNull
  public final LinearLayout areaBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bannerBtn;

  @NonNull
  public final TextView bannerNum;

  /**
   * The only ConstraintLayout reference; like every field it is non-null once construction
   * succeeds.
   */
  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final TextView contactOffice;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView decorate;

  @NonNull
  public final LinearLayout decorateBtn;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final TextView direct;

  @NonNull
  public final LinearLayout directBtn;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final LinearLayout endDateBtn;

  @NonNull
  public final LinearLayout estateBtn;

  @NonNull
  public final TextView estateInfo;

  @NonNull
  public final TextView floorNum;

  @NonNull
  public final LinearLayout floorNumBtn;

  @NonNull
  public final LinearLayout introduceBtn;

  @NonNull
  public final TextView introduceDesc;

  @NonNull
  public final LinearLayout itemBtn;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView layout;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout propertyBtn;

  @NonNull
  public final TextView propertyNum;

  @NonNull
  public final TextView roomNO;

  @NonNull
  public final LinearLayout roomNOBtn;

  @NonNull
  public final LinearLayout styleBtn;

  @NonNull
  public final TextView styleNum;

  /**
   * The only Button; non-null like the rest because bind constructs the object only after all
   * lookups succeed.
   */
  @NonNull
  public final Button submitBtn;

  /**
   * Private, so instances come only from bind, directly or through inflate; it stores each
   * argument without checks, relying on bind to have verified them.
   */
  private ActivityAddHouseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressBtn,
      @NonNull EditText area, @NonNull LinearLayout areaBtn, @NonNull ImageView backBtn,
      @NonNull LinearLayout bannerBtn, @NonNull TextView bannerNum,
      @NonNull ConstraintLayout bkLy, @NonNull TextView contactOffice, @NonNull LinearLayout content,
      @NonNull TextView decorate, @NonNull LinearLayout decorateBtn,
      @NonNull TextView detailAddress, @NonNull TextView direct, @NonNull LinearLayout directBtn,
      @NonNull TextView endDate, @NonNull LinearLayout endDateBtn,
      @NonNull LinearLayout estateBtn, @NonNull TextView estateInfo, @NonNull TextView floorNum,
      @NonNull LinearLayout floorNumBtn, @NonNull LinearLayout introduceBtn,
      @NonNull TextView introduceDesc, @NonNull LinearLayout itemBtn, @NonNull TextView itemNum,
      @NonNull TextView layout, @NonNull LinearLayout layoutBtn,
      @NonNull LinearLayout propertyBtn, @NonNull TextView propertyNum, @NonNull TextView roomNO,
      @NonNull LinearLayout roomNOBtn, @NonNull LinearLayout styleBtn, @NonNull TextView styleNum,
      @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.addressBtn = addressBtn;
    this.area = area;
    this.areaBtn = areaBtn;
    this.backBtn = backBtn;
    this.bannerBtn = bannerBtn;
    this.bannerNum = bannerNum;
    this.bkLy = bkLy;
    this.contactOffice = contactOffice;
    this.content = content;
    this.decorate = decorate;
    this.decorateBtn = decorateBtn;
    this.detailAddress = detailAddress;
    this.direct = direct;
    this.directBtn = directBtn;
    this.endDate = endDate;
    this.endDateBtn = endDateBtn;
    this.estateBtn = estateBtn;
    this.estateInfo = estateInfo;
    this.floorNum = floorNum;
    this.floorNumBtn = floorNumBtn;
    this.introduceBtn = introduceBtn;
    this.introduceDesc = introduceDesc;
    this.itemBtn = itemBtn;
    this.itemNum = itemNum;
    this.layout = layout;
    this.layoutBtn = layoutBtn;
    this.propertyBtn = propertyBtn;
    this.propertyNum = propertyNum;
    this.roomNO = roomNO;
    this.roomNOBtn = roomNOBtn;
    this.styleBtn = styleBtn;
    this.styleNum = styleNum;
    this.submitBtn = submitBtn;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new root is left unattached
    // and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root rather
    // than parent, which is what bind must receive; parent is still passed so its layout params
    // apply.
    View root = inflater.inflate(R.layout.activity_add_house, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; calling with attachToParent true and a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    // bind does the per-view checks for both inflate paths, so a layout lacking any id fails here
    // rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityAddHouseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still readable after
    // break.
    int id;
    // Each step below first stores the id, then searches rootView's descendants for it; any null
    // result jumps straight to the throw, skipping the remaining lookups.
    missingId: {
      // Lookups run in the same order as the fields, alphabetical by id name, so the error names
      // the first absent id in that order: if addressBtn and area exist but areaBtn does not, the
      // message names areaBtn.
      id = R.id.addressBtn;
      LinearLayout addressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addressBtn == null) {
        break missingId;
      }

      id = R.id.area;
      EditText area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.areaBtn;
      LinearLayout areaBtn = ViewBindings.findChildViewById(rootView, id);
      if (areaBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bannerBtn;
      LinearLayout bannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (bannerBtn == null) {
        break missingId;
      }

      id = R.id.bannerNum;
      TextView bannerNum = ViewBindings.findChildViewById(rootView, id);
      if (bannerNum == null) {
        break missingId;
      }

      id = R.id.bkLy;
      ConstraintLayout bkLy = ViewBindings.findChildViewById(rootView, id);
      if (bkLy == null) {
        break missingId;
      }

      id = R.id.contactOffice;
      TextView contactOffice = ViewBindings.findChildViewById(rootView, id);
      if (contactOffice == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.decorate;
      TextView decorate = ViewBindings.findChildViewById(rootView, id);
      if (decorate == null) {
        break missingId;
      }

      id = R.id.decorateBtn;
      LinearLayout decorateBtn = ViewBindings.findChildViewById(rootView, id);
      if (decorateBtn == null) {
        break missingId;
      }

      id = R.id.detailAddress;
      TextView detailAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.direct;
      TextView direct = ViewBindings.findChildViewById(rootView, id);
      if (direct == null) {
        break missingId;
      }

      id = R.id.directBtn;
      LinearLayout directBtn = ViewBindings.findChildViewById(rootView, id);
      if (directBtn == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endDateBtn;
      LinearLayout endDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (endDateBtn == null) {
        break missingId;
      }

      id = R.id.estateBtn;
      LinearLayout estateBtn = ViewBindings.findChildViewById(rootView, id);
      if (estateBtn == null) {
        break missingId;
      }

      id = R.id.estateInfo;
      TextView estateInfo = ViewBindings.findChildViewById(rootView, id);
      if (estateInfo == null) {
        break missingId;
      }

      id = R.id.floorNum;
      TextView floorNum = ViewBindings.findChildViewById(rootView, id);
      if (floorNum == null) {
        break missingId;
      }

      id = R.id.floorNumBtn;
      LinearLayout floorNumBtn = ViewBindings.findChildViewById(rootView, id);
      if (floorNumBtn == null) {
        break missingId;
      }

      id = R.id.introduceBtn;
      LinearLayout introduceBtn = ViewBindings.findChildViewById(rootView, id);
      if (introduceBtn == null) {
        break missingId;
      }

      id = R.id.introduceDesc;
      TextView introduceDesc = ViewBindings.findChildViewById(rootView, id);
      if (introduceDesc == null) {
        break missingId;
      }

      id = R.id.itemBtn;
      LinearLayout itemBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.itemNum;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.layout;
      // A TextView whose id is named layout; it is unrelated to the R.layout resource inflated
      // above.
      TextView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.propertyBtn;
      LinearLayout propertyBtn = ViewBindings.findChildViewById(rootView, id);
      if (propertyBtn == null) {
        break missingId;
      }

      id = R.id.propertyNum;
      TextView propertyNum = ViewBindings.findChildViewById(rootView, id);
      if (propertyNum == null) {
        break missingId;
      }

      id = R.id.roomNO;
      TextView roomNO = ViewBindings.findChildViewById(rootView, id);
      if (roomNO == null) {
        break missingId;
      }

      id = R.id.roomNOBtn;
      LinearLayout roomNOBtn = ViewBindings.findChildViewById(rootView, id);
      if (roomNOBtn == null) {
        break missingId;
      }

      id = R.id.styleBtn;
      LinearLayout styleBtn = ViewBindings.findChildViewById(rootView, id);
      if (styleBtn == null) {
        break missingId;
      }

      id = R.id.styleNum;
      TextView styleNum = ViewBindings.findChildViewById(rootView, id);
      if (styleNum == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      // Last lookup; reaching the return below means all 33 views were found.
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException here
      // even after every child lookup succeeded.
      return new ActivityAddHouseBinding((LinearLayout) rootView, addressBtn, area, areaBtn,
          backBtn, bannerBtn, bannerNum, bkLy, contactOffice, content, decorate, decorateBtn,
          detailAddress, direct, directBtn, endDate, endDateBtn, estateBtn, estateInfo, floorNum,
          floorNumBtn, introduceBtn, introduceDesc, itemBtn, itemNum, layout, layoutBtn, propertyBtn,
          propertyNum, roomNO, roomNOBtn, styleBtn, styleNum, submitBtn);
    }
    // Turns the numeric id back into its resource name, for example "com.lanvora:id/area", so the
    // error points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since a full pass returns inside the block; id still holds the
    // failed lookup's value, for example R.id.area when area is the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
