/*
 * Binds my_house_audit_layout to typed view references. Both inflate overloads build the tree and
 * pass its root to bind. bind finds an emptyTip LinearLayout, a houseList RecyclerView, a
 * SmartRefreshLayout named refresh and a selectBtn TextView, then hands them with the root to the
 * private constructor. The root must be a LinearLayout, and the first required ID that is not
 * found ends bind with a NullPointerException naming it.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MyHouseAuditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyTip;

  @NonNull
  public final RecyclerView houseList;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView selectBtn;

  private MyHouseAuditLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyTip,
      @NonNull RecyclerView houseList, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView selectBtn) {
    this.rootView = rootView;
    this.emptyTip = emptyTip;
    this.houseList = houseList;
    this.refresh = refresh;
    this.selectBtn = selectBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHouseAuditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHouseAuditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root rather than the parent. The parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.my_house_audit_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so callers that attach must supply a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHouseAuditLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves the block with id set to the lookup that returned null, skipping the
    // constructor.
    missingId: {
      id = R.id.emptyTip;
      LinearLayout emptyTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.houseList;
      RecyclerView houseList = ViewBindings.findChildViewById(rootView, id);
      if (houseList == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.selectBtn;
      TextView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout and throws ClassCastException
      // otherwise, even after all four IDs were found.
      return new MyHouseAuditLayoutBinding((LinearLayout) rootView, emptyTip, houseList, refresh,
          selectBtn);
    }
    // Example: if emptyTip is found but houseList is not, id holds R.id.houseList and the message
    // ends with a resource name ending in id/houseList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
