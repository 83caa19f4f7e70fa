/*
 * Binds the item_estate_info layout, whose only required child is the buildDate TextView under a
 * LinearLayout root. inflate builds the tree, and bind looks up that child and throws with its
 * resource name when it is absent.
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

public final class ItemEstateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buildDate;

  private ItemEstateInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView buildDate) {
    this.rootView = rootView;
    this.buildDate = buildDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEstateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEstateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the next line attaches the view and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.item_estate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEstateInfoBinding bind(@NonNull View rootView) {
    // On a missing child, leave the block and report that child's id.
    int id;
    missingId: {
      id = R.id.buildDate;
      TextView buildDate = ViewBindings.findChildViewById(rootView, id);
      if (buildDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ItemEstateInfoBinding((LinearLayout) rootView, buildDate);
    }
    // Reached only through the break, with id still holding R.id.buildDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
