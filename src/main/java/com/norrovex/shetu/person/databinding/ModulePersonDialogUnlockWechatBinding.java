/*
 * Collects the views of a dialog layout into typed final fields: a ShapeableImageView, a plain
 * ImageView, three LinearLayouts and six TextViews. bind walks eleven id lookups in alphabetical
 * order of their names, breaking out at the first null and throwing a NullPointerException that
 * names it. Only after all succeed is the root cast to ConstraintLayout and passed with the
 * children to the constructor. The binding does nothing beyond holding these references and
 * returning the root from getRoot.
 */
package com.norrovex.shetu.person.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.person.R;

public final class ModulePersonDialogUnlockWechatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ImageView wechatIcon;

    @NonNull
    public final LinearLayout functionLayout;

    @NonNull
    public final LinearLayout unlockLayout;

    @NonNull
    public final LinearLayout wechatLayout;

    @NonNull
    public final TextView buyVipText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView wechatAccountText;

    /**
     * Six parameters share the TextView type and three share LinearLayout, so the compiler cannot
     * catch two of them being swapped. bind passes them in the same order as this signature.
     */
    public ModulePersonDialogUnlockWechatBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView avatarImage, @NonNull ImageView wechatIcon,
            @NonNull LinearLayout functionLayout, @NonNull LinearLayout unlockLayout,
            @NonNull LinearLayout wechatLayout, @NonNull TextView buyVipText,
            @NonNull TextView cancelText, @NonNull TextView priceText, @NonNull TextView tipText,
            @NonNull TextView titleText, @NonNull TextView wechatAccountText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.wechatIcon = wechatIcon;
        this.functionLayout = functionLayout;
        this.unlockLayout = unlockLayout;
        this.wechatLayout = wechatLayout;
        this.buyVipText = buyVipText;
        this.cancelText = cancelText;
        this.priceText = priceText;
        this.tipText = tipText;
        this.titleText = titleText;
        this.wechatAccountText = wechatAccountText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a complete binding or throws NullPointerException for a missing child. A root that
     * is not a ConstraintLayout instead passes all lookups and throws ClassCastException at the
     * return.
     */
    @NonNull
    public static ModulePersonDialogUnlockWechatBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Leaving by the return gives a complete binding. Any break jumps past it, so the code
        // after the block only runs when id names a failed lookup.
        missingId: {
            id = R.id.iv_avatar;
            // The lookup's generic result is assigned to ShapeableImageView, so a view under
            // iv_avatar of another class fails with ClassCastException here rather than with the
            // missing-view message.
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.iv_wechat;
            ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
            if (wechatIcon == null) {
                break missingId;
            }

            id = R.id.ll_function;
            LinearLayout functionLayout = ViewBindings.findChildViewById(rootView, id);
            if (functionLayout == null) {
                break missingId;
            }

            // If ll_unlock and tv_price are both absent, this break fires first, id keeps
            // R.id.ll_unlock, and tv_price is never looked up.
            id = R.id.ll_unlock;
            LinearLayout unlockLayout = ViewBindings.findChildViewById(rootView, id);
            if (unlockLayout == null) {
                break missingId;
            }

            id = R.id.ll_wechat;
            LinearLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
            if (wechatLayout == null) {
                break missingId;
            }

            id = R.id.tv_buy_vip;
            TextView buyVipText = ViewBindings.findChildViewById(rootView, id);
            if (buyVipText == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_wechat_account;
            TextView wechatAccountText = ViewBindings.findChildViewById(rootView, id);
            if (wechatAccountText == null) {
                break missingId;
            }

            return new ModulePersonDialogUnlockWechatBinding((ConstraintLayout) rootView,
                    avatarImage, wechatIcon, functionLayout, unlockLayout, wechatLayout, buyVipText,
                    cancelText, priceText, tipText, titleText, wechatAccountText);
        }
        // getResourceName yields the package:type/entry form of id, so the message identifies the
        // absent view by name instead of by integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
