/*
 * Binds a dialog layout holding two RecyclerViews, a close icon and four TextViews to typed
 * fields. bind searches for the seven children by id below the given root and stops at the first
 * one that is absent, throwing a NullPointerException with that id's resource name. When all are
 * present, it casts the root to ConstraintLayout and passes everything to the constructor; getRoot
 * then returns that root.
 */
package com.norrovex.shetu.person.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.person.R;

public final class ModulePersonDialogEditLikeCityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Neither list gets an adapter or layout manager here; the binding only holds the references.
     */
    @NonNull
    public final RecyclerView hotCitiesList;

    @NonNull
    public final RecyclerView selectCitiesList;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView hotCitiesTitle;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView topTipText;

    /**
     * Keeps the references exactly as passed, with no checks; only bind ensures that none of them
     * is null.
     */
    public ModulePersonDialogEditLikeCityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeIcon, @NonNull RecyclerView hotCitiesList,
            @NonNull RecyclerView selectCitiesList, @NonNull TextView confirmText,
            @NonNull TextView hotCitiesTitle, @NonNull TextView titleText,
            @NonNull TextView topTipText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.hotCitiesList = hotCitiesList;
        this.selectCitiesList = selectCitiesList;
        this.confirmText = confirmText;
        this.hotCitiesTitle = hotCitiesTitle;
        this.titleText = titleText;
        this.topTipText = topTipText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root's type is checked last: a root that is not a ConstraintLayout passes every lookup
     * and then fails with ClassCastException at the return.
     */
    @NonNull
    public static ModulePersonDialogEditLikeCityBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Control leaves this block either through the return, with a complete binding, or through
        // a break, which skips straight to building the error.
        missingId: {
            id = R.id.iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.rv_hot_cities;
            RecyclerView hotCitiesList = ViewBindings.findChildViewById(rootView, id);
            if (hotCitiesList == null) {
                break missingId;
            }

            id = R.id.rv_select_cities;
            RecyclerView selectCitiesList = ViewBindings.findChildViewById(rootView, id);
            if (selectCitiesList == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            // With rv_select_cities and tv_hot_cities_title both absent, the break after
            // rv_select_cities fires first, so only that name appears in the message and this
            // lookup never runs.
            id = R.id.tv_hot_cities_title;
            TextView hotCitiesTitle = ViewBindings.findChildViewById(rootView, id);
            if (hotCitiesTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_top_tip;
            TextView topTipText = ViewBindings.findChildViewById(rootView, id);
            if (topTipText == null) {
                break missingId;
            }

            return new ModulePersonDialogEditLikeCityBinding((ConstraintLayout) rootView, closeIcon,
                    hotCitiesList, selectCitiesList, confirmText, hotCitiesTitle, titleText,
                    topTipText);
        }
        // getResourceName expands the integer id to package:type/entry, so the exception text
        // names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
