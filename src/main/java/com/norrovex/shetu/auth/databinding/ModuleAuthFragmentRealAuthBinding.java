/*
 * Binds the views of the module_auth_fragment_real_auth layout to typed final fields, so callers
 * can reach them without further lookups. Both inflate methods inflate the layout and then call
 * bind. A caller that already has an inflated root can call bind directly. bind finds fourteen
 * child views by id in a fixed order and builds the binding only when all are present; otherwise
 * it throws a NullPointerException naming the first absent id. The root itself must be a
 * ConstraintLayout.
 */
package com.norrovex.shetu.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.auth.R;

public final class ModuleAuthFragmentRealAuthBinding implements ViewBinding {

    /**
     * Root of the layout. getRoot hands it back typed as ConstraintLayout, and bind sets it by
     * casting the view it was given.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flAvatarDefaultBg;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivAvatarBig;
    @NonNull
    public final ImageView ivAvatarSmall;
    @NonNull
    public final ImageView ivBlur;
    @NonNull
    public final ImageView ivCameraIcon;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivFaceHide;
    @NonNull
    public final ImageView ivNotHuman;
    @NonNull
    public final ImageView ivRealAuthIcon;
    @NonNull
    public final LinearLayout llExample;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTopTip;
    @NonNull
    public final TextView tvTopTitle;

    /**
     * Stores each view as passed and checks none of them; bind is the path that ensures every
     * argument was found under one root.
     */
    public ModuleAuthFragmentRealAuthBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flAvatarDefaultBg, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivAvatarBig, @NonNull ImageView ivAvatarSmall,
            @NonNull ImageView ivBlur, @NonNull ImageView ivCameraIcon,
            @NonNull ImageView ivClear, @NonNull ImageView ivFaceHide,
            @NonNull ImageView ivNotHuman, @NonNull ImageView ivRealAuthIcon,
            @NonNull LinearLayout llExample, @NonNull TextView tvTitle, @NonNull TextView tvTopTip,
            @NonNull TextView tvTopTitle) {
        this.rootView = rootView;
        this.flAvatarDefaultBg = flAvatarDefaultBg;
        this.ivAvatar = ivAvatar;
        this.ivAvatarBig = ivAvatarBig;
        this.ivAvatarSmall = ivAvatarSmall;
        this.ivBlur = ivBlur;
        this.ivCameraIcon = ivCameraIcon;
        this.ivClear = ivClear;
        this.ivFaceHide = ivFaceHide;
        this.ivNotHuman = ivNotHuman;
        this.ivRealAuthIcon = ivRealAuthIcon;
        this.llExample = llExample;
        this.tvTitle = tvTitle;
        this.tvTopTip = tvTopTip;
        this.tvTopTitle = tvTopTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleAuthFragmentRealAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleAuthFragmentRealAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root. With true it
        // would return parent, and bind would then cast and search the wrong view.
        View root = inflater.inflate(R.layout.module_auth_fragment_real_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing, the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static ModuleAuthFragmentRealAuthBinding bind(@NonNull View rootView) {
        // Set just before every lookup, so after an early exit it still holds the id that was not
        // found.
        int id;
        // A null lookup breaks out of this labeled block, skipping the return and falling through
        // to the throw. For example, with iv_blur absent the four earlier lookups succeed, the
        // fifth breaks, and id is left as R.id.iv_blur.
        missingId: {
            id = R.id.fl_avatar_default_bg;
            // findChildViewById searches the root's descendants, and the result is typed by the
            // local variable. A view of another class under this id therefore fails with
            // ClassCastException instead of returning null.
            FrameLayout flAvatarDefaultBg = ViewBindings.findChildViewById(rootView, id);
            if (flAvatarDefaultBg == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar_big;
            ImageView ivAvatarBig = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarBig == null) {
                break missingId;
            }

            id = R.id.iv_avatar_small;
            ImageView ivAvatarSmall = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarSmall == null) {
                break missingId;
            }

            id = R.id.iv_blur;
            ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
            if (ivBlur == null) {
                break missingId;
            }

            id = R.id.iv_camera_icon;
            ImageView ivCameraIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCameraIcon == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_face_hide;
            ImageView ivFaceHide = ViewBindings.findChildViewById(rootView, id);
            if (ivFaceHide == null) {
                break missingId;
            }

            id = R.id.iv_not_human;
            ImageView ivNotHuman = ViewBindings.findChildViewById(rootView, id);
            if (ivNotHuman == null) {
                break missingId;
            }

            id = R.id.iv_real_auth_icon;
            ImageView ivRealAuthIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRealAuthIcon == null) {
                break missingId;
            }

            id = R.id.ll_example;
            LinearLayout llExample = ViewBindings.findChildViewById(rootView, id);
            if (llExample == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top_tip;
            TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTip == null) {
                break missingId;
            }

            id = R.id.tv_top_title;
            TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            // Only reached when all fourteen lookups succeeded. Casting rootView throws
            // ClassCastException if bind was given a root that is not a ConstraintLayout.
            return new ModuleAuthFragmentRealAuthBinding((ConstraintLayout) rootView,
                    flAvatarDefaultBg, ivAvatar, ivAvatarBig, ivAvatarSmall, ivBlur, ivCameraIcon,
                    ivClear, ivFaceHide, ivNotHuman, ivRealAuthIcon, llExample, tvTitle, tvTopTip,
                    tvTopTitle);
        }
        // Turns the numeric id into its full resource name for the message, which is why id is
        // declared outside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
