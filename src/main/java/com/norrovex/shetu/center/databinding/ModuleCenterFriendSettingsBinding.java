/*
 * Holds typed references to the views of the module_center_friend_settings layout: a title bar,
 * four SwitchButton toggles and five TextViews under a RelativeLayout root. Callers either inflate
 * the layout, which always ends in bind, or call bind on a view they already have. bind looks up
 * each child by id in a fixed order and builds the holder only when all ten are present. Every
 * field is final, so an instance stays tied to that one view tree.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.norrovex.shetu.center.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleCenterFriendSettingsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the id tvAccount. Every text field here is named differently from its id, so
   * search the layout by id, not by field name.
   */
  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView sexChatText;

  @NonNull
  public final TextView sexLookText;

  @NonNull
  public final SwitchButton switchAccount;

  @NonNull
  public final SwitchButton switchChat;

  @NonNull
  public final SwitchButton switchLook;

  @NonNull
  public final SwitchButton switchService;

  @NonNull
  public final CommonTitleView titleBar;

  /**
   * Parameters come in a different order from the field declarations: root, four switches, title
   * bar, then five texts. Arguments are matched by position and several share a type, so swapping
   * two TextView or SwitchButton arguments compiles and silently crosses the references.
   */
  public ModuleCenterFriendSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchButton switchAccount, @NonNull SwitchButton switchChat,
      @NonNull SwitchButton switchLook, @NonNull SwitchButton switchService,
      @NonNull CommonTitleView titleBar,
      @NonNull TextView accountText, @NonNull TextView labelText, @NonNull TextView serviceText,
      @NonNull TextView sexChatText, @NonNull TextView sexLookText) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.labelText = labelText;
    this.serviceText = serviceText;
    this.sexChatText = sexChatText;
    this.sexLookText = sexLookText;
    this.switchAccount = switchAccount;
    this.switchChat = switchChat;
    this.switchLook = switchLook;
    this.switchService = switchService;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterFriendSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCenterFriendSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but attach
    // is always false here and attaching is done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.module_center_friend_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterFriendSettingsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labelled block, it still holds the
    // id that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first missing view ends the search, so only that one
      // id is reported even if several are absent.
      id = R.id.switch_account;
      SwitchButton switchAccount = ViewBindings.findChildViewById(rootView, id);
      if (switchAccount == null) {
        break missingId;
      }

      id = R.id.switch_chat;
      SwitchButton switchChat = ViewBindings.findChildViewById(rootView, id);
      if (switchChat == null) {
        break missingId;
      }

      id = R.id.switch_look;
      SwitchButton switchLook = ViewBindings.findChildViewById(rootView, id);
      if (switchLook == null) {
        break missingId;
      }

      id = R.id.switch_service;
      SwitchButton switchService = ViewBindings.findChildViewById(rootView, id);
      if (switchService == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.tvSexChat;
      TextView sexChatText = ViewBindings.findChildViewById(rootView, id);
      if (sexChatText == null) {
        break missingId;
      }

      id = R.id.tvSexLook;
      TextView sexLookText = ViewBindings.findChildViewById(rootView, id);
      if (sexLookText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type fails here
      // with ClassCastException, after all ids were found.
      return new ModuleCenterFriendSettingsBinding((RelativeLayout) rootView, switchAccount,
          switchChat, switchLook, switchService, titleBar, accountText, labelText, serviceText,
          sexChatText, sexLookText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, so a missing title bar yields a name ending in id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
