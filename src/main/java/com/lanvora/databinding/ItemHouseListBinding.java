/*
 * Inflates or wraps the item_house_list layout, whose root is a ConstraintLayout, and exposes nine
 * child views: six TextViews, an ImageView and two LinearLayouts. Both inflate overloads route
 * through bind. It resolves all nine in a fixed order and builds the object only when each one is
 * found, so code filling a row can use every field directly.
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

public final class ItemHouseListBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView estateName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView layout;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final TextView money;

  @NonNull
  public final LinearLayout roomdesc;

  @NonNull
  public final LinearLayout tagContainer;

  /**
   * Private; bind is the only caller, and it passes only views it has checked for null.
   */
  private ItemHouseListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyBtn,
      @NonNull TextView area, @NonNull TextView estateName, @NonNull ImageView img,
      @NonNull TextView layout, @NonNull TextView locationTxt, @NonNull TextView money,
      @NonNull LinearLayout roomdesc, @NonNull LinearLayout tagContainer) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.area = area;
    this.estateName = estateName;
    this.img = img;
    this.layout = layout;
    this.locationTxt = locationTxt;
    this.money = money;
    this.roomdesc = roomdesc;
    this.tagContainer = tagContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root. With true it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_house_list, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // id always holds the id of the latest lookup, so after a break it names the view that was
    // absent.
    missingId: {
      id = R.id.applyBtn;
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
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

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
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

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemHouseListBinding((ConstraintLayout) rootView, applyBtn, area, estateName, img,
          layout, locationTxt, money, roomdesc, tagContainer);
    }
    // Example: if applyBtn through locationTxt are found but money is absent, id is R.id.money and
    // the message ends in its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
