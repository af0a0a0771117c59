/*
 * Binds a dialog layout rooted in a RelativeLayout whose nine children include a
 * UserBasicInfoView, two ShapeableImageViews and four TextViews. The caller inflates the layout
 * and passes its root to bind. bind looks up the children by id in a fixed order, breaks out at
 * the first one absent and throws with its name; only when all nine are found does it build the
 * binding. getRoot returns that root unchanged.
 */
package com.norrovex.shetu.message.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.widget.UserBasicInfoView;
import com.norrovex.shetu.message.R;

public final class ModuleMessageChatOpenConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final UserBasicInfoView info;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ShapeableImageView ivPhotoBig;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelCount;

  @NonNull
  public final TextView tvOk;

  /**
   * Assigns without checking. The non-null contract on these fields holds for instances from bind,
   * which calls this constructor only after every lookup succeeded.
   */
  public ModuleMessageChatOpenConfirmDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull UserBasicInfoView info, @NonNull ShapeableImageView ivPhoto,
      @NonNull ShapeableImageView ivPhotoBig, @NonNull LinearLayout llBtn,
      @NonNull RelativeLayout rl, @NonNull TextView tvCancel, @NonNull TextView tvLabel,
      @NonNull TextView tvLabelCount, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.info = info;
    this.ivPhoto = ivPhoto;
    this.ivPhotoBig = ivPhotoBig;
    this.llBtn = llBtn;
    this.rl = rl;
    this.tvCancel = tvCancel;
    this.tvLabel = tvLabel;
    this.tvLabelCount = tvLabelCount;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Example: a layout that holds every view except tvLabel and tvOk reaches tvLabel as the seventh
   * lookup, breaks there, and reports tvLabel's name. tvOk is never looked up.
   */
  @NonNull
  public static ModuleMessageChatOpenConfirmDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.info;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but a different class throws ClassCastException here instead of taking
      // the break.
      UserBasicInfoView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhotoBig;
      ShapeableImageView ivPhotoBig = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoBig == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelCount;
      TextView tvLabelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCount == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two of the same type,
      // such as ivPhoto and ivPhotoBig, would still compile but bind the wrong views.
      return new ModuleMessageChatOpenConfirmDialogBinding((RelativeLayout) rootView, info, ivPhoto,
          ivPhotoBig, llBtn, rl, tvCancel, tvLabel, tvLabelCount, tvOk);
    }
    // Reached only through a break, with id holding the first id that failed. getResourceName
    // turns it into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
