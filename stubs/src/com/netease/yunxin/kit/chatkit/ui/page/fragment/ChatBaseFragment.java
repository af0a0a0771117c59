// Stand-in for the NetEase IM UIKit (not served): the chat page. A plain page built in code: title
// bar, message list, text input with a send button and a "more" panel of actions. It reads and
// sends messages through the NIM SDK stand-in and applies the app's ChatUIConfig (message colours,
// title-bar icon and click, input actions, item clicks). The album action the app leaves to the kit
// picks photos with PictureSelector and sends each as an image message. Custom messages are shown
// with the app's view holders inside the kit's packages: gift (msg_temp 1016/1006), plan invitation
// (subtype 1018), plan share (subtype 1066), sticker (StickerAttachment).
package com.netease.yunxin.kit.chatkit.ui.page.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.custom.ChatStickerViewHolder;
import com.netease.yunxin.kit.chatkit.ui.custom.StickerAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatGiftMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatGroupInviteMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatGroupShareMessageViewHolder;
import com.netease.yunxin.kit.common.ui.action.ActionItem;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class ChatBaseFragment extends Fragment {
    static final int TYPE_TEXT = 0, TYPE_GIFT = 1, TYPE_INVITE = 2, TYPE_SHARE = 3, TYPE_STICKER = 4, TYPE_IMAGE = 5;
    static final String ACTION_ALBUM = "ACTION_TYPE_ALBUM", ACTION_VIDEO_CALL = "ACTION_TYPE_VIDEO_CALL";

    protected final List<ChatMessageBean> messages = new ArrayList<>();
    protected ChatUIConfig config;
    protected TextView titleView;
    protected ImageView titleRightView;
    protected FrameLayout bannerContainer;
    protected EditText inputView;
    private RecyclerView listView;
    private final Adapter adapter = new Adapter();
    private final Observer<List<IMMessage>> receiver = this::onReceive;

    /** The session id: the peer's account, or the team id. */
    protected abstract String sessionId();

    protected abstract SessionTypeEnum sessionType();

    /** The team shown, for team chats. */
    protected Team team() {
        return null;
    }

    protected abstract String title();

    /** What the title bar's right icon does when the app set no click. */
    protected void onTitleBarRightClick(View view) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        config = ChatKitClient.getChatUIConfig();
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout titleBar = new LinearLayout(getContext());
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(getContext());
        titleView.setTextSize(17);
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleRightView = new ImageView(getContext());
        titleBar.addView(titleRightView);
        if (!config.messageProperties.showTitleBarRightIcon) {
            titleRightView.setVisibility(View.GONE);
        } else if (config.messageProperties.titleBarRightRes > 0) {
            titleRightView.setImageResource(config.messageProperties.titleBarRightRes);
        } else {
            // The kit's own "more" icon (its art is not here: a plain placeholder).
            GradientDrawable more = new GradientDrawable();
            more.setColor(0xFF333333);
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            more.setSize(size, size);
            titleRightView.setImageDrawable(more);
        }
        titleRightView.setOnClickListener(v -> {
            if (config.messageProperties.titleBarRightClick != null) config.messageProperties.titleBarRightClick.onClick(v);
            else onTitleBarRightClick(v);
        });
        root.addView(titleBar);
        bannerContainer = new FrameLayout(getContext());
        root.addView(bannerContainer);
        listView = new RecyclerView(getContext());
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputBar = new LinearLayout(getContext());
        inputView = new EditText(getContext());
        inputBar.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        inputBar.addView(send);
        Button more = new Button(getContext());
        more.setText("+");
        inputBar.addView(more);
        root.addView(inputBar);
        LinearLayout morePanel = new LinearLayout(getContext());
        morePanel.setVisibility(View.GONE);
        List<ActionItem> actions = new ArrayList<>();
        actions.add(new ActionItem(ACTION_ALBUM, 0, 0));
        actions.add(new ActionItem(ACTION_VIDEO_CALL, 0, 0));
        if (config.chatInputMenu != null) actions = config.chatInputMenu.customizeInputMore(actions);
        for (ActionItem item : actions) {
            TextView action = new TextView(getContext());
            action.setText(item.getTitleResId() != 0 ? getString(item.getTitleResId())
                    : ACTION_ALBUM.equals(item.getAction()) ? "相册" : ACTION_VIDEO_CALL.equals(item.getAction()) ? "视频通话" : item.getAction());
            if (item.getIconResId() != 0) action.setCompoundDrawablesWithIntrinsicBounds(0, item.getIconResId(), 0, 0);
            action.setPadding(24, 12, 24, 12);
            action.setOnClickListener(v -> {
                if (config.chatInputMenu != null && config.chatInputMenu.onCustomInputClick(getContext(), v, item.getAction())) return;
                if (ACTION_ALBUM.equals(item.getAction())) pickImages();
            });
            morePanel.addView(action);
        }
        more.setOnClickListener(v -> morePanel.setVisibility(morePanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        root.addView(morePanel);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(title());
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiver, true);
        loadMessages();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiver, false);
        super.onDestroyView();
    }

    /** Loads the latest 100 messages of the session and marks them read. */
    protected void loadMessages() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId(), sessionType(), Long.MAX_VALUE);
        // Only one page of the newest 100 messages is fetched. Unlike the UIKit chat page, which
        // loads older history page by page as the list scrolls up, this stub never loads anything
        // older.
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 100, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        messages.clear();
                        if (result != null) for (IMMessage m : result) messages.add(new ChatMessageBean(new IMMessageInfo(m)));
                        adapter.notifyDataSetChanged();
                        scrollToEnd();
                    }
                });
        NIMClient.getService(MsgService.class).clearUnreadCount(sessionId(), sessionType());
    }

    private void onReceive(List<IMMessage> list) {
        if (getView() == null) return;
        boolean mine = false;
        for (IMMessage m : list) {
            if (m.getSessionType() == sessionType() && sessionId().equals(NimServer.peer(NimServer.current(), m))) {
                messages.add(new ChatMessageBean(new IMMessageInfo(m)));
                mine = true;
            }
        }
        if (mine) {
            adapter.notifyDataSetChanged();
            scrollToEnd();
            NIMClient.getService(MsgService.class).clearUnreadCount(sessionId(), sessionType());
        }
    }

    private void sendText() {
        String text = inputView.getText().toString().trim();
        if (text.isEmpty()) return;
        IMMessage message = MessageBuilder.createTextMessage(sessionId(), sessionType(), text);
        inputView.setText("");
        send(message);
    }

    /** The kit's album action: photos picked with PictureSelector go out one image message each. */
    private void pickImages() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(IMAGES).setMaxSelectNum(9)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (getView() == null) return;
                        for (LocalMedia media : result) {
                            File file = new File(media.getRealPath() != null ? media.getRealPath() : media.getPath());
                            send(MessageBuilder.createImageMessage(sessionId(), sessionType(), file, file.getName()));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void send(IMMessage message) {
        // The send is made with no callback, and the row is added at once. Unlike the UIKit, which
        // tracks each message's sending and failed state, this stub never updates or marks a row
        // if the send fails.
        ChatRepo.sendMessage(message, false, null);
        messages.add(new ChatMessageBean(new IMMessageInfo(message)));
        adapter.notifyDataSetChanged();
        scrollToEnd();
    }

    /** The picker's pictures, loaded with Glide. */
    private static final ImageEngine IMAGES = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    };

    private void scrollToEnd() {
        if (!messages.isEmpty()) listView.scrollToPosition(messages.size() - 1);
    }

    public void clearMessageListData() {
        messages.clear();
        adapter.notifyDataSetChanged();
    }

    public void onNewIntent(Intent intent) {
        if (getView() != null) loadMessages();
    }

    static int viewType(IMMessage m) {
        if (m.getAttachment() instanceof StickerAttachment) return TYPE_STICKER;
        if (m.getMsgType() == MsgTypeEnum.image) return TYPE_IMAGE;
        if (m.getSubtype() == 1018) return TYPE_INVITE;
        if (m.getSubtype() == 1066) return TYPE_SHARE;
        String attach = m.getAttachStr();
        if (attach != null) {
            try {
                int temp = new JSONObject(attach).optInt("msg_temp");
                if (temp == 1016 || temp == 1006) return TYPE_GIFT;
            } catch (Exception ignored) {
                // not JSON: shown as text
            }
        }
        return TYPE_TEXT;
    }

    /** Hands item clicks to the app's listener and puts quick replies into the input box. */
    private final IMessageItemClickListener clicks = new IMessageItemClickListener() {
        @Override
        public boolean onUserIconClick(View view, int position, ChatMessageBean messageInfo) {
            return config.messageItemClickListener != null && config.messageItemClickListener.onUserIconClick(view, position, messageInfo);
        }

        @Override
        public void inPutText(String text) {
            inputView.setText(text);
        }
    };

    private final class Adapter extends RecyclerView.Adapter<ChatBaseMessageViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return viewType(messages.get(position).getMessageData().getMessage());
        }

        @NonNull
        @Override
        public ChatBaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ChatBaseMessageViewHolderBinding b = ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            switch (viewType) {
                case TYPE_GIFT:
                    return new ChatGiftMessageViewHolder(b, viewType);
                case TYPE_INVITE:
                    return new ChatGroupInviteMessageViewHolder(b, viewType);
                case TYPE_SHARE:
                    return new ChatGroupShareMessageViewHolder(b, viewType);
                case TYPE_STICKER:
                    return new ChatStickerViewHolder(b, viewType);
                case TYPE_IMAGE:
                    return new ImageHolder(b, viewType);
                default:
                    return new TextHolder(b, viewType);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ChatBaseMessageViewHolder holder, int position) {
            holder.itemClickListener = clicks;
            holder.teamInfo = team();
            holder.bindData(messages.get(position), position > 0 ? messages.get(position - 1) : null);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }

    /** A text message (and any message without its own holder: its text). */
    private final class TextHolder extends ChatBaseMessageViewHolder {
        private TextView text;

        TextHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
            super(binding, viewType);
        }

        @Override
        public void addContainer() {
            text = new TextView(parent.getContext());
            text.setPadding(24, 12, 24, 12);
            getContainer().addView(text);
        }

        @Override
        public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
            super.bindData(message, lastMessage);
            boolean received = com.netease.yunxin.kit.chatkit.ui.common.MessageHelper.isReceivedMessage(message);
            text.setText(message.getMessageData().getMessage().getContent());
            text.setTextColor(received ? config.messageProperties.messageTextColorReceive : config.messageProperties.messageTextColor);
            text.setBackgroundColor(received ? 0xFFF0F0F0 : 0xFF000000);
        }
    }

    /** An image message: its picture, loaded with Glide from the attachment's file. */
    private static final class ImageHolder extends ChatBaseMessageViewHolder {
        private ImageView image;

        ImageHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
            super(binding, viewType);
        }

        @Override
        public void addContainer() {
            int size = (int) (120 * parent.getResources().getDisplayMetrics().density);
            image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(0xFFF0F0F0);
            getContainer().addView(image, new FrameLayout.LayoutParams(size, size));
        }

        @Override
        public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
            super.bindData(message, lastMessage);
            ImageAttachment attachment = (ImageAttachment) message.getMessageData().getMessage().getAttachment();
            // This stub loads the picture only from the attachment's local path. The UIKit can
            // also show the remote thumbnail of an image that has not been downloaded yet.
            Glide.with(image).load(new File(attachment.getPath())).into(image);
        }
    }
}
