/*
 * Renders a custom gift message, read from the message's JSON attachment into a ChatGiftMessage,
 * inside the shared message bubble. The session type picks one of two layouts: a one-to-one card
 * or a group card. The other layout is hidden. Whether the message was received or sent then sets
 * the title text and whether a thanks button shows. The thanks button passes fixed reply text to
 * the item click listener's inPutText. bindData uses the binding field, so addContainer must have
 * inflated it into the container first.
 */
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageGiftBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatGiftMessage;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

public class ChatGiftMessageViewHolder extends ChatBaseMessageViewHolder {
  ChatMessageGiftBinding binding;

  public ChatGiftMessageViewHolder(
      @NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
    super(viewBinding, viewType);
  }

  @Override
  public void addContainer() {
    // Inflates the gift layout and attaches it to the base holder's container, so the gift views
    // sit inside the common bubble frame.
    binding = ChatMessageGiftBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(), true);
  }

  @SuppressLint({"SetTextI18n", "CheckResult"})
  @Override
  public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
    super.bindData(message, lastMessage);
    new StringBuilder().append("message      ").append(new Gson().toJson(message));
    new StringBuilder().append("currentMessage      ").append(new Gson().toJson(currentMessage));
    new StringBuilder().append("lastMessage      ").append(new Gson().toJson(lastMessage));
    new StringBuilder().append("attr    ").append(message.getMessageData().getMessage().getAttachStr());

    // The attachment JSON must contain a data object, because every branch below reads
    // attachment.data without a check.
    ChatGiftMessage attachment = new Gson().fromJson(message.getMessageData().getMessage().getAttachStr(), ChatGiftMessage.class);

    // Each branch sets the visibility of both layouts, so a recycled holder never shows the card
    // left over from its previous session type.
    if (message.getMessageData().getMessage().getSessionType() == SessionTypeEnum.P2P) {
      binding.rlGroupGift.setVisibility(View.GONE);
      binding.rlP2pGift.setVisibility(View.VISIBLE);
      //P2P
      binding.tvTitle.setText(attachment.data.title);
      binding.tvName.setText(attachment.data.name);
      // Prefixes the count, for example num 3 is shown as "X3".
      binding.tvCount.setText("X" + attachment.data.num);
      Glide.with(binding.iv).load(attachment.data.icon).into(binding.iv);

      if (MessageHelper.isReceivedMessage(message)) {
        binding.tvTitle.setText("对方给你赠送了礼物");
        binding.tvThanks.setVisibility(View.VISIBLE);
        // The listener field is read when the click happens rather than at bind time, so a
        // listener set after binding still receives the fixed thanks text.
        binding.tvThanks.setOnClickListener(v -> {
          IMessageItemClickListener listener = itemClickListener;
          if (listener != null) {
            listener.inPutText("太感谢了");
          }
        });

      } else {
        binding.tvTitle.setText("你给对方赠送了礼物");
        binding.tvThanks.setVisibility(View.GONE);
      }

    } else {
      binding.rlP2pGift.setVisibility(View.GONE);
      binding.rlGroupGift.setVisibility(View.VISIBLE);
      //Group
      binding.tvTitleGroup.setText(attachment.data.title);
      binding.tvNameGroup.setText(attachment.data.name);
      binding.tvCountGroup.setText("X" + attachment.data.num);

      Glide.with(binding.ivGiftGroup).load(attachment.data.icon).into(binding.ivGiftGroup);
      // Resolves the recipient's display name among the members of the current team, for use in
      // every group title below.
      String toAccount = MessageHelper.getTeamMemberDisplayNameYou(teamInfo.getId(), attachment.data.to);

      if (MessageHelper.isReceivedMessage(message)) {
        String nickName = message.getMessageData().getMessage().getFromNick();
        // Only the member whose account matches the gift's recipient gets the thanks button, and
        // that title is built without spaces around the name.
        if (IMKitClient.account().equals(attachment.data.to)) {
          binding.tvThanksGroup.setVisibility(View.VISIBLE);
          binding.tvTitleGroup.setText(nickName + " 送了" + toAccount + "礼物");
        } else {
          binding.tvThanksGroup.setVisibility(View.GONE);
          binding.tvTitleGroup.setText(nickName + " 送了 " + toAccount + " 礼物");
        }
        // The click handler is attached even when the button is hidden, because GONE views receive
        // no clicks.
        binding.tvThanksGroup.setOnClickListener(v -> {
          IMessageItemClickListener listener = itemClickListener;
          if (listener != null) {
            listener.inPutText("太感谢了");
          }
        });

      } else {
        binding.tvThanksGroup.setVisibility(View.GONE);
        binding.tvTitleGroup.setText("你送了 " + toAccount + " 礼物");
        binding.tvThanksGroup.setVisibility(View.GONE);
      }

    }

  }

}
