/*
 * Turns the module_dynamic_activity_publish_dynamic layout into an object whose final fields hold
 * typed references to 26 child views plus the root. Both inflate overloads create the tree and
 * pass its root to bind. bind looks each id up in a fixed order and aborts on the first miss by
 * throwing a NullPointerException that names that id. The constructor runs only after every lookup
 * has succeeded, so no field of an instance returned by bind is null. No child is wrapped in a
 * nested binding; each one is stored directly under its widget type.
 */
package com.norrovex.shetu.dynamic.databinding;

import com.norrovex.shetu.dynamic.R;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.norrovex.shetu.common.widget.tagtext.TagEditText;

/**
 * All fields are final and set once, so one instance stays tied to the view tree it was bound to.
 * getRoot is the ViewBinding entry point for that tree.
 */
public final class ModuleDynamicActivityPublishDynamicBinding implements ViewBinding {
    /**
     * This is the same view that bind received, narrowed to ConstraintLayout by a cast. getRoot
     * returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSetDiamondValue;

    /**
     * Typed as TagEditText, so the view under et_input must be that class or a subclass of it. A
     * plain EditText under that id fails the cast in bind.
     */
    @NonNull
    public final TagEditText etInput;

    @NonNull
    public final FrameLayout flAllowComment;

    @NonNull
    public final FrameLayout flDiamondPhoto;

    @NonNull
    public final FrameLayout flLocation;

    @NonNull
    public final FrameLayout flTopic;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLocationArrow;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final LinearLayout llSetDiamondContainer;

    @NonNull
    public final LinearLayout llTopicContainer;

    /**
     * bind sets no adapter or layout manager on either list; both are left to the caller.
     */
    @NonNull
    public final RecyclerView rvMediaList;

    @NonNull
    public final RecyclerView rvTopicList;

    /**
     * Like the other fields, the switches are found by id only. No listener or checked state is
     * set in this class.
     */
    @NonNull
    public final SwitchButton switchAllowComment;

    @NonNull
    public final SwitchButton switchDiamondPhoto;

    @NonNull
    public final TextView tvAllowComment;

    @NonNull
    public final TextView tvDiamondPhoto;

    @NonNull
    public final TextView tvInputCount;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvRedTip;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvSetDiamondCount;

    @NonNull
    public final TextView tvSetDiamondTitle;

    @NonNull
    public final TextView tvSetDiamondValueNum;

    @NonNull
    public final TextView tvTopic;

