/*
 * Turns R.layout.dialog_warm_tip, whose root must be a LinearLayout, into a holder with typed
 * references to two buttons and one text view. Both inflate overloads create the view tree and
 * then pass it to bind, and callers that already have the inflated view can call bind directly.
 * bind looks up each child by id and only builds the holder when all three are found. Every field
 * is final and set once in the private constructor, so a holder never exists with a child left
 * unset.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class DialogWarmTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button unAgreeBtn;

  private DialogWarmTipBinding(@NonNull LinearLayout rootView, @NonNull Button agreeBtn,
      @NonNull TextView content, @NonNull Button unAgreeBtn) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.content = content;
    this.unAgreeBtn = unAgreeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarmTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarmTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit the
    // parent's type, while it still returns the inflated root rather than the parent. Attaching is
    // then done by hand. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_warm_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarmTipBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // The lookups run in the order agreeBtn, content, unAgreeBtn. The first one that returns null
    // breaks out with id left on that view, so later views are never checked.
    missingId: {
      id = R.id.agreeBtn;
      Button agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.unAgreeBtn;
      Button unAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (unAgreeBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new DialogWarmTipBinding((LinearLayout) rootView, agreeBtn, content, unAgreeBtn);
    }
    // getResourceName turns the int id into a readable name of the form package:id/agreeBtn, so
    // the message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
