/*
 * Wraps the popup_price_select layout, a LinearLayout root holding two EditText fields, eight
 * TextViews named price1 to price8, a LinearLayout resetBtn and a TextView sureBtn. inflate
 * creates the tree and passes its root to bind, which finds each child by id in declaration order
 * and builds the instance only when every one exists. The first missing id ends binding with a
 * NullPointerException that names it, so no field of a returned instance is null.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

/**
 * Its fields mix EditText, TextView and LinearLayout, so each child's type in the layout must
 * match the type bind assigns it to.
 */
public final class PopupPriceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText maxPrice;

  @NonNull
  public final EditText minPrice;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price3;

  @NonNull
  public final TextView price4;

  @NonNull
  public final TextView price5;

  @NonNull
  public final TextView price6;

  @NonNull
  public final TextView price7;

  @NonNull
  public final TextView price8;

  @NonNull
  public final LinearLayout resetBtn;

  @NonNull
  public final TextView sureBtn;

  /**
   * price1 to price8 share one type and sit in sequence, so a shifted argument in bind's call
   * would compile and bind each field to its neighbour's view.
   */
  private PopupPriceSelectBinding(@NonNull LinearLayout rootView, @NonNull EditText maxPrice,
      @NonNull EditText minPrice, @NonNull TextView price1, @NonNull TextView price2,
      @NonNull TextView price3, @NonNull TextView price4, @NonNull TextView price5,
      @NonNull TextView price6, @NonNull TextView price7, @NonNull TextView price8,
      @NonNull LinearLayout resetBtn, @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.price4 = price4;
    this.price5 = price5;
    this.price6 = price6;
    this.price7 = price7;
    this.price8 = price8;
    this.resetBtn = resetBtn;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPriceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPriceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root itself; with true it would return
    // parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.popup_price_select, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPriceSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves it at the failing child; if price5 is
    // missing, id equals R.id.price5 and price6 onward are never searched.
    missingId: {
      id = R.id.maxPrice;
      // findChildViewById is generic and takes its return type from this local, so a view with
      // this id that is not an EditText fails with ClassCastException here rather than reporting a
      // missing id.
      EditText maxPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.minPrice;
      EditText minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.price3;
      TextView price3 = ViewBindings.findChildViewById(rootView, id);
      if (price3 == null) {
        break missingId;
      }

      id = R.id.price4;
      TextView price4 = ViewBindings.findChildViewById(rootView, id);
      if (price4 == null) {
        break missingId;
      }

      id = R.id.price5;
      TextView price5 = ViewBindings.findChildViewById(rootView, id);
      if (price5 == null) {
        break missingId;
      }

      id = R.id.price6;
      TextView price6 = ViewBindings.findChildViewById(rootView, id);
      if (price6 == null) {
        break missingId;
      }

      id = R.id.price7;
      TextView price7 = ViewBindings.findChildViewById(rootView, id);
      if (price7 == null) {
        break missingId;
      }

      id = R.id.price8;
      TextView price8 = ViewBindings.findChildViewById(rootView, id);
      if (price8 == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      LinearLayout resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // Reached only once all twelve children were found; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new PopupPriceSelectBinding((LinearLayout) rootView, maxPrice, minPrice, price1, price2,
          price3, price4, price5, price6, price7, price8, resetBtn, sureBtn);
    }
    // The numeric id becomes a package:type/entry name, such as com.lanvora:id/price5, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
