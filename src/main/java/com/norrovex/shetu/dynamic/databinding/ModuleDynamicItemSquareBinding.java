/*
 * Binds an item layout: a ConstraintLayout root with an avatar and user info, expandable content
 * text, a photo list, a single photo, a video view with frame and play views, like and comment
 * counts, a comment list plus one inline comment, a topic list, an avatar strip, and several
 * marker and action views. inflate builds the views from the layout resource and passes the root
 * to bind, which resolves twenty-seven descendants in a fixed order. The first absent id ends the
 * search with a NullPointerException naming it. Here ivPhoto is a DynamicPhotoView, whereas the
 * hot-topic bindings declare that id as ImageView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.norrovex.shetu.common.widget.DynamicPhotoView;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.widget.DiscussionAvatarView;
import com.norrovex.shetu.common.widget.UserBasicInfoView;
import com.norrovex.shetu.common.widget.tagtext.ExpandableTextView;
import com.norrovex.shetu.dynamic.widget.DynamicPhotoListView;
import com.norrovex.shetu.dynamic.widget.SimpleVideoView;

public final class ModuleDynamicItemSquareBinding implements ViewBinding {
  /**
   * Implements ViewBinding; getRoot() returns the ConstraintLayout passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An ExpandableTextView found under tv_content; the assignment cast rejects any other class with
   * ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvContent;

  /**
   * A ShapeableImageView for iv_avatar; iv_comment_avatar uses the same type, so a plain ImageView
   * under either id fails the cast.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final UserBasicInfoView userBasicInfoView;

  @NonNull
  public final DynamicPhotoListView dynamicPhotoListView;

  @NonNull
  public final SimpleVideoView videoView;

  /**
   * Typed as plain View under ivPrivate, an id spelled in camel case unlike most; any class binds.
   */
  @NonNull
  public final View ivPrivate;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * Two RecyclerViews are bound, this one and rvTopicList; the binding sets no adapter or layout
   * manager on either.
   */
  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final ShapeableImageView ivCommentAvatar;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final View llShowMore;

  @NonNull
  public final View ivIsMineDynamicIcon;

  /**
   * Declared as DynamicPhotoView, so a plain ImageView under iv_photo would fail the assignment
   * cast in bind.
   */
  @NonNull
  public final DynamicPhotoView ivPhoto;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final TextView tvMorePhotoCount;

  @NonNull
  public final TextView tvLikeTop;

  @NonNull
  public final TextView tvLikeMiddle;

  @NonNull
  public final RecyclerView rvTopicList;

  /**
   * DiscussionAvatarView must be the exact class or a subclass under avatar_list_view, or the
   * assignment cast throws.
   */
  @NonNull
  public final DiscussionAvatarView avatarListView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTimeCity;

  @NonNull
  public final TextView tvTopic;

  /**
   * ivMore, flVideoView, startPlay and flMediaContainer are plain View fields, so bind checks only
   * that each id exists.
   */
  @NonNull
  public final View ivMore;

  @NonNull
  public final View flVideoView;

  @NonNull
  public final View startPlay;

  @NonNull
  public final View flMediaContainer;

  /**
   * Private; bind passes the root and all twenty-seven found children in declaration order, so
   * argument order here and in bind's final call must stay aligned.
   */
  private ModuleDynamicItemSquareBinding(@NonNull ConstraintLayout rootView, @NonNull ExpandableTextView tvContent, @NonNull ShapeableImageView ivAvatar, @NonNull UserBasicInfoView userBasicInfoView, @NonNull DynamicPhotoListView dynamicPhotoListView, @NonNull SimpleVideoView videoView, @NonNull View ivPrivate, @NonNull TextView tvLikeCount, @NonNull TextView tvCommentCount, @NonNull RecyclerView rvCommentList, @NonNull ShapeableImageView ivCommentAvatar, @NonNull TextView tvCommentContent, @NonNull View llShowMore, @NonNull View ivIsMineDynamicIcon, @NonNull DynamicPhotoView ivPhoto, @NonNull ImageView ivTopIcon, @NonNull TextView tvMorePhotoCount, @NonNull TextView tvLikeTop, @NonNull TextView tvLikeMiddle, @NonNull RecyclerView rvTopicList, @NonNull DiscussionAvatarView avatarListView, @NonNull TextView tvDesc, @NonNull TextView tvTimeCity, @NonNull TextView tvTopic, @NonNull View ivMore, @NonNull View flVideoView, @NonNull View startPlay, @NonNull View flMediaContainer) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.ivAvatar = ivAvatar;
    this.userBasicInfoView = userBasicInfoView;
    this.dynamicPhotoListView = dynamicPhotoListView;
    this.videoView = videoView;
    this.ivPrivate = ivPrivate;
    this.tvLikeCount = tvLikeCount;
    this.tvCommentCount = tvCommentCount;
    this.rvCommentList = rvCommentList;
    this.ivCommentAvatar = ivCommentAvatar;
    this.tvCommentContent = tvCommentContent;
    this.llShowMore = llShowMore;
    this.ivIsMineDynamicIcon = ivIsMineDynamicIcon;
    this.ivPhoto = ivPhoto;
    this.ivTopIcon = ivTopIcon;
    this.tvMorePhotoCount = tvMorePhotoCount;
    this.tvLikeTop = tvLikeTop;
    this.tvLikeMiddle = tvLikeMiddle;
    this.rvTopicList = rvTopicList;
    this.avatarListView = avatarListView;
    this.tvDesc = tvDesc;
    this.tvTimeCity = tvTimeCity;
    this.tvTopic = tvTopic;
    this.ivMore = ivMore;
    this.flVideoView = flVideoView;
    this.startPlay = startPlay;
    this.flMediaContainer = flMediaContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicItemSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater build LayoutParams for it without
    // attaching; the addView below attaches and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.module_dynamic_item_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a layout missing any of the twenty-seven ids throws with the
    // root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicItemSquareBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_content;
      // Each lookup searches the root's descendants, casts the generic result to the declared
      // type, and breaks out on null; a class mismatch throws ClassCastException instead.
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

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

      id = R.id.dynamic_photo_list_view;
      // Both dynamic_photo_list_view and, later, iv_photo are required, so the layout must contain
      // the list and the single photo view at once.
      DynamicPhotoListView dynamicPhotoListView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPhotoListView == null) {
        break missingId;
      }

      id = R.id.video_view;
      SimpleVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.ivPrivate;
      View ivPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivate == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.rv_comment_list;
      RecyclerView rvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.iv_comment_avatar;
      ShapeableImageView ivCommentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentAvatar == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.ll_show_more;
      View llShowMore = ViewBindings.findChildViewById(rootView, id);
      if (llShowMore == null) {
        break missingId;
      }

      id = R.id.iv_is_mine_dynamic_icon;
      View ivIsMineDynamicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIsMineDynamicIcon == null) {
        break missingId;
      }

      // For example, if the first thirteen views exist but iv_photo does not, id is R.id.iv_photo
      // at the break and the thirteen later ids are never searched.
      id = R.id.iv_photo;
      DynamicPhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.tv_more_photo_count;
      TextView tvMorePhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePhotoCount == null) {
        break missingId;
      }

      id = R.id.tv_like_top;
      TextView tvLikeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTop == null) {
        break missingId;
      }

      id = R.id.tv_like_middle;
      TextView tvLikeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeMiddle == null) {
        break missingId;
      }

      id = R.id.rv_topic_list;
      RecyclerView rvTopicList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicList == null) {
        break missingId;
      }

      id = R.id.avatar_list_view;
      DiscussionAvatarView avatarListView = ViewBindings.findChildViewById(rootView, id);
      if (avatarListView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time_city;
      TextView tvTimeCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCity == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.iv_more;
      View ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.fl_video_view;
      View flVideoView = ViewBindings.findChildViewById(rootView, id);
      if (flVideoView == null) {
        break missingId;
      }

      // Assigned to View, so no cast can fail for start_play; only absence stops the block.
      id = R.id.start_play;
      View startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      id = R.id.fl_media_container;
      View flMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMediaContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeed; the root is cast last, so a
      // non-ConstraintLayout root fails here with ClassCastException.
      return new ModuleDynamicItemSquareBinding((ConstraintLayout) rootView, tvContent, ivAvatar, userBasicInfoView, dynamicPhotoListView, videoView, ivPrivate, tvLikeCount, tvCommentCount, rvCommentList, ivCommentAvatar, tvCommentContent, llShowMore, ivIsMineDynamicIcon, ivPhoto, ivTopIcon, tvMorePhotoCount, tvLikeTop, tvLikeMiddle, rvTopicList, avatarListView, tvDesc, tvTimeCity, tvTopic, ivMore, flVideoView, startPlay, flMediaContainer);
    }
    // id still holds the failed lookup, which getResourceName renders as "<package>:id/<entry>"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
