/*
 * Binds the agent friend list item: a constraint layout root with the image view avatar, the text
 * views bindEndTime, status and userName, and the linear layout endTimeBar. Inflation builds the
 * tree unattached and passes it to bind. bind resolves the five children by id in order and
 * returns the binding only when all exist, otherwise it throws naming the first missing one.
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

public final class ItemAgentFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView bindEndTime;

  /**
   * A LinearLayout container rather than a text view. bind's generic lookup casts to this type, so
   * another view class under this id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout endTimeBar;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView userName;

  private ItemAgentFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView bindEndTime, @NonNull LinearLayout endTimeBar, @NonNull TextView status,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bindEndTime = bindEndTime;
    this.endTimeBar = endTimeBar;
    this.status = status;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params. addView below attaches
    // it, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_agent_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Falling out of this block means some lookup returned null, and id keeps that lookup's value.
    // For example, a missing status is reported even if userName is missing too.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bindEndTime;
      TextView bindEndTime = ViewBindings.findChildViewById(rootView, id);
      if (bindEndTime == null) {
        break missingId;
      }

      id = R.id.endTimeBar;
      LinearLayout endTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (endTimeBar == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemAgentFriendBinding((ConstraintLayout) rootView, avatar, bindEndTime,
          endTimeBar, status, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
