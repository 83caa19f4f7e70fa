/*
 * Binds the seven child views of the activity_home layout to typed fields, with a MainPage as the
 * root view. inflate builds the tree and passes it to bind, which looks up each id in a fixed
 * order and throws, naming the first missing one. After all lookups succeed, bind casts the root
 * to MainPage and stores it with the children in final fields. getRoot then returns that MainPage
 * with its own type, so callers can use its members without a cast.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvora.R;
import com.lanvora.component.BottomMenuBar;
import com.lanvora.component.ImageButton;
import com.lanvora.component.TagView;
import com.lanvora.page.impl.MainPage;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Typed as MainPage rather than a platform layout, so the layout's root element must inflate to
   * MainPage or a subclass.
   */
  @NonNull
  private final MainPage rootView;

  @NonNull
  public final ConstraintLayout homeBtn;

  @NonNull
  public final BottomMenuBar mainBar;

  @NonNull
  public final ViewPager2 mainVp2;

  @NonNull
  public final ConstraintLayout meBtn;

  @NonNull
  public final ConstraintLayout msgBtn;

  @NonNull
  public final ImageButton msgInner;

  @NonNull
  public final TagView msgNum;

  /**
   * homeBtn, meBtn and msgBtn are all ConstraintLayout, so a swap among them compiles but binds
   * the wrong view; keep the order matched to bind.
   */
  private ActivityHomeBinding(@NonNull MainPage rootView, @NonNull ConstraintLayout homeBtn,
      @NonNull BottomMenuBar mainBar, @NonNull ViewPager2 mainVp2, @NonNull ConstraintLayout meBtn,
      @NonNull ConstraintLayout msgBtn, @NonNull ImageButton msgInner, @NonNull TagView msgNum) {
    this.rootView = rootView;
    this.homeBtn = homeBtn;
    this.mainBar = mainBar;
    this.mainVp2 = mainVp2;
    this.meBtn = meBtn;
    this.msgBtn = msgBtn;
    this.msgInner = msgInner;
    this.msgNum = msgNum;
  }

  /**
   * The covariant MainPage return still satisfies ViewBinding.getRoot, which expects a View.
   */
  @Override
  @NonNull
  public MainPage getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any root other than MainPage makes the cast in bind fail after the child lookups.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The order is homeBtn, mainBar, mainVp2, meBtn, msgBtn, msgInner, msgNum. If mainVp2 is
    // absent, homeBtn and mainBar are found and then discarded, and only mainVp2 is named.
    missingId: {
      id = R.id.homeBtn;
      ConstraintLayout homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.mainBar;
      BottomMenuBar mainBar = ViewBindings.findChildViewById(rootView, id);
      if (mainBar == null) {
        break missingId;
      }

      id = R.id.mainVp2;
      // A view under this id that is not a ViewPager2 fails with ClassCastException, not with the
      // missing-view error.
      ViewPager2 mainVp2 = ViewBindings.findChildViewById(rootView, id);
      if (mainVp2 == null) {
        break missingId;
      }

      id = R.id.meBtn;
      ConstraintLayout meBtn = ViewBindings.findChildViewById(rootView, id);
      if (meBtn == null) {
        break missingId;
      }

      id = R.id.msgBtn;
      ConstraintLayout msgBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgBtn == null) {
        break missingId;
      }

      id = R.id.msgInner;
      // ImageButton here is com.lanvora.component.ImageButton, not the platform widget; a platform
      // ImageButton under msgInner fails with ClassCastException.
      ImageButton msgInner = ViewBindings.findChildViewById(rootView, id);
      if (msgInner == null) {
        break missingId;
      }

      id = R.id.msgNum;
      TagView msgNum = ViewBindings.findChildViewById(rootView, id);
      if (msgNum == null) {
        break missingId;
      }

      // The MainPage cast runs only after all seven children are found, so a wrong root type shows
      // up as ClassCastException at this point.
      return new ActivityHomeBinding((MainPage) rootView, homeBtn, mainBar, mainVp2, meBtn, msgBtn,
          msgInner, msgNum);
    }
    // The name is looked up only when a child was missing, so the message shows a package:id/entry
    // string instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
