/*
 * Binds a ConstraintLayout-rooted layout with twelve children: five TextViews, an ImageView and
 * six views kept as plain View. The constructor is private, so bind is the only source of
 * instances; the inflate overloads create the layout and delegate to it. bind searches the ids in
 * a fixed order starting with iv_avatar, and the first one not found ends the search with a
 * NullPointerException naming that resource.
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

public final class ModuleDynamicAdapterDynamicCommentReplyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as View, so any view type with id iv_avatar passes the lookup; callers cast it for
   * widget-specific calls.
   */
  @NonNull
  public final View ivAvatar;

  @NonNull
  public final TextView tvOtherUserName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final View clLikeBtn;

  @NonNull
  public final View tvReplyBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View ivArrowRight;

  @NonNull
  public final View ivToIsAuthor;

  @NonNull
  public final View tvAuthor;

  /**
   * Private, so each instance passes through bind's null checks first.
   */
  private ModuleDynamicAdapterDynamicCommentReplyItemBinding(@NonNull ConstraintLayout rootView, @NonNull View ivAvatar, @NonNull TextView tvOtherUserName, @NonNull TextView tvNick, @NonNull TextView tvCreateTime, @NonNull TextView tvLikeNum, @NonNull ImageView ivLike, @NonNull View clLikeBtn, @NonNull View tvReplyBtn, @NonNull TextView tvContent, @NonNull View ivArrowRight, @NonNull View ivToIsAuthor, @NonNull View tvAuthor) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvOtherUserName = tvOtherUserName;
    this.tvNick = tvNick;
    this.tvCreateTime = tvCreateTime;
    this.tvLikeNum = tvLikeNum;
    this.ivLike = ivLike;
    this.clLikeBtn = clLikeBtn;
    this.tvReplyBtn = tvReplyBtn;
    this.tvContent = tvContent;
    this.ivArrowRight = ivArrowRight;
    this.ivToIsAuthor = ivToIsAuthor;
    this.tvAuthor = tvAuthor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicAdapterDynamicCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicAdapterDynamicCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root rather than the parent,
    // so bind searches the right tree; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.module_dynamic_adapter_dynamic_comment_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicAdapterDynamicCommentReplyItemBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    // The label and the later String variable share a name without conflict, because Java keeps
    // label names apart from variable names.
    missingId: {
      id = R.id.iv_avatar;
      View ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_other_user_name;
      TextView tvOtherUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherUserName == null) {
        break missingId;
      }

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

      id = R.id.tv_reply_btn;
      View tvReplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      View ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      // Example: if only iv_to_is_author is absent, ten lookups succeed, id becomes
      // R.id.iv_to_is_author, and the break skips tv_author and the return, so the message names
      // iv_to_is_author.
      id = R.id.iv_to_is_author;
      View ivToIsAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivToIsAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author;
      View tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several parameters share the
      // type View, so swapping ivArrowRight and ivToIsAuthor, for example, would still compile but
      // bind each field to the wrong view.
      return new ModuleDynamicAdapterDynamicCommentReplyItemBinding((ConstraintLayout) rootView, ivAvatar, tvOtherUserName, tvNick, tvCreateTime, tvLikeNum, ivLike, clLikeBtn, tvReplyBtn, tvContent, ivArrowRight, ivToIsAuthor, tvAuthor);
    }
    // getResourceName maps the int id to its full name in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
