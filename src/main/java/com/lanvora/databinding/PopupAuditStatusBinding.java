/*
 * Binds the popup_audit_status layout: a LinearLayout root with three TextViews, allBtn, refuseBtn
 * and waitBtn. inflate creates the tree and passes it to bind, which finds each view by ID and
 * only then calls the private constructor. The binding holds no other state.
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

public final class PopupAuditStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allBtn;

  @NonNull
  public final TextView refuseBtn;

  @NonNull
  public final TextView waitBtn;

  /**
   * Only bind calls this, and only after all three views were found, so no argument is null.
   */
  private PopupAuditStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView allBtn,
      @NonNull TextView refuseBtn, @NonNull TextView waitBtn) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.refuseBtn = refuseBtn;
    this.waitBtn = waitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAuditStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAuditStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done on the next line so bind
    // receives the layout's own root, and an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_audit_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAuditStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id before its lookup. A null result breaks out with id still set, so
    // the exception below names the first absent view in the order allBtn, refuseBtn, waitBtn.
    missingId: {
      id = R.id.allBtn;
      TextView allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.refuseBtn;
      TextView refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
        break missingId;
      }

      id = R.id.waitBtn;
      TextView waitBtn = ViewBindings.findChildViewById(rootView, id);
      if (waitBtn == null) {
        break missingId;
      }

      return new PopupAuditStatusBinding((LinearLayout) rootView, allBtn, refuseBtn, waitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
