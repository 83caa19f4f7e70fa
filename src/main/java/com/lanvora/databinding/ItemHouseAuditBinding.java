/*
 * Binds the item_house_audit layout, whose root is a ConstraintLayout, to seven typed children:
 * four TextViews, an ImageView, a LinearLayout and the project's TagView. The inflate overloads
 * build the tree and pass it to bind. bind looks up each child in field order and throws, naming
 * the first one that is absent. Otherwise it builds the holder with every reference filled.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.lanvora.component.TagView;

public final class ItemHouseAuditBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other bindings here, this root is a ConstraintLayout, so
   * getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmTag;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView estateName;

  @NonNull
  public final ImageView houseImage;

  @NonNull
  public final LinearLayout locationBar;

  @NonNull
  public final TextView locationName;

  /**
   * TagView is the project's own component class, not a platform widget.
   */
  @NonNull
  public final TagView statusView;

  private ItemHouseAuditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmTag,
      @NonNull TextView descView, @NonNull TextView estateName, @NonNull ImageView houseImage,
      @NonNull LinearLayout locationBar, @NonNull TextView locationName,
      @NonNull TagView statusView) {
    this.rootView = rootView;
    this.confirmTag = confirmTag;
    this.descView = descView;
    this.estateName = estateName;
    this.houseImage = houseImage;
    this.locationBar = locationBar;
    this.locationName = locationName;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params during inflation; the addView below attaches
    // the view, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_house_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseAuditBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that child's id.
    int id;
    missingId: {
      id = R.id.confirmTag;
      // Lookups run in field order, so when several children are missing the message names the
      // earliest; if descView and statusView are both absent, it reports descView.
      TextView confirmTag = ViewBindings.findChildViewById(rootView, id);
      if (confirmTag == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.estateName;
      TextView estateName = ViewBindings.findChildViewById(rootView, id);
      if (estateName == null) {
        break missingId;
      }

      id = R.id.houseImage;
      ImageView houseImage = ViewBindings.findChildViewById(rootView, id);
      if (houseImage == null) {
        break missingId;
      }

      id = R.id.locationBar;
      LinearLayout locationBar = ViewBindings.findChildViewById(rootView, id);
      if (locationBar == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.statusView;
      // A view under this id that is not a TagView causes ClassCastException at this assignment
      // instead of the missing-view message.
      TagView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ItemHouseAuditBinding((ConstraintLayout) rootView, confirmTag, descView,
          estateName, houseImage, locationBar, locationName, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
