/*
 * Binds an estate list layout: a LinearLayout root holding an empty-state container, a
 * RecyclerView, a SmartRefreshLayout, a location button and a TextView for the location. inflate
 * inflates the layout and hands the root to bind, which finds each child by id in order and throws
 * at the first one absent, so every field of a returned binding is non-null.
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

public final class AgentNoResponEstateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyTip;

  @NonNull
  public final RecyclerView estateList;

  @NonNull
  public final SmartRefreshLayout fresher;

  @NonNull
  public final LinearLayout locationBtn;

  @NonNull
  public final TextView locationShow;

  private AgentNoResponEstateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyTip, @NonNull RecyclerView estateList,
      @NonNull SmartRefreshLayout fresher, @NonNull LinearLayout locationBtn,
      @NonNull TextView locationShow) {
    this.rootView = rootView;
    this.emptyTip = emptyTip;
    this.estateList = estateList;
    this.fresher = fresher;
    this.locationBtn = locationBtn;
    this.locationShow = locationShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentNoResponEstateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentNoResponEstateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the new root rather than parent; parent, when
    // given, still sets the root's layout params.
    View root = inflater.inflate(R.layout.agent_no_respon_estate_layout, parent, false);
    // Attaching happens here only on request, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentNoResponEstateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a failed lookup control breaks to the error path with id unchanged; for example, a layout
    // lacking locationShow but having the other four children fails with R.id.locationShow.
    missingId: {
      id = R.id.emptyTip;
      LinearLayout emptyTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.estateList;
      RecyclerView estateList = ViewBindings.findChildViewById(rootView, id);
      if (estateList == null) {
        break missingId;
      }

      id = R.id.fresher;
      SmartRefreshLayout fresher = ViewBindings.findChildViewById(rootView, id);
      if (fresher == null) {
        break missingId;
      }

      id = R.id.locationBtn;
      LinearLayout locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.locationShow;
      TextView locationShow = ViewBindings.findChildViewById(rootView, id);
      if (locationShow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout root is
      // another type.
      return new AgentNoResponEstateLayoutBinding((LinearLayout) rootView, emptyTip, estateList,
          fresher, locationBtn, locationShow);
    }
    // getResourceName gives the name of the id that failed, appended to the message; only this
    // first absence is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
