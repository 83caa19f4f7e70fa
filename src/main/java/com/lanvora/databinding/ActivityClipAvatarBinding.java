/*
 * Wraps the activity_clip_avatar layout in a typed holder of its root LinearLayout and five child
 * views. inflate creates the views, optionally adds them to a parent and calls bind. bind checks
 * the five IDs in a fixed order, starting with avatar, and builds the object only if all are
 * found. Otherwise it throws a NullPointerException naming the first missing ID.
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
import com.lanvora.component.ClipImageView;

public final class ActivityClipAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClipImageView avatar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private ActivityClipAvatarBinding(@NonNull LinearLayout rootView, @NonNull ClipImageView avatar,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout bkLy, @NonNull TextView finishBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.finishBtn = finishBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClipAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClipAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it, and only when requested with a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_clip_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClipAvatarBinding bind(@NonNull View rootView) {
    int id;
    // The assignment to a ClipImageView local casts the view under the avatar ID. A view of
    // another class there throws ClassCastException rather than the missing-view error.
    missingId: {
      id = R.id.avatar;
      ClipImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bkLy;
      ConstraintLayout bkLy = ViewBindings.findChildViewById(rootView, id);
      if (bkLy == null) {
        break missingId;
      }

      id = R.id.finishBtn;
      TextView finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The root cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityClipAvatarBinding((LinearLayout) rootView, avatar, backBtn, bkLy,
          finishBtn, title);
    }
    // id still holds the first missing ID, which getResourceName turns into a name like
    // <package>:id/finishBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
