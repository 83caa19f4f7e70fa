/*
 * Wraps the activity_buy_house_contract layout in a typed holder of its views. inflate reads the
 * layout without attaching it, optionally adds it to a parent and passes the root to bind. bind
 * finds sixteen required child views one by one and builds the object only if all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID. The holder is immutable:
 * each field is final and set once by the private constructor.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.lanvora.component.EditView;

public final class ActivityBuyHouseContractBinding implements ViewBinding {
  /**
   * Returned by getRoot; the binding requires this root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final LinearLayout contactBtn;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditView deposit;

  @NonNull
  public final LinearLayout directBtn;

  @NonNull
  public final LinearLayout estateBtn;

  @NonNull
  public final TextView estateName;

  @NonNull
  public final LinearLayout estateNameBar;

  @NonNull
  public final LinearLayout floorNumBtn;

  @NonNull
  public final EditView money;

  @NonNull
  public final TextView roomNo;

  @NonNull
  public final LinearLayout roomNoBar;

  @NonNull
  public final LinearLayout selectHouseBar;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only place that creates an instance, and only after every lookup has
   * passed.
   */
  private ActivityBuyHouseContractBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout bkLy,
      @NonNull LinearLayout contactBtn, @NonNull LinearLayout content, @NonNull EditView deposit,
      @NonNull LinearLayout directBtn, @NonNull LinearLayout estateBtn,
      @NonNull TextView estateName, @NonNull LinearLayout estateNameBar,
      @NonNull LinearLayout floorNumBtn, @NonNull EditView money, @NonNull TextView roomNo,
      @NonNull LinearLayout roomNoBar, @NonNull LinearLayout selectHouseBar,
      @NonNull Button submitBtn, @NonNull TextView userName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.contactBtn = contactBtn;
    this.content = content;
    this.deposit = deposit;
    this.directBtn = directBtn;
    this.estateBtn = estateBtn;
    this.estateName = estateName;
    this.estateNameBar = estateNameBar;
    this.floorNumBtn = floorNumBtn;
    this.money = money;
    this.roomNo = roomNo;
    this.roomNoBar = roomNoBar;
    this.selectHouseBar = selectHouseBar;
    this.submitBtn = submitBtn;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyHouseContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which gives a detached root without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyHouseContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false: the parent, when given, shapes the root's layout
    // parameters, and attaching waits for addView below.
    View root = inflater.inflate(R.layout.activity_buy_house_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyHouseContractBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching. After a break, id therefore names the failing view,
    // and the code after the block can report it without tracking which variable was null.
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

      id = R.id.contactBtn;
      LinearLayout contactBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactBtn == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.deposit;
      // The assignment casts the found view to EditView. A view of another class under the deposit
      // ID throws ClassCastException here instead of reaching the missing-view message.
      EditView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.directBtn;
      LinearLayout directBtn = ViewBindings.findChildViewById(rootView, id);
      if (directBtn == null) {
        break missingId;
      }

      id = R.id.estateBtn;
      LinearLayout estateBtn = ViewBindings.findChildViewById(rootView, id);
      if (estateBtn == null) {
        break missingId;
      }

      id = R.id.estateName;
      TextView estateName = ViewBindings.findChildViewById(rootView, id);
      if (estateName == null) {
        break missingId;
      }

      id = R.id.estateNameBar;
      LinearLayout estateNameBar = ViewBindings.findChildViewById(rootView, id);
      if (estateNameBar == null) {
        break missingId;
      }

      id = R.id.floorNumBtn;
      LinearLayout floorNumBtn = ViewBindings.findChildViewById(rootView, id);
      if (floorNumBtn == null) {
        break missingId;
      }

      // money is typed EditView here, while ActivityBuildLookOrderBinding binds a TextView under
      // the same R.id.money. Each binding searches only inside its own root, so the shared ID
      // constant does not make the two collide.
      id = R.id.money;
      EditView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.roomNo;
      TextView roomNo = ViewBindings.findChildViewById(rootView, id);
      if (roomNo == null) {
        break missingId;
      }

      id = R.id.roomNoBar;
      LinearLayout roomNoBar = ViewBindings.findChildViewById(rootView, id);
      if (roomNoBar == null) {
        break missingId;
      }

      id = R.id.selectHouseBar;
      LinearLayout selectHouseBar = ViewBindings.findChildViewById(rootView, id);
      if (selectHouseBar == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      // submitBtn is a Button in this layout, so the view under this ID must be a Button or a
      // subclass. ActivityBuildLookOrderBinding declares the same ID as a TextView.
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast of the root to
      // LinearLayout is the last check before construction.
      return new ActivityBuyHouseContractBinding((LinearLayout) rootView, backBtn, bkLy, contactBtn,
          content, deposit, directBtn, estateBtn, estateName, estateNameBar, floorNumBtn, money,
          roomNo, roomNoBar, selectHouseBar, submitBtn, userName);
    }
    // Converts the failing numeric ID to a name such as <package>:id/userName, so the error says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
