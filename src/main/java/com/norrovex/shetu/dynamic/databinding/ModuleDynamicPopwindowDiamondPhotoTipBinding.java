/*
 * Binds the module_dynamic_popwindow_diamond_photo_tip layout, a FrameLayout root with four
 * children, all typed as plain View and looked up in the order fl_add, iv_photo, iv_check,
 * iv_delete. Both inflate overloads hand the new view to bind, which returns a binding only when
 * all four are present.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicPopwindowDiamondPhotoTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Plain View fields accept any view class the layout uses here, but callers must cast to reach
   * subclass methods.
   */
  @NonNull
  public final View flAdd;

  @NonNull
  public final View ivPhoto;

  @NonNull
  public final View ivCheck;

  @NonNull
  public final View ivDelete;

  private ModuleDynamicPopwindowDiamondPhotoTipBinding(@NonNull FrameLayout rootView, @NonNull View flAdd, @NonNull View ivPhoto, @NonNull View ivCheck, @NonNull View ivDelete) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.ivPhoto = ivPhoto;
    this.ivCheck = ivCheck;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicPopwindowDiamondPhotoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicPopwindowDiamondPhotoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_dynamic_popwindow_diamond_photo_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicPopwindowDiamondPhotoTipBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    // If fl_add and iv_photo exist but iv_check does not, id is left at R.id.iv_check and the
    // message names it; iv_delete is never searched.
    missingId: {
      id = R.id.fl_add;
      View flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      View ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_check;
      View ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      View ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Casting last means a root that is not a FrameLayout still passes all four lookups before
      // throwing ClassCastException.
      return new ModuleDynamicPopwindowDiamondPhotoTipBinding((FrameLayout) rootView, flAdd, ivPhoto, ivCheck, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
