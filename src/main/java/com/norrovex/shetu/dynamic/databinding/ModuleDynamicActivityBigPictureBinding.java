/*
 * Wraps the module_dynamic_activity_big_picture layout as typed fields. Under its ConstraintLayout
 * root are a back image, previous and next images, a RecyclerView of media, an OK text view and a
 * ViewPager2 of media. inflate creates the layout and hands its root to bind, which looks the six
 * children up in a fixed order. bind builds the binding only when every one is found; otherwise it
 * throws, naming the first missing id.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicActivityBigPictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView pre;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final ViewPager2 vpMedia;

  private ModuleDynamicActivityBigPictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView next, @NonNull ImageView pre, @NonNull RecyclerView rvMedia, @NonNull TextView tvOK, @NonNull ViewPager2 vpMedia) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.next = next;
    this.pre = pre;
    this.rvMedia = rvMedia;
    this.tvOK = tvOK;
    this.vpMedia = vpMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicActivityBigPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicActivityBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater size the root for that
    // parent while still returning the root itself, which is what bind expects. If attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.module_dynamic_activity_big_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicActivityBigPictureBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    // The checks run in field order: ivBack, next, pre, rvMedia, tvOK, vpMedia. For example, if
    // both rv_media and tv_ok are absent, id still holds R.id.rv_media when the block is left, so
    // that name is the one reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pre;
      ImageView pre = ViewBindings.findChildViewById(rootView, id);
      if (pre == null) {
        break missingId;
      }

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.vp_media;
      ViewPager2 vpMedia = ViewBindings.findChildViewById(rootView, id);
      if (vpMedia == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new ModuleDynamicActivityBigPictureBinding((ConstraintLayout) rootView, ivBack, next, pre, rvMedia, tvOK, vpMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
