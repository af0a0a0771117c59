/*
 * Binds one album grid item on a RelativeLayout root: a photo, a label image and an in-review
 * image. inflate creates the item, optionally attaches it and passes it to bind. bind looks up the
 * three ImageViews and throws NullPointerException naming the first missing id.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.center.R;

/**
 * Typed handle to the views of module_center_mine_album_item. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModuleCenterMineAlbumItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivInReview;

  /**
   * All three image parameters share the ImageView type, so swapping two arguments compiles and
   * silently exchanges the references.
   */
  public ModuleCenterMineAlbumItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPhoto, @NonNull ImageView ivLabel, @NonNull ImageView ivInReview) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivLabel = ivLabel;
    this.ivInReview = ivInReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterMineAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCenterMineAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided below, not by the inflater, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.module_center_mine_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterMineAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      // This id is camel case, unlike iv_photo and iv_label, and it must match the layout's
      // spelling.
      id = R.id.ivInReview;
      ImageView ivInReview = ViewBindings.findChildViewById(rootView, id);
      if (ivInReview == null) {
        break missingId;
      }

      // Built only after all three lookups returned non-null. The root must be a RelativeLayout or
      // the cast throws.
      return new ModuleCenterMineAlbumItemBinding((RelativeLayout) rootView, ivPhoto, ivLabel, ivInReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
