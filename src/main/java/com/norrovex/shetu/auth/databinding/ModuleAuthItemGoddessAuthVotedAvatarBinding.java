/*
 * Binds an avatar item whose RelativeLayout root contains an avatar ImageView and a TextView under
 * the bare id tv. bind finds iv_avatar first and tv second, and builds the binding only when both
 * exist. The first absent one is named in a NullPointerException.
 */
package com.norrovex.shetu.auth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norrovex.shetu.auth.R;

public final class ModuleAuthItemGoddessAuthVotedAvatarBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tv;

    public ModuleAuthItemGoddessAuthVotedAvatarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tv) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tv = tv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleAuthItemGoddessAuthVotedAvatarBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the exception can name whichever of the two ids was
        // absent; if both are missing it names iv_avatar.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException if the root given to bind is of
            // another type, even after both lookups succeeded.
            return new ModuleAuthItemGoddessAuthVotedAvatarBinding((RelativeLayout) rootView, ivAvatar, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
