/*
 * Gives typed access, through bind only, to the views of a layout whose root is a RelativeLayout.
 * bind first casts the root and keeps it as rootContainer, then looks up eighteen children in a
 * fixed order and passes everything to the constructor, which stores it. rootView and
 * rootContainer are therefore always the same object. If the root is not a RelativeLayout, the
 * cast throws ClassCastException before any lookup. Otherwise the first absent child ends bind
 * with a NullPointerException naming its id.
 */
package com.norrovex.shetu.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.wallet.R;

/**
 * Fields point into the view tree given to bind, and the object holds no state beyond these final
 * references.
 */
public final class ModuleWalltePayResultDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Same view as rootView. A child search cannot return the root, so bind obtains it by casting.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llMoney;

    @NonNull
    public final RelativeLayout rlAdd;

    @NonNull
    public final RelativeLayout rlSuc;

    @NonNull
    public final RelativeLayout rlTime;

    @NonNull
    public final RelativeLayout rlType;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvDiamond;

    @NonNull
    public final TextView tvFailReason;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    /**
     * Takes twenty views and stores them unchecked. Many share a type, so a caller other than bind
     * must keep the argument positions straight.
     */
    public ModuleWalltePayResultDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rootContainer, @NonNull ImageView ivClose,
            @NonNull ImageView ivStatus, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llMoney, @NonNull RelativeLayout rlAdd,
            @NonNull RelativeLayout rlSuc, @NonNull RelativeLayout rlTime,
            @NonNull RelativeLayout rlType, @NonNull TextView tvAdd, @NonNull TextView tvBack,
            @NonNull TextView tvContinue, @NonNull TextView tvDiamond,
            @NonNull TextView tvFailReason, @NonNull TextView tvMoney, @NonNull TextView tvStatus,
            @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.ivClose = ivClose;
        this.ivStatus = ivStatus;
        this.llBottom = llBottom;
        this.llMoney = llMoney;
        this.rlAdd = rlAdd;
        this.rlSuc = rlSuc;
        this.rlTime = rlTime;
        this.rlType = rlType;
        this.tvAdd = tvAdd;
        this.tvBack = tvBack;
        this.tvContinue = tvContinue;
        this.tvDiamond = tvDiamond;
        this.tvFailReason = tvFailReason;
        this.tvMoney = tvMoney;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout from bind, typed more narrowly than the View that the
        // ViewBinding interface declares.
        return rootView;
    }

    /**
     * The only factory in this class. The view passed in must be this layout's root, not a parent
     * holding it, because lookups start below it and the root itself is cast.
     */
    @NonNull
    public static ModuleWalltePayResultDialogBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // This cast comes before any lookup, so a root of another type throws
            // ClassCastException before any child is checked. The same value also becomes
            // rootView.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            // Most ids here are camelCase, with ll_bottom the exception, and each must match the
            // layout's id exactly.
            id = R.id.ivClose;
            // Searches under the root only. Assignment casts the result, so another view class
            // under this id throws ClassCastException.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llMoney;
            LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
            if (llMoney == null) {
                break missingId;
            }

            id = R.id.rlAdd;
            RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
            if (rlAdd == null) {
                break missingId;
            }

            id = R.id.rlSuc;
            RelativeLayout rlSuc = ViewBindings.findChildViewById(rootView, id);
            if (rlSuc == null) {
                break missingId;
            }

            id = R.id.rlTime;
            RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
            if (rlTime == null) {
                break missingId;
            }

            id = R.id.rlType;
            RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
            if (rlType == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvBack;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvContinue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tvDiamond;
            TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamond == null) {
                break missingId;
            }

            // Like every other child, this one is required, so a layout variant without it cannot
            // be bound.
            id = R.id.tvFailReason;
            TextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
            if (tvFailReason == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached once all eighteen lookups succeeded. Casting rootView again yields the same
            // object already held as rootContainer.
            return new ModuleWalltePayResultDialogBinding((RelativeLayout) rootView, rootContainer,
                    ivClose, ivStatus, llBottom, llMoney, rlAdd, rlSuc, rlTime, rlType, tvAdd,
                    tvBack, tvContinue, tvDiamond, tvFailReason, tvMoney, tvStatus, tvTime, tvTitle,
                    tvType);
        }
        // Example: with ivClose and ivStatus found and ll_bottom absent, id is R.id.ll_bottom and
        // the message names it in package:id/ll_bottom form.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so a caller never receives an instance with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
