/*
 * Built through bind on an inflated row, which resolves six children by id: head photo, name,
 * three badge icons and an info text. Lookups stop at the first absent id, which the thrown
 * NullPointerException names; otherwise the views land in final fields.
 */
package com.norrovex.shetu.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.main.R;

/**
 * Holds typed references to the views of module_main_item_account_search, one search result row.
 */
public final class ModuleMainItemAccountSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as ShapeableImageView, so the layout's iv_head_photo must be that type or a subclass
   * for the assignment to hold.
   */
  @NonNull
  public final ShapeableImageView ivHeadPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivPopularity;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvInfo;

  /**
   * Stores the views without checks, in the same order bind looks them up.
   */
  public ModuleMainItemAccountSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivHeadPhoto, @NonNull TextView tvName, @NonNull ImageView ivPopularity, @NonNull ImageView ivReal, @NonNull ImageView ivVip, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivHeadPhoto = ivHeadPhoto;
    this.tvName = tvName;
    this.ivPopularity = ivPopularity;
    this.ivReal = ivReal;
    this.ivVip = ivVip;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMainItemAccountSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the exception can name it.
    int id;
    // The lookup order is iv_head_photo, tv_name, iv_popularity, iv_real, iv_vip, tv_info; when
    // several are absent, the earliest in this order is reported.
    missingId: {
      id = R.id.iv_head_photo;
      ShapeableImageView ivHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_popularity;
      ImageView ivPopularity = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularity == null) {
        break missingId;
      }

      id = R.id.iv_real;
      ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups pass.
      return new ModuleMainItemAccountSearchBinding((ConstraintLayout) rootView, ivHeadPhoto, tvName, ivPopularity, ivReal, ivVip, tvInfo);
    }
    // Builds the message from the failed id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
