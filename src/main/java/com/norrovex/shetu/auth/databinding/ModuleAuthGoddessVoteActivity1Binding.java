/*
 * Gives typed, final access to the views of the module_auth_goddess_vote_activity1 layout, among
 * them a CommonTitleView and a ViewPager2. Callers either go through inflate, which ends in bind,
 * or pass an inflated root straight to bind. bind resolves nineteen child ids one after another
 * and builds the binding only if none is absent. At the first absent id it stops and throws a
 * NullPointerException carrying that id's resource name. The fields are final, so a binding stays
 * tied to the view tree it was built from.
 */
package com.norrovex.shetu.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrovex.shetu.auth.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleAuthGoddessVoteActivity1Binding implements ViewBinding {

    /**
     * Stored as rootLayout rather than rootView. getRoot returns it, and bind fills it by casting
     * the view passed in.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llBuyVip;
    @NonNull
    public final LinearLayout llContinue;
    @NonNull
    public final LinearLayout llExitPreview;
    @NonNull
    public final LinearLayout llNo;
    @NonNull
    public final LinearLayout llNo1;
    @NonNull
    public final LinearLayout llResult;
    @NonNull
    public final LinearLayout llYes;
    /**
     * Declared and looked up as a LinearLayout under R.id.rlBottom, so the layout must give that
     * id to a LinearLayout.
     */
    @NonNull
    public final LinearLayout rlBottom;
    @NonNull
    public final RelativeLayout rlEmpty;
    /**
     * Widget from the common.widget package, found under R.id.title_bar; this class only stores
     * the reference.
     */
    @NonNull
    public final CommonTitleView titleBar;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvContinue;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvEmptyLabel;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvYes;
    /**
     * A ViewPager2 found under R.id.view_pager; this class attaches no adapter to it.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Public, so views already in hand can be wrapped directly. Nothing is checked here, so only
     * bind guarantees that all twenty views exist.
     */
    public ModuleAuthGoddessVoteActivity1Binding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView ivEmpty, @NonNull ImageView ivIcon,
            @NonNull LinearLayout llBuyVip, @NonNull LinearLayout llContinue,
            @NonNull LinearLayout llExitPreview, @NonNull LinearLayout llNo,
            @NonNull LinearLayout llNo1, @NonNull LinearLayout llResult,
            @NonNull LinearLayout llYes, @NonNull LinearLayout rlBottom,
            @NonNull RelativeLayout rlEmpty, @NonNull CommonTitleView titleBar,
            @NonNull TextView tvBack, @NonNull TextView tvContinue, @NonNull TextView tvEmpty,
            @NonNull TextView tvEmptyLabel, @NonNull TextView tvNo, @NonNull TextView tvYes,
            @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.ivEmpty = ivEmpty;
        this.ivIcon = ivIcon;
        this.llBuyVip = llBuyVip;
        this.llContinue = llContinue;
        this.llExitPreview = llExitPreview;
        this.llNo = llNo;
        this.llNo1 = llNo1;
        this.llResult = llResult;
        this.llYes = llYes;
        this.rlBottom = rlBottom;
        this.rlEmpty = rlEmpty;
        this.titleBar = titleBar;
        this.tvBack = tvBack;
        this.tvContinue = tvContinue;
        this.tvEmpty = tvEmpty;
        this.tvEmptyLabel = tvEmptyLabel;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ModuleAuthGoddessVoteActivity1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleAuthGoddessVoteActivity1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that the returned view is the layout root, which bind
        // needs; attaching here would return parent instead.
        View root = inflater.inflate(R.layout.module_auth_goddess_vote_activity1, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so a bind failure leaves it already in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleAuthGoddessVoteActivity1Binding bind(@NonNull View rootView) {
        // Reassigned before each of the nineteen lookups; after a break it names the one that came
        // back null.
        int id;
        // The fixed lookup order decides what is reported. If llNo and tvYes are both absent, the
        // break at llNo fires first and only llNo is named.
        missingId: {
            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.llBuyVip;
            LinearLayout llBuyVip = ViewBindings.findChildViewById(rootView, id);
            if (llBuyVip == null) {
                break missingId;
            }

            id = R.id.llContinue;
            LinearLayout llContinue = ViewBindings.findChildViewById(rootView, id);
            if (llContinue == null) {
                break missingId;
            }

            // Ids mix naming styles and the field takes the camelCase form: ll_exit_preview here
            // is held as llExitPreview, while llNo keeps its name.
            id = R.id.ll_exit_preview;
            LinearLayout llExitPreview = ViewBindings.findChildViewById(rootView, id);
            if (llExitPreview == null) {
                break missingId;
            }

            id = R.id.llNo;
            LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
            if (llNo == null) {
                break missingId;
            }

            id = R.id.llNo1;
            LinearLayout llNo1 = ViewBindings.findChildViewById(rootView, id);
            if (llNo1 == null) {
                break missingId;
            }

            id = R.id.llResult;
            LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
            if (llResult == null) {
                break missingId;
            }

            id = R.id.llYes;
            LinearLayout llYes = ViewBindings.findChildViewById(rootView, id);
            if (llYes == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rlEmpty;
            RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlEmpty == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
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

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvEmptyLabel;
            TextView tvEmptyLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyLabel == null) {
                break missingId;
            }

            id = R.id.tvNo;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tvYes;
            TextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The RelativeLayout cast throws
            // ClassCastException for a root of another type.
            return new ModuleAuthGoddessVoteActivity1Binding((RelativeLayout) rootView, ivEmpty,
                    ivIcon, llBuyVip, llContinue, llExitPreview, llNo, llNo1, llResult, llYes,
                    rlBottom, rlEmpty, titleBar, tvBack, tvContinue, tvEmpty, tvEmptyLabel, tvNo,
                    tvYes, viewPager);
        }
        // Maps the id left by the break to its full resource name for the message. getResourceName
        // throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
