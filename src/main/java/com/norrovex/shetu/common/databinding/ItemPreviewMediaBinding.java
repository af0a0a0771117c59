/*
 * Keeps typed references to a ConstraintLayout root and three children: a FrameLayout container, a
 * PrepareView and a PhotoView. bind finds the children by id and hands them to the constructor,
 * and getRoot returns the root it was given.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.photoview.PhotoView;
import com.norrovex.shetu.common.R;
import xyz.doikki.videocontroller.component.PrepareView;

public final class ItemPreviewMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMediaContainer;

  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final PhotoView photoView;

  public ItemPreviewMediaBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flMediaContainer, @NonNull PrepareView prepareView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.flMediaContainer = flMediaContainer;
    this.prepareView = prepareView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run in the order fl_media_container, prepare_view, photo_view. The first one that
   * returns null leaves the labeled block with id naming that view and skips the rest.
   */
  @NonNull
  public static ItemPreviewMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_media_container;
      FrameLayout flMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMediaContainer == null) {
        break missingId;
      }

      id = R.id.prepare_view;
      PrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ItemPreviewMediaBinding((ConstraintLayout) rootView, flMediaContainer, prepareView, photoView);
    }
    // Turns the failed id into its resource name, so the thrown NullPointerException says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
