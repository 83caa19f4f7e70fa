/*
 * Inflates or wraps the item_house_base_info layout and exposes its root LinearLayout plus nine
 * TextView children as final fields. Both inflate overloads end in bind, which finds every child
 * by id once, so callers can set text on the fields without further lookups. A missing child, or a
 * root of another type, makes bind throw instead of returning a partial object.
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

public final class ItemHouseBaseInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once by the constructor with a view that bind has already
   * checked for null.
   */
  @NonNull
  public final TextView area;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView decorateName;

  @NonNull
  public final TextView developerName;

  @NonNull
  public final TextView direct;

  @NonNull
  public final TextView estateName;

  @NonNull
  public final TextView floorNumber;

  @NonNull
  public final TextView livingRoomNum;

  @NonNull
  public final TextView roomNo;

  private ItemHouseBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull TextView city, @NonNull TextView decorateName, @NonNull TextView developerName,
      @NonNull TextView direct, @NonNull TextView estateName, @NonNull TextView floorNumber,
      @NonNull TextView livingRoomNum, @NonNull TextView roomNo) {
    this.rootView = rootView;
    this.area = area;
    this.city = city;
    this.decorateName = decorateName;
    this.developerName = developerName;
    this.direct = direct;
    this.estateName = estateName;
    this.floorNumber = floorNumber;
    this.livingRoomNum = livingRoomNum;
    this.roomNo = roomNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the layout params are built for it. Passing false keeps the return
    // value as the layout's own root, which bind needs; attaching happens below.
    View root = inflater.inflate(R.layout.item_house_base_info, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so attaching needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseBaseInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // If all nine resolve, the return below leaves the method and the throw is never reached.
    missingId: {
      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.decorateName;
      TextView decorateName = ViewBindings.findChildViewById(rootView, id);
      if (decorateName == null) {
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

      id = R.id.floorNumber;
      TextView floorNumber = ViewBindings.findChildViewById(rootView, id);
      if (floorNumber == null) {
        break missingId;
      }

      id = R.id.livingRoomNum;
      TextView livingRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (livingRoomNum == null) {
        break missingId;
      }

      id = R.id.roomNo;
      TextView roomNo = ViewBindings.findChildViewById(rootView, id);
      if (roomNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemHouseBaseInfoBinding((LinearLayout) rootView, area, city, decorateName,
          developerName, direct, estateName, floorNumber, livingRoomNum, roomNo);
    }
    // Example: if area resolves but city does not, id is R.id.city and the message carries its
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
