/*
 * Inflates or wraps item_house_page_agent, whose root is a ConstraintLayout, and exposes five
 * children: avatar and msgTime as ImageViews, and introduce, phoneNumber and userName as
 * TextViews. Both inflate overloads finish in bind. It resolves the five in declaration order and
 * throws on the first one absent, so a returned binding has every field set.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class ItemHousePageAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView introduce;

  /**
   * Declared as ImageView, so bind casts the view under R.id.msgTime to ImageView and throws
   * ClassCastException if it is another type.
   */
  @NonNull
  public final ImageView msgTime;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView userName;

  private ItemHousePageAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView introduce, @NonNull ImageView msgTime,
      @NonNull TextView phoneNumber, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.introduce = introduce;
    this.msgTime = msgTime;
    this.phoneNumber = phoneNumber;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHousePageAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHousePageAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so inflate returns the layout's own root for bind; attachment follows only when
    // asked for.
    View root = inflater.inflate(R.layout.item_house_page_agent, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHousePageAgentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // For example, if avatar and introduce are found but msgTime is not, id equals R.id.msgTime
    // when the break reaches the throw below.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.msgTime;
      ImageView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemHousePageAgentBinding((ConstraintLayout) rootView, avatar, introduce, msgTime,
          phoneNumber, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
