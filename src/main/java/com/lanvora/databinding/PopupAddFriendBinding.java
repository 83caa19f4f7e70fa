/*
 * Binds the popup_add_friend layout, a LinearLayout root holding the qrCodeBtn and txtBtn
 * TextViews. Callers either inflate the layout or pass an existing tree to bind, which finds both
 * views before the private constructor stores them.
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

public final class PopupAddFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qrCodeBtn;

  @NonNull
  public final TextView txtBtn;

  private PopupAddFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView qrCodeBtn,
      @NonNull TextView txtBtn) {
    this.rootView = rootView;
    this.qrCodeBtn = qrCodeBtn;
    this.txtBtn = txtBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block leaves id on the ID that failed, and the code after the block
    // reports it. If both views are missing, only qrCodeBtn is named, because it is checked first.
    missingId: {
      id = R.id.qrCodeBtn;
      TextView qrCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBtn == null) {
        break missingId;
      }

      id = R.id.txtBtn;
      TextView txtBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws a ClassCastException here
      // instead of the missing-ID exception.
      return new PopupAddFriendBinding((LinearLayout) rootView, qrCodeBtn, txtBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
