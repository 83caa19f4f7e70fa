/*
 * Binds the popup_house_confirm_status layout: a LinearLayout root with six TextViews, the
 * capitalised ConfirmFailed, Confirmed, WaitAudit, WaitConfirm and WaitConfirmTxFinish plus
 * allBtn. inflate produces the tree, and bind finds each view through the R.id entry of the same
 * name. bind then hands the views to the private constructor, which only stores them. No state is
 * kept beyond these references.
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

public final class PopupHouseConfirmStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields, and the checks in bind, follow the order ConfirmFailed, Confirmed, WaitAudit,
   * WaitConfirm, WaitConfirmTxFinish, allBtn. That is the order in which a missing view gets
   * reported.
   */
  @NonNull
  public final TextView ConfirmFailed;

  @NonNull
  public final TextView Confirmed;

  @NonNull
  public final TextView WaitAudit;

  @NonNull
  public final TextView WaitConfirm;

  @NonNull
  public final TextView WaitConfirmTxFinish;

  @NonNull
  public final TextView allBtn;

  private PopupHouseConfirmStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ConfirmFailed, @NonNull TextView Confirmed, @NonNull TextView WaitAudit,
      @NonNull TextView WaitConfirm, @NonNull TextView WaitConfirmTxFinish,
      @NonNull TextView allBtn) {
    this.rootView = rootView;
    this.ConfirmFailed = ConfirmFailed;
    this.Confirmed = Confirmed;
    this.WaitAudit = WaitAudit;
    this.WaitConfirm = WaitConfirm;
    this.WaitConfirmTxFinish = WaitConfirmTxFinish;
    this.allBtn = allBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHouseConfirmStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the returned root is unattached and has no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHouseConfirmStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false even when a parent is given, so the inflater returns the layout root
    // that bind needs rather than the parent. A true attachToParent with a null parent throws on
    // the next line.
    View root = inflater.inflate(R.layout.popup_house_confirm_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHouseConfirmStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID being checked at each step. A break leaves it on the first missing view, for
    // example WaitAudit when both WaitAudit and allBtn are absent.
    missingId: {
      id = R.id.ConfirmFailed;
      TextView ConfirmFailed = ViewBindings.findChildViewById(rootView, id);
      if (ConfirmFailed == null) {
        break missingId;
      }

      id = R.id.Confirmed;
      TextView Confirmed = ViewBindings.findChildViewById(rootView, id);
      if (Confirmed == null) {
        break missingId;
      }

      id = R.id.WaitAudit;
      TextView WaitAudit = ViewBindings.findChildViewById(rootView, id);
      if (WaitAudit == null) {
        break missingId;
      }

      id = R.id.WaitConfirm;
      TextView WaitConfirm = ViewBindings.findChildViewById(rootView, id);
      if (WaitConfirm == null) {
        break missingId;
      }

      id = R.id.WaitConfirmTxFinish;
      TextView WaitConfirmTxFinish = ViewBindings.findChildViewById(rootView, id);
      if (WaitConfirmTxFinish == null) {
        break missingId;
      }

      id = R.id.allBtn;
      TextView allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      // This cast throws a ClassCastException for a root that is not a LinearLayout, even when all
      // six children exist.
      return new PopupHouseConfirmStatusBinding((LinearLayout) rootView, ConfirmFailed, Confirmed,
          WaitAudit, WaitConfirm, WaitConfirmTxFinish, allBtn);
    }
    // The resource lookup for the message runs only on the failure path, so a successful bind
    // never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
