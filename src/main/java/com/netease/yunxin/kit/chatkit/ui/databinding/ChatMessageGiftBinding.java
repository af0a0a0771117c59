/*
 * Wraps the chat_message_gift layout, whose RelativeLayout root holds two parallel sets of views.
 * One set is an icon, count, name, thanks and title text plus the container rlP2pGift, and the
 * other is the same five with a Group suffix plus rlGroupGift. inflate builds the view tree and
 * hands its root to bind, which looks up all twelve children by id. It returns a binding only when
 * every one is found, so callers can use each public field without null checks; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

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

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ChatMessageGiftBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same view passed to bind, cast to
   * RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivGiftGroup;

  @NonNull
  public final RelativeLayout rlGroupGift;

  @NonNull
  public final RelativeLayout rlP2pGift;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameGroup;

  @NonNull
  public final TextView tvThanks;

  @NonNull
  public final TextView tvThanksGroup;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleGroup;

  /**
   * Private, so instances come only from bind, which passes each view only after finding it
   * non-null; the final fields then never change.
   */
  private ChatMessageGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivGiftGroup, @NonNull RelativeLayout rlGroupGift,
      @NonNull RelativeLayout rlP2pGift, @NonNull TextView tvCount, @NonNull TextView tvCountGroup,
      @NonNull TextView tvName, @NonNull TextView tvNameGroup, @NonNull TextView tvThanks,
      @NonNull TextView tvThanksGroup, @NonNull TextView tvTitle, @NonNull TextView tvTitleGroup) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivGiftGroup = ivGiftGroup;
    this.rlGroupGift = rlGroupGift;
    this.rlP2pGift = rlP2pGift;
    this.tvCount = tvCount;
    this.tvCountGroup = tvCountGroup;
    this.tvName = tvName;
    this.tvNameGroup = tvNameGroup;
    this.tvThanks = tvThanks;
    this.tvThanksGroup = tvThanksGroup;
    this.tvTitle = tvTitle;
    this.tvTitleGroup = tvTitleGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout_ attributes get no params to apply to until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than the
    // parent; a given parent still supplies layout params, and addView below does the attaching,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.chat_message_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // and the lookups after it are skipped. For example, if R.id.iv is found but
    // R.id.iv_gift_group is not, id stays at iv_gift_group and the other ten ids are never
    // searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_gift_group;
      ImageView ivGiftGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftGroup == null) {
        break missingId;
      }

      id = R.id.rl_group_gift;
      RelativeLayout rlGroupGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupGift == null) {
        break missingId;
      }

      id = R.id.rl_p2p_gift;
      RelativeLayout rlP2pGift = ViewBindings.findChildViewById(rootView, id);
      if (rlP2pGift == null) {
        break missingId;
      }

      // Ids mix styles, R.id.tvCount beside R.id.tv_count_group, and each field takes the
      // camel-case form of its id.
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_group;
      TextView tvCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCountGroup == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_group;
      TextView tvNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGroup == null) {
        break missingId;
      }

      id = R.id.tvThanks;
      TextView tvThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvThanks == null) {
        break missingId;
      }

      id = R.id.tv_thanks_group;
      TextView tvThanksGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksGroup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_group;
      TextView tvTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGroup == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ChatMessageGiftBinding((RelativeLayout) rootView, iv, ivGiftGroup, rlGroupGift,
          rlP2pGift, tvCount, tvCountGroup, tvName, tvNameGroup, tvThanks, tvThanksGroup, tvTitle,
          tvTitleGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
