/*
 * Binds the agent estate list item: a constraint layout root with the image view estateImage and
 * the text views estateName, locationName, money and saleHouseNum. The inflate overloads create
 * the view tree and pass its root to bind, which also accepts trees inflated elsewhere. bind
 * checks the five children in order and throws on the first absent one.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class ItemAgentEstateBinding implements ViewBinding {
  /**
   * getRoot hands back this instance. bind obtains it by casting its argument, so a root of
   * another class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView estateImage;

  @NonNull
  public final TextView estateName;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView saleHouseNum;

  private ItemAgentEstateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView estateImage, @NonNull TextView estateName,
      @NonNull TextView locationName, @NonNull TextView money, @NonNull TextView saleHouseNum) {
    this.rootView = rootView;
    this.estateImage = estateImage;
    this.estateName = estateName;
    this.locationName = locationName;
    this.money = money;
    this.saleHouseNum = saleHouseNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentEstateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, yielding a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever the caller asked, so inflation alone never attaches.
    // The block below adds the root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_agent_estate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentEstateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor to the shared
    // throw, carrying the id of that lookup.
    missingId: {
      id = R.id.estateImage;
      ImageView estateImage = ViewBindings.findChildViewById(rootView, id);
      if (estateImage == null) {
        break missingId;
      }

      id = R.id.estateName;
      TextView estateName = ViewBindings.findChildViewById(rootView, id);
      if (estateName == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.saleHouseNum;
      TextView saleHouseNum = ViewBindings.findChildViewById(rootView, id);
      if (saleHouseNum == null) {
        break missingId;
      }

      return new ItemAgentEstateBinding((ConstraintLayout) rootView, estateImage, estateName,
          locationName, money, saleHouseNum);
    }
    // Resolves the recorded id to its resource name. For example, it gives the entry for money if
    // estateImage, estateName and locationName were found but money was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
