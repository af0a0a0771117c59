/*
 * Holds typed references to the views of the goddess auth layout: a video preview area, a list,
 * texts, a confirm button and a title bar. It follows the same inflate then bind path as the other
 * auth binding. bind looks up twelve child views by id and builds the binding only if all of them
 * exist. If one is missing, it throws and names that view.
 */
package com.norrovex.shetu.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.auth.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

/**
 * Fields are final and non-null once bind succeeds. getRoot returns the root cast to
 * ConstraintLayout.
 */
public final class ModuleAuthActivityGoddessAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ShapeableImageView ivVideoPhoto;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final LinearLayout llRetryUploadVideo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescVideo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleVideo;

  /**
   * Takes the references as given, with no null checks; bind is the path that guarantees all of
   * them exist.
   */
  public ModuleAuthActivityGoddessAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVideo, @NonNull ImageView ivPlayIcon,
      @NonNull ShapeableImageView ivVideoPhoto, @NonNull LinearLayout llPreview,
      @NonNull LinearLayout llRetryUploadVideo, @NonNull RecyclerView rvList,
      @NonNull CommonTitleView titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvDesc,
      @NonNull TextView tvDescVideo, @NonNull TextView tvTitle, @NonNull TextView tvTitleVideo) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivPlayIcon = ivPlayIcon;
    this.ivVideoPhoto = ivVideoPhoto;
    this.llPreview = llPreview;
    this.llRetryUploadVideo = llRetryUploadVideo;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvDescVideo = tvDescVideo;
    this.tvTitle = tvTitle;
    this.tvTitleVideo = tvTitleVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAuthActivityGoddessAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Using a null parent means the root's layout_ attributes are not applied, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthActivityGoddessAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // The manual addView below then attaches it only when asked, and this needs a non-null parent.
    View root = inflater.inflate(R.layout.module_auth_activity_goddess_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthActivityGoddessAuthBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id of the view that was just looked up, and that is the one
    // reported as missing. Lookups run in field order, so only the first missing view is named.
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_photo;
      ShapeableImageView ivVideoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPhoto == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ll_retry_upload_video;
      LinearLayout llRetryUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (llRetryUploadVideo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // title_bar resolves to the same id constant as in the other auth layout's binding, because
      // both read it from the same R class.
      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_video;
      TextView tvDescVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_video;
      TextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      // The rootView cast needs the layout root to be a ConstraintLayout, or a ClassCastException
      // is thrown.
      return new ModuleAuthActivityGoddessAuthBinding((ConstraintLayout) rootView, flVideo,
          ivPlayIcon, ivVideoPhoto, llPreview, llRetryUploadVideo, rvList, titleBar, tvConfirm,
          tvDesc, tvDescVideo, tvTitle, tvTitleVideo);
    }
    // getResourceName gives the package:type/entry name of the missing id, which goes into the
    // exception message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
