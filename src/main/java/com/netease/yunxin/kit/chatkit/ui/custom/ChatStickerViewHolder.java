/*
 * Shows a sticker message in the chat list. addContainer inflates the sticker layout into the base
 * holder's container and keeps its binding. bindData first lets the base class bind the common
 * parts, then reads the message's sticker attachment and loads the image that StickerManager
 * resolves from its catalog and chartlet into the thumbnail.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageStickerViewBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.StickerManager;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

public class ChatStickerViewHolder extends ChatBaseMessageViewHolder {
  private static final String TAG = "ChatStickerViewHolder";
  private ChatMessageStickerViewBinding binding;

  public ChatStickerViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
    super(viewBinding, viewType);
  }

  @Override
  public void addContainer() {
    // Passing true attaches the sticker view to the container. bindData draws into
    // binding.thumbnail, so this binding must be set before any bind.
    binding =
        ChatMessageStickerViewBinding.inflate(
            LayoutInflater.from(parent.getContext()), getContainer(), true);
  }

  @Override
  public void bindData(ChatMessageBean bean, ChatMessageBean currentBean) {
    super.bindData(bean, currentBean);
    this.currentMessage = bean;
    // The cast assumes every message sent to this holder carries a StickerAttachment; any other
    // attachment type throws ClassCastException here.
    StickerAttachment attachment =
        (StickerAttachment) bean.getMessageData().getMessage().getAttachment();
    if (attachment == null) {
      return;
    }
    // If the load fails, ic_img_failed is shown instead. Disk caching is off, so the sticker is
    // never written to Glide's disk cache.
    Glide.with(parent.getContext())
        .load(
            StickerManager.getInstance().getStickerUri(attachment.getCatalog(), attachment.getChartLet()))
        .apply(new RequestOptions()
            .error(R.drawable.ic_img_failed)
            .diskCacheStrategy(DiskCacheStrategy.NONE))
        .into(binding.thumbnail);
  }
}
