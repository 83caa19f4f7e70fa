/*
 * Wraps the popup_house_status layout, whose root is a ScrollView, and exposes its thirteen
 * TextView children as final fields so callers reach them without lookups. Both inflate overloads
 * build the view tree and then pass its root to bind, which looks up every required id in a fixed
 * order and builds an instance only when all of them are found. A missing child makes bind throw a
 * NullPointerException naming the first absent id, so any instance holds thirteen non-null views.
 * getRoot hands back the ScrollView for placing in a window or parent.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class PopupHouseStatusBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed ScrollView because bind casts the root
   * to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView confirmFailed;

  @NonNull
  public final TextView frozen;

  @NonNull
  public final TextView idle;

  @NonNull
  public final TextView notConfirm;

  @NonNull
  public final TextView sale;

  @NonNull
  public final TextView saleFail;

  @NonNull
  public final TextView saleOnWaitConfirm;

  @NonNull
  public final TextView saleWaitAudit;

  @NonNull
  public final TextView saleWaitAuditSyncing;

  @NonNull
  public final TextView saleWaitConfirmSyncing;

  @NonNull
  public final TextView waitAudit;

  @NonNull
  public final TextView waitConfirm;

  /**
   * Every view parameter has the same TextView type, so the argument order in bind's call must
   * match this parameter order exactly; a swap would still compile and silently wire a field to
   * the wrong view.
   */
  private PopupHouseStatusBinding(@NonNull ScrollView rootView, @NonNull TextView all,
      @NonNull TextView confirmFailed, @NonNull TextView frozen, @NonNull TextView idle,
      @NonNull TextView notConfirm, @NonNull TextView sale, @NonNull TextView saleFail,
      @NonNull TextView saleOnWaitConfirm, @NonNull TextView saleWaitAudit,
      @NonNull TextView saleWaitAuditSyncing, @NonNull TextView saleWaitConfirmSyncing,
      @NonNull TextView waitAudit, @NonNull TextView waitConfirm) {
    this.rootView = rootView;
    this.all = all;
    this.confirmFailed = confirmFailed;
    this.frozen = frozen;
    this.idle = idle;
    this.notConfirm = notConfirm;
    this.sale = sale;
    this.saleFail = saleFail;
    this.saleOnWaitConfirm = saleOnWaitConfirm;
    this.saleWaitAudit = saleWaitAudit;
    this.saleWaitAuditSyncing = saleWaitAuditSyncing;
    this.saleWaitConfirmSyncing = saleWaitConfirmSyncing;
    this.waitAudit = waitAudit;
    this.waitConfirm = waitConfirm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHouseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHouseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the layout root rather than parent,
    // which is the view bind needs; parent, when given, still supplies the root's layout params,
    // and the attach is done by hand below.
    View root = inflater.inflate(R.layout.popup_house_status, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHouseStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so on a break id still holds the one that failed;
    // if frozen is absent, the block exits with id equal to R.id.frozen and the ten later lookups
    // never run.
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.confirmFailed;
      TextView confirmFailed = ViewBindings.findChildViewById(rootView, id);
      if (confirmFailed == null) {
        break missingId;
      }

      id = R.id.frozen;
      TextView frozen = ViewBindings.findChildViewById(rootView, id);
      if (frozen == null) {
        break missingId;
      }

      id = R.id.idle;
      TextView idle = ViewBindings.findChildViewById(rootView, id);
      if (idle == null) {
        break missingId;
      }

      id = R.id.notConfirm;
      TextView notConfirm = ViewBindings.findChildViewById(rootView, id);
      if (notConfirm == null) {
        break missingId;
      }

      id = R.id.sale;
      TextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.saleFail;
      TextView saleFail = ViewBindings.findChildViewById(rootView, id);
      if (saleFail == null) {
        break missingId;
      }

      id = R.id.saleOnWaitConfirm;
      TextView saleOnWaitConfirm = ViewBindings.findChildViewById(rootView, id);
      if (saleOnWaitConfirm == null) {
        break missingId;
      }

      id = R.id.saleWaitAudit;
      TextView saleWaitAudit = ViewBindings.findChildViewById(rootView, id);
      if (saleWaitAudit == null) {
        break missingId;
      }

      id = R.id.saleWaitAuditSyncing;
      TextView saleWaitAuditSyncing = ViewBindings.findChildViewById(rootView, id);
      if (saleWaitAuditSyncing == null) {
        break missingId;
      }

      id = R.id.saleWaitConfirmSyncing;
      TextView saleWaitConfirmSyncing = ViewBindings.findChildViewById(rootView, id);
      if (saleWaitConfirmSyncing == null) {
        break missingId;
      }

      id = R.id.waitAudit;
      TextView waitAudit = ViewBindings.findChildViewById(rootView, id);
      if (waitAudit == null) {
        break missingId;
      }

      id = R.id.waitConfirm;
      TextView waitConfirm = ViewBindings.findChildViewById(rootView, id);
      if (waitConfirm == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ScrollView, and that is checked only after the children.
      return new PopupHouseStatusBinding((ScrollView) rootView, all, confirmFailed, frozen, idle,
          notConfirm, sale, saleFail, saleOnWaitConfirm, saleWaitAudit, saleWaitAuditSyncing,
          saleWaitConfirmSyncing, waitAudit, waitConfirm);
    }
    // getResourceName turns the numeric id into a package:type/entry name such as
    // com.lanvora:id/frozen so the message is readable; for an id unknown to these resources it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
