/*
 * Binds the activity_location layout, a LinearLayout root holding twenty-one required views:
 * eleven LinearLayouts, eight ImageViews, one ConstraintLayout and one TextView. Both inflate
 * methods produce the view tree and hand its root to bind, which resolves every id once and passes
 * the results to the private constructor. From then on, callers reach each view through a public
 * final field without further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;

public final class ActivityLocationBinding implements ViewBinding {
  /**
   * getRoot returns this narrowed to LinearLayout, matching the cast bind applies to its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout rather than ImageView, so bind requires a LinearLayout under backBtn in
   * this layout, and callers get container methods, not image ones.
   */
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final ConstraintLayout bkLy;

  @NonNull
  public final LinearLayout dg;

  @NonNull
  public final ImageView dgIcon;

  @NonNull
  public final LinearLayout fs;

  @NonNull
  public final ImageView fsIcon;

  @NonNull
  public final LinearLayout gz;

  @NonNull
  public final ImageView gzIcon;

  @NonNull
  public final LinearLayout hz;

  @NonNull
  public final ImageView hzIcon;

  @NonNull
  public final LinearLayout locationCity;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final LinearLayout qy;

  @NonNull
  public final ImageView qyIcon;

  @NonNull
  public final LinearLayout refreshBtn;

  @NonNull
  public final LinearLayout sz;

  @NonNull
  public final ImageView szIcon;

  @NonNull
  public final LinearLayout zh;

  @NonNull
  public final ImageView zhIcon;

  @NonNull
  public final LinearLayout zs;

  @NonNull
  public final ImageView zsIcon;

  /**
   * Receives the twenty-one children in the same order bind finds them and only stores them; every
   * argument has already passed a null check in bind.
   */
  private ActivityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backBtn, @NonNull ConstraintLayout bkLy, @NonNull LinearLayout dg,
      @NonNull ImageView dgIcon, @NonNull LinearLayout fs, @NonNull ImageView fsIcon,
      @NonNull LinearLayout gz, @NonNull ImageView gzIcon, @NonNull LinearLayout hz,
      @NonNull ImageView hzIcon, @NonNull LinearLayout locationCity,
      @NonNull TextView locationName, @NonNull LinearLayout qy, @NonNull ImageView qyIcon,
      @NonNull LinearLayout refreshBtn, @NonNull LinearLayout sz, @NonNull ImageView szIcon,
      @NonNull LinearLayout zh, @NonNull ImageView zhIcon, @NonNull LinearLayout zs,
      @NonNull ImageView zsIcon) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bkLy = bkLy;
    this.dg = dg;
    this.dgIcon = dgIcon;
    this.fs = fs;
    this.fsIcon = fsIcon;
    this.gz = gz;
    this.gzIcon = gzIcon;
    this.hz = hz;
    this.hzIcon = hzIcon;
    this.locationCity = locationCity;
    this.locationName = locationName;
    this.qy = qy;
    this.qyIcon = qyIcon;
    this.refreshBtn = refreshBtn;
    this.sz = sz;
    this.szIcon = szIcon;
    this.zh = zh;
    this.zhIcon = zhIcon;
    this.zs = zs;
    this.zsIcon = zsIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The actual add happens next and
    // only on request, and it throws if the parent is null.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's children for the twenty-one ids in field order and stops at the first one
   * not found. For example, with zsIcon missing, all twenty earlier views are found, id is
   * R.id.zsIcon when the block breaks, and the exception names it. With dg missing, only backBtn
   * and bkLy were found and eighteen ids go unsearched.
   */
  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.backBtn;
      // The target type is inferred from this declaration, so a view of a different class under
      // backBtn causes a ClassCastException here rather than a null result.
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bkLy;
      ConstraintLayout bkLy = ViewBindings.findChildViewById(rootView, id);
      if (bkLy == null) {
        break missingId;
      }

      id = R.id.dg;
      LinearLayout dg = ViewBindings.findChildViewById(rootView, id);
      if (dg == null) {
        break missingId;
      }

      id = R.id.dgIcon;
      ImageView dgIcon = ViewBindings.findChildViewById(rootView, id);
      if (dgIcon == null) {
        break missingId;
      }

      id = R.id.fs;
      LinearLayout fs = ViewBindings.findChildViewById(rootView, id);
      if (fs == null) {
        break missingId;
      }

      id = R.id.fsIcon;
      ImageView fsIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsIcon == null) {
        break missingId;
      }

      id = R.id.gz;
      LinearLayout gz = ViewBindings.findChildViewById(rootView, id);
      if (gz == null) {
        break missingId;
      }

      id = R.id.gzIcon;
      ImageView gzIcon = ViewBindings.findChildViewById(rootView, id);
      if (gzIcon == null) {
        break missingId;
      }

      id = R.id.hz;
      LinearLayout hz = ViewBindings.findChildViewById(rootView, id);
      if (hz == null) {
        break missingId;
      }

      id = R.id.hzIcon;
      ImageView hzIcon = ViewBindings.findChildViewById(rootView, id);
      if (hzIcon == null) {
        break missingId;
      }

      id = R.id.locationCity;
      LinearLayout locationCity = ViewBindings.findChildViewById(rootView, id);
      if (locationCity == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.qy;
      LinearLayout qy = ViewBindings.findChildViewById(rootView, id);
      if (qy == null) {
        break missingId;
      }

      id = R.id.qyIcon;
      ImageView qyIcon = ViewBindings.findChildViewById(rootView, id);
      if (qyIcon == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      LinearLayout refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.sz;
      LinearLayout sz = ViewBindings.findChildViewById(rootView, id);
      if (sz == null) {
        break missingId;
      }

      id = R.id.szIcon;
      ImageView szIcon = ViewBindings.findChildViewById(rootView, id);
      if (szIcon == null) {
        break missingId;
      }

      id = R.id.zh;
      LinearLayout zh = ViewBindings.findChildViewById(rootView, id);
      if (zh == null) {
        break missingId;
      }

      id = R.id.zhIcon;
      ImageView zhIcon = ViewBindings.findChildViewById(rootView, id);
      if (zhIcon == null) {
        break missingId;
      }

      id = R.id.zs;
      LinearLayout zs = ViewBindings.findChildViewById(rootView, id);
      if (zs == null) {
        break missingId;
      }

      id = R.id.zsIcon;
      ImageView zsIcon = ViewBindings.findChildViewById(rootView, id);
      if (zsIcon == null) {
        break missingId;
      }

      // Because the root is cast last, a root of the wrong type is detected only after all child
      // lookups pass.
      return new ActivityLocationBinding((LinearLayout) rootView, backBtn, bkLy, dg, dgIcon, fs,
          fsIcon, gz, gzIcon, hz, hzIcon, locationCity, locationName, qy, qyIcon, refreshBtn, sz,
          szIcon, zh, zhIcon, zs, zsIcon);
    }
    // The id left over from the break is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
