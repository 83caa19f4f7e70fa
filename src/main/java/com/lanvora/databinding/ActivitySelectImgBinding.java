/*
 * Wraps activity_select_img, whose root is a ScrollView rather than a LinearLayout. It exposes an
 * ImageView, a header ConstraintLayout, a FlowLayout from the xui library and three TextViews.
 * Construction always passes through bind, which checks the six ids in name order and throws
 * NullPointerException naming the first one absent. getRoot returns the ScrollView type, so
 * callers get it without a cast.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;

public final class ActivitySelectImgBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView addImgBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final FlowLayout imgGalley;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private ActivitySelectImgBinding(@NonNull ScrollView rootView, @NonNull ImageView addImgBtn,
      @NonNull ConstraintLayout bkLy, @NonNull FlowLayout imgGalley, @NonNull TextView sureBtn,
      @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.addImgBtn = addImgBtn;
    this.bkLy = bkLy;
    this.imgGalley = imgGalley;
    this.sureBtn = sureBtn;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params at inflate time; the root is added by hand when asked, so
    // bind receives the ScrollView root itself.
    View root = inflater.inflate(R.layout.activity_select_img, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addImgBtn;
      ImageView addImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (addImgBtn == null) {
        break missingId;
      }

      id = R.id.bkLy;
      ConstraintLayout bkLy = ViewBindings.findChildViewById(rootView, id);
      if (bkLy == null) {
        break missingId;
      }

      // Typed to the xui FlowLayout; a view of a different class under this id throws
      // ClassCastException at this assignment instead of producing null.
      id = R.id.imgGalley;
      FlowLayout imgGalley = ViewBindings.findChildViewById(rootView, id);
      if (imgGalley == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; a LinearLayout root, as the other
      // bindings use, would fail here.
      return new ActivitySelectImgBinding((ScrollView) rootView, addImgBtn, bkLy, imgGalley,
          sureBtn, tip, title);
    }
    // The message carries the entry name, e.g. com.lanvora:id/sureBtn for a missing sureBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
