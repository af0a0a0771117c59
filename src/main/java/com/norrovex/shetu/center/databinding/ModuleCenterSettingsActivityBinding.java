/*
 * Holds typed references to a settings screen's title bar and twelve text views, so callers find
 * each view by id only once. Callers either inflate the module_center_settings_activity layout
 * with inflate, which always ends in bind, or call bind on a view tree they already have. bind
 * looks up every id in a fixed order and builds the object only when all thirteen views are found.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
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

import com.norrovex.shetu.center.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleCenterSettingsActivityBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it is given to RelativeLayout, so
   * a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccountSafe;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFreinds;

  @NonNull
  public final TextView tvMsgNotice;

  @NonNull
  public final TextView tvMysteriousMan;

  @NonNull
  public final TextView tvTeenagerMode;

  @NonNull
  public final TextView tvUserPrivacy;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores the references as given, without checking them. Only bind checks each one for null
   * before calling this, so calling the constructor directly skips that check.
   */
  public ModuleCenterSettingsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleView titleBar, @NonNull TextView tvAbout, @NonNull TextView tvAccountSafe,
      @NonNull TextView tvBlack, @NonNull TextView tvCache, @NonNull TextView tvClear,
      @NonNull TextView tvExit, @NonNull TextView tvFreinds, @NonNull TextView tvMsgNotice,
      @NonNull TextView tvMysteriousMan, @NonNull TextView tvTeenagerMode,
      @NonNull TextView tvUserPrivacy, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAbout = tvAbout;
    this.tvAccountSafe = tvAccountSafe;
    this.tvBlack = tvBlack;
    this.tvCache = tvCache;
    this.tvClear = tvClear;
    this.tvExit = tvExit;
    this.tvFreinds = tvFreinds;
    this.tvMsgNotice = tvMsgNotice;
    this.tvMysteriousMan = tvMysteriousMan;
    this.tvTeenagerMode = tvTeenagerMode;
    this.tvUserPrivacy = tvUserPrivacy;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCenterSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent still supplies layout params, and
    // inflate returns the layout's own root rather than the parent. Attaching is then done by
    // addView below.
    View root = inflater.inflate(R.layout.module_center_settings_activity, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterSettingsActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // A null from any lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw. Lookup order decides which id is reported: if tvCache and tvExit are
    // both absent, the message names tvCache.
    missingId: {
      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAccountSafe;
      TextView tvAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSafe == null) {
        break missingId;
      }

      id = R.id.tvBlack;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tvCache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvFreinds;
      TextView tvFreinds = ViewBindings.findChildViewById(rootView, id);
      if (tvFreinds == null) {
        break missingId;
      }

      id = R.id.tvMsgNotice;
      TextView tvMsgNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNotice == null) {
        break missingId;
      }

      id = R.id.tvMysteriousMan;
      TextView tvMysteriousMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMysteriousMan == null) {
        break missingId;
      }

      id = R.id.tvTeenagerMode;
      TextView tvTeenagerMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenagerMode == null) {
        break missingId;
      }

      // The field tvUserPrivacy maps to the snake_case id tv_user_privacy, as titleBar maps to
      // title_bar. Renaming either id in the layout must be matched here.
      id = R.id.tv_user_privacy;
      TextView tvUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPrivacy == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ModuleCenterSettingsActivityBinding((RelativeLayout) rootView, titleBar, tvAbout,
          tvAccountSafe, tvBlack, tvCache, tvClear, tvExit, tvFreinds, tvMsgNotice,
          tvMysteriousMan, tvTeenagerMode, tvUserPrivacy, tvVersion);
    }
    // getResourceName gives the package:id/name form, so the exception message shows the layout
    // id's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
