/*
 * Wraps the wallet_page_pop_menu layout: a LinearLayout root with four required TextViews,
 * clearWalletBtn, delegateFile, deleteFile and outputPrivateKey. inflate creates the tree from
 * that layout and forwards its root to bind. bind resolves the four children in declaration order
 * and builds the binding only if all are present. Callers then reach the text views through the
 * public final fields, which the constructor sets once.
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

public final class WalletPagePopMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView clearWalletBtn;

    @NonNull
    public final TextView delegateFile;

    @NonNull
    public final TextView deleteFile;

    @NonNull
    public final TextView outputPrivateKey;

    private WalletPagePopMenuBinding(@NonNull LinearLayout rootView,
            @NonNull TextView clearWalletBtn, @NonNull TextView delegateFile,
            @NonNull TextView deleteFile, @NonNull TextView outputPrivateKey) {
        this.rootView = rootView;
        this.clearWalletBtn = clearWalletBtn;
        this.delegateFile = delegateFile;
        this.deleteFile = deleteFile;
        this.outputPrivateKey = outputPrivateKey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WalletPagePopMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletPagePopMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root pointing at the menu's own root view, and parent,
        // when given, only shapes its layout params. attachToParent true needs that parent to be
        // non-null for addView.
        View root = inflater.inflate(R.layout.wallet_page_pop_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletPagePopMenuBinding bind(@NonNull View rootView) {
        int id;
        // Each step records the id it is about to look up before searching. A break out of this
        // block therefore leaves id naming the first missing view, for example R.id.deleteFile
        // when the first two are found.
        missingId: {
            id = R.id.clearWalletBtn;
            TextView clearWalletBtn = ViewBindings.findChildViewById(rootView, R.id.clearWalletBtn);
            if (clearWalletBtn == null) {
                break missingId;
            }

            id = R.id.delegateFile;
            TextView delegateFile = ViewBindings.findChildViewById(rootView, R.id.delegateFile);
            if (delegateFile == null) {
                break missingId;
            }

            id = R.id.deleteFile;
            TextView deleteFile = ViewBindings.findChildViewById(rootView, R.id.deleteFile);
            if (deleteFile == null) {
                break missingId;
            }

            id = R.id.outputPrivateKey;
            TextView outputPrivateKey = ViewBindings.findChildViewById(rootView, R.id.outputPrivateKey);
            if (outputPrivateKey == null) {
                break missingId;
            }

            return new WalletPagePopMenuBinding((LinearLayout) rootView, clearWalletBtn,
                    delegateFile, deleteFile, outputPrivateKey);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
