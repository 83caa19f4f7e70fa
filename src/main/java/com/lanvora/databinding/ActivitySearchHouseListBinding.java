/*
 * Wraps activity_search_house_list on a LinearLayout root. It exposes a back button, a title, a
 * keyword EditText, a location control and label, a SmartRefreshLayout, a RecyclerView, an
 * emptyTip container and several layout containers. inflate always inflates detached, optionally
 * adds the view to a parent, and then calls bind. bind resolves the eleven required children in
 * name order and either returns a fully populated instance or throws naming the first absent id.
 * Fields are final, so one binding keeps the same view references for its lifetime.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivitySearchHouseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final LinearLayout emptyTip;

  /**
   * Typed as the library's SmartRefreshLayout, so callers reach that class's refresh API without
   * casting.
   */
  @NonNull
  public final SmartRefreshLayout fresher;

  @NonNull
  public final RecyclerView houseList;

  @NonNull
  public final EditText keywordInput;

  /**
   * Despite the name, this view is a LinearLayout, so only LinearLayout and View members are
   * available on it.
   */
  @NonNull
  public final LinearLayout locationBtn;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final LinearLayout searchWrapper;

  @NonNull
  public final TextView title;

  private ActivitySearchHouseListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout bkLy, @NonNull LinearLayout emptyTip,
      @NonNull SmartRefreshLayout fresher, @NonNull RecyclerView houseList,
      @NonNull EditText keywordInput, @NonNull LinearLayout locationBtn,
      @NonNull TextView locationName, @NonNull LinearLayout searchBar,
      @NonNull LinearLayout searchWrapper, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.emptyTip = emptyTip;
    this.fresher = fresher;
    this.houseList = houseList;
    this.keywordInput = keywordInput;
    this.locationBtn = locationBtn;
    this.locationName = locationName;
    this.searchBar = searchBar;
    this.searchWrapper = searchWrapper;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent is false, so addView is never reached and the root stays
    // detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root rather than the parent, which is what bind must
    // receive for its LinearLayout cast to work.
    View root = inflater.inflate(R.layout.activity_search_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHouseListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in name order, so if fresher and title are both missing, fresher is the one
    // reported.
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

      id = R.id.fresher;
      // findChildViewById infers its return type from this local, so a view of another class under
      // the fresher id fails here with ClassCastException rather than later.
      SmartRefreshLayout fresher = ViewBindings.findChildViewById(rootView, id);
      if (fresher == null) {
        break missingId;
      }

      id = R.id.houseList;
      RecyclerView houseList = ViewBindings.findChildViewById(rootView, id);
      if (houseList == null) {
        break missingId;
      }

      id = R.id.keywordInput;
      EditText keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.locationBtn;
      LinearLayout locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.searchBar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchWrapper;
      LinearLayout searchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchWrapper == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; all eleven children are already known to be
      // non-null at this point.
      return new ActivitySearchHouseListBinding((LinearLayout) rootView, backBtn, bkLy, emptyTip,
          fresher, houseList, keywordInput, locationBtn, locationName, searchBar, searchWrapper,
          title);
    }
    // For a missing keywordInput, getResourceName gives "com.lanvora:id/keywordInput", and the
    // message becomes "Missing required view with ID: com.lanvora:id/keywordInput".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