    /**
     * Assigns the arguments unchanged. bind is the only place that checks them for null before
     * this runs, so a direct call gets no such check.
     */
    public ModuleDynamicActivityPublishDynamicBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSetDiamondValue, @NonNull TagEditText etInput,
            @NonNull FrameLayout flAllowComment, @NonNull FrameLayout flDiamondPhoto,
            @NonNull FrameLayout flLocation, @NonNull FrameLayout flTopic, @NonNull ImageView ivBack,
            @NonNull ImageView ivLocationArrow, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
            @NonNull LinearLayout llSetDiamondContainer, @NonNull LinearLayout llTopicContainer,
            @NonNull RecyclerView rvMediaList, @NonNull RecyclerView rvTopicList,
            @NonNull SwitchButton switchAllowComment, @NonNull SwitchButton switchDiamondPhoto,
            @NonNull TextView tvAllowComment, @NonNull TextView tvDiamondPhoto,
            @NonNull TextView tvInputCount, @NonNull TextView tvLocation, @NonNull TextView tvRedTip,
            @NonNull TextView tvSend, @NonNull TextView tvSetDiamondCount,
            @NonNull TextView tvSetDiamondTitle, @NonNull TextView tvSetDiamondValueNum,
            @NonNull TextView tvTopic) {
        this.rootView = rootView;
        this.clSetDiamondValue = clSetDiamondValue;
        this.etInput = etInput;
        this.flAllowComment = flAllowComment;
        this.flDiamondPhoto = flDiamondPhoto;
        this.flLocation = flLocation;
        this.flTopic = flTopic;
        this.ivBack = ivBack;
        this.ivLocationArrow = ivLocationArrow;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.llSetDiamondContainer = llSetDiamondContainer;
        this.llTopicContainer = llTopicContainer;
        this.rvMediaList = rvMediaList;
        this.rvTopicList = rvTopicList;
        this.switchAllowComment = switchAllowComment;
        this.switchDiamondPhoto = switchDiamondPhoto;
        this.tvAllowComment = tvAllowComment;
        this.tvDiamondPhoto = tvDiamondPhoto;
        this.tvInputCount = tvInputCount;
        this.tvLocation = tvLocation;
        this.tvRedTip = tvRedTip;
        this.tvSend = tvSend;
        this.tvSetDiamondCount = tvSetDiamondCount;
        this.tvSetDiamondTitle = tvSetDiamondTitle;
        this.tvSetDiamondValueNum = tvSetDiamondValueNum;
        this.tvTopic = tvTopic;
    }

    /**
     * Returns the same ConstraintLayout on every call, whichever of inflate or bind produced the
     * instance.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is neither attached nor given layout params from
     * a container. The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ModuleDynamicActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot set to false, so the inflater returns the layout's own root and
     * not parent, while parent still shapes the root's layout params. attachToParent set to true
     * needs a non-null parent, because addView is then called on it.
     */
    @NonNull
    public static ModuleDynamicActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.module_dynamic_activity_publish_dynamic, parent, false);
        // Attaching happens before bind. If bind then throws, parent already holds the partly
        // bound root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree carries the expected ids. It either returns a fully populated
     * binding or throws; no partial result escapes.
     */
    @NonNull
    public static ModuleDynamicActivityPublishDynamicBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        // Every break lands after this block, with id holding the id whose lookup failed. Example:
        // if tv_red_tip is the first absent id in lookup order, the message names tv_red_tip, even
        // if tv_send and tv_topic are missing too.
        missingId: {
            id = R.id.cl_set_diamond_value;
            // findChildViewById searches only below rootView. If rootView is not a ViewGroup,
            // every lookup returns null, so this first id, cl_set_diamond_value, is the one
            // reported.
            final ConstraintLayout clSetDiamondValue = ViewBindings.findChildViewById(rootView, id);
            if (clSetDiamondValue == null) {
                break missingId;
            }

            id = R.id.et_input;
            final TagEditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.fl_allow_comment;
            final FrameLayout flAllowComment = ViewBindings.findChildViewById(rootView, id);
            if (flAllowComment == null) {
                break missingId;
            }

            id = R.id.fl_diamond_photo;
            final FrameLayout flDiamondPhoto = ViewBindings.findChildViewById(rootView, id);
            if (flDiamondPhoto == null) {
                break missingId;
            }

            id = R.id.fl_location;
            final FrameLayout flLocation = ViewBindings.findChildViewById(rootView, id);
            if (flLocation == null) {
                break missingId;
            }

            id = R.id.fl_topic;
            final FrameLayout flTopic = ViewBindings.findChildViewById(rootView, id);
            if (flTopic == null) {
                break missingId;
            }

            id = R.id.iv_back;
            final ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_location_arrow;
            final ImageView ivLocationArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationArrow == null) {
                break missingId;
            }

            id = R.id.iv_minus;
            final ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.iv_plus;
            final ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.ll_set_diamond_container;
            final LinearLayout llSetDiamondContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSetDiamondContainer == null) {
                break missingId;
            }

            id = R.id.ll_topic_container;
            final LinearLayout llTopicContainer = ViewBindings.findChildViewById(rootView, id);
            if (llTopicContainer == null) {
                break missingId;
            }

            id = R.id.rv_media_list;
            final RecyclerView rvMediaList = ViewBindings.findChildViewById(rootView, id);
            if (rvMediaList == null) {
                break missingId;
            }

            id = R.id.rv_topic_list;
            final RecyclerView rvTopicList = ViewBindings.findChildViewById(rootView, id);
            if (rvTopicList == null) {
                break missingId;
            }

            id = R.id.switch_allow_comment;
            final SwitchButton switchAllowComment = ViewBindings.findChildViewById(rootView, id);
            if (switchAllowComment == null) {
                break missingId;
            }

            id = R.id.switch_diamond_photo;
            final SwitchButton switchDiamondPhoto = ViewBindings.findChildViewById(rootView, id);
            if (switchDiamondPhoto == null) {
                break missingId;
            }

            id = R.id.tv_allow_comment;
            final TextView tvAllowComment = ViewBindings.findChildViewById(rootView, id);
            if (tvAllowComment == null) {
                break missingId;
            }

            id = R.id.tv_diamond_photo;
            final TextView tvDiamondPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondPhoto == null) {
                break missingId;
            }

            id = R.id.tv_input_count;
            final TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
            if (tvInputCount == null) {
                break missingId;
            }

            id = R.id.tv_location;
            final TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_red_tip;
            final TextView tvRedTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRedTip == null) {
                break missingId;
            }

            id = R.id.tv_send;
            final TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_set_diamond_count;
            final TextView tvSetDiamondCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSetDiamondCount == null) {
                break missingId;
            }

            id = R.id.tv_set_diamond_title;
            final TextView tvSetDiamondTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSetDiamondTitle == null) {
                break missingId;
            }

            id = R.id.tv_set_diamond_value_num;
            final TextView tvSetDiamondValueNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSetDiamondValueNum == null) {
                break missingId;
            }

            id = R.id.tv_topic;
            final TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvTopic == null) {
                break missingId;
            }

            // Reached only after all 26 lookups have succeeded. The cast requires the root to be a
            // ConstraintLayout; any other root class throws ClassCastException here, not the
            // missing-view error.
            return new ModuleDynamicActivityPublishDynamicBinding((ConstraintLayout) rootView, clSetDiamondValue,
                    etInput, flAllowComment, flDiamondPhoto, flLocation, flTopic, ivBack,
                    ivLocationArrow, ivMinus, ivPlus, llSetDiamondContainer, llTopicContainer,
                    rvMediaList, rvTopicList, switchAllowComment, switchDiamondPhoto, tvAllowComment,
                    tvDiamondPhoto, tvInputCount, tvLocation, tvRedTip, tvSend, tvSetDiamondCount,
                    tvSetDiamondTitle, tvSetDiamondValueNum, tvTopic);
        }
        // The String missingId shares its name with the block label. Java keeps labels and
        // variables in separate namespaces, so the two do not clash. getResourceName gives the
        // full package:type/entry form of the failed id.
        final String missingId = rootView.getResources().getResourceName(id);
        // Failing here with the resource name keeps a mismatched layout from surfacing later as an
        // unexplained null in calling code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
