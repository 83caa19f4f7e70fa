/*
 * Gives typed access to the page_wallet layout, whose root must be a WalletPage, and to the
 * backBtn, createBtn, downloadWallet and inputBtn controls and the tip text under it. The inflate
 * methods build the tree and hand it to bind. bind checks each child by ID before the private
 * constructor stores them.
 */
package com.lanvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.lanvora.page.impl.WalletPage;

public final class PageWalletBinding implements ViewBinding {
  /**
   * The root is typed as WalletPage, so getRoot returns the page class itself and callers can
   * reach its methods without a cast.
   */
  @NonNull
  private final WalletPage rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button createBtn;

  @NonNull
  public final Button downloadWallet;

  @NonNull
  public final Button inputBtn;

  @NonNull
  public final TextView tip;

  private PageWalletBinding(@NonNull WalletPage rootView, @NonNull ImageView backBtn,
      @NonNull Button createBtn, @NonNull Button downloadWallet, @NonNull Button inputBtn,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.createBtn = createBtn;
    this.downloadWallet = downloadWallet;
    this.inputBtn = inputBtn;
    this.tip = tip;
  }

  @Override
  @NonNull
  public WalletPage getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, not parent. Attaching
    // happens on the next line, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.page_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first missing view. The checks
    // run in field order.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.createBtn;
      Button createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.downloadWallet;
      Button downloadWallet = ViewBindings.findChildViewById(rootView, id);
      if (downloadWallet == null) {
        break missingId;
      }

      id = R.id.inputBtn;
      Button inputBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputBtn == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root of the tree is not a WalletPage, even
      // when all five children were found.
      return new PageWalletBinding((WalletPage) rootView, backBtn, createBtn, downloadWallet,
          inputBtn, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
