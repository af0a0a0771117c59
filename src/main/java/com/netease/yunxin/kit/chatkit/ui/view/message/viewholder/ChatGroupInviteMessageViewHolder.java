/*
 * Renders a group-invitation card from the message's JSON attachment, a ChatGroupInviteMessage.
 * Styling comes from the message direction: a received card gets a light background with dark
 * text, and a sent card gets a dark background with light text. Background image, title, expiry
 * and description come from the attachment's data object. Tapping the card routes through ARouter
 * to the invitation list and passes whether the viewer sent the message. The binding is created in
 * addContainer, and bindData relies on it.
 */
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageGroupInviteBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatGroupInviteMessage;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChatGroupInviteMessageViewHolder extends ChatBaseMessageViewHolder {
  ChatMessageGroupInviteBinding binding;

  public ChatGroupInviteMessageViewHolder(
      @NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
    super(viewBinding, viewType);
  }

  @Override
  public void addContainer() {
    // Inflates the invitation layout into the base holder's container so it appears inside the
    // common bubble.
    binding = ChatMessageGroupInviteBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(), true);
  }

  @Override
  public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
    super.bindData(message, lastMessage);
    new StringBuilder().append("message      ").append(new Gson().toJson(message));
    new StringBuilder().append("currentMessage      ").append(new Gson().toJson(currentMessage));
    new StringBuilder().append("lastMessage      ").append(new Gson().toJson(lastMessage));
    new StringBuilder().append("attr    ").append(message.getMessageData().getMessage().getAttachStr());
    ChatGroupInviteMessage info = new Gson().fromJson(message.getMessageData().getMessage().getAttachStr(), ChatGroupInviteMessage.class);


    // If the attachment or its data is missing, nothing below runs, so the card's views keep
    // whatever an earlier bind left on them.
    if (info != null && info.data != null) {
      // Received Message
      if (MessageHelper.isReceivedMessage(message)) {
        // Received cards use the light rounded background with black title text and
        // half-transparent black secondary text.
        binding.clRoot.setBackground(parent.getContext().getResources().getDrawable(R.drawable.shape_f0f0f0_r12));

        binding.tvTitle.setTextColor(parent.getContext().getResources().getColor(R.color.black));
        binding.tvContent.setTextColor(parent.getContext().getResources().getColor(R.color.color_50p_000000));
        binding.tvTime.setTextColor(parent.getContext().getResources().getColor(R.color.color_50p_000000));

      } else {
        // Send Message
        binding.clRoot.setBackground(parent.getContext().getDrawable(R.drawable.shape_000000_r12));

        binding.tvTitle.setTextColor(parent.getContext().getResources().getColor(R.color.color_white));
        binding.tvContent.setTextColor(parent.getContext().getResources().getColor(R.color.color_70p_ffffff));
        binding.tvTime.setTextColor(parent.getContext().getResources().getColor(R.color.color_70p_ffffff));
      }

      // The background image is loaded through Glide from the URL held in data.bg.
      Glide.with(parent.getContext()).load(info.data.bg).into(binding.ivBg);
      binding.tvTitle.setText(info.data.title);
      // Wraps the expiry value in parentheses, for example "2 days" becomes "(2 days)".
      binding.tvTime.setText("(" + info.data.expire + ")");
      binding.tvContent.setText(info.data.desc);

      binding.clRoot.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The message direction is checked again at click time so that is_send is false for a
          // received invitation and true for a sent one. Both cases open the same invitation-list
          // route.
          if (MessageHelper.isReceivedMessage(message)) {
            ARouter.getInstance().build("/message/group/invite/list/act").withBoolean("is_send", false).navigation();

          } else {
            ARouter.getInstance().build("/message/group/invite/list/act").withBoolean("is_send", true).navigation();
          }
        }
      });
    }

  }

}
