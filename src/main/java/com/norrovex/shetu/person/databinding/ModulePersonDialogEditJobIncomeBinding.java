/*
 * Gives typed access to a dialog layout holding two WheelViews, a close icon and three TextViews.
 * bind looks up the six children by id in order. When all are found, it passes them to the
 * constructor together with the root cast to ConstraintLayout. The first lookup that returns null
 * ends the search with a NullPointerException naming that id. There is no separate container
 * field: the root is reached only through rootView and getRoot.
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

public final class ModulePersonDialogEditJobIncomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * WheelView comes from the shared picker widget package rather than the Android framework, so
     * the view under income_wheel_view must be of that class.
     */
    @NonNull
    public final WheelView incomeWheel;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final WheelView jobWheel;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView incomeTitleText;

    @NonNull
    public final TextView titleText;

    public ModulePersonDialogEditJobIncomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull WheelView incomeWheel, @NonNull ImageView closeIcon,
            @NonNull WheelView jobWheel, @NonNull TextView confirmText,
            @NonNull TextView incomeTitleText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.incomeWheel = incomeWheel;
        this.closeIcon = closeIcon;
        this.jobWheel = jobWheel;
        this.confirmText = confirmText;
        this.incomeTitleText = incomeTitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The ConstraintLayout cast happens only at the return, after all six lookups succeed, so a
     * missing child is reported before a wrong root type would be.
     */
    @NonNull
    public static ModulePersonDialogEditJobIncomeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in alphabetical order of the id names, and whichever null comes first
            // decides the reported id. For example, if job_wheel_view and tv_title are both
            // absent, only job_wheel_view appears in the message.
            id = R.id.income_wheel_view;
            WheelView incomeWheel = ViewBindings.findChildViewById(rootView, id);
            if (incomeWheel == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.job_wheel_view;
            WheelView jobWheel = ViewBindings.findChildViewById(rootView, id);
            if (jobWheel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.tv_income_title;
            TextView incomeTitleText = ViewBindings.findChildViewById(rootView, id);
            if (incomeTitleText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ModulePersonDialogEditJobIncomeBinding((ConstraintLayout) rootView,
                    incomeWheel, closeIcon, jobWheel, confirmText, incomeTitleText, titleText);
        }
        // id is read here only after a break, so it always names the failed lookup.
        // getResourceName gives it in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
