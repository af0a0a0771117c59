/*
 * Binds a FrameLayout root with one ProgressBar, looked up by bind under R.id.loading.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class ModuleDynamicLayoutVideoControllerViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  public ModuleDynamicLayoutVideoControllerViewBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicLayoutVideoControllerViewBinding bind(@NonNull View rootView) {
    int id;
    // If no descendant has R.id.loading, the break skips the return and the throw names that ID.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a FrameLayout, even though the progress
      // bar was found.
      return new ModuleDynamicLayoutVideoControllerViewBinding((FrameLayout) rootView, loading);
    }
    // Resolves the ID to its full resource name for the message; an unknown ID throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
