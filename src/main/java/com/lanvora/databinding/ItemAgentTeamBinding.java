/*
 * Binds the agent team list item: a constraint layout root with the text views accMoney, score,
 * status and userName, the image view avatar and the linear layouts moneyBar and timeBar. The
 * inflate overloads create the tree and pass its root to bind. bind checks these seven children in
 * declaration order and throws with the resource name of the first one it cannot find.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class ItemAgentTeamBinding implements ViewBinding {
  /**
   * Comes from casting bind's argument, so the bound root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accMoney;

  @NonNull
  public final ImageView avatar;

  /**
   * Both moneyBar and timeBar are LinearLayout containers. A different view class under either id
   * makes bind's lookup throw ClassCastException rather than report a missing view.
   */
  @NonNull
  public final LinearLayout moneyBar;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout timeBar;

  @NonNull
  public final TextView userName;

  private ItemAgentTeamBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accMoney,
      @NonNull ImageView avatar, @NonNull LinearLayout moneyBar, @NonNull TextView score,
      @NonNull TextView status, @NonNull LinearLayout timeBar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.accMoney = accMoney;
    this.avatar = avatar;
    this.moneyBar = moneyBar;
    this.score = score;
    this.status = status;
    this.timeBar = timeBar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is literally false, so attaching happens only through addView below. That
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_agent_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Seven lookups run before the constructor, and the first null exits this block with id set.
    // For example, if timeBar is absent, the exception names timeBar even though accMoney through
    // status were found.
    missingId: {
      id = R.id.accMoney;
      TextView accMoney = ViewBindings.findChildViewById(rootView, id);
      if (accMoney == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.moneyBar;
      LinearLayout moneyBar = ViewBindings.findChildViewById(rootView, id);
      if (moneyBar == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.timeBar;
      LinearLayout timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemAgentTeamBinding((ConstraintLayout) rootView, accMoney, avatar, moneyBar,
          score, status, timeBar, userName);
    }
    // getResourceName returns the package:type/entry form, so the message shows which id of which
    // package was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
