/*
 * Binds a layout with a RelativeLayout root and one PhotoView child from the
 * com.luck.picture.lib.photoview package, resolved by id in bind after inflate creates the layout.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.photoview.PhotoView;
import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_item_big_photo. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonItemBigPhotoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Library view type; a view at iv_photo of any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final PhotoView ivPhoto;

  public ModulePersonItemBigPhotoBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonItemBigPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonItemBigPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so bind gets the RelativeLayout root; manual attach follows
    // when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_person_item_big_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup, so a failure always names iv_photo; the root cast runs after it succeeds.
   */
  @NonNull
  public static ModulePersonItemBigPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_photo;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new ModulePersonItemBigPhotoBinding((RelativeLayout) rootView, ivPhoto);
    }
    // Reached only when iv_photo is missing; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
