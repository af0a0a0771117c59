/*
 * Binds a ConstraintLayout root whose only child reference is a ProgressBar found by bind.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class LayoutStateLoadingViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  public LayoutStateLoadingViewBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateLoadingViewBinding bind(@NonNull View rootView) {
    // Set before the single lookup so the throw below can name progress_bar if it is missing.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view is not a ConstraintLayout.
      return new LayoutStateLoadingViewBinding((ConstraintLayout) rootView, progressBar);
    }
    // Converts the ID to its package:type/entry name; an unknown ID throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
