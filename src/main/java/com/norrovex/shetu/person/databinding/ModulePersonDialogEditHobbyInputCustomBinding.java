/*
 * Binds the views of an input dialog layout to typed fields. bind casts the root to
 * ConstraintLayout, then finds an EditText, three ImageViews and a TextView by id. It builds the
 * binding only when all five exist; otherwise it throws with the name of the first absent id.
 * container and rootView hold the same object, which getRoot returns.
 */
package com.norrovex.shetu.person.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.person.R;

public final class ModulePersonDialogEditHobbyInputCustomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView confirmIcon;

    @NonNull
    public final TextView titleText;

    /**
     * Assigns its arguments without checking them, so non-null fields are guaranteed only when
     * construction goes through bind.
     */
    public ModulePersonDialogEditHobbyInputCustomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull EditText inputEdit,
            @NonNull ImageView backIcon, @NonNull ImageView closeIcon,
            @NonNull ImageView confirmIcon, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.container = container;
        this.inputEdit = inputEdit;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.confirmIcon = confirmIcon;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Either returns from inside the labelled block with every view found, or falls through to the
     * throw; it never returns null.
     */
    @NonNull
    public static ModulePersonDialogEditHobbyInputCustomBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Casting before any lookup means a root that is not a ConstraintLayout fails with
            // ClassCastException even when every child exists.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // et_input is checked first. If it is missing along with later views, the message
            // names only et_input.
            id = R.id.et_input;
            EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.iv_confirm;
            ImageView confirmIcon = ViewBindings.findChildViewById(rootView, id);
            if (confirmIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ModulePersonDialogEditHobbyInputCustomBinding((ConstraintLayout) rootView,
                    container, inputEdit, backIcon, closeIcon, confirmIcon, titleText);
        }
        // Reached only through a break; id then holds the last value assigned to it, which is the
        // id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
