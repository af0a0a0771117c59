// Stand-in for the NetEase IM UIKit (not served): the frame of one chat message row: the sender's
// name above a container the message type fills. Built in code (the kit's layout is not here).
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ChatBaseMessageViewHolderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView otherUsername;
    public final FrameLayout messageContainer;

    private ChatBaseMessageViewHolderBinding(LinearLayout rootView, TextView otherUsername, FrameLayout messageContainer) {
        this.rootView = rootView;
        this.otherUsername = otherUsername;
        this.messageContainer = messageContainer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChatBaseMessageViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (8 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad / 2, pad, pad / 2);
        TextView name = new TextView(inflater.getContext());
        FrameLayout container = new FrameLayout(inflater.getContext());
        root.addView(name);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // With attachToParent true and a null parent, this stub skips attaching, while generated
        // ViewBinding code calls addView on the parent and would throw.
        if (attachToParent && parent != null) parent.addView(root);
        return new ChatBaseMessageViewHolderBinding(root, name, container);
    }
}
