/*
 * Wraps the popup_rent_money_select layout, a LinearLayout root with seven TextViews named living1
 * to living7, a LinearLayout resetBtn and a TextView sureBtn. inflate builds the view tree and
 * passes the root to bind, which resolves each id in declaration order. bind returns an instance
 * only when all nine children are present; otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class PopupRentMoneySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView living1;

  @NonNull
  public final TextView living2;

  @NonNull
  public final TextView living3;

  @NonNull
  public final TextView living4;

  @NonNull
  public final TextView living5;

  @NonNull
  public final TextView living6;

  @NonNull
  public final TextView living7;

  /**
   * A LinearLayout rather than a TextView, so the layout's resetBtn must be a LinearLayout for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout resetBtn;

  @NonNull
  public final TextView sureBtn;

  /**
   * living1 to living7 share one type, so a shifted argument in bind's call would compile and map
   * each field onto a neighbouring view.
   */
  private PopupRentMoneySelectBinding(@NonNull LinearLayout rootView, @NonNull TextView living1,
      @NonNull TextView living2, @NonNull TextView living3, @NonNull TextView living4,
      @NonNull TextView living5, @NonNull TextView living6, @NonNull TextView living7,
      @NonNull LinearLayout resetBtn, @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.living1 = living1;
    this.living2 = living2;
    this.living3 = living3;
    this.living4 = living4;
    this.living5 = living5;
    this.living6 = living6;
    this.living7 = living7;
    this.resetBtn = resetBtn;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRentMoneySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params; the caller adds the root where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRentMoneySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root that bind must receive; the attach, if
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.popup_rent_money_select, parent, false);
    // Callers passing true must also pass a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRentMoneySelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is written before every lookup, so a break carries the failing child's id out; if living4
    // is missing, id equals R.id.living4 and the later five lookups are skipped.
    missingId: {
      id = R.id.living1;
      TextView living1 = ViewBindings.findChildViewById(rootView, id);
      if (living1 == null) {
        break missingId;
      }

      id = R.id.living2;
      TextView living2 = ViewBindings.findChildViewById(rootView, id);
      if (living2 == null) {
        break missingId;
      }

      id = R.id.living3;
      TextView living3 = ViewBindings.findChildViewById(rootView, id);
      if (living3 == null) {
        break missingId;
      }

      id = R.id.living4;
      TextView living4 = ViewBindings.findChildViewById(rootView, id);
      if (living4 == null) {
        break missingId;
      }

      id = R.id.living5;
      TextView living5 = ViewBindings.findChildViewById(rootView, id);
      if (living5 == null) {
        break missingId;
      }

      id = R.id.living6;
      TextView living6 = ViewBindings.findChildViewById(rootView, id);
      if (living6 == null) {
        break missingId;
      }

      id = R.id.living7;
      TextView living7 = ViewBindings.findChildViewById(rootView, id);
      if (living7 == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      // The generic lookup casts to this local's type, so a resetBtn view that is not a
      // LinearLayout throws ClassCastException here instead of being reported as missing.
      LinearLayout resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PopupRentMoneySelectBinding((LinearLayout) rootView, living1, living2, living3,
          living4, living5, living6, living7, resetBtn, sureBtn);
    }
    // getResourceName converts the failing id into a package:type/entry string such as
    // com.lanvora:id/living4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
