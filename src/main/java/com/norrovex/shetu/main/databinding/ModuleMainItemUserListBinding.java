/*
 * Built through bind on an inflated card root, which resolves nine children by id: avatar, top
 * icon, bottom background, a basic-info view, age text, a location row and its text, an
 * online-info view and an album list. Lookups stop at the first id not found, which a
 * NullPointerException names; otherwise all views go into final fields set once by the
 * constructor.
 */
package com.norrovex.shetu.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.OnlineInfoView;
import com.norrovex.shetu.common.widget.UserBasicInfoView;
import com.norrovex.shetu.main.R;

/**
 * Holds typed references to the views of module_main_item_user_list, the home list card, as
 * UserListItemAdapter reads them.
 */
public final class ModuleMainItemUserListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final ImageView ivBottomBg;

  /**
   * Typed as the shared UserBasicInfoView widget, so the layout's user_basic_info_view must be
   * that class or a subclass.
   */
  @NonNull
  public final UserBasicInfoView userBasicInfoView;

  @NonNull
  public final TextView tvAgeConstellation;

  /**
   * The location row and tvLocation are found separately; tvLocation is not read from inside
   * llLocation by this class.
   */
  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvLocation;

  /**
   * Typed as OnlineInfoView; the layout's online_info_view must be that class or a subclass.
   */
  @NonNull
  public final OnlineInfoView onlineInfoView;

  /**
   * The list for album cells; this class only exposes it, with no adapter or layout manager set
   * here.
   */
  @NonNull
  public final RecyclerView rvAlbumList;

  /**
   * Stores the ten views without checks, in the order bind finds them.
   */
  public ModuleMainItemUserListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivTopIcon, @NonNull ImageView ivBottomBg, @NonNull UserBasicInfoView userBasicInfoView, @NonNull TextView tvAgeConstellation, @NonNull LinearLayout llLocation, @NonNull TextView tvLocation, @NonNull OnlineInfoView onlineInfoView, @NonNull RecyclerView rvAlbumList) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivTopIcon = ivTopIcon;
    this.ivBottomBg = ivBottomBg;
    this.userBasicInfoView = userBasicInfoView;
    this.tvAgeConstellation = tvAgeConstellation;
    this.llLocation = llLocation;
    this.tvLocation = tvLocation;
    this.onlineInfoView = onlineInfoView;
    this.rvAlbumList = rvAlbumList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMainItemUserListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the exception after the block can name it.
    int id;
    // The nine lookups run from iv_avatar to rv_album_list; if several are absent, the first in
    // this order is reported.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.user_basic_info_view;
      UserBasicInfoView userBasicInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userBasicInfoView == null) {
        break missingId;
      }

      id = R.id.tv_age_constellation;
      TextView tvAgeConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeConstellation == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.online_info_view;
      OnlineInfoView onlineInfoView = ViewBindings.findChildViewById(rootView, id);
      if (onlineInfoView == null) {
        break missingId;
      }

      id = R.id.rv_album_list;
      RecyclerView rvAlbumList = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup succeeds.
      return new ModuleMainItemUserListBinding((ConstraintLayout) rootView, ivAvatar, ivTopIcon, ivBottomBg, userBasicInfoView, tvAgeConstellation, llLocation, tvLocation, onlineInfoView, rvAlbumList);
    }
    // Converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
