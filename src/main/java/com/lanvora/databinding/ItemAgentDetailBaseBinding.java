/*
 * Binds the agent detail header item, a constraint layout holding a RadiusImageView avatar and the
 * text views desc and userName. inflate builds the tree detached and adds it to the parent if
 * asked. bind then resolves each child by id and either builds the binding or throws, naming the
 * first id not found.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemAgentDetailBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView avatar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView userName;

  private ItemAgentDetailBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView avatar, @NonNull TextView desc, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.desc = desc;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent supply layout params, while the attach flag is honoured
    // by the addView below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_agent_detail_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentDetailBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run avatar, desc, userName. If both desc and userName are missing, only desc is
    // reported, because the first null ends the block.
    missingId: {
      id = R.id.avatar;
      RadiusImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemAgentDetailBaseBinding((ConstraintLayout) rootView, avatar, desc, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
