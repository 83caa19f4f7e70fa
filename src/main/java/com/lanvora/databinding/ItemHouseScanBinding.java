/*
 * Binds the item_house_scan layout and mirrors the item_house_scan_2 binding field for field, with
 * a LinearLayout root. Callers get an instance from inflate or bind; bind walks the ten required
 * ids in order and either returns a fully populated binding or throws a NullPointerException with
 * the first missing id's resource name. Every field is final and set once, so the binding is only
 * valid for the view tree it was built from.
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
import com.lanvora.component.RoundImageView;
import com.lanvora.component.TagView;

/**
 * The root is the only view not looked up by id; it is the same object that was passed to bind.
 */
public final class ItemHouseScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseDesc;

  @NonNull
  public final TagView guarantee;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneySymbol;

  @NonNull
  public final TagView rentDesc;

  @NonNull
  public final LinearLayout roomdesc;

  @NonNull
  public final LinearLayout tagContainer;

  private ItemHouseScanBinding(@NonNull LinearLayout rootView, @NonNull TextView baseDesc,
      @NonNull TagView guarantee, @NonNull TextView houseName, @NonNull RoundImageView img,
      @NonNull TextView locationTxt, @NonNull TextView money, @NonNull TextView moneySymbol,
      @NonNull TagView rentDesc, @NonNull LinearLayout roomdesc, @NonNull LinearLayout tagContainer) {
    this.rootView = rootView;
    this.baseDesc = baseDesc;
    this.guarantee = guarantee;
    this.houseName = houseName;
    this.img = img;
    this.locationTxt = locationTxt;
    this.money = money;
    this.moneySymbol = moneySymbol;
    this.rentDesc = rentDesc;
    this.roomdesc = roomdesc;
    this.tagContainer = tagContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root,
   * and nothing is attached.
   */
  @NonNull
  public static ItemHouseScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root as the item itself, which is the
    // view bind must search under.
    View root = inflater.inflate(R.layout.item_house_scan, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseScanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.baseDesc;
      // ViewBindings.findChildViewById searches the views beneath rootView, so the root's own id
      // never matches here.
      TextView baseDesc = ViewBindings.findChildViewById(rootView, id);
      if (baseDesc == null) {
        break missingId;
      }

      id = R.id.guarantee;
      TagView guarantee = ViewBindings.findChildViewById(rootView, id);
      if (guarantee == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.img;
      // The assignment enforces the RoundImageView type; a plain ImageView under this id throws
      // ClassCastException.
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.locationTxt;
      TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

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

      id = R.id.rentDesc;
      TagView rentDesc = ViewBindings.findChildViewById(rootView, id);
      if (rentDesc == null) {
        break missingId;
      }

      id = R.id.roomdesc;
      LinearLayout roomdesc = ViewBindings.findChildViewById(rootView, id);
      if (roomdesc == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's top view has
      // another type.
      return new ItemHouseScanBinding((LinearLayout) rootView, baseDesc, guarantee, houseName, img,
          locationTxt, money, moneySymbol, rentDesc, roomdesc, tagContainer);
    }
    // The message carries the resource name, e.g. "Missing required view with ID:
    // com.lanvora:id/money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
