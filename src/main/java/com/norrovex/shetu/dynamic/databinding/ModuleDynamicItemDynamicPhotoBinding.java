/*
 * Binds module_dynamic_item_dynamic_photo, a FrameLayout root wrapping a single required
 * DynamicPhotoView from the common widget package. bind finds it by id and throws with its
 * resource name if it is absent; otherwise it casts the root and builds the holder. inflate
 * creates the tree and delegates to bind.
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

import com.norrovex.shetu.common.widget.DynamicPhotoView;

public final class ModuleDynamicItemDynamicPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Must be a DynamicPhotoView or a subclass; another view type under dynamic_photo_view fails the
   * cast at lookup.
   */
  @NonNull
  public final DynamicPhotoView dynamicPhotoView;

  private ModuleDynamicItemDynamicPhotoBinding(@NonNull FrameLayout rootView, @NonNull DynamicPhotoView dynamicPhotoView) {
    this.rootView = rootView;
    this.dynamicPhotoView = dynamicPhotoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicItemDynamicPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicItemDynamicPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_dynamic_item_dynamic_photo, parent, false);
    // attachToParent true needs a non-null parent, and the view is added before bind runs, so a
    // failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicItemDynamicPhotoBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dynamic_photo_view;
      DynamicPhotoView dynamicPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPhotoView == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, once the single lookup has passed.
      return new ModuleDynamicItemDynamicPhotoBinding((FrameLayout) rootView, dynamicPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
