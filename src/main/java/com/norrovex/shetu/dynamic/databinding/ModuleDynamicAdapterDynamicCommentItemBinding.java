/*
 * Binds a ConstraintLayout-rooted layout with four TextViews, an ImageView and four further
 * children held only as plain View. The constructor is private, so instances come only from bind,
 * either called directly or reached through an inflate overload. bind checks nine ids in a fixed
 * order and stops at the first absent one, turning it into a NullPointerException that carries
 * that view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicAdapterDynamicCommentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final ImageView ivLike;

  /**
   * clLikeBtn, tvReplyBtn, ivAvatar and tvAuthor are typed as plain View. The lookup accepts a
   * view of any type for these ids, and callers must cast before using methods of a particular
   * widget.
   */
  @NonNull
  public final View clLikeBtn;

  @NonNull
  public final View tvReplyBtn;

  @NonNull
  public final View ivAvatar;

  @NonNull
  public final View tvAuthor;

  /**
   * Private, so each instance comes from bind, which has already checked that every argument is
   * non-null.
   */
  private ModuleDynamicAdapterDynamicCommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNick, @NonNull TextView tvCreateTime, @NonNull TextView tvContent, @NonNull TextView tvLikeNum, @NonNull ImageView ivLike, @NonNull View clLikeBtn, @NonNull View tvReplyBtn, @NonNull View ivAvatar, @NonNull View tvAuthor) {
    this.rootView = rootView;
    this.tvNick = tvNick;
    this.tvCreateTime = tvCreateTime;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.ivLike = ivLike;
    this.clLikeBtn = clLikeBtn;
    this.tvReplyBtn = tvReplyBtn;
    this.ivAvatar = ivAvatar;
    this.tvAuthor = tvAuthor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicAdapterDynamicCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicAdapterDynamicCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item's own root, which is what bind expects.
    // The parent still supplies layout params, and attaching happens below only when requested.
    View root = inflater.inflate(R.layout.module_dynamic_adapter_dynamic_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicAdapterDynamicCommentItemBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    // The label and the String declared after the block share a name. Java keeps labels and
    // variables in separate namespaces, so both compile, and the String exists only once the block
    // has been left.
    missingId: {
      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.cl_like_btn;
      View clLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (clLikeBtn == null) {
        break missingId;
      }

      // If this lookup returns null, the six views already found are dropped, and id =
      // R.id.tv_reply_btn goes to the throw below.
      id = R.id.tv_reply_btn;
      View tvReplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyBtn == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      View ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      View tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine children are found; a root of
      // another type throws ClassCastException here.
      return new ModuleDynamicAdapterDynamicCommentItemBinding((ConstraintLayout) rootView, tvNick, tvCreateTime, tvContent, tvLikeNum, ivLike, clLikeBtn, tvReplyBtn, ivAvatar, tvAuthor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
