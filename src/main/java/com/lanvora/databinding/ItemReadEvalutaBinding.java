/*
 * Maps the item_read_evaluta layout onto eleven typed fields: two RateBar views, attribute and
 * professional, an ImageView avatar, and eight TextViews such as userName, time and totalScore.
 * inflate, or an existing view, leads into bind, which checks that every one of the eleven
 * children exists before building the object, so a caller holding an instance can use any field
 * without a null check. The root is always the LinearLayout at the top of the layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvora.R;
import com.lanvora.component.RateBar;

public final class ItemReadEvalutaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RateBar is a project component; this binding only locates it by ID and does not configure it.
   */
  @NonNull
  public final RateBar attribute;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView isLegal;

  @NonNull
  public final TextView offLine;

  @NonNull
  public final RateBar professional;

  @NonNull
  public final TextView readHouse;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final TextView userName;

  /**
   * Arguments are positional and eight share the TextView type, so any change to the field list
   * must keep this order in step with the call in bind, or values land in the wrong fields without
   * a compile error.
   */
  private ItemReadEvalutaBinding(@NonNull LinearLayout rootView, @NonNull RateBar attribute,
      @NonNull ImageView avatar, @NonNull TextView isLegal, @NonNull TextView offLine,
      @NonNull RateBar professional, @NonNull TextView readHouse, @NonNull TextView tag,
      @NonNull TextView tag1, @NonNull TextView time, @NonNull TextView totalScore,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.attribute = attribute;
    this.avatar = avatar;
    this.isLegal = isLegal;
    this.offLine = offLine;
    this.professional = professional;
    this.readHouse = readHouse;
    this.tag = tag;
    this.tag1 = tag1;
    this.time = time;
    this.totalScore = totalScore;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadEvalutaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadEvalutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent shape layout parameters without adding the view
    // twice; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_read_evaluta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadEvalutaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order from attribute to userName and stop at the first null, so
      // later views are never searched once one is missing.
      id = R.id.attribute;
      RateBar attribute = ViewBindings.findChildViewById(rootView, id);
      if (attribute == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.isLegal;
      TextView isLegal = ViewBindings.findChildViewById(rootView, id);
      if (isLegal == null) {
        break missingId;
      }

      id = R.id.offLine;
      TextView offLine = ViewBindings.findChildViewById(rootView, id);
      if (offLine == null) {
        break missingId;
      }

      id = R.id.professional;
      RateBar professional = ViewBindings.findChildViewById(rootView, id);
      if (professional == null) {
        break missingId;
      }

      id = R.id.readHouse;
      TextView readHouse = ViewBindings.findChildViewById(rootView, id);
      if (readHouse == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.totalScore;
      TextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemReadEvalutaBinding((LinearLayout) rootView, attribute, avatar, isLegal,
          offLine, professional, readHouse, tag, tag1, time, totalScore, userName);
    }
    // For example, if tag1 is missing the search stops there, id holds R.id.tag1, and the message
    // ends with the full resource name of tag1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
