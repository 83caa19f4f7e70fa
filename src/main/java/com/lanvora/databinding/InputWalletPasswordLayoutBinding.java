/*
 * Binds the wallet password input layout, exposing its cancel and confirm controls, error tip,
 * title, content container and password field as typed fields. Both inflate overloads build the
 * tree and hand its root to bind, which can also wrap a tree inflated elsewhere. bind looks
 * children up by id in a fixed order and throws on the first one missing.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.lanvora.component.EditView;

public final class InputWalletPasswordLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ScrollView, so a root of any other class
   * fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final EditView password;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final TextView textTitle;

  private InputWalletPasswordLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView cancelBtn, @NonNull TextView errorTip,
      @NonNull LinearLayout layoutContent, @NonNull EditView password, @NonNull Button sureBtn,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.errorTip = errorTip;
    this.layoutContent = layoutContent;
    this.password = password;
    this.sureBtn = sureBtn;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InputWalletPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params from the layout file are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputWalletPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout params. The addView
    // below does the attaching, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.input_wallet_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputWalletPasswordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break leaves id at the first lookup that returned null. With cancelBtn present but
    // errorTip absent, the exception names errorTip.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.errorTip;
      TextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.password;
      EditView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      Button sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new InputWalletPasswordLayoutBinding((ScrollView) rootView, cancelBtn, errorTip,
          layoutContent, password, sureBtn, textTitle);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
