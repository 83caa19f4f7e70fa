/*
 * Maps R.layout.estate_item onto a holder with its LinearLayout root and two TextViews,
 * developerName and estateName. The inflate overloads create the view and delegate to bind. bind
 * finds both TextViews by id before building the holder, so a holder always has both. When a view
 * is absent, bind throws NullPointerException naming that view's resource id.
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

public final class EstateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView developerName;

  @NonNull
  public final TextView estateName;

  private EstateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView developerName,
      @NonNull TextView estateName) {
    this.rootView = rootView;
    this.developerName = developerName;
    this.estateName = estateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EstateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach is false so the inflated root comes back, and
    // the optional addView attaches it. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.estate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstateItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // developerName is checked before estateName. If developerName is missing, the message ends in
    // id/developerName even when estateName is absent too.
    missingId: {
      id = R.id.developerName;
      TextView developerName = ViewBindings.findChildViewById(rootView, id);
      if (developerName == null) {
        break missingId;
      }

      id = R.id.estateName;
      TextView estateName = ViewBindings.findChildViewById(rootView, id);
      if (estateName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new EstateItemBinding((LinearLayout) rootView, developerName, estateName);
    }
    // Reached only through a break. getResourceName yields a name such as package:id/estateName,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
