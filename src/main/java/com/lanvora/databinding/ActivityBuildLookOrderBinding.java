/*
 * Wraps the activity_build_look_order layout in a typed holder of its views. inflate reads the
 * layout, attaches it to a parent only on request and hands the root to bind. bind looks up
 * twenty-one child views in a fixed order and then calls the private constructor, which only
 * stores them. A failed lookup ends bind with an exception naming the first absent ID, so a
 * returned object never has a null view field. Two fields use the TagView type and one uses
 * RoundImageView; bind handles them like any other view.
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
import com.lanvora.component.RoundImageView;
import com.lanvora.component.TagView;

public final class ActivityBuildLookOrderBinding implements ViewBinding {
  /**
   * The root view given to bind, exposed through getRoot; every public field below refers to a
   * view inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView baseDesc;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final TextView contactOffice;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TagView guarantee;

  @NonNull
  public final LinearLayout houseInfo;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final TextView lookDate;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneySymbol;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TagView rentDesc;

  @NonNull
  public final LinearLayout roomdesc;

  @NonNull
  public final LinearLayout selectHouseBar;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final LinearLayout timeBar;

  /**
   * Reachable only from bind, so its twenty-two arguments arrive already checked for null and in
   * the order bind passes them.
   */
  private ActivityBuildLookOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView baseDesc, @NonNull ConstraintLayout bkLy,
      @NonNull TextView contactOffice, @NonNull LinearLayout content,
      @NonNull TagView guarantee, @NonNull LinearLayout houseInfo, @NonNull TextView houseName,
      @NonNull RoundImageView img, @NonNull TextView locationTxt, @NonNull TextView lookDate,
      @NonNull TextView money, @NonNull TextView moneySymbol, @NonNull TextView name,
      @NonNull TextView phoneNumber, @NonNull TagView rentDesc, @NonNull LinearLayout roomdesc,
      @NonNull LinearLayout selectHouseBar, @NonNull TextView submitBtn,
      @NonNull LinearLayout tagContainer, @NonNull LinearLayout timeBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.baseDesc = baseDesc;
    this.bkLy = bkLy;
    this.contactOffice = contactOffice;
    this.content = content;
    this.guarantee = guarantee;
    this.houseInfo = houseInfo;
    this.houseName = houseName;
    this.img = img;
    this.locationTxt = locationTxt;
    this.lookDate = lookDate;
    this.money = money;
    this.moneySymbol = moneySymbol;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.rentDesc = rentDesc;
    this.roomdesc = roomdesc;
    this.selectHouseBar = selectHouseBar;
    this.submitBtn = submitBtn;
    this.tagContainer = tagContainer;
    this.timeBar = timeBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuildLookOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuildLookOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout
    // parameters, and addView below does the attaching, so a true flag with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_build_look_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuildLookOrderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor call and jumps to the error code
    // after it. id then still holds the ID of the lookup that failed.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.baseDesc;
      TextView baseDesc = ViewBindings.findChildViewById(rootView, id);
      if (baseDesc == null) {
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

      id = R.id.guarantee;
      // findChildViewById returns whatever view carries this ID, and the assignment casts it to
      // TagView. A view of another class under guarantee in the layout gives ClassCastException on
      // this line, not the missing-view message.
      TagView guarantee = ViewBindings.findChildViewById(rootView, id);
      if (guarantee == null) {
        break missingId;
      }

      id = R.id.houseInfo;
      LinearLayout houseInfo = ViewBindings.findChildViewById(rootView, id);
      if (houseInfo == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.img;
      // Typed as RoundImageView, so the view with ID img must be that class or a subclass for the
      // cast on assignment to pass.
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.locationTxt;
      TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.lookDate;
      TextView lookDate = ViewBindings.findChildViewById(rootView, id);
      if (lookDate == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first miss. If both money and name were
      // absent, money is checked first, so the message names money and name is never looked up.
      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.moneySymbol;
      TextView moneySymbol = ViewBindings.findChildViewById(rootView, id);
      if (moneySymbol == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.rentDesc;
      TagView rentDesc = ViewBindings.findChildViewById(rootView, id);
      if (rentDesc == null) {
        break missingId;
      }

      // Field and ID are both spelled roomdesc in lower case; a layout ID spelled differently
      // would not match this constant.
      id = R.id.roomdesc;
      LinearLayout roomdesc = ViewBindings.findChildViewById(rootView, id);
      if (roomdesc == null) {
        break missingId;
      }

      id = R.id.selectHouseBar;
      LinearLayout selectHouseBar = ViewBindings.findChildViewById(rootView, id);
      if (selectHouseBar == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.timeBar;
      LinearLayout timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-one children are found, so a wrong
      // root type surfaces only when the children are present.
      return new ActivityBuildLookOrderBinding((LinearLayout) rootView, backBtn, baseDesc, bkLy,
          contactOffice, content, guarantee, houseInfo, houseName, img, locationTxt, lookDate,
          money, moneySymbol, name, phoneNumber, rentDesc, roomdesc, selectHouseBar, submitBtn,
          tagContainer, timeBar);
    }
    // getResourceName gives the full name, for example <package>:id/timeBar, and concat appends it
    // to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
