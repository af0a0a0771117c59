/*
 * Binds a layout with a ConstraintLayout root and a single ImageView child at iv_photo, created by
 * the inflate overloads and resolved by bind.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_item_preview_photo. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonItemPreviewPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Plain ImageView type, so any ImageView subclass at iv_photo satisfies the cast in bind.
   */
  @NonNull
  public final ImageView ivPhoto;

  public ModulePersonItemPreviewPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent; the root is attached by hand below
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_person_item_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Single lookup, so a failure always names iv_photo.
   */
  @NonNull
  public static ModulePersonItemPreviewPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only once iv_photo is found.
      return new ModulePersonItemPreviewPhotoBinding((ConstraintLayout) rootView, ivPhoto);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
