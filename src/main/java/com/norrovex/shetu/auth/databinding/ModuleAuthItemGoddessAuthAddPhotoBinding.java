/*
 * Binds an item layout whose ConstraintLayout root holds a photo ImageView and a delete ImageView.
 * There is no inflate method, so the caller inflates the layout and passes the root to bind. bind
 * finds iv_photo and then iv_delete, and throws a NullPointerException naming the first one that
 * is absent.
 */
package com.norrovex.shetu.auth.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norrovex.shetu.auth.R;

public final class ModuleAuthItemGoddessAuthAddPhotoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final ImageView ivDelete;

    public ModuleAuthItemGoddessAuthAddPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto, @NonNull ImageView ivDelete) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.ivDelete = ivDelete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleAuthItemGoddessAuthAddPhotoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // iv_photo is checked first, so when both ids are missing the message names iv_photo.
            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // The root is cast rather than searched, so it must be the item's ConstraintLayout
            // itself.
            return new ModuleAuthItemGoddessAuthAddPhotoBinding((ConstraintLayout) rootView, ivPhoto, ivDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
