/*
 * Binds the avatar-selection dialog under a LinearLayout root: four example images, an example
 * container, and album, camera and cancel texts. bind looks up the eight child ids in order. When
 * all resolve, it builds the binding with the root passed twice, once as rootView and once as
 * contentLayout. A missing id ends the search and is reported by name in a NullPointerException.
 */
package com.norrovex.shetu.user.databinding;

import com.norrovex.shetu.user.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class LayoutDialogSelectAvatarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView faceHideImage;

  @NonNull
  public final ImageView notHumanImage;

  /**
   * When built by bind, this is the same object as rootView, so changes made through either field
   * affect the same view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout exampleLayout;

  @NonNull
  public final TextView albumText;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView cancelText;

  /**
   * Does not check that contentLayout and rootView agree; bind supplies the root for both.
   */
  public LayoutDialogSelectAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blurImage, @NonNull ImageView clearImage,
      @NonNull ImageView faceHideImage, @NonNull ImageView notHumanImage,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout exampleLayout,
      @NonNull TextView albumText, @NonNull TextView cameraText, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.blurImage = blurImage;
    this.clearImage = clearImage;
    this.faceHideImage = faceHideImage;
    this.notHumanImage = notHumanImage;
    this.contentLayout = contentLayout;
    this.exampleLayout = exampleLayout;
    this.albumText = albumText;
    this.cameraText = cameraText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSelectAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the view with the current id was not found.
    missingId: {
      // Ids are checked in the order iv_blur, iv_clear, iv_face_hide, iv_not_human, ll_example,
      // tv_album, tv_camera, tv_cancel, and the first absent one is reported.
      id = R.id.iv_blur;
      ImageView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.iv_face_hide;
      ImageView faceHideImage = ViewBindings.findChildViewById(rootView, id);
      if (faceHideImage == null) {
        break missingId;
      }

      id = R.id.iv_not_human;
      ImageView notHumanImage = ViewBindings.findChildViewById(rootView, id);
      if (notHumanImage == null) {
        break missingId;
      }

      // The content layout is the root view itself.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The content layout needs no lookup, so id still holds R.id.iv_not_human until this line
      // moves it on.
      id = R.id.ll_example;
      LinearLayout exampleLayout = ViewBindings.findChildViewById(rootView, id);
      if (exampleLayout == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView albumText = ViewBindings.findChildViewById(rootView, id);
      if (albumText == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView cameraText = ViewBindings.findChildViewById(rootView, id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The root is cast a second time here. A root that is not a LinearLayout would already have
      // thrown ClassCastException when contentLayout was assigned, so this cast cannot fail on its
      // own.
      return new LayoutDialogSelectAvatarBinding((LinearLayout) rootView, blurImage, clearImage,
          faceHideImage, notHumanImage, contentLayout, exampleLayout, albumText, cameraText,
          cancelText);
    }
    // Example: if only tv_camera is absent, the seven lookups before it succeed, id holds
    // R.id.tv_camera, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
