/*
 * Binds an already inflated video layout whose root is a FrameLayout. bind requires a PrepareView
 * child with id prepare_view and exposes the root under two names, rootView and container.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

import xyz.doikki.videocontroller.component.PrepareView;

public final class ModuleDynamicLayoutSimpleVideoViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Not looked up separately: bind passes the same FrameLayout for this field and for rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PrepareView prepareView;

  public ModuleDynamicLayoutSimpleVideoViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull PrepareView prepareView) {
    this.rootView = rootView;
    this.container = container;
    this.prepareView = prepareView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicLayoutSimpleVideoViewBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root of another type throws ClassCastException before prepare_view
    // is searched for.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.prepare_view;
      PrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      return new ModuleDynamicLayoutSimpleVideoViewBinding(container, container,
          prepareView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
