/*
 * Binds the page_msg layout to typed fields. The layout is a LinearLayout root with an empty-state
 * container, a SmartRefreshLayout and a RecyclerView. inflate builds the tree and passes it to
 * bind. bind finds the three children by id in order and, if one is absent, throws naming the
 * first absent id before any binding exists.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PageMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyTip;

  @NonNull
  public final SmartRefreshLayout msgFresher;

  @NonNull
  public final RecyclerView msgListRy;

  private PageMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyTip,
      @NonNull SmartRefreshLayout msgFresher, @NonNull RecyclerView msgListRy) {
    this.rootView = rootView;
    this.emptyTip = emptyTip;
    this.msgFresher = msgFresher;
    this.msgListRy = msgListRy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. The explicit addView attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.page_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMsgBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.emptyTip;
      LinearLayout emptyTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.msgFresher;
      SmartRefreshLayout msgFresher = ViewBindings.findChildViewById(rootView, id);
      if (msgFresher == null) {
        break missingId;
      }

      id = R.id.msgListRy;
      RecyclerView msgListRy = ViewBindings.findChildViewById(rootView, id);
      if (msgListRy == null) {
        break missingId;
      }

      // The root cast happens only after the three lookups succeed, so a wrong root type surfaces
      // as ClassCastException, not as a missing-id message.
      return new PageMsgBinding((LinearLayout) rootView, emptyTip, msgFresher, msgListRy);
    }
    // Lookups go in emptyTip, msgFresher, msgListRy order, so with msgFresher and msgListRy both
    // absent the message names msgFresher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
