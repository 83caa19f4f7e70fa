/*
 * Binds the item_write_evaluta layout, a form-like row with seventeen typed child fields: two
 * RateBar views, an avatar ImageView, two RadioGroups, six RadioButtons, three LinearLayout bars
 * and three TextViews including submitBtn. Both RadioGroup and RadioButton views are exposed, so
 * callers can read a group or address a single button directly. As in the other bindings, inflate
 * leads into bind, and bind refuses to build an instance unless all seventeen children are
 * present, so every field is non-null once an object exists.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.lanvora.component.RateBar;

public final class ItemWriteEvalutaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RateBar attribute;

  @NonNull
  public final ImageView avatar;

  /**
   * isLegal here is a RadioGroup, whereas the same ID in the read layout's binding is a TextView;
   * each binding types a field by its own layout.
   */
  @NonNull
  public final RadioGroup isLegal;

  @NonNull
  public final LinearLayout isLegalBar;

  @NonNull
  public final RadioButton isLegalIs;

  @NonNull
  public final RadioButton isLegalNot;

  @NonNull
  public final LinearLayout isOffLineBar;

  @NonNull
  public final LinearLayout isRealBar;

  @NonNull
  public final RadioGroup offLine;

  @NonNull
  public final RadioButton offLineIs;

  @NonNull
  public final RadioButton offLineNot;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final RateBar professional;

  @NonNull
  public final RadioButton realHouseIs;

  @NonNull
  public final RadioButton realHouseNot;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView userName;

  /**
   * Eighteen positional arguments, with runs of same-typed RadioButtons and LinearLayouts;
   * reordering fields without matching the call in bind would swap views silently, since the
   * compiler cannot tell them apart.
   */
  private ItemWriteEvalutaBinding(@NonNull LinearLayout rootView, @NonNull RateBar attribute,
      @NonNull ImageView avatar, @NonNull RadioGroup isLegal, @NonNull LinearLayout isLegalBar,
      @NonNull RadioButton isLegalIs, @NonNull RadioButton isLegalNot,
      @NonNull LinearLayout isOffLineBar, @NonNull LinearLayout isRealBar,
      @NonNull RadioGroup offLine, @NonNull RadioButton offLineIs, @NonNull RadioButton offLineNot,
      @NonNull TextView phoneNumber, @NonNull RateBar professional,
      @NonNull RadioButton realHouseIs, @NonNull RadioButton realHouseNot,
      @NonNull TextView submitBtn, @NonNull TextView userName) {
    this.rootView = rootView;
    this.attribute = attribute;
    this.avatar = avatar;
    this.isLegal = isLegal;
    this.isLegalBar = isLegalBar;
    this.isLegalIs = isLegalIs;
    this.isLegalNot = isLegalNot;
    this.isOffLineBar = isOffLineBar;
    this.isRealBar = isRealBar;
    this.offLine = offLine;
    this.offLineIs = offLineIs;
    this.offLineNot = offLineNot;
    this.phoneNumber = phoneNumber;
    this.professional = professional;
    this.realHouseIs = realHouseIs;
    this.realHouseNot = realHouseNot;
    this.submitBtn = submitBtn;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWriteEvalutaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWriteEvalutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the view is added afterwards, which
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_write_evaluta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWriteEvalutaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run in field order from attribute to userName, and the first missing view ends the
      // search, leaving id at that view's ID.
      id = R.id.attribute;
      RateBar attribute = ViewBindings.findChildViewById(rootView, id);
      if (attribute == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.isLegal;
      RadioGroup isLegal = ViewBindings.findChildViewById(rootView, id);
      if (isLegal == null) {
        break missingId;
      }

      id = R.id.isLegalBar;
      LinearLayout isLegalBar = ViewBindings.findChildViewById(rootView, id);
      if (isLegalBar == null) {
        break missingId;
      }

      // Each radio button is looked up on its own, so a layout that keeps its group but drops a
      // button still fails bind.
      id = R.id.isLegalIs;
      RadioButton isLegalIs = ViewBindings.findChildViewById(rootView, id);
      if (isLegalIs == null) {
        break missingId;
      }

      id = R.id.isLegalNot;
      RadioButton isLegalNot = ViewBindings.findChildViewById(rootView, id);
      if (isLegalNot == null) {
        break missingId;
      }

      id = R.id.isOffLineBar;
      LinearLayout isOffLineBar = ViewBindings.findChildViewById(rootView, id);
      if (isOffLineBar == null) {
        break missingId;
      }

      id = R.id.isRealBar;
      LinearLayout isRealBar = ViewBindings.findChildViewById(rootView, id);
      if (isRealBar == null) {
        break missingId;
      }

      id = R.id.offLine;
      RadioGroup offLine = ViewBindings.findChildViewById(rootView, id);
      if (offLine == null) {
        break missingId;
      }

      id = R.id.offLineIs;
      RadioButton offLineIs = ViewBindings.findChildViewById(rootView, id);
      if (offLineIs == null) {
        break missingId;
      }

      id = R.id.offLineNot;
      RadioButton offLineNot = ViewBindings.findChildViewById(rootView, id);
      if (offLineNot == null) {
        break missingId;
      }

      // phoneNumber uses the same ID as the popup user list binding; R.id values are shared across
      // layouts, and the lookup searches only under this root.
      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.professional;
      RateBar professional = ViewBindings.findChildViewById(rootView, id);
      if (professional == null) {
        break missingId;
      }

      id = R.id.realHouseIs;
      RadioButton realHouseIs = ViewBindings.findChildViewById(rootView, id);
      if (realHouseIs == null) {
        break missingId;
      }

      id = R.id.realHouseNot;
      RadioButton realHouseNot = ViewBindings.findChildViewById(rootView, id);
      if (realHouseNot == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root cast to LinearLayout throws
      // ClassCastException if the layout's top view changes type.
      return new ItemWriteEvalutaBinding((LinearLayout) rootView, attribute, avatar, isLegal,
          isLegalBar, isLegalIs, isLegalNot, isOffLineBar, isRealBar, offLine, offLineIs, offLineNot,
          phoneNumber, professional, realHouseIs, realHouseNot, submitBtn, userName);
    }
    // Example: with realHouseNot absent, the lookups for submitBtn and userName never run and the
    // message carries the resource name of realHouseNot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
