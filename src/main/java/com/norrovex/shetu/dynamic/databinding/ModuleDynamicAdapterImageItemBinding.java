/*
 * Binds a ConstraintLayout-rooted layout with eight children: an ImageView, two TextViews and five
 * views held as plain View. Instances come only from bind, because the constructor is private; the
 * inflate overloads create the layout and delegate to bind. bind looks up the eight ids in order
 * and builds the binding when all are found. At the first missing id it throws a
 * NullPointerException naming that resource.
 */
package com.norrovex.shetu.dynamic.databinding;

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

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicAdapterImageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View affectionsView;

  @NonNull
  public final View tvUnlock;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvUnlockCount;

  @NonNull
  public final TextView tvUnlockDesc;

  @NonNull
  public final View viewDiamondPhotoMask;

  @NonNull
  public final View llContainer;

  @NonNull
  public final View clDiamondPhotoContainer;

  /**
   * Private; five parameters share the type View, so the order of arguments in bind alone decides
   * which view lands in which field.
   */
  private ModuleDynamicAdapterImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull View affectionsView, @NonNull View tvUnlock, @NonNull ImageView ivImage, @NonNull TextView tvUnlockCount, @NonNull TextView tvUnlockDesc, @NonNull View viewDiamondPhotoMask, @NonNull View llContainer, @NonNull View clDiamondPhotoContainer) {
    this.rootView = rootView;
    this.affectionsView = affectionsView;
    this.tvUnlock = tvUnlock;
    this.ivImage = ivImage;
    this.tvUnlockCount = tvUnlockCount;
    this.tvUnlockDesc = tvUnlockDesc;
    this.viewDiamondPhotoMask = viewDiamondPhotoMask;
    this.llContainer = llContainer;
    this.clDiamondPhotoContainer = clDiamondPhotoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicAdapterImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicAdapterImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root rather than the parent; addView
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.module_dynamic_adapter_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicAdapterImageItemBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    // Each lookup writes id first, so after a break id names the view that was not found.
    missingId: {
      id = R.id.affections_view;
      View affectionsView = ViewBindings.findChildViewById(rootView, id);
      if (affectionsView == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      View tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_unlock_count;
      TextView tvUnlockCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockCount == null) {
        break missingId;
      }

      id = R.id.tv_unlock_desc;
      TextView tvUnlockDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockDesc == null) {
        break missingId;
      }

      id = R.id.view_diamond_photo_mask;
      View viewDiamondPhotoMask = ViewBindings.findChildViewById(rootView, id);
      if (viewDiamondPhotoMask == null) {
        break missingId;
      }

      id = R.id.ll_container;
      View llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // This is the last lookup: if it returns null, all seven earlier views are discarded, and
      // the message names cl_diamond_photo_container.
      id = R.id.cl_diamond_photo_container;
      View clDiamondPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDiamondPhotoContainer == null) {
        break missingId;
      }

      // The order must match the constructor's parameters, because the compiler cannot catch swaps
      // among the five View-typed arguments.
      return new ModuleDynamicAdapterImageItemBinding((ConstraintLayout) rootView, affectionsView, tvUnlock, ivImage, tvUnlockCount, tvUnlockDesc, viewDiamondPhotoMask, llContainer, clDiamondPhotoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
