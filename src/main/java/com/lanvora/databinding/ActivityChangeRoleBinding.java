/*
 * Wraps the activity_change_role layout in a typed holder of its root LinearLayout and four child
 * views. inflate creates the view tree and passes it to bind. bind looks up each child by ID and
 * calls the private constructor only when all four are found. If one is missing, bind throws with
 * that view's resource name.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class ActivityChangeRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final LinearLayout switchToAgentBtn;

  @NonNull
  public final LinearLayout switchToOwnerBtn;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityChangeRoleBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout bkLy, @NonNull LinearLayout switchToAgentBtn,
      @NonNull LinearLayout switchToOwnerBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.switchToAgentBtn = switchToAgentBtn;
    this.switchToOwnerBtn = switchToOwnerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the optional parent only shapes layout parameters, and
    // attaching happens through addView when the flag is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeRoleBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id set to the lookup that failed. With backBtn present but
    // bkLy absent, id holds R.id.bkLy and the message names bkLy.
    missingId: {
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

      id = R.id.switchToAgentBtn;
      LinearLayout switchToAgentBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchToAgentBtn == null) {
        break missingId;
      }

      id = R.id.switchToOwnerBtn;
      LinearLayout switchToOwnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchToOwnerBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityChangeRoleBinding((LinearLayout) rootView, backBtn, bkLy, switchToAgentBtn,
          switchToOwnerBtn);
    }
    // getResourceName maps the ID back to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
