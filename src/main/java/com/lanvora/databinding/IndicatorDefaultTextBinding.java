/*
 * Binds R.layout.indicator_default_text, a layout consisting of a single TextView root with no
 * bound children. The inflate overloads create that TextView and pass it to bind, which
 * null-checks and casts it.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvora.R;

public final class IndicatorDefaultTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private IndicatorDefaultTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorDefaultTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorDefaultTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attach stays false so the TextView is returned.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.indicator_default_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorDefaultTextBinding bind(@NonNull View rootView) {
    // A null view is rejected with the message rootView. With no children there is no missing-id
    // path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new IndicatorDefaultTextBinding((TextView) rootView);
  }
}
