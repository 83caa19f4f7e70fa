/*
 * Wraps one inflated item_house_purchase view tree and exposes its eleven child views as typed
 * fields, so callers reach them without repeated lookups. Every instance comes from bind, either
 * called directly on an existing root or reached through inflate, which inflates the layout first
 * and then calls bind. bind looks up each required child under the root and stops at the first one
 * missing by throwing; otherwise it hands all of them to the private constructor. After that the
 * object only holds final references, so its fields stay tied to the one view tree they were found
 * in.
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
import com.lanvora.component.TagView;

/**
 * Only bind can create an instance, and it checks every child first, so no field is ever null once
 * an object exists.
 */
public final class ItemHousePurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final TextView estateName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView layout;

  @NonNull
  public final LinearLayout locationBar;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView roomNO;

  @NonNull
  public final LinearLayout roomdesc;

  /**
   * Typed as TagView here, so the view carrying this id in item_house_purchase must be a TagView
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TagView statusView;

  @NonNull
  public final LinearLayout tagContainer;

  private ItemHousePurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyBtn,
      @NonNull TextView estateName, @NonNull ImageView img, @NonNull TextView layout,
      @NonNull LinearLayout locationBar, @NonNull TextView locationName, @NonNull TextView money,
      @NonNull TextView roomNO, @NonNull LinearLayout roomdesc, @NonNull TagView statusView,
      @NonNull LinearLayout tagContainer) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.estateName = estateName;
    this.img = img;
    this.layout = layout;
    this.locationBar = locationBar;
    this.locationName = locationName;
    this.money = money;
    this.roomNO = roomNO;
    this.roomdesc = roomdesc;
    this.statusView = statusView;
    this.tagContainer = tagContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHousePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and then adds the root by hand; passing parent still lets
   * the inflater build layout params for the root from it. parent must be non-null whenever
   * attachToParent is true, because it is dereferenced below.
   */
  @NonNull
  public static ItemHousePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHousePurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.applyBtn;
      // Lookups run in this fixed order, so if both img and money are absent the exception names
      // img, the earlier one.
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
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

      id = R.id.locationBar;
      LinearLayout locationBar = ViewBindings.findChildViewById(rootView, id);
      if (locationBar == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.roomNO;
      TextView roomNO = ViewBindings.findChildViewById(rootView, id);
      if (roomNO == null) {
        break missingId;
      }

      id = R.id.roomdesc;
      LinearLayout roomdesc = ViewBindings.findChildViewById(rootView, id);
      if (roomdesc == null) {
        break missingId;
      }

      id = R.id.statusView;
      TagView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException instead of the missing-view error.
      return new ItemHousePurchaseBinding((ConstraintLayout) rootView, applyBtn, estateName, img,
          layout, locationBar, locationName, money, roomNO, roomdesc, statusView, tagContainer);
    }
    // getResourceName gives package:type/entry, so the message reads like "Missing required view
    // with ID: com.lanvora:id/applyBtn". A layout that drops a view fails here, not at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
