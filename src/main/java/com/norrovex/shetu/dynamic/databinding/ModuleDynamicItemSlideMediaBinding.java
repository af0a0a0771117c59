/*
 * Binds a media item layout: a ConstraintLayout root with a right-side content view, a mask, user
 * info, an avatar, a player control view, a video container and thumbnail, like, comment and gift
 * texts, a MagicIndicator and a ViewPager2, a SeekBar, content and input texts, and several marker
 * views. inflate builds the views from the layout resource and passes the root to bind, which
 * resolves twenty-one descendants in a fixed order. The first absent id stops the search with a
 * NullPointerException naming it; only a complete set produces a binding.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrovex.shetu.common.widget.UserBasicInfoView;
import com.norrovex.shetu.common.widget.tagtext.ExpandableTextView2;
import com.norrovex.shetu.dynamic.R;

import com.norrovex.shetu.dynamic.widget.TiktokControlView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ModuleDynamicItemSlideMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, like viewMask, ivFollow, tvChat, ivIconPhotoDiamond, clBottom and
   * ivIsMineDynamicIcon, so bind accepts any class under these ids and callers need a cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View llRightContent;

  @NonNull
  public final View viewMask;

  @NonNull
  public final UserBasicInfoView userBasicInfoView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Found under tiktok_player_view; the field type TiktokControlView is enforced by the assignment
   * cast, so another class there throws ClassCastException during bind.
   */
  @NonNull
  public final TiktokControlView tiktokPlayerView;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * MagicIndicator from its library; like the ViewPager2 below it is only bound here, and no link
   * between the two is set up.
   */
  @NonNull
  public final MagicIndicator bottomIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final View ivFollow;

  /**
   * Typed as ExpandableTextView2, which differs from the ExpandableTextView used by other item
   * bindings; the view under tv_content must be this class or a subclass of it.
   */
  @NonNull
  public final ExpandableTextView2 tvContent;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final View tvChat;

  @NonNull
  public final View ivIconPhotoDiamond;

  /**
   * A SeekBar, so progress and listener methods are available without a cast.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final View clBottom;

  @NonNull
  public final View ivIsMineDynamicIcon;

  /**
   * Private; bind passes the root and twenty-one found children in declaration order.
   */
  private ModuleDynamicItemSlideMediaBinding(@NonNull ConstraintLayout rootView, @NonNull View llRightContent, @NonNull View viewMask, @NonNull UserBasicInfoView userBasicInfoView, @NonNull TextView tvDesc, @NonNull ImageView ivAvatar, @NonNull TiktokControlView tiktokPlayerView, @NonNull FrameLayout videoContainer, @NonNull ImageView ivThumb, @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount, @NonNull MagicIndicator bottomIndicator, @NonNull ViewPager2 viewPager, @NonNull TextView tvGift, @NonNull View ivFollow, @NonNull ExpandableTextView2 tvContent, @NonNull TextView tvInput, @NonNull View tvChat, @NonNull View ivIconPhotoDiamond, @NonNull SeekBar seekBar, @NonNull View clBottom, @NonNull View ivIsMineDynamicIcon) {
    this.rootView = rootView;
    this.llRightContent = llRightContent;
    this.viewMask = viewMask;
    this.userBasicInfoView = userBasicInfoView;
    this.tvDesc = tvDesc;
    this.ivAvatar = ivAvatar;
    this.tiktokPlayerView = tiktokPlayerView;
    this.videoContainer = videoContainer;
    this.ivThumb = ivThumb;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.bottomIndicator = bottomIndicator;
    this.viewPager = viewPager;
    this.tvGift = tvGift;
    this.ivFollow = ivFollow;
    this.tvContent = tvContent;
    this.tvInput = tvInput;
    this.tvChat = tvChat;
    this.ivIconPhotoDiamond = ivIconPhotoDiamond;
    this.seekBar = seekBar;
    this.clBottom = clBottom;
    this.ivIsMineDynamicIcon = ivIsMineDynamicIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicItemSlideMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicItemSlideMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only; the addView below attaches, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_dynamic_item_slide_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment precedes bind, so a missing child throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicItemSlideMediaBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_right_content;
      // Each lookup searches descendants of the root only and stops the block on the first null.
      View llRightContent = ViewBindings.findChildViewById(rootView, id);
      if (llRightContent == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.user_basic_info_view;
      UserBasicInfoView userBasicInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userBasicInfoView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // If the five views before it exist and tiktok_player_view does not, id is that id at the
      // break and the fifteen lookups after it are skipped.
      id = R.id.tiktok_player_view;
      TiktokControlView tiktokPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokPlayerView == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.bottom_indicator;
      MagicIndicator bottomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      View ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView2 tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      View tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.iv_icon_photo_diamond;
      View ivIconPhotoDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPhotoDiamond == null) {
        break missingId;
      }

      // This id is written seekBar, in camel case unlike the others, and the layout must use
      // exactly that spelling.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      View clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_is_mine_dynamic_icon;
      View ivIsMineDynamicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIsMineDynamicIcon == null) {
        break missingId;
      }

      // Only reached once all twenty-one children exist; the root is cast last, so a
      // non-ConstraintLayout root fails here with ClassCastException.
      return new ModuleDynamicItemSlideMediaBinding((ConstraintLayout) rootView, llRightContent, viewMask, userBasicInfoView, tvDesc, ivAvatar, tiktokPlayerView, videoContainer, ivThumb, tvCommentCount, tvLikeCount, bottomIndicator, viewPager, tvGift, ivFollow, tvContent, tvInput, tvChat, ivIconPhotoDiamond, seekBar, clBottom, ivIsMineDynamicIcon);
    }
    // id names the failed lookup; getResourceName gives a "<package>:id/<entry>" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
