/*
 * Binds my_house_list_page to typed view references. Both inflate overloads build the tree and
 * pass its root to bind. bind locates four children by ID (emptyTip, houseList, refresh,
 * selectBtn) and passes them with the root to the private constructor, and getRoot later returns
 * that root. The root must be a LinearLayout, and bind throws a NullPointerException naming the
 * first ID it could not find.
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

public final class MyHouseListPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyTip;

  @NonNull
  public final RecyclerView houseList;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView selectBtn;

  private MyHouseListPageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyTip,
      @NonNull RecyclerView houseList, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView selectBtn) {
    this.rootView = rootView;
    this.emptyTip = emptyTip;
    this.houseList = houseList;
    this.refresh = refresh;
    this.selectBtn = selectBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHouseListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHouseListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root for bind. The
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.my_house_list_page, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true, since it is dereferenced
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHouseListPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried, so the constructor
    // call below is skipped.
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

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.selectBtn;
      TextView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      // Runs only after all four children are found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MyHouseListPageBinding((LinearLayout) rootView, emptyTip, houseList, refresh,
          selectBtn);
    }
    // Example: with emptyTip and houseList present but refresh absent, id is R.id.refresh, and the
    // message carries a resource name ending in id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
