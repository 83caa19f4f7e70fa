/*
 * Binds the item_house_scan_2 layout to ten typed child fields under a LinearLayout root. Its
 * fields, lookup order and failure handling match the binding for item_house_scan, and only the
 * inflated layout resource differs, so code that fills one can fill the other. inflate builds the
 * tree, and bind collects the children in a fixed order and either constructs the binding or
 * throws on the first child it cannot find.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.lanvora.component.RoundImageView;
import com.lanvora.component.TagView;

/**
 * Holds references only and never re-queries the tree, so views swapped into the hierarchy after
 * bind are not reflected in these fields.
 */
public final class ItemHouseScan2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseDesc;

  /**
   * guarantee and rentDesc are TagView while baseDesc is a TextView, so each id in the layout must
   * carry the matching class or a subclass for bind to succeed.
   */
  @NonNull
  public final TagView guarantee;

  @NonNull
  public final TextView houseName;

  /**
   * Declared as RoundImageView rather than ImageView, so setup code can use that type's own
   * methods without a cast.
   */
  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneySymbol;

  @NonNull
  public final TagView rentDesc;

  @NonNull
  public final LinearLayout roomdesc;

  @NonNull
  public final LinearLayout tagContainer;

  private ItemHouseScan2Binding(@NonNull LinearLayout rootView, @NonNull TextView baseDesc,
      @NonNull TagView guarantee, @NonNull TextView houseName, @NonNull RoundImageView img,
      @NonNull TextView locationTxt, @NonNull TextView money, @NonNull TextView moneySymbol,
      @NonNull TagView rentDesc, @NonNull LinearLayout roomdesc, @NonNull LinearLayout tagContainer) {
    this.rootView = rootView;
    this.baseDesc = baseDesc;
    this.guarantee = guarantee;
    this.houseName = houseName;
    this.img = img;
    this.locationTxt = locationTxt;
    this.money = money;
    this.moneySymbol = moneySymbol;
    this.rentDesc = rentDesc;
    this.roomdesc = roomdesc;
    this.tagContainer = tagContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseScan2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false and attaching afterwards keeps root pointing at the item itself; with
   * true the inflater would return parent, and bind would search the wrong tree.
   */
  @NonNull
  public static ItemHouseScan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_scan_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseScan2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Locals declared inside the labeled block go out of scope after a break, so only id survives
    // to build the error message.
    missingId: {
      id = R.id.baseDesc;
      TextView baseDesc = ViewBindings.findChildViewById(rootView, id);
      if (baseDesc == null) {
        break missingId;
      }

      id = R.id.guarantee;
      TagView guarantee = ViewBindings.findChildViewById(rootView, id);
      if (guarantee == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.locationTxt;
      TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.moneySymbol;
      TextView moneySymbol = ViewBindings.findChildViewById(rootView, id);
      if (moneySymbol == null) {
        break missingId;
      }

      id = R.id.rentDesc;
      TagView rentDesc = ViewBindings.findChildViewById(rootView, id);
      if (rentDesc == null) {
        break missingId;
      }

      id = R.id.roomdesc;
      LinearLayout roomdesc = ViewBindings.findChildViewById(rootView, id);
      if (roomdesc == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemHouseScan2Binding((LinearLayout) rootView, baseDesc, guarantee, houseName, img,
          locationTxt, money, moneySymbol, rentDesc, roomdesc, tagContainer);
    }
    // The thrown NullPointerException names the missing view by full resource name, e.g.
    // com.lanvora:id/baseDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
