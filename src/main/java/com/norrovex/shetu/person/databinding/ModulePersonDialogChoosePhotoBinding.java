/*
 * Inflates module_person_dialog_choose_photo and binds its LinearLayout root to three text views:
 * tv_camera, tv_gallery and tv_cancel. Both inflate overloads pass through bind, so a layout
 * lacking any of the three fails when the binding is created rather than when the view is first
 * used.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_dialog_choose_photo. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonDialogChoosePhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvCancel;

  public ModulePersonDialogChoosePhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCamera, @NonNull TextView tvGallery, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The caller must add getRoot to a container, and
   * the root's own layout_ attributes are not applied because there is no parent.
   */
  @NonNull
  public static ModulePersonDialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonDialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_person_dialog_choose_photo, parent, false);
    // Attaching happens only in this explicit addView, which needs a non-null parent; the inflate
    // call above used parent only to build layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonDialogChoosePhotoBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and reaches the error path with id still set to
    // the view that was not found. For example, if only tv_camera exists, the error names
    // tv_gallery.
    missingId: {
      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ModulePersonDialogChoosePhotoBinding((LinearLayout) rootView, tvCamera, tvGallery, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
