/*
 * Gives typed access to a FrameLayout-rooted dialog and its nine required children: two
 * ImageViews, one LinearLayout and six TextViews. bind takes a view the caller has already
 * inflated, looks up all nine by ID in a fixed order, and builds the holder only if every lookup
 * succeeds. Otherwise it throws at the first missing view. The fields are final and assigned once
 * in the constructor. getRoot returns the same FrameLayout that bind received.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class DialogRealAuthBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivRightDesc;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoRealAuth;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopDesc;

  @NonNull
  public final TextView tvTopTip;

  /**
   * The ten constructor arguments line up with the fields one to one. bind passes them in the same
   * order it finds them.
   */
  public DialogRealAuthBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEmoji,
      @NonNull ImageView ivRightDesc, @NonNull LinearLayout llBottom, @NonNull TextView tvCancel,
      @NonNull TextView tvGoRealAuth, @NonNull TextView tvRecharge, @NonNull TextView tvTitle,
      @NonNull TextView tvTopDesc, @NonNull TextView tvTopTip) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.ivRightDesc = ivRightDesc;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvGoRealAuth = tvGoRealAuth;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
    this.tvTopDesc = tvTopDesc;
    this.tvTopTip = tvTopTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inside this static method, rootView means the parameter, the plain View being bound. The field
   * of the same name only receives it after the cast at the end.
   */
  @NonNull
  public static DialogRealAuthBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, which is the failing one when control
    // leaves the block through a break.
    int id;
    missingId: {
      // The lookups run from iv_emoji to tv_top_tip, and only the first gap is reported. A root
      // lacking ll_bottom and tv_title fails with ll_bottom.
      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_right_desc;
      ImageView ivRightDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivRightDesc == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // llBottom must be a LinearLayout or a subclass of it. Another view type under ll_bottom
      // throws ClassCastException instead of being reported as missing.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_go_real_auth;
      TextView tvGoRealAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRealAuth == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_desc;
      TextView tvTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDesc == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout. A different root type throws even
      // when all nine children exist.
      return new DialogRealAuthBinding((FrameLayout) rootView, ivEmoji, ivRightDesc, llBottom,
          tvCancel, tvGoRealAuth, tvRecharge, tvTitle, tvTopDesc, tvTopTip);
    }
    // getResourceName converts the saved integer ID into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
