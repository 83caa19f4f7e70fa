/*
 * Binds R.layout.house_consulting_service, a LinearLayout root with one TextView child,
 * consultBtn. The inflate overloads create the view and delegate to bind. bind finds consultBtn by
 * id and either returns the holder or throws NullPointerException naming the id. The
 * labelled-block pattern is used even though there is only one lookup, so the failure path matches
 * the bindings with several children.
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

public final class HouseConsultingServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consultBtn;

  private HouseConsultingServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consultBtn) {
    this.rootView = rootView;
    this.consultBtn = consultBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseConsultingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseConsultingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false returns the inflated LinearLayout with layout params
    // suited to that parent. A true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.house_consulting_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseConsultingServiceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // With a single lookup, id can only ever be R.id.consultBtn when the break is taken.
    missingId: {
      id = R.id.consultBtn;
      // consultBtn is typed TextView, so the view with this id only has to be a TextView, not a
      // Button.
      TextView consultBtn = ViewBindings.findChildViewById(rootView, id);
      if (consultBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a LinearLayout.
      return new HouseConsultingServiceBinding((LinearLayout) rootView, consultBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
