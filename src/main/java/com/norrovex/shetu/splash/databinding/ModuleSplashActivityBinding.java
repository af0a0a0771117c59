/*
 * Wraps an already-inflated splash layout and hands out typed references to its root and five
 * child views. The static bind method is the only factory shown here. It looks up each child id in
 * a fixed order, then either builds the binding with every reference non-null or throws an
 * exception naming the first id that was absent. Callers must inflate the layout themselves, since
 * this class has no inflate method.
 */
package com.norrovex.shetu.splash.databinding;

import com.norrovex.shetu.splash.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.ScrollingImageView;

/**
 * The splash screen: scrolling background, the start button and the agreement checkbox with its
 * text. SplashActivity looks these views up by id.
 */
public final class ModuleSplashActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollingImageView ivBg;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvStart;

  /**
   * Stores the references without checking them. Only bind guarantees they are non-null, so direct
   * callers must pass real views.
   */
  public ModuleSplashActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollingImageView ivBg, @NonNull ImageView ivCheck, @NonNull LinearLayout llStart,
      @NonNull TextView tvCheck, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCheck = ivCheck;
    this.llStart = llStart;
    this.tvCheck = tvCheck;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSplashActivityBinding bind(@NonNull View rootView) {
    int id;
    // The id variable records which lookup is in progress, so breaking out of this block leaves
    // the failing id in it.
    missingId: {
      id = R.id.ivBg;
      ScrollingImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llStart;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // all five children were found.
      return new ModuleSplashActivityBinding((RelativeLayout) rootView, ivBg, ivCheck, llStart,
          tvCheck, tvStart);
    }
    // Example: if ivBg and ivCheck are found but llStart is not, id still holds R.id.llStart, and
    // its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
