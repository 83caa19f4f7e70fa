/*
 * Binds the popup_city_select layout, whose LinearLayout root holds three RecyclerViews (cityRy,
 * districtRy, streetRy), a resetBtn LinearLayout and a sureBtn TextView. The layout is either
 * inflated by inflate or supplied to bind directly. bind resolves every view by ID, and the
 * private constructor only stores the results. The binding sets no adapters or listeners, so
 * callers do that through the public fields.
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

public final class PopupCitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityRy;

  @NonNull
  public final RecyclerView districtRy;

  /**
   * resetBtn is a LinearLayout, not a Button, so the layout must declare that type or bind throws
   * a ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout resetBtn;

  @NonNull
  public final RecyclerView streetRy;

  @NonNull
  public final TextView sureBtn;

  private PopupCitySelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cityRy,
      @NonNull RecyclerView districtRy, @NonNull LinearLayout resetBtn,
      @NonNull RecyclerView streetRy, @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.cityRy = cityRy;
    this.districtRy = districtRy;
    this.resetBtn = resetBtn;
    this.streetRy = streetRy;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the popup's own root, which bind casts to
    // LinearLayout. Adding it to parent is left to the next line.
    View root = inflater.inflate(R.layout.popup_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCitySelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The first null breaks out with id naming that view, so the views
    // after it are neither checked nor reported.
    missingId: {
      id = R.id.cityRy;
      RecyclerView cityRy = ViewBindings.findChildViewById(rootView, id);
      if (cityRy == null) {
        break missingId;
      }

      id = R.id.districtRy;
      RecyclerView districtRy = ViewBindings.findChildViewById(rootView, id);
      if (districtRy == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      LinearLayout resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.streetRy;
      RecyclerView streetRy = ViewBindings.findChildViewById(rootView, id);
      if (streetRy == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The root cast still throws a
      // ClassCastException if the root is not a LinearLayout.
      return new PopupCitySelectBinding((LinearLayout) rootView, cityRy, districtRy, resetBtn,
          streetRy, sureBtn);
    }
    // This runs only after a break and resolves the failing ID to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
