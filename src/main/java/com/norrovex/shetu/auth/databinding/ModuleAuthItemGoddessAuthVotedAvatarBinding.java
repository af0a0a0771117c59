package com.norrovex.shetu.auth.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no inflate or bind, so rootView is set only by outside assignment.
 */
public final class ModuleAuthItemGoddessAuthVotedAvatarBinding implements ViewBinding {

    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
