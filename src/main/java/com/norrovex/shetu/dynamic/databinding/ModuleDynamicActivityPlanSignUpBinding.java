/*
 * Turns the module_dynamic_activity_plan_sign_up layout into an object whose final fields hold
 * typed references to that layout's child views. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required id in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException that names it. The constructor runs only
 * after all 30 lookups have succeeded, so an instance returned by bind never holds a null field.
 * The ll_tag child is wrapped in its own LayoutPlanTagBinding instead of being stored as a plain
 * View.
 */
package com.norrovex.shetu.dynamic.databinding;

import com.norrovex.shetu.dynamic.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.norrovex.shetu.common.databinding.LayoutPlanTagBinding;
import com.norrovex.shetu.common.widget.CommonTitleView;

/**
 * Implements ViewBinding so that code written against that interface can call getRoot. The
 * instance keeps no state beyond the references set once in the constructor, so it stays tied to
 * the one view tree it was bound to.
 */
public final class ModuleDynamicActivityPlanSignUpBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind. bind narrows it to ConstraintLayout with a
     * cast, so the layout's top-level view must be of that class.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btSignUp;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final ConstraintLayout clArrivalTime;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clNeedHotel;

    @NonNull
    public final ConstraintLayout clTickets;

    @NonNull
    public final CommonTitleView ctvTitleBar;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivDot;

    /**
     * line1, line2, line3, viewLine and viewShadow are typed only as View, so bind accepts a view
     * of any class under those ids.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Holds a nested binding for the included tag layout, not a View. Its root is the view found
     * under ll_tag, and its children are reached through this object.
     */
    @NonNull
    public final LayoutPlanTagBinding llTag;

    @NonNull
    public final SwitchButton switchAirTickets;

    @NonNull
    public final SwitchButton switchNeedHotel;

    @NonNull
    public final TextView tvArrivalTime;

    @NonNull
    public final TextView tvFromTo;

    @NonNull
    public final TextView tvInputNumber;

    @NonNull
    public final TextView tvJoinDay;

    @NonNull
    public final TextView tvLeaveMessage;

    @NonNull
    public final TextView tvNeedHotel;

    @NonNull
    public final TextView tvProvideAirTickets;

    @NonNull
    public final TextView tvSelectArrivalTime;

    @NonNull
    public final TextView tvStartEnd;

    @NonNull
    public final TextView tvStatement;

    @NonNull
    public final TextView tvThemeNumber;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewShadow;

    /**
     * Stores each argument as it is, with no checks. bind is the only path here that makes sure
     * every argument is non-null and of the declared type before this runs.
     */
    public ModuleDynamicActivityPlanSignUpBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btSignUp, @NonNull CheckBox cbAgree,
            @NonNull ConstraintLayout clArrivalTime, @NonNull ConstraintLayout clContent,
            @NonNull ConstraintLayout clNeedHotel, @NonNull ConstraintLayout clTickets,
            @NonNull CommonTitleView ctvTitleBar, @NonNull EditText etContent,
            @NonNull ImageView ivBg, @NonNull ImageView ivDot, @NonNull View line1,
            @NonNull View line2, @NonNull View line3, @NonNull LinearLayout llBottom,
            @NonNull LayoutPlanTagBinding llTag, @NonNull SwitchButton switchAirTickets,
            @NonNull SwitchButton switchNeedHotel, @NonNull TextView tvArrivalTime,
            @NonNull TextView tvFromTo, @NonNull TextView tvInputNumber,
            @NonNull TextView tvJoinDay, @NonNull TextView tvLeaveMessage,
            @NonNull TextView tvNeedHotel, @NonNull TextView tvProvideAirTickets,
            @NonNull TextView tvSelectArrivalTime, @NonNull TextView tvStartEnd,
            @NonNull TextView tvStatement, @NonNull TextView tvThemeNumber, @NonNull View viewLine,
            @NonNull View viewShadow) {
        this.rootView = rootView;
        this.btSignUp = btSignUp;
        this.cbAgree = cbAgree;
        this.clArrivalTime = clArrivalTime;
        this.clContent = clContent;
        this.clNeedHotel = clNeedHotel;
        this.clTickets = clTickets;
        this.ctvTitleBar = ctvTitleBar;
        this.etContent = etContent;
        this.ivBg = ivBg;
        this.ivDot = ivDot;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.llBottom = llBottom;
        this.llTag = llTag;
        this.switchAirTickets = switchAirTickets;
        this.switchNeedHotel = switchNeedHotel;
        this.tvArrivalTime = tvArrivalTime;
        this.tvFromTo = tvFromTo;
        this.tvInputNumber = tvInputNumber;
        this.tvJoinDay = tvJoinDay;
        this.tvLeaveMessage = tvLeaveMessage;
        this.tvNeedHotel = tvNeedHotel;
        this.tvProvideAirTickets = tvProvideAirTickets;
        this.tvSelectArrivalTime = tvSelectArrivalTime;
        this.tvStartEnd = tvStartEnd;
        this.tvStatement = tvStatement;
        this.tvThemeNumber = tvThemeNumber;
        this.viewLine = viewLine;
        this.viewShadow = viewShadow;
    }

    /**
     * Returns the same ConstraintLayout on every call: the top of the tree that inflate or bind
     * received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached. The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ModuleDynamicActivityPlanSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot set to false even when attaching, so the inflater returns the
     * layout's own root and not parent. Passing parent still lets the inflater build layout params
     * that suit that parent type. When attachToParent is true, parent must be non-null, because
     * addView is called on it.
     */
    @NonNull
    public static ModuleDynamicActivityPlanSignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_dynamic_activity_plan_sign_up, parent, false);
        if (attachToParent) {
            // The root is attached before bind runs, so if bind throws for a missing view, the
            // root has already been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that carries the expected ids, whether freshly inflated or already on
     * screen. It throws rather than returning a partially filled binding.
     */
    @NonNull
    public static ModuleDynamicActivityPlanSignUpBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        // This is a labeled block: any break skips the constructor call and falls through to the
        // throw, with id still holding the id that failed. Example: if cb_agree and tv_statement
        // are both absent, the search stops at cb_agree, the second lookup, and only that name is
        // reported.
        missingId: {
            id = R.id.bt_sign_up;
            // findChildViewById searches the views below rootView, not rootView itself. The result
            // is cast to the local's declared type, so a view of another class under this id fails
            // with ClassCastException, not with the missing-view message.
            Button btSignUp = ViewBindings.findChildViewById(rootView, id);
            if (btSignUp == null) {
                break missingId;
            }

            id = R.id.cb_agree;
            CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.cl_arrival_time;
            ConstraintLayout clArrivalTime = ViewBindings.findChildViewById(rootView, id);
            if (clArrivalTime == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_need_hotel;
            ConstraintLayout clNeedHotel = ViewBindings.findChildViewById(rootView, id);
            if (clNeedHotel == null) {
                break missingId;
            }

            id = R.id.cl_tickets;
            ConstraintLayout clTickets = ViewBindings.findChildViewById(rootView, id);
            if (clTickets == null) {
                break missingId;
            }

            id = R.id.ctv_title_bar;
            CommonTitleView ctvTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (ctvTitleBar == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_dot;
            ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_tag;
            // Looked up as a plain View because only its binding is kept. The null check has to
            // come before the nested bind call, which receives this view.
            View llTag = ViewBindings.findChildViewById(rootView, id);
            if (llTag == null) {
                break missingId;
            }
            // Wraps the included layout's root in its own binding before the remaining lookups, so
            // that layout's children are resolved by that class and not here.
            LayoutPlanTagBinding binding_llTag = LayoutPlanTagBinding.bind(llTag);

            id = R.id.switch_air_tickets;
            SwitchButton switchAirTickets = ViewBindings.findChildViewById(rootView, id);
            if (switchAirTickets == null) {
                break missingId;
            }

            id = R.id.switch_need_hotel;
            SwitchButton switchNeedHotel = ViewBindings.findChildViewById(rootView, id);
            if (switchNeedHotel == null) {
                break missingId;
            }

            id = R.id.tv_arrival_time;
            TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvArrivalTime == null) {
                break missingId;
            }

            id = R.id.tv_from_to;
            TextView tvFromTo = ViewBindings.findChildViewById(rootView, id);
            if (tvFromTo == null) {
                break missingId;
            }

            id = R.id.tv_input_number;
            TextView tvInputNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvInputNumber == null) {
                break missingId;
            }

            id = R.id.tv_join_day;
            TextView tvJoinDay = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinDay == null) {
                break missingId;
            }

            id = R.id.tv_leave_message;
            TextView tvLeaveMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveMessage == null) {
                break missingId;
            }

            id = R.id.tv_need_hotel;
            TextView tvNeedHotel = ViewBindings.findChildViewById(rootView, id);
            if (tvNeedHotel == null) {
                break missingId;
            }

            id = R.id.tv_provide_air_tickets;
            TextView tvProvideAirTickets = ViewBindings.findChildViewById(rootView, id);
            if (tvProvideAirTickets == null) {
                break missingId;
            }

            id = R.id.tv_select_arrival_time;
            TextView tvSelectArrivalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectArrivalTime == null) {
                break missingId;
            }

            id = R.id.tv_start_end;
            TextView tvStartEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvStartEnd == null) {
                break missingId;
            }

            id = R.id.tv_statement;
            TextView tvStatement = ViewBindings.findChildViewById(rootView, id);
            if (tvStatement == null) {
                break missingId;
            }

            id = R.id.tv_theme_number;
            TextView tvThemeNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvThemeNumber == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_shadow;
            View viewShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewShadow == null) {
                break missingId;
            }

            // Reached only when every lookup above found a view. The cast assumes rootView is a
            // ConstraintLayout; any other root class throws ClassCastException here even though
            // all of its children were found.
            return new ModuleDynamicActivityPlanSignUpBinding((ConstraintLayout) rootView, btSignUp,
                    cbAgree, clArrivalTime, clContent, clNeedHotel, clTickets, ctvTitleBar,
                    etContent, ivBg, ivDot, line1, line2, line3, llBottom, binding_llTag,
                    switchAirTickets, switchNeedHotel, tvArrivalTime, tvFromTo, tvInputNumber,
                    tvJoinDay, tvLeaveMessage, tvNeedHotel, tvProvideAirTickets, tvSelectArrivalTime,
                    tvStartEnd, tvStatement, tvThemeNumber, viewLine, viewShadow);
        }
        // Reached only through a break, so id holds the id of the failed lookup. getResourceName
        // turns it into the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes the failure appear at bind time, with the resource name attached,
        // rather than later as a bare null dereference in calling code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
