/*
 * Gives typed access to the views of the module_center_fragment_mine layout, whose root must be a
 * NestedScrollView. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by resource id, wraps the two included sub-layouts in
 * ModuleCenterLayoutMineItemBinding, and hands every reference to the constructor. All fields are
 * final and set once, so the object only holds view references and has no behaviour or mutable
 * state of its own. If any required id is absent, bind stops at the first gap and throws a
 * NullPointerException that names that id.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.center.R;
import com.norrovex.shetu.common.widget.UserBasicInfoView;

/**
 * Every field has a view behind it once construction finishes, because bind only reaches the
 * constructor after all of its lookups have succeeded. The views are owned by the inflated tree,
 * and this object only points into it.
 */
public final class ModuleCenterFragmentMineBinding implements ViewBinding {
    /**
     * The top of the inflated tree, returned by getRoot. bind casts the incoming view to this
     * type, so a layout whose root is any other class fails with a ClassCastException.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout clAuth;

    @NonNull
    public final ConstraintLayout clCoupon;

    @NonNull
    public final ConstraintLayout clWalletAccount;

    @NonNull
    public final ImageView ivArrow;

    /**
     * Held as a ShapeableImageView rather than a plain ImageView, so shape and stroke APIs are
     * available to callers without a cast.
     */
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivCouponBg;

    @NonNull
    public final ImageView ivInviteGift;

    @NonNull
    public final ImageView ivLabel;

    @NonNull
    public final ImageView ivMemberIcon;

    @NonNull
    public final ImageView ivMyPlan;

    @NonNull
    public final ImageView ivPopularityNew;

    @NonNull
    public final ImageView ivPopularityVote;

    @NonNull
    public final ImageView ivRealAuthIcon;

    @NonNull
    public final ImageView ivRealIcon;

    /**
     * Also a ShapeableImageView, and bind requires the view at this id to be of that class.
     */
    @NonNull
    public final ShapeableImageView ivRedPointAuth;

    @NonNull
    public final ImageView ivWalletBg;

    @NonNull
    public final ImageView ivWorldWall;

    /**
     * This is a nested binding rather than a view: it wraps the subtree of an included layout, and
     * its own root and children are reached through it.
     */
    @NonNull
    public final ModuleCenterLayoutMineItemBinding layoutAlbumMine;

    /**
     * This field has the same binding type as layoutAlbumMine but wraps a separate included
     * subtree, so each holds its own view instances.
     */
    @NonNull
    public final ModuleCenterLayoutMineItemBinding layoutSetting;

    @NonNull
    public final LinearLayout llAccount;

    /**
     * Declared as a ConstraintLayout, and bind looks it up as that type, so code that treats it as
     * a LinearLayout will not compile.
     */
    @NonNull
    public final ConstraintLayout llAlbumBg;

    @NonNull
    public final LinearLayout llEditInfo;

    @NonNull
    public final LinearLayout llFans;

    @NonNull
    public final LinearLayout llFollow;

    @NonNull
    public final LinearLayout llInteract;

    @NonNull
    public final LinearLayout llMemberRight;

    @NonNull
    public final LinearLayout llUploadAlbum;

    @NonNull
    public final RelativeLayout rlNewVisitor;

    /**
     * Only the RecyclerView reference is stored here. No adapter or layout manager is attached in
     * this class, so the owner must supply both before items appear.
     */
    @NonNull
    public final RecyclerView rvAlbumList;

    @NonNull
    public final TextView tvAuthDesc;

    @NonNull
    public final TextView tvAuthTitle;

    @NonNull
    public final TextView tvCompleteProgress;

    @NonNull
    public final TextView tvCouponBalance;

    @NonNull
    public final TextView tvCouponTitle;

    @NonNull
    public final TextView tvFansCount;

    @NonNull
    public final TextView tvFollowCount;

    @NonNull
    public final TextView tvGoMinePersonPage;

    @NonNull
    public final TextView tvIdentification;

    @NonNull
    public final TextView tvInteractCount;

    @NonNull
    public final TextView tvInviteGift;

    @NonNull
    public final TextView tvInviteReward;

    @NonNull
    public final TextView tvMemberActionText;

    @NonNull
    public final TextView tvMemberText;

    @NonNull
    public final TextView tvMyPlan;

    @NonNull
    public final TextView tvMyServices;

    @NonNull
    public final TextView tvNewVisitorNum;

