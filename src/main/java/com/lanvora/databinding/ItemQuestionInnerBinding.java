/*
 * Holds the item_question_inner layout's root LinearLayout and its two TextViews, questionTxt and
 * radioImg. Callers either inflate the layout here or pass an existing view to bind; both paths
 * end in bind, which looks the children up once so later reads need no search.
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

public final class ItemQuestionInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionTxt;

  @NonNull
  public final TextView radioImg;

  private ItemQuestionInnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionTxt, @NonNull TextView radioImg) {
    this.rootView = rootView;
    this.questionTxt = questionTxt;
    this.radioImg = radioImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent, when given, only contributes layout parameters;
    // attachToParent true then adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the return; id still holds the ID that failed, and
    // getResourceName turns it into a full resource name such as package:id/radioImg for the
    // message.
    missingId: {
      id = R.id.questionTxt;
      TextView questionTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionTxt == null) {
        break missingId;
      }

      id = R.id.radioImg;
      TextView radioImg = ViewBindings.findChildViewById(rootView, id);
      if (radioImg == null) {
        break missingId;
      }

      return new ItemQuestionInnerBinding((LinearLayout) rootView, questionTxt, radioImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
