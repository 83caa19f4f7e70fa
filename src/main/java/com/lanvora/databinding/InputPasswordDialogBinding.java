/*
 * Binds R.layout.input_password_dialog, a ScrollView root, to six children: a confirm Button, an
 * EditText for the password, a LinearLayout content container and three TextViews for cancel,
 * title and the error line. Both inflate overloads end in bind, which resolves each child by id in
 * field order. bind returns a holder only when every lookup succeeds, and otherwise throws
 * NullPointerException with the resource name of the first missing id. Layout ids are snake_case,
 * for example et_password, while the fields holding them are camelCase, for example etPassword.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class InputPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvPasswordError;

  private InputPasswordDialogBinding(@NonNull ScrollView rootView, @NonNull Button buttonConfirm,
      @NonNull EditText etPassword, @NonNull LinearLayout layoutContent,
      @NonNull TextView textCancel, @NonNull TextView textTitle,
      @NonNull TextView tvPasswordError) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.etPassword = etPassword;
    this.layoutContent = layoutContent;
    this.textCancel = textCancel;
    this.textTitle = textTitle;
    this.tvPasswordError = tvPasswordError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false returns the ScrollView root, given layout params that suit
    // the parent. The addView below attaches it when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.input_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPasswordDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Six lookups run button_confirm, et_password, layout_content, text_cancel, text_title,
    // tv_password_error. The first null ends the search, so only that id appears in the error.
    missingId: {
      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.et_password;
      // The view under et_password must be an EditText. A view of another type here throws
      // ClassCastException instead of the missing-view error.
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_password_error;
      TextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ScrollView, even after all
      // six children were found.
      return new InputPasswordDialogBinding((ScrollView) rootView, buttonConfirm, etPassword,
          layoutContent, textCancel, textTitle, tvPasswordError);
    }
    // Example: with tv_password_error absent, the first five lookups succeed, id is left at
    // R.id.tv_password_error, and the message ends in id/tv_password_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
