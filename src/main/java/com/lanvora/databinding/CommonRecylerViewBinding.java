/*
 * Binds a shared list layout: a ConstraintLayout root containing an empty-state LinearLayout, a
 * SmartRefreshLayout and a RecyclerView. inflate creates the tree and hands its root to bind,
 * which looks up emptyTip, fresher and ryList in that order and throws naming the first missing
 * one, so a returned binding has all three.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommonRecylerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyTip;

  @NonNull
  public final SmartRefreshLayout fresher;

  @NonNull
  public final RecyclerView ryList;

  private CommonRecylerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyTip, @NonNull SmartRefreshLayout fresher,
      @NonNull RecyclerView ryList) {
    this.rootView = rootView;
    this.emptyTip = emptyTip;
    this.fresher = fresher;
    this.ryList = ryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecylerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecylerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself rather than parent; when attachToParent
    // is true the root is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.common_recyler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecylerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup leaves this block with id holding the failed id; for example, if
    // emptyTip is present and fresher is not, the message is built from R.id.fresher and ryList is
    // never looked up.
    missingId: {
      id = R.id.emptyTip;
      LinearLayout emptyTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.fresher;
      SmartRefreshLayout fresher = ViewBindings.findChildViewById(rootView, id);
      if (fresher == null) {
        break missingId;
      }

      id = R.id.ryList;
      RecyclerView ryList = ViewBindings.findChildViewById(rootView, id);
      if (ryList == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout.
      return new CommonRecylerViewBinding((ConstraintLayout) rootView, emptyTip, fresher, ryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
