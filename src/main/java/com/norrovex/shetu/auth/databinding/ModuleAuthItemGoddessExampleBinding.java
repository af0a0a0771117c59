/*
 * Binds an example item with one ImageView, iv_photo, under a ConstraintLayout root. The caller
 * supplies the inflated root to bind. bind returns a binding when iv_photo is found and otherwise
 * throws a NullPointerException containing that id's resource name.
 */
package com.norrovex.shetu.auth.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norrovex.shetu.auth.R;

public final class ModuleAuthItemGoddessExampleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivPhoto;

    public ModuleAuthItemGoddessExampleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleAuthItemGoddessExampleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // The root itself is cast, not searched, so bind needs the item's top view rather than
            // one of its children.
            return new ModuleAuthItemGoddessExampleBinding((ConstraintLayout) rootView, ivPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
