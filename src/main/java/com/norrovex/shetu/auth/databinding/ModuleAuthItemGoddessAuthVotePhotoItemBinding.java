/*
 * Binds an item layout holding one ShapeableImageView under a ConstraintLayout root. bind looks up
 * iv_photo and throws a NullPointerException naming that id if it is absent.
 */
package com.norrovex.shetu.auth.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.auth.R;

public final class ModuleAuthItemGoddessAuthVotePhotoItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView ivPhoto;

    public ModuleAuthItemGoddessAuthVotePhotoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivPhoto) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleAuthItemGoddessAuthVotePhotoItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_photo;
            // iv_photo is read here as a ShapeableImageView. If the layout declares it as a plain
            // ImageView, the assignment fails with ClassCastException rather than yielding null.
            ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind needs the item's top view and not one
            // of its children.
            return new ModuleAuthItemGoddessAuthVotePhotoItemBinding((ConstraintLayout) rootView, ivPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
