/*
 * Inflates or wraps the item_house_base_style_img layout, exposing its LinearLayout root, a
 * RecyclerView and a TextView. Both inflate overloads funnel into bind, which checks both children
 * before building the object, so the fields are usable as soon as it returns.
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

public final class ItemHouseBaseStyleImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView houseImgRy;

  @NonNull
  public final TextView imgName;

  private ItemHouseBaseStyleImgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView houseImgRy, @NonNull TextView imgName) {
    this.rootView = rootView;
    this.houseImgRy = houseImgRy;
    this.imgName = imgName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseBaseStyleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseBaseStyleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; the flag below decides
    // that, and a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_house_base_style_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseBaseStyleImgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookups run houseImgRy, then imgName. If both are absent, only houseImgRy is named in the
    // exception, because its break skips the second lookup.
    missingId: {
      id = R.id.houseImgRy;
      RecyclerView houseImgRy = ViewBindings.findChildViewById(rootView, id);
      if (houseImgRy == null) {
        break missingId;
      }

      id = R.id.imgName;
      TextView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ItemHouseBaseStyleImgBinding((LinearLayout) rootView, houseImgRy, imgName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
