/*
 * Wraps an album item layout whose root is a ConstraintLayout, exposing six child views as final
 * fields. The inflate overloads build the tree and pass it to bind. Bind checks each ID in turn
 * and throws on the first one missing, so every field in a returned binding refers to a view
 * inside the same root. Layout IDs use snake_case (cl_item, iv_cover), while the fields use
 * camelCase.
 */
package com.norrovex.shetu.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.message.R;

public final class ModuleMessageItemAlbumBinding implements ViewBinding {
  /**
   * The outer view returned by getRoot. clItem is a separate ConstraintLayout found inside it, not
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ShapeableImageView ivHeadPhoto;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so the only way in is bind, which has already found every view.
   */
  private ModuleMessageItemAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem, @NonNull ShapeableImageView ivCover, @NonNull ShapeableImageView ivHeadPhoto, @NonNull ImageView ivIcon, @NonNull ImageView ivLock, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivCover = ivCover;
    this.ivHeadPhoto = ivHeadPhoto;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done below only when requested, so the
    // view returned here is always the item's root.
    View root = inflater.inflate(R.layout.module_message_item_album, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageItemAlbumBinding bind(@NonNull View rootView) {
    // Left holding the ID whose lookup failed when a check breaks out of the block below.
    int id;
    missingId: {
      // The constant is the snake_case layout ID. Renaming the ID in the layout changes this
      // constant and breaks compilation here until it is updated.
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_head_photo;
      ShapeableImageView ivHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException after the lookups succeed.
      return new ModuleMessageItemAlbumBinding((ConstraintLayout) rootView, clItem, ivCover, ivHeadPhoto, ivIcon, ivLock, tvNumber);
    }
    // Example: with iv_lock missing, the checks for cl_item through iv_icon pass, and the thrown
    // message ends in id/iv_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
