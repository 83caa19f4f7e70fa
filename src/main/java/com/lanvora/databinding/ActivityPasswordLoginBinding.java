/*
 * Binds the activity_password_login layout, whose root bind casts to VerifyCodeLoginPage, together
 * with nine children: a CheckBox, an ImageView, three Buttons, two EditViews and two TextViews.
 * Both inflate overloads end in bind, which resolves the ids in declaration order. The instance is
 * created only after every id is found. A missing id ends binding at once with a
 * NullPointerException that names it. Fields are final and public, so the caller reads the same
 * view objects for as long as the binding is held.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.lanvora.component.EditView;
import com.lanvora.page.impl.VerifyCodeLoginPage;

public final class ActivityPasswordLoginBinding implements ViewBinding {
  /**
   * Root type is VerifyCodeLoginPage, so getRoot hands back that class directly and callers need
   * no cast to use it.
   */
  @NonNull
  private final VerifyCodeLoginPage rootView;

  @NonNull
  public final CheckBox agreeBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button loginBtn;

  /**
   * EditView is a project component; loginName and verifyCode below are both of this type and are
   * found by separate ids.
   */
  @NonNull
  public final EditView loginName;

  @NonNull
  public final TextView privateGBtn;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final TextView userSGBtn;

  @NonNull
  public final EditView verifyCode;

  @NonNull
  public final Button verifyCodeLoginBtn;

  private ActivityPasswordLoginBinding(@NonNull VerifyCodeLoginPage rootView,
      @NonNull CheckBox agreeBtn, @NonNull ImageView backBtn, @NonNull Button loginBtn,
      @NonNull EditView loginName, @NonNull TextView privateGBtn, @NonNull Button registerBtn,
      @NonNull TextView userSGBtn, @NonNull EditView verifyCode, @NonNull Button verifyCodeLoginBtn) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.backBtn = backBtn;
    this.loginBtn = loginBtn;
    this.loginName = loginName;
    this.privateGBtn = privateGBtn;
    this.registerBtn = registerBtn;
    this.userSGBtn = userSGBtn;
    this.verifyCode = verifyCode;
    this.verifyCodeLoginBtn = verifyCodeLoginBtn;
  }

  @Override
  @NonNull
  public VerifyCodeLoginPage getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to shape the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the return value is the layout root, which is what bind and its root
    // cast require.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    if (attachToParent) {
      // Attaching manually here is valid only with a non-null parent, despite the parameter's
      // nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id still set to the failing id, which is why id is
    // declared outside the block.
    missingId: {
      id = R.id.agreeBtn;
      // CheckBox is the first lookup, so if several views are absent and agreeBtn is one of them,
      // agreeBtn is the one reported.
      CheckBox agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginName;
      EditView loginName = ViewBindings.findChildViewById(rootView, id);
      if (loginName == null) {
        break missingId;
      }

      id = R.id.privateGBtn;
      TextView privateGBtn = ViewBindings.findChildViewById(rootView, id);
      if (privateGBtn == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.userSGBtn;
      TextView userSGBtn = ViewBindings.findChildViewById(rootView, id);
      if (userSGBtn == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      EditView verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      id = R.id.verifyCodeLoginBtn;
      // Last of nine lookups; passing it means the constructor below receives no null arguments.
      Button verifyCodeLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLoginBtn == null) {
        break missingId;
      }

      // Throws ClassCastException rather than NullPointerException if every child is present but
      // the root is not a VerifyCodeLoginPage.
      return new ActivityPasswordLoginBinding((VerifyCodeLoginPage) rootView, agreeBtn, backBtn,
          loginBtn, loginName, privateGBtn, registerBtn, userSGBtn, verifyCode, verifyCodeLoginBtn);
    }
    // Example: if only verifyCode is absent, the eighth lookup fails, the message names
    // verifyCode, and verifyCodeLoginBtn is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
