/*
 * Binds the five views of the activity_fill_multi_edit layout to typed, final fields under a
 * LinearLayout root. The inflate overloads create the tree from that layout and delegate to bind.
 * bind resolves each child by id and either returns a fully populated instance or throws naming
 * the first missing id. The private constructor runs only after every lookup succeeds, so no field
 * of a returned instance is ever null.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class ActivityFillMultiEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bkLy;

  /**
   * This is the platform EditText, not the EditView used by other layouts here, so the view under
   * R.id.content must be an EditText or a subclass, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wordTip;

  /**
   * sureBtn, title and wordTip are all TextView, so swapping their arguments still compiles but
   * binds the wrong views; keep the order matched to bind.
   */
  private ActivityFillMultiEditBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bkLy, @NonNull EditText content, @NonNull TextView sureBtn,
      @NonNull TextView title, @NonNull TextView wordTip) {
    this.rootView = rootView;
    this.bkLy = bkLy;
    this.content = content;
    this.sureBtn = sureBtn;
    this.title = title;
    this.wordTip = wordTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillMultiEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillMultiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must inflate to a LinearLayout, because bind casts it.
    View root = inflater.inflate(R.layout.activity_fill_multi_edit, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillMultiEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookups run in the order bkLy, content, sureBtn, title, wordTip. If both title and wordTip
    // are absent, only title is reported, because the first break skips the rest.
    missingId: {
      id = R.id.bkLy;
      ConstraintLayout bkLy = ViewBindings.findChildViewById(rootView, id);
      if (bkLy == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wordTip;
      TextView wordTip = ViewBindings.findChildViewById(rootView, id);
      if (wordTip == null) {
        break missingId;
      }

      return new ActivityFillMultiEditBinding((LinearLayout) rootView, bkLy, content, sureBtn,
          title, wordTip);
    }
    // getResourceName runs only here, turning the failed id into a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
