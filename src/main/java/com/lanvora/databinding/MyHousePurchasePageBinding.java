/*
 * Binds my_house_purchase_page to typed view references. Both inflate overloads create the tree
 * and pass its root to bind. bind looks up emptyTip, houseList, refresh and selectBtn in that
 * order and gives them with the root to the private constructor, whose final fields expose them.
 * The root view must be a LinearLayout, and any missing required ID makes bind throw a
 * NullPointerException naming the first one absent.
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

public final class MyHousePurchasePageBinding implements ViewBinding {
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

  private MyHousePurchasePageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyTip, @NonNull RecyclerView houseList,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView selectBtn) {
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
  public static MyHousePurchasePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHousePurchasePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off makes the call return the layout root instead of the parent. That
    // is what bind needs, so attaching is done separately below.
    View root = inflater.inflate(R.layout.my_house_purchase_page, parent, false);
    if (attachToParent) {
      // Precondition: a non-null parent is required when attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHousePurchasePageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this block skips construction and lands at the throw, with id naming the
    // lookup that came back null.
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

      // The LinearLayout cast throws ClassCastException if the root is some other view type, even
      // though every ID was found.
      return new MyHousePurchasePageBinding((LinearLayout) rootView, emptyTip, houseList, refresh,
          selectBtn);
    }
    // Example: if only selectBtn is missing, the three earlier lookups pass, id is R.id.selectBtn,
    // and the message ends with a resource name ending in id/selectBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
