/*
 * Wraps the popup_purchase_status layout, a LinearLayout root with six TextView children held as
 * final fields. inflate builds the tree and delegates to bind, which looks up each id in turn and
 * returns an instance only when all six are found. If any is missing, bind throws a
 * NullPointerException naming the first absent id.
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

public final class PopupPurchaseStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allBtn;

  @NonNull
  public final TextView failBtn;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final TextView waitConfirmBtn;

  @NonNull
  public final TextView waitPayBtn;

  @NonNull
  public final TextView waitTransferNTFBtn;

  /**
   * All six view parameters are TextViews, so this order and the argument order in bind must stay
   * identical or fields bind to the wrong views without a compile error.
   */
  private PopupPurchaseStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView allBtn,
      @NonNull TextView failBtn, @NonNull TextView finishBtn, @NonNull TextView waitConfirmBtn,
      @NonNull TextView waitPayBtn, @NonNull TextView waitTransferNTFBtn) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.failBtn = failBtn;
    this.finishBtn = finishBtn;
    this.waitConfirmBtn = waitConfirmBtn;
    this.waitPayBtn = waitPayBtn;
    this.waitTransferNTFBtn = waitTransferNTFBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPurchaseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPurchaseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root and not parent; the manual addView
    // below performs the attach when requested.
    View root = inflater.inflate(R.layout.popup_purchase_status, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPurchaseStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each assignment to id comes before its lookup, so the first failure leaves id naming that
    // child; with waitPayBtn absent the block exits holding R.id.waitPayBtn.
    missingId: {
      id = R.id.allBtn;
      TextView allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.failBtn;
      TextView failBtn = ViewBindings.findChildViewById(rootView, id);
      if (failBtn == null) {
        break missingId;
      }

      id = R.id.finishBtn;
      TextView finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.waitConfirmBtn;
      TextView waitConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (waitConfirmBtn == null) {
        break missingId;
      }

      id = R.id.waitPayBtn;
      TextView waitPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (waitPayBtn == null) {
        break missingId;
      }

      id = R.id.waitTransferNTFBtn;
      TextView waitTransferNTFBtn = ViewBindings.findChildViewById(rootView, id);
      if (waitTransferNTFBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout; it runs
      // only after all six children were found.
      return new PopupPurchaseStatusBinding((LinearLayout) rootView, allBtn, failBtn, finishBtn,
          waitConfirmBtn, waitPayBtn, waitTransferNTFBtn);
    }
    // getResourceName supplies the readable package:type/entry name of the missing id, such as
    // com.lanvora:id/waitPayBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
