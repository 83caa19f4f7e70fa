/*
 * Binds the page_main layout, whose root is a ConstraintLayout, to eight typed child views, among
 * them a RecyclerView, a SmartRefreshLayout and the location and search controls. inflate creates
 * the tree from page_main and passes it to bind, and bind can also take a tree inflated elsewhere.
 * bind looks each child up by id in a fixed order and throws on the first absent one, naming its
 * resource. The constructor runs only when all eight were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PageMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with the bottomBorder id satisfies the lookup. Callers get
   * no subclass methods from it without a cast.
   */
  @NonNull
  public final View bottomBorder;

  @NonNull
  public final RecyclerView contentRy;

  /**
   * Unlike in the agent page binding, this refresh layout is a child found by id, not the root.
   * The ConstraintLayout root and homeFresher are therefore distinct views.
   */
  @NonNull
  public final SmartRefreshLayout homeFresher;

  @NonNull
  public final LinearLayout locationBtn;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final ImageView searchArrow;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final LinearLayout searchWrapper;

  private PageMainBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBorder,
      @NonNull RecyclerView contentRy, @NonNull SmartRefreshLayout homeFresher,
      @NonNull LinearLayout locationBtn, @NonNull TextView locationName,
      @NonNull ImageView searchArrow, @NonNull LinearLayout searchBar,
      @NonNull LinearLayout searchWrapper) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.contentRy = contentRy;
    this.homeFresher = homeFresher;
    this.locationBtn = locationBtn;
    this.locationName = locationName;
    this.searchArrow = searchArrow;
    this.searchBar = searchBar;
    this.searchWrapper = searchWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as page_main's own root, and parent, if given, only
    // shapes its layout params. Attaching happens through the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.page_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMainBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    // This sequence fixes which id is reported when several are missing. For example, with
    // searchBar and contentRy both absent, the message names contentRy, which is checked second.
    missingId: {
      id = R.id.bottomBorder;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.contentRy;
      RecyclerView contentRy = ViewBindings.findChildViewById(rootView, id);
      if (contentRy == null) {
        break missingId;
      }

      id = R.id.homeFresher;
      SmartRefreshLayout homeFresher = ViewBindings.findChildViewById(rootView, id);
      if (homeFresher == null) {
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

      id = R.id.searchArrow;
      ImageView searchArrow = ViewBindings.findChildViewById(rootView, id);
      if (searchArrow == null) {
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

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only once every child has been found.
      return new PageMainBinding((ConstraintLayout) rootView, bottomBorder, contentRy, homeFresher,
          locationBtn, locationName, searchArrow, searchBar, searchWrapper);
    }
    // getResourceName turns the saved int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
