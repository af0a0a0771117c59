/*
 * Gives typed, non-null access to the 21 named views of module_center_activity_secret_settings,
 * held beside its RelativeLayout root. These are a Button, a ConstraintLayout and a RelativeLayout
 * section, three ImageViews, four SwitchButtons, a CommonTitleView, nine TextViews and a plain
 * View. bind resolves every one of them by ID in a fixed order and only then calls the
 * constructor, so an instance exists only when the whole layout matched. Both inflate overloads
 * end in bind, and getRoot hands back the RelativeLayout that bind cast from the given root.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.norrovex.shetu.center.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleCenterActivitySecretSettingsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button openButton;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final SwitchButton distanceSwitch;

  @NonNull
  public final SwitchButton footprintSwitch;

  @NonNull
  public final SwitchButton onlineSwitch;

  @NonNull
  public final SwitchButton suggestSwitch;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView assignerText;

  @NonNull
  public final TextView hideDistanceText;

  @NonNull
  public final TextView hideFootprintText;

  @NonNull
  public final TextView hideOnlineText;

  @NonNull
  public final TextView hideSuggestText;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView maskContactsText;

  @NonNull
  public final TextView secretModeText;

  /**
   * Typed only as View, so bind accepts any view class under view_cover.
   */
  @NonNull
  public final View coverView;

  /**
   * Stores its arguments as given, without checks. bind is the path that guarantees they are
   * non-null; a direct call relies on the caller for that.
   */
  public ModuleCenterActivitySecretSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button openButton, @NonNull ConstraintLayout topLayout, @NonNull ImageView helpIcon,
      @NonNull ImageView icon, @NonNull ImageView topBackground,
      @NonNull RelativeLayout bottomLayout, @NonNull SwitchButton distanceSwitch,
      @NonNull SwitchButton footprintSwitch, @NonNull SwitchButton onlineSwitch,
      @NonNull SwitchButton suggestSwitch, @NonNull CommonTitleView titleBar,
      @NonNull TextView assignerText, @NonNull TextView hideDistanceText,
      @NonNull TextView hideFootprintText, @NonNull TextView hideOnlineText,
      @NonNull TextView hideSuggestText, @NonNull TextView introduceText,
      @NonNull TextView labelText, @NonNull TextView maskContactsText,
      @NonNull TextView secretModeText, @NonNull View coverView) {
    this.rootView = rootView;
    this.openButton = openButton;
    this.topLayout = topLayout;
    this.helpIcon = helpIcon;
    this.icon = icon;
    this.topBackground = topBackground;
    this.bottomLayout = bottomLayout;
    this.distanceSwitch = distanceSwitch;
    this.footprintSwitch = footprintSwitch;
    this.onlineSwitch = onlineSwitch;
    this.suggestSwitch = suggestSwitch;
    this.titleBar = titleBar;
    this.assignerText = assignerText;
    this.hideDistanceText = hideDistanceText;
    this.hideFootprintText = hideFootprintText;
    this.hideOnlineText = hideOnlineText;
    this.hideSuggestText = hideSuggestText;
    this.introduceText = introduceText;
    this.labelText = labelText;
    this.maskContactsText = maskContactsText;
    this.secretModeText = secretModeText;
    this.coverView = coverView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterActivitySecretSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCenterActivitySecretSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RelativeLayout root itself rather than
    // parent, and bind depends on receiving that root. Adding to parent happens only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.module_center_activity_secret_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterActivitySecretSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id is the
    // ID that was missing. With several IDs absent, only the first in this order is reported: if
    // both iv_help and tv_introduce were missing, the message names iv_help.
    missingId: {
      id = R.id.bt_open;
      Button openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.switch_distance;
      // findChildViewById casts to the declared type. A view under switch_distance that is not a
      // SwitchButton therefore throws ClassCastException on this line instead of reaching the null
      // check, and the same holds for every other typed lookup here.
      SwitchButton distanceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (distanceSwitch == null) {
        break missingId;
      }

      id = R.id.switch_footprint;
      SwitchButton footprintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (footprintSwitch == null) {
        break missingId;
      }

      id = R.id.switch_online;
      SwitchButton onlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlineSwitch == null) {
        break missingId;
      }

      id = R.id.switch_suggest;
      SwitchButton suggestSwitch = ViewBindings.findChildViewById(rootView, id);
      if (suggestSwitch == null) {
        break missingId;
      }

      // title_bar is the same resource ID that other bindings in this package use for their
      // CommonTitleView. The lookup searches only below this rootView, so each layout resolves its
      // own instance.
      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_assigner;
      TextView assignerText = ViewBindings.findChildViewById(rootView, id);
      if (assignerText == null) {
        break missingId;
      }

      id = R.id.tv_hide_distance;
      TextView hideDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (hideDistanceText == null) {
        break missingId;
      }

      id = R.id.tv_hide_footprint;
      TextView hideFootprintText = ViewBindings.findChildViewById(rootView, id);
      if (hideFootprintText == null) {
        break missingId;
      }

      id = R.id.tv_hide_online;
      TextView hideOnlineText = ViewBindings.findChildViewById(rootView, id);
      if (hideOnlineText == null) {
        break missingId;
      }

      id = R.id.tv_hide_suggest;
      TextView hideSuggestText = ViewBindings.findChildViewById(rootView, id);
      if (hideSuggestText == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView introduceText = ViewBindings.findChildViewById(rootView, id);
      if (introduceText == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_mask_contacts;
      TextView maskContactsText = ViewBindings.findChildViewById(rootView, id);
      if (maskContactsText == null) {
        break missingId;
      }

      id = R.id.tv_secret_mode;
      TextView secretModeText = ViewBindings.findChildViewById(rootView, id);
      if (secretModeText == null) {
        break missingId;
      }

      id = R.id.view_cover;
      // Last of the 21 lookups; reaching the return means every required view was found.
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root. A root of another type throws ClassCastException
      // even though every child lookup succeeded.
      return new ModuleCenterActivitySecretSettingsBinding((RelativeLayout) rootView, openButton,
          topLayout, helpIcon, icon, topBackground, bottomLayout, distanceSwitch, footprintSwitch,
          onlineSwitch, suggestSwitch, titleBar, assignerText, hideDistanceText, hideFootprintText,
          hideOnlineText, hideSuggestText, introduceText, labelText, maskContactsText,
          secretModeText, coverView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message can say
    // which view was absent. The failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
