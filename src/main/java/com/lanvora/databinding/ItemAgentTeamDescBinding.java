/*
 * Binds the agent team description item: a linear layout root holding the text views teamName,
 * contactPerson, phone, address and introduce, each paired with a text view of the same name plus
 * Tag. It also holds the image view callPhoneBtn, the text views confirmBeBtn and refuseBeBtn, and
 * the linear layout toolBar. Inflation builds the tree unattached and passes the root to bind,
 * which must find all fourteen children by id. A single missing view makes the whole bind throw,
 * so no partial binding is returned.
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

public final class ItemAgentTeamDescBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressTag;

  /**
   * callPhoneBtn is an ImageView, while confirmBeBtn and refuseBeBtn are TextViews. A layout
   * change that swaps these classes makes bind's generic lookup throw ClassCastException.
   */
  @NonNull
  public final ImageView callPhoneBtn;

  @NonNull
  public final TextView confirmBeBtn;

  @NonNull
  public final TextView contactPerson;

  @NonNull
  public final TextView contactPersonTag;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView introduceTag;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneTag;

  @NonNull
  public final TextView refuseBeBtn;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView teamNameTag;

  @NonNull
  public final LinearLayout toolBar;

  /**
   * Takes all fourteen children in the same order bind finds them. The constructor is private, so
   * bind is the only way to obtain an instance.
   */
  private ItemAgentTeamDescBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView addressTag, @NonNull ImageView callPhoneBtn,
      @NonNull TextView confirmBeBtn, @NonNull TextView contactPerson,
      @NonNull TextView contactPersonTag, @NonNull TextView introduce,
      @NonNull TextView introduceTag, @NonNull TextView phone, @NonNull TextView phoneTag,
      @NonNull TextView refuseBeBtn, @NonNull TextView teamName, @NonNull TextView teamNameTag,
      @NonNull LinearLayout toolBar) {
    this.rootView = rootView;
    this.address = address;
    this.addressTag = addressTag;
    this.callPhoneBtn = callPhoneBtn;
    this.confirmBeBtn = confirmBeBtn;
    this.contactPerson = contactPerson;
    this.contactPersonTag = contactPersonTag;
    this.introduce = introduce;
    this.introduceTag = introduceTag;
    this.phone = phone;
    this.phoneTag = phoneTag;
    this.refuseBeBtn = refuseBeBtn;
    this.teamName = teamName;
    this.teamNameTag = teamNameTag;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentTeamDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentTeamDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only provides layout params. Attaching
    // happens through addView below, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_agent_team_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentTeamDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups follow declaration order from address to toolBar, and the first null breaks out with
    // id still set. For example, if phone and toolBar are both missing, only phone is reported.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressTag;
      TextView addressTag = ViewBindings.findChildViewById(rootView, id);
      if (addressTag == null) {
        break missingId;
      }

      id = R.id.callPhoneBtn;
      ImageView callPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneBtn == null) {
        break missingId;
      }

      id = R.id.confirmBeBtn;
      TextView confirmBeBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBeBtn == null) {
        break missingId;
      }

      id = R.id.contactPerson;
      TextView contactPerson = ViewBindings.findChildViewById(rootView, id);
      if (contactPerson == null) {
        break missingId;
      }

      id = R.id.contactPersonTag;
      TextView contactPersonTag = ViewBindings.findChildViewById(rootView, id);
      if (contactPersonTag == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.introduceTag;
      TextView introduceTag = ViewBindings.findChildViewById(rootView, id);
      if (introduceTag == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneTag;
      TextView phoneTag = ViewBindings.findChildViewById(rootView, id);
      if (phoneTag == null) {
        break missingId;
      }

      id = R.id.refuseBeBtn;
      TextView refuseBeBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBeBtn == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.teamNameTag;
      TextView teamNameTag = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTag == null) {
        break missingId;
      }

      id = R.id.toolBar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded. The argument order must match the
      // constructor's parameters, because most share the TextView type and a swap would compile
      // but bind the wrong views.
      return new ItemAgentTeamDescBinding((LinearLayout) rootView, address, addressTag,
          callPhoneBtn, confirmBeBtn, contactPerson, contactPersonTag, introduce, introduceTag,
          phone, phoneTag, refuseBeBtn, teamName, teamNameTag, toolBar);
    }
    // Turns the recorded int id into its full resource name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
