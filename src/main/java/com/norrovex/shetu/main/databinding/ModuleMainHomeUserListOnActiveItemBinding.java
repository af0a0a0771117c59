/*
 * Built through bind on an inflated item root, which finds the avatar and then the online
 * indicator by id, and throws naming the first one absent.
 */
package com.norrovex.shetu.main.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.main.R;

/**
 * Holds typed references to the views of module_main_home_user_list_on_active_item: an avatar of
 * the online-active strip and its online dot.
 */
public final class ModuleMainHomeUserListOnActiveItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivOnline;

  /**
   * Stores the root and two images as given; it neither looks anything up nor checks for null.
   */
  public ModuleMainHomeUserListOnActiveItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivOnline) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivOnline = ivOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMainHomeUserListOnActiveItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the exception after the block can name it.
    int id;
    // iv_avatar is looked up before iv_online, so a layout lacking both reports iv_avatar.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout after both lookups; any other root type throws
      // ClassCastException.
      return new ModuleMainHomeUserListOnActiveItemBinding((ConstraintLayout) rootView, ivAvatar, ivOnline);
    }
    // The resource name of the failed id, ending in id/iv_avatar or id/iv_online, becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
