/*
 * Binds a message banner item: a RelativeLayout root with thirteen child views, among them six
 * images, six text views and a UserBasicInfoView. Either inflate overload builds the tree and
 * calls bind. Bind resolves the camelCase IDs in field order and returns a full binding, or throws
 * naming the first missing one. Fields are final, so a binding refers to a single inflated item.
 */
package com.norrovex.shetu.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.widget.UserBasicInfoView;
import com.norrovex.shetu.message.R;

/**
 * Holds fourteen references, root included, all set together by the constructor.
 */
public final class ModuleMessageMsgBannerItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * The only ShapeableImageView in this binding. iv1, iv2, iv3, ivBg and ivClose are plain
   * ImageViews.
   */
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageDot;

  @NonNull
  public final TextView tvMessageDot1;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final UserBasicInfoView userInfo;

  /**
   * Private, so instances only come from bind, after every view is confirmed.
   */
  private ModuleMessageMsgBannerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ShapeableImageView ivIcon, @NonNull TextView tvLabel, @NonNull TextView tvMessage, @NonNull TextView tvMessageDot, @NonNull TextView tvMessageDot1, @NonNull TextView tvNo, @NonNull TextView tvYes, @NonNull UserBasicInfoView userInfo) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.tvMessage = tvMessage;
    this.tvMessageDot = tvMessageDot;
    this.tvMessageDot1 = tvMessageDot1;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageMsgBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageMsgBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the item root is returned. The next lines attach it only when
    // requested.
    View root = inflater.inflate(R.layout.module_message_msg_banner_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageMsgBannerItemBinding bind(@NonNull View rootView) {
    // Records the ID under lookup, so a failure can be named after the block.
    int id;
    missingId: {
      // Order of checks: iv1, iv2, iv3, ivBg, ivClose, ivIcon, tvLabel, tvMessage, tvMessageDot,
      // tvMessageDot1, tvNo, tvYes, userInfo.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageDot;
      TextView tvMessageDot = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDot == null) {
        break missingId;
      }

      id = R.id.tvMessageDot1;
      // A separate ID from tvMessageDot, checked after it. Both must exist in the layout.
      TextView tvMessageDot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDot1 == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.userInfo;
      UserBasicInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout, even after all thirteen
      // lookups pass.
      return new ModuleMessageMsgBannerItemBinding((RelativeLayout) rootView, iv1, iv2, iv3, ivBg, ivClose, ivIcon, tvLabel, tvMessage, tvMessageDot, tvMessageDot1, tvNo, tvYes, userInfo);
    }
    // Example: with ivClose missing, iv1 through ivBg pass and the message ends in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
