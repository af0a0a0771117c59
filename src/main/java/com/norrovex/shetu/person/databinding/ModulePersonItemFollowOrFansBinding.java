/*
 * Binds a layout with a ConstraintLayout root holding a ShapeableImageView, a shared
 * UserBasicInfoView, two TextViews and two ImageViews. The inflate overloads create the layout and
 * call bind, which resolves the six ids in field order and builds the object only when all are
 * found. The first absent id is reported through a NullPointerException; a view of the wrong class
 * causes a ClassCastException.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.widget.UserBasicInfoView;
import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_item_follow_or_fans. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonItemFollowOrFansBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ShapeableImageView from the Material library; a plain ImageView at iv_avatar would fail the
   * cast in bind.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Project widget from the common package, looked up by user_basic_info_view like the other
   * children.
   */
  @NonNull
  public final UserBasicInfoView userBasicInfoView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Assigns every argument directly with no validation; bind is the path that guarantees non-null
   * views.
   */
  public ModulePersonItemFollowOrFansBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivAvatar, @NonNull UserBasicInfoView userBasicInfoView, @NonNull TextView tvId, @NonNull ImageView ivIcon, @NonNull TextView tvFollow, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.userBasicInfoView = userBasicInfoView;
    this.tvId = tvId;
    this.ivIcon = ivIcon;
    this.tvFollow = tvFollow;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonItemFollowOrFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonItemFollowOrFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives this layout's root; attaching afterward requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_person_item_follow_or_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonItemFollowOrFansBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure; for example, with tv_id and iv_select both absent, the
    // avatar and info view are found, then tv_id is reported.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.user_basic_info_view;
      UserBasicInfoView userBasicInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userBasicInfoView == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root cast is deferred until all six children exist.
      return new ModulePersonItemFollowOrFansBinding((ConstraintLayout) rootView, ivAvatar, userBasicInfoView, tvId, ivIcon, tvFollow, ivSelect);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
