package com.norrovex.shetu.auth.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no inflate or bind, so rootView is set only by outside assignment.
 */
public final class ModuleAuthItemGoddessAuthVoteBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
