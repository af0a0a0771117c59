/*
 * Binds a list item layout with three required ImageViews under a RelativeLayout root. Only bind
 * and the constructor exist, so the caller inflates the item and passes its root to bind. bind
 * looks up iv, ivPlay and ivClose in that order and throws for the first one it cannot find.
 */
package com.norrovex.shetu.auth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norrovex.shetu.auth.R;

public final class ModuleAuthAuthReasonPicListItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivClose;

    public ModuleAuthAuthReasonPicListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv, @NonNull ImageView ivPlay, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivPlay = ivPlay;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleAuthAuthReasonPicListItemBinding bind(@NonNull View rootView) {
        // After a break, id still holds the id whose lookup returned null, and the code after the
        // block turns it into a resource name for the message.
        int id;
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // If both ivPlay and ivClose are absent, the exception names ivPlay, the earlier
            // lookup.
            id = R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a RelativeLayout, even with
            // all three views found.
            return new ModuleAuthAuthReasonPicListItemBinding((RelativeLayout) rootView, iv, ivPlay, ivClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
