/*
 * Built through bind on an inflated cell, which looks up the photo, lock icon and photo count by
 * id, in that order, and throws naming the first one not found.
 */
package com.norrovex.shetu.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.main.R;

/**
 * Holds typed references to the views of module_main_item_user_list_album, one album cell of a
 * home list card.
 */
public final class ModuleMainItemUserListAlbumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvPhotoNum;

  /**
   * Assigns root and children as given; only bind checks that they exist.
   */
  public ModuleMainItemUserListAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPhoto, @NonNull ImageView ivLock, @NonNull TextView tvPhotoNum) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivLock = ivLock;
    this.tvPhotoNum = tvPhotoNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMainItemUserListAlbumBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the exception can name it.
    int id;
    // Order is iv_photo, iv_lock, tv_photo_num; the block ends at the first null, leaving that
    // view's id in id.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_photo_num;
      TextView tvPhotoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoNum == null) {
        break missingId;
      }

      // The root of this layout must be a RelativeLayout, not a ConstraintLayout; otherwise this
      // cast throws ClassCastException.
      return new ModuleMainItemUserListAlbumBinding((RelativeLayout) rootView, ivPhoto, ivLock, tvPhotoNum);
    }
    // The failed id becomes its resource name, such as one ending in id/tv_photo_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
