/*
 * Collects typed references to the views of one list-item layout so callers reach them without
 * repeated id lookups. bind takes a root that is already inflated, casts it, then resolves
 * thirteen required descendants by id in a fixed order and hands them all to the constructor. The
 * first id that cannot be found ends the search and raises a NullPointerException carrying that
 * id's resource name. The root is stored under two fields, root and contentLayout, since both come
 * from the same cast of the passed view.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.widget.UserBasicInfoView;
import com.norrovex.shetu.common.widget.tagtext.ExpandableTextView;
import com.norrovex.shetu.dynamic.R;
import com.norrovex.shetu.dynamic.widget.DynamicPhotoListView;
import com.norrovex.shetu.dynamic.widget.SimpleVideoView;

/**
 * Implementing ViewBinding lets generic code obtain the top-level ConstraintLayout through
 * getRoot() without knowing this class.
 */
public final class ModuleDynamicItemListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Always the same object as root: bind fills it by casting the passed root rather than by
   * searching for a child, so setting properties through either field affects one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DynamicPhotoListView photoListView;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView privateIcon;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ExpandableTextView content;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView timeCity;

  @NonNull
  public final UserBasicInfoView userInfo;

  @NonNull
  public final SimpleVideoView videoView;

  public ModuleDynamicItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull DynamicPhotoListView photoListView,
      @NonNull FrameLayout mediaContainer, @NonNull ShapeableImageView avatar,
      @NonNull ImageView moreButton, @NonNull ImageView privateIcon,
      @NonNull RecyclerView commentList, @NonNull TextView commentCount,
      @NonNull ExpandableTextView content, @NonNull TextView desc, @NonNull TextView likeCount,
      @NonNull TextView timeCity, @NonNull UserBasicInfoView userInfo,
      @NonNull SimpleVideoView videoView) {
    this.root = rootView;
    this.contentLayout = contentLayout;
    this.photoListView = photoListView;
    this.mediaContainer = mediaContainer;
    this.avatar = avatar;
    this.moreButton = moreButton;
    this.privateIcon = privateIcon;
    this.commentList = commentList;
    this.commentCount = commentCount;
    this.content = content;
    this.desc = desc;
    this.likeCount = likeCount;
    this.timeCity = timeCity;
    this.userInfo = userInfo;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModuleDynamicItemListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException instead of the missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.dynamic_photo_list_view;
      // findChildViewById searches below the root, never the root itself. Its generic result is
      // cast on assignment, so a view with this id but another class throws ClassCastException
      // here rather than breaking out.
      DynamicPhotoListView photoListView = ViewBindings.findChildViewById(rootView, id);
      if (photoListView == null) {
        break missingId;
      }

      id = R.id.fl_media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.ivPrivate;
      ImageView privateIcon = ViewBindings.findChildViewById(rootView, id);
      if (privateIcon == null) {
        break missingId;
      }

      id = R.id.rv_comment_list;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.tv_time_city;
      TextView timeCity = ViewBindings.findChildViewById(rootView, id);
      if (timeCity == null) {
        break missingId;
      }

      id = R.id.user_basic_info_view;
      UserBasicInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.video_view;
      SimpleVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found a view; casting the root again cannot fail,
      // because the earlier cast of the same object already passed.
      return new ModuleDynamicItemListBinding((ConstraintLayout) rootView, contentLayout,
          photoListView, mediaContainer, avatar, moreButton, privateIcon, commentList, commentCount,
          content, desc, likeCount, timeCity, userInfo, videoView);
    }
    // At this point id holds the lookup that failed. For example, if the first eight children
    // exist but tv_desc does not, id is R.id.tv_desc, the name reads like "<package>:id/tv_desc",
    // and the four ids after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so code guarding against
    // a layout that lacks a child must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
