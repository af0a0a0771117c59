/*
 * Binds a FrameLayout root holding a ProgressBar and can also inflate that layout itself. Both
 * inflate overloads load R.layout.loading_dialog and pass the new root through bind. So they fail
 * the same way bind does when progress_bar is absent.
 */
package com.norrovex.shetu.common.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  public LoadingDialogBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LoadingDialogBinding((FrameLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout parameters from one and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is still passed so the root's layout parameters are generated for it, while
        // attaching is left to the step below; when attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
