/*
 * Gives typed access to the views of the module_auth_activity_goddess_auth_result layout. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * view to bind. Both paths end in bind, which finds each required child by id and throws if any is
 * absent. Otherwise bind builds the binding through the constructor. The object only holds final
 * references, so it reflects the view tree as found at bind time, and getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.norrovex.shetu.auth.databinding;

import com.norrovex.shetu.auth.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleAuthActivityGoddessAuthResultBinding implements ViewBinding {
  /**
   * This is the inflated layout's root, which bind casts to ConstraintLayout, so a layout whose
   * root has another type fails in bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarBigImage;

  @NonNull
  public final ShapeableImageView avatarSmallImage;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView bottomDesc;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final LinearLayout failBgLayout;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final ImageView successLevelIcon;

  @NonNull
  public final ConstraintLayout successTopLayout;

  /**
   * Arguments are positional and several share a type: four TextViews, and two each of
   * ShapeableImageView, ImageView and LinearLayout. A reordering here still compiles but silently
   * swaps views. The call in bind must follow this exact parameter order, which differs from the
   * order of the field assignments below.
   */
  public ModuleAuthActivityGoddessAuthResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout successTopLayout, @NonNull LinearLayout failBgLayout,
      @NonNull ShapeableImageView avatarBigImage, @NonNull ShapeableImageView avatarSmallImage,
      @NonNull ImageView resultIcon, @NonNull ImageView successLevelIcon,
      @NonNull LinearLayout countDownLayout, @NonNull CommonTitleView titleBar,
      @NonNull TextView bottomDesc, @NonNull TextView bottomTitle, @NonNull TextView confirm,
      @NonNull TextView countDown) {
    this.rootView = rootView;
    this.avatarBigImage = avatarBigImage;
    this.avatarSmallImage = avatarSmallImage;
    this.titleBar = titleBar;
    this.bottomDesc = bottomDesc;
    this.bottomTitle = bottomTitle;
    this.confirm = confirm;
    this.countDown = countDown;
    this.countDownLayout = countDownLayout;
    this.failBgLayout = failBgLayout;
    this.resultIcon = resultIcon;
    this.successLevelIcon = successLevelIcon;
    this.successTopLayout = successTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAuthActivityGoddessAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthActivityGoddessAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and that root is what bind needs; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.module_auth_activity_goddess_auth_result, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload passes null and
    // false, so its root is left unattached for the caller to place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthActivityGoddessAuthResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cl_success_top;
      // The generic result takes its type from the assignment, so a view with this id but another
      // class fails here with ClassCastException instead of reaching the missing-id path.
      ConstraintLayout successTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (successTopLayout == null) {
        break missingId;
      }

      id = R.id.failBg;
      LinearLayout failBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (failBgLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar_big;
      ShapeableImageView avatarBigImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarBigImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar_small;
      ShapeableImageView avatarSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarSmallImage == null) {
        break missingId;
      }

      id = R.id.iv_result_icon;
      ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.iv_success_level_icon;
      ImageView successLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (successLevelIcon == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_desc;
      TextView bottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (bottomDesc == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeed, and the cast assumes the layout root
      // is a ConstraintLayout.
      return new ModuleAuthActivityGoddessAuthResultBinding((ConstraintLayout) rootView,
          successTopLayout, failBgLayout, avatarBigImage, avatarSmallImage, resultIcon,
          successLevelIcon, countDownLayout, titleBar, bottomDesc, bottomTitle, confirm, countDown);
    }
    // Here id still holds the lookup that returned null, and getResourceName renders it in
    // package:type/entry form. For example, a missing failBg yields a name ending in id/failBg,
    // which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
