/*
 * Renders a shared plan card, read from the message's JSON attachment into a
 * ChatGroupShareMessage. Colours, background and an arrow icon follow the message direction. The
 * card shows the theme, a start-to-end time range, and either an address or a
 * departure-to-destination line, depending on the plan type. Tapping it opens the plan details
 * screen through ARouter with the plan's travel id. bindData uses the binding that addContainer
 * inflates.
 */
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageGroupShareBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatGroupShareMessage;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.utils.StringUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChatGroupShareMessageViewHolder extends ChatBaseMessageViewHolder {
  ChatMessageGroupShareBinding binding;

  public ChatGroupShareMessageViewHolder(
      @NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
    super(viewBinding, viewType);
  }

  @Override
  public void addContainer() {
    // Inflates the share layout into the base holder's container inside the common bubble.
    binding = ChatMessageGroupShareBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(), true);
  }

  @Override
  public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
    super.bindData(message, lastMessage);

    new StringBuilder().append("message      ").append(new Gson().toJson(message));
    new StringBuilder().append("currentMessage      ").append(new Gson().toJson(currentMessage));
    new StringBuilder().append("lastMessage      ").append(new Gson().toJson(lastMessage));
    new StringBuilder().append("attr    ").append(message.getMessageData().getMessage().getAttachStr());
    ChatGroupShareMessage info = new Gson().fromJson(message.getMessageData().getMessage().getAttachStr(), ChatGroupShareMessage.class);

    // A null attachment skips all binding and click setup, leaving the views as an earlier bind
    // left them.
    if (info != null) {
      // Holds the arrow drawable chosen for the direction, so its colour matches the text: gray on
      // the light received card, white on the dark sent card.
      int resIcon;

      // Received Message
      if (MessageHelper.isReceivedMessage(message)) {
        binding.clRoot.setBackground(parent.getContext().getResources().getDrawable(R.drawable.shape_f0f0f0_r12));
        binding.tvTitle.setTextColor(parent.getContext().getResources().getColor(R.color.black));
        binding.tvContent.setTextColor(parent.getContext().getResources().getColor(R.color.color_50p_000000));
        binding.tvTime.setTextColor(parent.getContext().getResources().getColor(R.color.color_50p_000000));

        resIcon = R.drawable.icon_arrow_right_gray;

      } else {
        // Send Message
        binding.clRoot.setBackground(parent.getContext().getDrawable(R.drawable.shape_000000_r12));
        binding.tvTitle.setTextColor(parent.getContext().getResources().getColor(R.color.color_white));
        binding.tvContent.setTextColor(parent.getContext().getResources().getColor(R.color.color_70p_ffffff));
        binding.tvTime.setTextColor(parent.getContext().getResources().getColor(R.color.color_70p_ffffff));

        resIcon = R.drawable.icon_arrow_right_white;
      }

      Glide.with(parent.getContext()).load(info.bg).into(binding.ivBg);
      binding.tvTitle.setText(info.theme);
      // Both start and end are converted to Long and formatted by StringUtils.get24TimeStr, then
      // joined as "start - end".
      binding.tvTime.setText(StringUtils.get24TimeStr(Long.valueOf(info.start)) + " - " + StringUtils.get24TimeStr(Long.valueOf(info.end)));

      // Type 2 shows the address alone. Any other type builds a span of the departure name, the
      // centred arrow image, then the destination name.
      if (info.type == 2) {
        binding.tvContent.setText(info.address);
      } else {
        binding.tvContent.setText(new SpanUtils().append(info.departureName).appendImage(resIcon, SpanUtils.ALIGN_CENTER).append(info.destinationName).create());
      }

      binding.clRoot.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Passes the attachment's travelId as the plan_id extra. The info captured in the
          // handler comes from the current bind.
          ARouter.getInstance().build("/dynamic/plan/details/act").withInt("plan_id", info.travelId).navigation();
        }
      });
    }

  }

}
