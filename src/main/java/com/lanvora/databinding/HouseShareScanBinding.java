/*
 * Holds the views of R.layout.house_share_scan: a ConstraintLayout root with an ImageView img, a
 * TextView money and a LinearLayout roomdesc. Both inflate overloads inflate the layout and pass
 * it to bind. bind searches for each child by id and returns a holder only when all three are
 * present. When one is missing, it throws NullPointerException with the first missing id's
 * resource name.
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

public final class HouseShareScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView money;

  @NonNull
  public final LinearLayout roomdesc;

  private HouseShareScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView money, @NonNull LinearLayout roomdesc) {
    this.rootView = rootView;
    this.img = img;
    this.money = money;
    this.roomdesc = roomdesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseShareScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseShareScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false returns the ConstraintLayout root with
    // parent-suited layout params. addView below attaches it on request, which needs parent
    // non-null.
    View root = inflater.inflate(R.layout.house_share_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseShareScanBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Lookups go img, money, roomdesc, and the first null result ends the block. For example, with
    // money missing, roomdesc is never looked up and the message ends in id/money.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.roomdesc;
      LinearLayout roomdesc = ViewBindings.findChildViewById(rootView, id);
      if (roomdesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given view is a ConstraintLayout.
      return new HouseShareScanBinding((ConstraintLayout) rootView, img, money, roomdesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
