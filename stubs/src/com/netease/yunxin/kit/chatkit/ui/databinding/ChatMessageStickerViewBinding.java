// Stand-in for the NetEase IM UIKit (not served): a sticker message's image. Built in code.
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ChatMessageStickerViewBinding implements ViewBinding {
    private final ImageView rootView;
    public final ImageView thumbnail;

    private ChatMessageStickerViewBinding(ImageView rootView) {
        this.rootView = rootView;
        this.thumbnail = rootView;
    }

    @NonNull
    @Override
    public ImageView getRoot() {
        return rootView;
    }

    public static ChatMessageStickerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ImageView image = new ImageView(inflater.getContext());
        int size = (int) (100 * inflater.getContext().getResources().getDisplayMetrics().density);
        image.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        // For a null parent, this stub skips attaching, where generated ViewBinding code would
        // throw calling addView on it.
        if (attachToParent && parent != null) parent.addView(image);
        return new ChatMessageStickerViewBinding(image);
    }
}
