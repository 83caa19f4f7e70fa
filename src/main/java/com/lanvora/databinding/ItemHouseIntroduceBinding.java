/*
 * Inflates or wraps item_house_introduce and exposes its LinearLayout root, a TextView and a
 * GridLayout. Both inflate overloads end in bind, which finds both children by id and throws if
 * either is missing, so a returned object never has a null field.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class ItemHouseIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView houseDesc;

  /**
   * Typed as GridLayout, so the assignment in bind throws ClassCastException if the view under
   * this id is of another type.
   */
  @NonNull
  public final GridLayout imgContainer;

  private ItemHouseIntroduceBinding(@NonNull LinearLayout rootView, @NonNull TextView houseDesc,
      @NonNull GridLayout imgContainer) {
    this.rootView = rootView;
    this.houseDesc = houseDesc;
    this.imgContainer = imgContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching. A true flag with a null parent
    // makes addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_house_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseIntroduceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A missing houseDesc is reported before imgContainer is searched at all, since each break
    // skips the remaining lookups.
    missingId: {
      id = R.id.houseDesc;
      TextView houseDesc = ViewBindings.findChildViewById(rootView, id);
      if (houseDesc == null) {
        break missingId;
      }

      id = R.id.imgContainer;
      GridLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      return new ItemHouseIntroduceBinding((LinearLayout) rootView, houseDesc, imgContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
