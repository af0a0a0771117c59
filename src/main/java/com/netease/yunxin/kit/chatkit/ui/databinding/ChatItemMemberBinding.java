/*
 * Holds typed references to the views of the chat_item_member layout, whose RelativeLayout root
 * also serves as the item field. The inflate overloads inflate that layout and pass its root to
 * bind. bind resolves the other seven children by id among the root's descendants. It either
 * returns a binding holding all of them or throws, naming the first one that is absent.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.netease.yunxin.kit.chatkit.ui.R;

public final class ChatItemMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView ivAdminIcon;

  @NonNull
  public final ShapeableImageView ivHeadPhoto;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ChatItemMemberBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout item,
      @NonNull ImageView ivAdminIcon, @NonNull ShapeableImageView ivHeadPhoto,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlPhoto, @NonNull TextView tvLabel,
      @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.item = item;
    this.ivAdminIcon = ivAdminIcon;
    this.ivHeadPhoto = ivHeadPhoto;
    this.llContent = llContent;
    this.rlPhoto = rlPhoto;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated row detached, so the caller must add it to a parent itself.
   */
  @NonNull
  public static ChatItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view as the layout root. Attaching happens in the next
    // step only when asked, and a null parent with attachToParent true would throw there.
    View root = inflater.inflate(R.layout.chat_item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for item, because it is the root cast to RelativeLayout. A different
      // root type throws ClassCastException before any id is checked.
      RelativeLayout item = (RelativeLayout) rootView;

      // Lookups run in this order, so if both iv_admin_icon and tv_status are missing, only
      // iv_admin_icon is reported.
      id = R.id.iv_admin_icon;
      ImageView ivAdminIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminIcon == null) {
        break missingId;
      }

      id = R.id.iv_head_photo;
      ShapeableImageView ivHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ChatItemMemberBinding((RelativeLayout) rootView, item, ivAdminIcon, ivHeadPhoto,
          llContent, rlPhoto, tvLabel, tvName, tvStatus);
    }
    // Reached only through a break, when id holds the id of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
