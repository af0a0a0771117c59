/*
 * Binds an already inflated controller layout with a ConstraintLayout root and two image children.
 * bind looks up iv_thumb and then iv_video_player, so when both are absent the exception names
 * iv_thumb, and a missing iv_video_player is reported only once iv_thumb has been found.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicLayoutTiktokControllerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Narrower than the ImageView used for videoPlayer, so the view under iv_thumb must be an
   * AppCompatImageView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView thumb;

  @NonNull
  public final ImageView videoPlayer;

  public ModuleDynamicLayoutTiktokControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView thumb, @NonNull ImageView videoPlayer) {
    this.rootView = rootView;
    this.thumb = thumb;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicLayoutTiktokControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_thumb;
      AppCompatImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.iv_video_player;
      ImageView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ModuleDynamicLayoutTiktokControllerBinding((ConstraintLayout) rootView, thumb,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
