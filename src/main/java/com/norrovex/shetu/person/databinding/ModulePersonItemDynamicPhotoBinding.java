/*
 * Binds a layout with a FrameLayout root holding a DynamicPhotoView from the common widget package
 * and a TextView. inflate creates the layout and bind resolves dynamic_photo_view then
 * tv_more_count, throwing a NullPointerException for the first id it cannot find.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.DynamicPhotoView;
import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_item_dynamic_photo. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonItemDynamicPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Shared widget type; bind fails with ClassCastException if the view at this id is of another
   * class.
   */
  @NonNull
  public final DynamicPhotoView dynamicPhotoView;

  @NonNull
  public final TextView tvMoreCount;

  public ModulePersonItemDynamicPhotoBinding(@NonNull FrameLayout rootView, @NonNull DynamicPhotoView dynamicPhotoView, @NonNull TextView tvMoreCount) {
    this.rootView = rootView;
    this.dynamicPhotoView = dynamicPhotoView;
    this.tvMoreCount = tvMoreCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonItemDynamicPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonItemDynamicPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root FrameLayout is what bind receives even when parent
    // is given.
    View root = inflater.inflate(R.layout.module_person_item_dynamic_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves both children before casting the root, so a missing child is reported even when the
   * root type is also wrong.
   */
  @NonNull
  public static ModulePersonItemDynamicPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynamic_photo_view;
      DynamicPhotoView dynamicPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPhotoView == null) {
        break missingId;
      }

      id = R.id.tv_more_count;
      TextView tvMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCount == null) {
        break missingId;
      }

      return new ModulePersonItemDynamicPhotoBinding((FrameLayout) rootView, dynamicPhotoView, tvMoreCount);
    }
    // id still holds whichever of the two lookups failed; if both views are missing, it is
    // dynamic_photo_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
