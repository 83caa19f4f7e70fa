/*
 * Binds a house list page: a LinearLayout root holding an empty-state container, a RecyclerView, a
 * menu bar, a SmartRefreshLayout and a select TextView. inflate creates the view tree and forwards
 * its root to bind; bind resolves the five children by id in declaration order and returns a
 * binding only once all are found. Unlike the wallet detail binding, the refresher here is a child
 * located by id, not the root.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AgentLookHouseListPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyTip;

  @NonNull
  public final RecyclerView houseList;

  @NonNull
  public final LinearLayout menuBar;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final TextView selectBtn;

  private AgentLookHouseListPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyTip, @NonNull RecyclerView houseList,
      @NonNull LinearLayout menuBar, @NonNull SmartRefreshLayout refresher,
      @NonNull TextView selectBtn) {
    this.rootView = rootView;
    this.emptyTip = emptyTip;
    this.houseList = houseList;
    this.menuBar = menuBar;
    this.refresher = refresher;
    this.selectBtn = selectBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentLookHouseListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentLookHouseListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent; the binding needs the layout's root,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.agent_look_house_list_page, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentLookHouseListPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives one exit for all failed lookups; id keeps the last id tried, so a
    // missing menuBar leaves id equal to R.id.menuBar.
    missingId: {
      id = R.id.emptyTip;
      LinearLayout emptyTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.houseList;
      RecyclerView houseList = ViewBindings.findChildViewById(rootView, id);
      if (houseList == null) {
        break missingId;
      }

      id = R.id.menuBar;
      LinearLayout menuBar = ViewBindings.findChildViewById(rootView, id);
      if (menuBar == null) {
        break missingId;
      }

      id = R.id.refresher;
      SmartRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.selectBtn;
      TextView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout.
      return new AgentLookHouseListPageBinding((LinearLayout) rootView, emptyTip, houseList,
          menuBar, refresher, selectBtn);
    }
    // Reports only the first missing view in lookup order; later ones are not checked once one
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