    @NonNull
    public final TextView tvPopularityVote;

    @NonNull
    public final TextView tvWalletBalance;

    @NonNull
    public final TextView tvWalletTitle;

    @NonNull
    public final TextView tvWorldWall;

    /**
     * This is a custom widget from the common module. bind needs the view at this id to be exactly
     * this class or a subclass of it.
     */
    @NonNull
    public final UserBasicInfoView userBasicInfoView;

    /**
     * Typed as a plain View, so the view at this id may be of any class.
     */
    @NonNull
    public final View viewMemberBg;

    public ModuleCenterFragmentMineBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout clAuth, @NonNull ConstraintLayout clCoupon,
            @NonNull ConstraintLayout clWalletAccount, @NonNull ImageView ivArrow,
            @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivCouponBg,
            @NonNull ImageView ivInviteGift, @NonNull ImageView ivLabel,
            @NonNull ImageView ivMemberIcon, @NonNull ImageView ivMyPlan,
            @NonNull ImageView ivPopularityNew, @NonNull ImageView ivPopularityVote,
            @NonNull ImageView ivRealAuthIcon, @NonNull ImageView ivRealIcon,
            @NonNull ShapeableImageView ivRedPointAuth, @NonNull ImageView ivWalletBg,
            @NonNull ImageView ivWorldWall, @NonNull ModuleCenterLayoutMineItemBinding layoutAlbumMine,
            @NonNull ModuleCenterLayoutMineItemBinding layoutSetting, @NonNull LinearLayout llAccount,
            @NonNull ConstraintLayout llAlbumBg, @NonNull LinearLayout llEditInfo,
            @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow,
            @NonNull LinearLayout llInteract, @NonNull LinearLayout llMemberRight,
            @NonNull LinearLayout llUploadAlbum, @NonNull RelativeLayout rlNewVisitor,
            @NonNull RecyclerView rvAlbumList, @NonNull TextView tvAuthDesc,
            @NonNull TextView tvAuthTitle, @NonNull TextView tvCompleteProgress,
            @NonNull TextView tvCouponBalance, @NonNull TextView tvCouponTitle,
            @NonNull TextView tvFansCount, @NonNull TextView tvFollowCount,
            @NonNull TextView tvGoMinePersonPage, @NonNull TextView tvIdentification,
            @NonNull TextView tvInteractCount, @NonNull TextView tvInviteGift,
            @NonNull TextView tvInviteReward, @NonNull TextView tvMemberActionText,
            @NonNull TextView tvMemberText, @NonNull TextView tvMyPlan,
            @NonNull TextView tvMyServices, @NonNull TextView tvNewVisitorNum,
            @NonNull TextView tvPopularityVote, @NonNull TextView tvWalletBalance,
            @NonNull TextView tvWalletTitle, @NonNull TextView tvWorldWall,
            @NonNull UserBasicInfoView userBasicInfoView, @NonNull View viewMemberBg) {
        // The parameter names shadow the fields, so the this. prefix is what makes each line
        // assign the field and not the parameter to itself.
        this.rootView = rootView;
        this.clAuth = clAuth;
        this.clCoupon = clCoupon;
        this.clWalletAccount = clWalletAccount;
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.ivCouponBg = ivCouponBg;
        this.ivInviteGift = ivInviteGift;
        this.ivLabel = ivLabel;
        this.ivMemberIcon = ivMemberIcon;
        this.ivMyPlan = ivMyPlan;
        this.ivPopularityNew = ivPopularityNew;
        this.ivPopularityVote = ivPopularityVote;
        this.ivRealAuthIcon = ivRealAuthIcon;
        this.ivRealIcon = ivRealIcon;
        this.ivRedPointAuth = ivRedPointAuth;
        this.ivWalletBg = ivWalletBg;
        this.ivWorldWall = ivWorldWall;
        this.layoutAlbumMine = layoutAlbumMine;
        this.layoutSetting = layoutSetting;
        this.llAccount = llAccount;
        this.llAlbumBg = llAlbumBg;
        this.llEditInfo = llEditInfo;
        this.llFans = llFans;
        this.llFollow = llFollow;
        this.llInteract = llInteract;
        this.llMemberRight = llMemberRight;
        this.llUploadAlbum = llUploadAlbum;
        this.rlNewVisitor = rlNewVisitor;
        this.rvAlbumList = rvAlbumList;
        this.tvAuthDesc = tvAuthDesc;
        this.tvAuthTitle = tvAuthTitle;
        this.tvCompleteProgress = tvCompleteProgress;
        this.tvCouponBalance = tvCouponBalance;
        this.tvCouponTitle = tvCouponTitle;
        this.tvFansCount = tvFansCount;
        this.tvFollowCount = tvFollowCount;
        this.tvGoMinePersonPage = tvGoMinePersonPage;
        this.tvIdentification = tvIdentification;
        this.tvInteractCount = tvInteractCount;
        this.tvInviteGift = tvInviteGift;
        this.tvInviteReward = tvInviteReward;
        this.tvMemberActionText = tvMemberActionText;
        this.tvMemberText = tvMemberText;
        this.tvMyPlan = tvMyPlan;
        this.tvMyServices = tvMyServices;
        this.tvNewVisitorNum = tvNewVisitorNum;
        this.tvPopularityVote = tvPopularityVote;
        this.tvWalletBalance = tvWalletBalance;
        this.tvWalletTitle = tvWalletTitle;
        this.tvWorldWall = tvWorldWall;
        this.userBasicInfoView = userBasicInfoView;
        this.viewMemberBg = viewMemberBg;
    }

    /**
     * Part of the ViewBinding contract; it lets code that only knows the interface get the root
     * view.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same instance on every call, so the owner can attach it or return it as its
        // content view as often as needed.
        return rootView;
    }

    @NonNull
    public static ModuleCenterFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's own layout_* attributes have no parent to produce
        // LayoutParams from. The caller's container decides the size when the view is added later.
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build LayoutParams suited to that parent type even when
     * attachToParent is false. If attachToParent is true, parent must be non-null because it is
     * dereferenced below.
     */
    @NonNull
    public static ModuleCenterFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater. With true it would return the parent rather than
        // the layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.module_center_fragment_mine, parent, false);
        // Attaching by hand keeps the effect of attachToParent while still holding on to the
        // inflated root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach. If a required child is missing, the root has already been added
        // to parent when bind throws.
        return bind(root);
    }

    /**
     * Works on a view that is already inflated, such as one from inflate or one a framework hands
     * back. Lookups run in a fixed order and the first missing id aborts the rest, so only one
     * missing view is reported per call even if several are absent.
     */
    @NonNull
    public static ModuleCenterFragmentMineBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so it still holds the id of the failed lookup after
        // a break leaves the block.
        int id;
        // Every successful path ends in the return inside this block. Code after the block
        // therefore runs only when a break has fired.
        missingId: {
            // id is assigned before each lookup. That way, whichever lookup comes back null leaves
            // its own id in the variable for the error message.
            id = R.id.cl_auth;
            // The result type is inferred from the assignment target. A view that exists under
            // this id but has a different class causes a ClassCastException, not the missing-id
            // error.
            ConstraintLayout clAuth = ViewBindings.findChildViewById(rootView, id);
            if (clAuth == null) {
                break missingId;
            }

            id = R.id.cl_coupon;
            ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
            if (clCoupon == null) {
                break missingId;
            }

            id = R.id.cl_wallet_account;
            ConstraintLayout clWalletAccount = ViewBindings.findChildViewById(rootView, id);
            if (clWalletAccount == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_coupon_bg;
            ImageView ivCouponBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponBg == null) {
                break missingId;
            }

            id = R.id.iv_invite_gift;
            ImageView ivInviteGift = ViewBindings.findChildViewById(rootView, id);
            if (ivInviteGift == null) {
                break missingId;
            }

            // The resource id here is ivLabel, not snake_case like its neighbours, so the layout
            // must declare the view under exactly that name.
            id = R.id.ivLabel;
            ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivLabel == null) {
                break missingId;
            }

            id = R.id.iv_member_icon;
            ImageView ivMemberIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMemberIcon == null) {
                break missingId;
            }

            id = R.id.iv_my_plan;
            ImageView ivMyPlan = ViewBindings.findChildViewById(rootView, id);
            if (ivMyPlan == null) {
                break missingId;
            }

            id = R.id.iv_popularity_new;
            ImageView ivPopularityNew = ViewBindings.findChildViewById(rootView, id);
            if (ivPopularityNew == null) {
                break missingId;
            }

            id = R.id.iv_popularity_vote;
            ImageView ivPopularityVote = ViewBindings.findChildViewById(rootView, id);
            if (ivPopularityVote == null) {
                break missingId;
            }

            id = R.id.iv_real_auth_icon;
            ImageView ivRealAuthIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRealAuthIcon == null) {
                break missingId;
            }

            id = R.id.iv_real_icon;
            ImageView ivRealIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRealIcon == null) {
                break missingId;
            }

            id = R.id.iv_red_point_auth;
            ShapeableImageView ivRedPointAuth = ViewBindings.findChildViewById(rootView, id);
            if (ivRedPointAuth == null) {
                break missingId;
            }

            id = R.id.iv_wallet_bg;
            ImageView ivWalletBg = ViewBindings.findChildViewById(rootView, id);
            if (ivWalletBg == null) {
                break missingId;
            }

            id = R.id.iv_world_wall;
            ImageView ivWorldWall = ViewBindings.findChildViewById(rootView, id);
            if (ivWorldWall == null) {
                break missingId;
            }

            id = R.id.layout_album_mine;
            // The included layout's root is looked up as a plain View, because its class depends
            // on the included file rather than this layout.
            View layoutAlbumMine = ViewBindings.findChildViewById(rootView, id);
            if (layoutAlbumMine == null) {
                break missingId;
            }
            // The nested bind runs on the included subtree. Any exception it throws leaves this
            // method directly instead of going through the missingId path, so its message refers
            // to the inner layout.
            ModuleCenterLayoutMineItemBinding binding_layoutAlbumMine = ModuleCenterLayoutMineItemBinding.bind(layoutAlbumMine);

            id = R.id.layout_setting;
            View layoutSetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutSetting == null) {
                break missingId;
            }
            // This second nested bind happens only after layout_setting is found, following the
            // same order as the album block above.
            ModuleCenterLayoutMineItemBinding binding_layoutSetting = ModuleCenterLayoutMineItemBinding.bind(layoutSetting);

            id = R.id.ll_account;
            LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
            if (llAccount == null) {
                break missingId;
            }

            id = R.id.ll_album_bg;
            ConstraintLayout llAlbumBg = ViewBindings.findChildViewById(rootView, id);
            if (llAlbumBg == null) {
                break missingId;
            }

            id = R.id.ll_edit_info;
            LinearLayout llEditInfo = ViewBindings.findChildViewById(rootView, id);
            if (llEditInfo == null) {
                break missingId;
            }

            id = R.id.ll_fans;
            LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
            if (llFans == null) {
                break missingId;
            }

            id = R.id.ll_follow;
            LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
            if (llFollow == null) {
                break missingId;
            }

            id = R.id.ll_interact;
            LinearLayout llInteract = ViewBindings.findChildViewById(rootView, id);
            if (llInteract == null) {
                break missingId;
            }

            id = R.id.ll_member_right;
            LinearLayout llMemberRight = ViewBindings.findChildViewById(rootView, id);
            if (llMemberRight == null) {
                break missingId;
            }

            id = R.id.ll_upload_album;
            LinearLayout llUploadAlbum = ViewBindings.findChildViewById(rootView, id);
            if (llUploadAlbum == null) {
                break missingId;
            }

            id = R.id.rl_new_visitor;
            RelativeLayout rlNewVisitor = ViewBindings.findChildViewById(rootView, id);
            if (rlNewVisitor == null) {
                break missingId;
            }

            id = R.id.rv_album_list;
            // Looked up as a RecyclerView, so the view at rv_album_list must be that class or a
            // subclass.
            RecyclerView rvAlbumList = ViewBindings.findChildViewById(rootView, id);
            if (rvAlbumList == null) {
                break missingId;
            }

            id = R.id.tv_auth_desc;
            TextView tvAuthDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthDesc == null) {
                break missingId;
            }

            id = R.id.tv_auth_title;
            TextView tvAuthTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthTitle == null) {
                break missingId;
            }

            id = R.id.tv_complete_progress;
            TextView tvCompleteProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteProgress == null) {
                break missingId;
            }

            id = R.id.tv_coupon_balance;
            TextView tvCouponBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponBalance == null) {
                break missingId;
            }

            id = R.id.tv_coupon_title;
            TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTitle == null) {
                break missingId;
            }

            id = R.id.tv_fans_count;
            TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFansCount == null) {
                break missingId;
            }

            id = R.id.tv_follow_count;
            TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowCount == null) {
                break missingId;
            }

            id = R.id.tv_go_mine_person_page;
            TextView tvGoMinePersonPage = ViewBindings.findChildViewById(rootView, id);
            if (tvGoMinePersonPage == null) {
                break missingId;
            }

            id = R.id.tv_identification;
            TextView tvIdentification = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentification == null) {
                break missingId;
            }

            id = R.id.tv_interact_count;
            TextView tvInteractCount = ViewBindings.findChildViewById(rootView, id);
            if (tvInteractCount == null) {
                break missingId;
            }

            id = R.id.tv_invite_gift;
            TextView tvInviteGift = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteGift == null) {
                break missingId;
            }

            id = R.id.tv_invite_reward;
            TextView tvInviteReward = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteReward == null) {
                break missingId;
            }

            id = R.id.tv_member_action_text;
            TextView tvMemberActionText = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberActionText == null) {
                break missingId;
            }

            id = R.id.tv_member_text;
            TextView tvMemberText = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberText == null) {
                break missingId;
            }

            id = R.id.tv_my_plan;
            TextView tvMyPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvMyPlan == null) {
                break missingId;
            }

            id = R.id.tv_my_services;
            TextView tvMyServices = ViewBindings.findChildViewById(rootView, id);
            if (tvMyServices == null) {
                break missingId;
            }

            id = R.id.tv_new_visitor_num;
            TextView tvNewVisitorNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNewVisitorNum == null) {
                break missingId;
            }

            id = R.id.tv_popularity_vote;
            TextView tvPopularityVote = ViewBindings.findChildViewById(rootView, id);
            if (tvPopularityVote == null) {
                break missingId;
            }

            id = R.id.tv_wallet_balance;
            TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletBalance == null) {
                break missingId;
            }

            id = R.id.tv_wallet_title;
            TextView tvWalletTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletTitle == null) {
                break missingId;
            }

            id = R.id.tv_world_wall;
            TextView tvWorldWall = ViewBindings.findChildViewById(rootView, id);
            if (tvWorldWall == null) {
                break missingId;
            }

            id = R.id.user_basic_info_view;
            // A custom view class is checked here the same way as the framework widgets above.
            UserBasicInfoView userBasicInfoView = ViewBindings.findChildViewById(rootView, id);
            if (userBasicInfoView == null) {
                break missingId;
            }

            id = R.id.view_member_bg;
            // The last required lookup. Reaching the next statement means every id in this method
            // resolved.
            View viewMemberBg = ViewBindings.findChildViewById(rootView, id);
            if (viewMemberBg == null) {
                break missingId;
            }

            // The root cast happens only after all lookups succeed, so a missing child is reported
            // before a wrong root type is. The argument order must match the constructor's
            // parameter order exactly, because several neighbouring parameters share a type, such
            // as the many TextViews, and a swap would still compile.
            return new ModuleCenterFragmentMineBinding((NestedScrollView) rootView, clAuth,
                    clCoupon, clWalletAccount, ivArrow, ivAvatar, ivCouponBg, ivInviteGift, ivLabel,
                    ivMemberIcon, ivMyPlan, ivPopularityNew, ivPopularityVote, ivRealAuthIcon,
                    ivRealIcon, ivRedPointAuth, ivWalletBg, ivWorldWall, binding_layoutAlbumMine,
                    binding_layoutSetting, llAccount, llAlbumBg, llEditInfo, llFans, llFollow,
                    llInteract, llMemberRight, llUploadAlbum, rlNewVisitor, rvAlbumList, tvAuthDesc,
                    tvAuthTitle, tvCompleteProgress, tvCouponBalance, tvCouponTitle, tvFansCount,
                    tvFollowCount, tvGoMinePersonPage, tvIdentification, tvInteractCount,
                    tvInviteGift, tvInviteReward, tvMemberActionText, tvMemberText, tvMyPlan,
                    tvMyServices, tvNewVisitorNum, tvPopularityVote, tvWalletBalance,
                    tvWalletTitle, tvWorldWall, userBasicInfoView, viewMemberBg);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry. For
        // example, if cl_coupon were missing, id would still hold R.id.cl_coupon and the name
        // would end in id/cl_coupon. The id always comes from this module's R class, so the lookup
        // names a resource the app contains.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers need not declare or catch it. In practice a
        // layout that does not match this class fails as soon as bind or inflate runs, rather than
        // later when a view is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
