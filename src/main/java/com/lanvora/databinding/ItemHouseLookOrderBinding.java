/*
 * Inflates or wraps item_house_look_order, a layout with a ConstraintLayout root, and exposes
 * eight child views, one of them a TagView from the app's component package. Both inflate
 * overloads route through bind. It looks up every child in a fixed order and builds the object
 * only once all eight are found; otherwise it throws with the first absent id.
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

public final class ItemHouseLookOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView estateName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView layout;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final LinearLayout roomdesc;

  /**
   * Typed as the app's own TagView class, so the layout must place that class under
   * R.id.statusView.
   */
  @NonNull
  public final TagView statusView;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView time;

  /**
   * Private, so each instance comes from bind with all eight views already checked.
   */
  private ItemHouseLookOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView estateName, @NonNull ImageView img, @NonNull TextView layout,
      @NonNull TextView locationTxt, @NonNull LinearLayout roomdesc, @NonNull TagView statusView,
      @NonNull LinearLayout tagContainer, @NonNull TextView time) {
    this.rootView = rootView;
    this.estateName = estateName;
    this.img = img;
    this.layout = layout;
    this.locationTxt = locationTxt;
    this.roomdesc = roomdesc;
    this.statusView = statusView;
    this.tagContainer = tagContainer;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseLookOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is detached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseLookOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's root rather than parent, since bind
    // must receive the root; attaching is handled next.
    View root = inflater.inflate(R.layout.item_house_look_order, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseLookOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each break leaves this block with id set to the lookup that failed. For instance, if only
    // time is missing, all seven earlier lookups succeed and the exception names R.id.time.
    missingId: {
      id = R.id.estateName;
      TextView estateName = ViewBindings.findChildViewById(rootView, id);
      if (estateName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout;
      TextView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.locationTxt;
      TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.roomdesc;
      LinearLayout roomdesc = ViewBindings.findChildViewById(rootView, id);
      if (roomdesc == null) {
        break missingId;
      }

      id = R.id.statusView;
      // The view at statusView must be a com.lanvora.component.TagView, or the assignment throws
      // ClassCastException.
      TagView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHouseLookOrderBinding((ConstraintLayout) rootView, estateName, img, layout,
          locationTxt, roomdesc, statusView, tagContainer, time);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
