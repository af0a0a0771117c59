// Stand-in for the NetEase IM UIKit (not served): base of the chat page's message rows. It shows the
// sender's name and puts the row at the start (received) or end (sent); a subclass fills the
// container in addContainer() and binds its message in bindData().
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageItemClickListener;

public abstract class ChatBaseMessageViewHolder extends RecyclerView.ViewHolder {
    protected final ViewGroup parent;
    protected final ChatBaseMessageViewHolderBinding baseViewBinding;
    protected final int type;
    public ChatMessageBean currentMessage;
    public IMessageItemClickListener itemClickListener;
    public Team teamInfo;

    public ChatBaseMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding.getRoot());
        this.baseViewBinding = viewBinding;
        this.parent = viewBinding.getRoot();
        this.type = viewType;
        addContainer();
    }

    public FrameLayout getContainer() {
        return baseViewBinding.messageContainer;
    }

    public abstract void addContainer();

    /**
     * Sets only the row's alignment and the sender's name, which shows only for received team
     * messages; the kit's own base holder also binds avatars, send time and message status.
     */
    public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
        currentMessage = message;
        boolean received = MessageHelper.isReceivedMessage(message);
        baseViewBinding.getRoot().setGravity(received ? Gravity.START : Gravity.END);
        String from = message.getMessageData().getMessage().getFromAccount();
        baseViewBinding.otherUsername.setText(received && teamInfo != null
                ? MessageHelper.getTeamMemberDisplayNameYou(teamInfo.getId(), from) : "");
        baseViewBinding.otherUsername.setVisibility(received && teamInfo != null ? View.VISIBLE : View.GONE);
        baseViewBinding.otherUsername.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onUserIconClick(v, getBindingAdapterPosition(), message);
        });
    }
}
