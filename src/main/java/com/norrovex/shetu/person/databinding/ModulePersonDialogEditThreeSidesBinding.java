/*
 * Exposes the views of a dialog layout with three WheelViews, eight TextViews and a close icon as
 * typed final fields. bind performs twelve id lookups in a fixed order and aborts at the first
 * absent view with a NullPointerException naming it. When every lookup succeeds, it casts the root
 * to ConstraintLayout and calls the constructor with all thirteen references. getRoot returns that
 * root, and the class keeps no other state.
 */
package com.norrovex.shetu.person.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.picker.widget.WheelView;
import com.norrovex.shetu.person.R;

public final class ModulePersonDialogEditThreeSidesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final WheelView bustWheel;

    @NonNull
    public final WheelView hipWheel;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView bustTitleText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView hipTitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bustUnitText;

    @NonNull
    public final TextView hipUnitText;

    @NonNull
    public final TextView waistUnitText;

    @NonNull
    public final TextView waistTitleText;

    /**
     * Field order follows the alphabetical order of the ids, which is why this wheel sits apart
     * from the other two.
     */
    @NonNull
    public final WheelView waistWheel;

    /**
     * Eight of the twelve child parameters are TextViews, so swapping two of them would still
     * compile. bind passes them in the same order as its lookups, which matches this signature.
     */
    public ModulePersonDialogEditThreeSidesBinding(@NonNull ConstraintLayout rootView,
            @NonNull WheelView bustWheel, @NonNull WheelView hipWheel,
            @NonNull ImageView closeIcon, @NonNull TextView bustTitleText,
            @NonNull TextView confirmText, @NonNull TextView hipTitleText,
            @NonNull TextView titleText, @NonNull TextView bustUnitText,
            @NonNull TextView hipUnitText, @NonNull TextView waistUnitText,
            @NonNull TextView waistTitleText, @NonNull WheelView waistWheel) {
        this.rootView = rootView;
        this.bustWheel = bustWheel;
        this.hipWheel = hipWheel;
        this.closeIcon = closeIcon;
        this.bustTitleText = bustTitleText;
        this.confirmText = confirmText;
        this.hipTitleText = hipTitleText;
        this.titleText = titleText;
        this.bustUnitText = bustUnitText;
        this.hipUnitText = hipUnitText;
        this.waistUnitText = waistUnitText;
        this.waistTitleText = waistTitleText;
        this.waistWheel = waistWheel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * All twelve lookups must succeed before the root is cast. A root of another type passes them
     * and then fails with ClassCastException at the return.
     */
    @NonNull
    public static ModulePersonDialogEditThreeSidesBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Leaving through the return yields a complete binding. Leaving through any break skips
        // it, so the throw below only ever sees a failed id.
        missingId: {
            id = R.id.bust_wheel_view;
            WheelView bustWheel = ViewBindings.findChildViewById(rootView, id);
            if (bustWheel == null) {
                break missingId;
            }

            id = R.id.hip_wheel_view;
            WheelView hipWheel = ViewBindings.findChildViewById(rootView, id);
            if (hipWheel == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.tv_bust_title;
            TextView bustTitleText = ViewBindings.findChildViewById(rootView, id);
            if (bustTitleText == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.tv_hip_title;
            TextView hipTitleText = ViewBindings.findChildViewById(rootView, id);
            if (hipTitleText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Unit labels are required like every other child: a layout lacking tv_unit_bust
            // throws here even when all three wheels were found.
            id = R.id.tv_unit_bust;
            TextView bustUnitText = ViewBindings.findChildViewById(rootView, id);
            if (bustUnitText == null) {
                break missingId;
            }

            id = R.id.tv_unit_hip;
            TextView hipUnitText = ViewBindings.findChildViewById(rootView, id);
            if (hipUnitText == null) {
                break missingId;
            }

            id = R.id.tv_unit_waist;
            TextView waistUnitText = ViewBindings.findChildViewById(rootView, id);
            if (waistUnitText == null) {
                break missingId;
            }

            id = R.id.tv_waist_title;
            TextView waistTitleText = ViewBindings.findChildViewById(rootView, id);
            if (waistTitleText == null) {
                break missingId;
            }

            // Being last, this lookup runs only when the eleven before it succeeded. If it alone
            // is missing, the message names waist_wheel_view.
            id = R.id.waist_wheel_view;
            WheelView waistWheel = ViewBindings.findChildViewById(rootView, id);
            if (waistWheel == null) {
                break missingId;
            }

            return new ModulePersonDialogEditThreeSidesBinding((ConstraintLayout) rootView,
                    bustWheel, hipWheel, closeIcon, bustTitleText, confirmText, hipTitleText,
                    titleText, bustUnitText, hipUnitText, waistUnitText, waistTitleText,
                    waistWheel);
        }
        // getResourceName turns the integer id into its package:type/entry name, which a reader
        // can match against the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
