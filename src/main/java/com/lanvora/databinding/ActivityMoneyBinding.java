/*
 * Holds typed references to the views of the activity_money layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated view straight to bind. bind
 * looks up the nine child ids in a fixed order and builds the instance only when every one is
 * found. The first absent id stops the lookup, and its resource name is reported in a
 * NullPointerException. The root is cast to FrameLayout, so bind also needs a root of that type.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMoneyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the declared return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final LinearLayout emptyTip;

  @NonNull
  public final TextView listName;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyName;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final TextView unit;

  private ActivityMoneyBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout bkLy, @NonNull LinearLayout emptyTip, @NonNull TextView listName,
      @NonNull TextView money, @NonNull TextView moneyName, @NonNull RecyclerView recordList,
      @NonNull SmartRefreshLayout refresher, @NonNull TextView unit) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.emptyTip = emptyTip;
    this.listName = listName;
    this.money = money;
    this.moneyName = moneyName;
    this.recordList = recordList;
    this.refresher = refresher;
    this.unit = unit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters from the XML have no container to
    // resolve against, and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent is used only to
    // build the root's layout parameters. Attaching is done separately below so that bind receives
    // the layout root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_money, parent, false);
    if (attachToParent) {
      // The parent parameter is nullable, so a caller that sets attachToParent to true must also
      // supply a parent for this call to succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyBinding bind(@NonNull View rootView) {
    // Remembers which id is being looked up so the code after the labelled block can name the
    // exact view that was absent.
    int id;
    // Each break skips the rest of the block and the constructor. The block's last statement
    // returns, so control reaches the lines after the block only through a break.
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

      id = R.id.emptyTip;
      LinearLayout emptyTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.listName;
      TextView listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.moneyName;
      TextView moneyName = ViewBindings.findChildViewById(rootView, id);
      if (moneyName == null) {
        break missingId;
      }

      id = R.id.recordList;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.refresher;
      SmartRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if bind
      // was given a root that is not a FrameLayout.
      return new ActivityMoneyBinding((FrameLayout) rootView, backBtn, bkLy, emptyTip, listName,
          money, moneyName, recordList, refresher, unit);
    }
    // For example, if only refresher is absent, the lookup stops at that step, the unit lookup
    // never runs, and the message names the refresher id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
