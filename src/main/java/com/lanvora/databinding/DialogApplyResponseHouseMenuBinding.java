/*
 * Binds the dialog_apply_response_house_menu layout, a LinearLayout root with two TextViews,
 * applyBtn and lookEstateDetail. Both inflate overloads end in bind, which finds applyBtn and then
 * lookEstateDetail by id and builds the instance only when both are present. A missing child ends
 * binding with a NullPointerException carrying that id's resource name.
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

public final class DialogApplyResponseHouseMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final TextView lookEstateDetail;

  private DialogApplyResponseHouseMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyBtn, @NonNull TextView lookEstateDetail) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.lookEstateDetail = lookEstateDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyResponseHouseMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyResponseHouseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it. Adding
    // happens below only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_apply_response_house_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyResponseHouseMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.applyBtn;
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.lookEstateDetail;
      TextView lookEstateDetail = ViewBindings.findChildViewById(rootView, id);
      if (lookEstateDetail == null) {
        break missingId;
      }

      // Both lookups succeeded. This cast requires the root to be a LinearLayout.
      return new DialogApplyResponseHouseMenuBinding((LinearLayout) rootView, applyBtn,
          lookEstateDetail);
    }
    // id names the first failed lookup. A missing applyBtn is reported even if lookEstateDetail is
    // also missing, because the second lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
