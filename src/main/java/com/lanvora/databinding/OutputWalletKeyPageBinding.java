/*
 * Binds output_wallet_key_page to typed view references. Both inflate overloads build the tree and
 * pass its root to bind. bind finds a Button with ID btn_copy and a TextView with ID privateKey
 * and hands them to the private constructor with the root. The root must be a LinearLayout, and a
 * missing child makes bind throw a NullPointerException naming it.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class OutputWalletKeyPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final TextView privateKey;

  private OutputWalletKeyPageBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull TextView privateKey) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.privateKey = privateKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutputWalletKeyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutputWalletKeyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off here so the returned view is the layout root. A non-null parent is needed
    // below if attachToParent is true.
    View root = inflater.inflate(R.layout.output_wallet_key_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutputWalletKeyPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The resource ID is btn_copy, while the field is btnCopy.
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.privateKey;
      TextView privateKey = ViewBindings.findChildViewById(rootView, id);
      if (privateKey == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new OutputWalletKeyPageBinding((LinearLayout) rootView, btnCopy, privateKey);
    }
    // Example: if btn_copy is found but privateKey is not, id holds R.id.privateKey, and the
    // message ends with a resource name ending in id/privateKey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
