/*
 * Gives typed access to the 38 child views of the module_person_activity_person layout through
 * final fields, so callers need no repeated id lookups. inflate builds the view tree and hands its
 * root to bind. bind resolves every child by id, stops at the first id it cannot find, and
 * otherwise passes all views positionally to the constructor. An instance only holds references
 * into the one tree it was bound to, and getRoot returns that tree's top RelativeLayout.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.widget.UserBasicInfoView;
import com.norrovex.shetu.person.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and non-null once an instance exists, because bind constructs one only
 * after every lookup has succeeded.
 */
public final class ModulePersonActivityPersonBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it is given to RelativeLayout, so a layout whose
   * root is another class fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout authStatusLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final TextView chatText;

  /**
   * coverView and emptyView come from R.id.cover and R.id.empty as plain Views, so any view class
   * at those ids binds without a cast error.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView figureText;

  @NonNull
  public final ConstraintLayout giftLayout;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final TextView idText;

  /**
   * Looked up by R.id.line and typed RelativeLayout, so the element with that id must be a
   * RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout lineLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView authRealDescText;

    /**
     * Bound to R.id.llAuthRealStatus. This id and the other camel-case ids such as llBottom and
     * tvAuthRealDesc are matched exactly, case included.
     */
    @NonNull
    public final LinearLayout authRealStatusLayout;

    @NonNull
    public final LinearLayout llBottom;

  @NonNull
  public final TextView goddessAuthStatusText;

  @NonNull
  public final TextView goddessAuthDescText;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView realAuthIcon;

  @NonNull
  public final ShapeableImageView roundPointImage;
  @NonNull
  public final TextView authContentText;

  @NonNull
  public final TextView nameTitleText;

  @NonNull
  public final TextView onlineDistanceText;

  @NonNull
  public final LinearLayout onlineDistanceLayout;

  @NonNull
  public final TextView followCountText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Bound to R.id.cl_top_content, while topContentContainer below comes from R.id.cl_top_content1.
   * The two ids differ only by the trailing digit, so keep them apart when editing the layout.
   */
  @NonNull
  public final ConstraintLayout topContentLayout;

  @NonNull
  public final LinearLayout goddessAuthStatusLayout;

  /**
   * Must be a RelativeLayout at R.id.cl_top_content1, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout topContentContainer;

  @NonNull
  public final UserBasicInfoView userBasicInfoView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView wechatText;

  /**
   * Parameters come in an order unlike the field order, and fourteen of them are TextViews.
   * Swapping two arguments in bind's call would still compile but wire the wrong view, so that
   * call must follow this list exactly.
   */
  public ModulePersonActivityPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout chatLayout,
      @NonNull ConstraintLayout giftLayout, @NonNull ConstraintLayout topContentLayout,
      @NonNull RelativeLayout topContentContainer, @NonNull View coverView,
      @NonNull View emptyView, @NonNull FrameLayout authStatusLayout,
      @NonNull ShapeableImageView avatarImage, @NonNull ImageView backImage,
      @NonNull ImageView chatIcon, @NonNull ImageView giftIcon, @NonNull ImageView moreIcon,
      @NonNull ImageView realAuthIcon, @NonNull ShapeableImageView roundPointImage,
      @NonNull RelativeLayout lineLayout, @NonNull LinearLayout authRealStatusLayout,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout goddessAuthStatusLayout,
      @NonNull LinearLayout onlineDistanceLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull Toolbar toolBar, @NonNull TextView authContentText,
      @NonNull TextView authRealDescText, @NonNull TextView chatText,
      @NonNull TextView fansCountText, @NonNull TextView figureText,
      @NonNull TextView followText, @NonNull TextView followCountText,
      @NonNull TextView giftText, @NonNull TextView goddessAuthDescText,
      @NonNull TextView goddessAuthStatusText, @NonNull TextView idText,
      @NonNull TextView nameTitleText, @NonNull TextView onlineDistanceText,
      @NonNull TextView wechatText, @NonNull UserBasicInfoView userBasicInfoView,
      @NonNull ViewPager2 viewPager) {
    // Assignments follow field order rather than parameter order. Each parameter is stored once
    // and nothing is checked here, since bind has already rejected every missing view.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.authStatusLayout = authStatusLayout;
    this.avatarImage = avatarImage;
    this.authRealStatusLayout = authRealStatusLayout;
    this.backImage = backImage;
    this.chatLayout = chatLayout;
    this.chatIcon = chatIcon;
    this.chatText = chatText;
    this.coverView = coverView;
    this.emptyView = emptyView;
    this.fansCountText = fansCountText;
    this.figureText = figureText;
    this.giftLayout = giftLayout;
    this.giftIcon = giftIcon;
    this.giftText = giftText;
    this.idText = idText;
    this.lineLayout = lineLayout;
    this.magicIndicator = magicIndicator;
    this.authRealDescText = authRealDescText;
    this.llBottom = llBottom;
    this.goddessAuthStatusText = goddessAuthStatusText;
    this.goddessAuthDescText = goddessAuthDescText;
    this.moreIcon = moreIcon;
    this.realAuthIcon = realAuthIcon;
    this.roundPointImage = roundPointImage;
    this.authContentText = authContentText;
    this.nameTitleText = nameTitleText;
    this.onlineDistanceText = onlineDistanceText;
    this.onlineDistanceLayout = onlineDistanceLayout;
    this.followCountText = followCountText;
    this.followText = followText;
    this.toolBar = toolBar;
    this.topContentLayout = topContentLayout;
    this.goddessAuthStatusLayout = goddessAuthStatusLayout;
    this.topContentContainer = topContentContainer;
    this.userBasicInfoView = userBasicInfoView;
    this.viewPager = viewPager;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received. The narrowed RelativeLayout return type spares callers
    // a cast when they pass it to setContentView or add it to a container.
    return rootView;
  }

  @NonNull
  public static ModulePersonActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; suited to
    // handing the root to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive the root's layout params
    // from parent while still returning the layout's own root, which bind needs. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.module_person_activity_person, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Reached on both branches, so the binding always wraps the inflated root and never the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ModulePersonActivityPersonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block gives every lookup one shared failure path. A break skips the constructor
    // call and falls through to the exception, with id still holding the id that was not found.
    missingId: {
      // Order matters only for the message. If both cl_gift and tv_id were absent, cl_gift is
      // checked first, so its name is the one reported.
      id = R.id.app_bar_layout;
      // findChildViewById returns null when no view carries the id. Because the result goes to a
      // typed local, a view of another class at that id raises ClassCastException instead of
      // yielding null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_chat;
      ConstraintLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.cl_gift;
      ConstraintLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_content;
      ConstraintLayout topContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topContentLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_content1;
      RelativeLayout topContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContentContainer == null) {
        break missingId;
      }

      id = R.id.cover;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.empty;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_auth_status;
      FrameLayout authStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (authStatusLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_chat_icon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.iv_real_auth_icon;
      ImageView realAuthIcon = ViewBindings.findChildViewById(rootView, id);
      if (realAuthIcon == null) {
        break missingId;
      }

      id = R.id.iv_round_point;
      ShapeableImageView roundPointImage = ViewBindings.findChildViewById(rootView, id);
      if (roundPointImage == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.llAuthRealStatus;
      LinearLayout authRealStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (authRealStatusLayout == null) {
        break missingId;
      }

        id = R.id.llBottom;
        LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
        if (llBottom == null) {
            break missingId;
        }

      id = R.id.llGoddessAuthStatus;
      LinearLayout goddessAuthStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (goddessAuthStatusLayout == null) {
        break missingId;
      }

      id = R.id.ll_online_distance;
      LinearLayout onlineDistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineDistanceLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_auth_content;
      TextView authContentText = ViewBindings.findChildViewById(rootView, id);
      if (authContentText == null) {
        break missingId;
      }

        id = R.id.tvAuthRealDesc;
        TextView authRealDescText = ViewBindings.findChildViewById(rootView, id);
        if (authRealDescText == null) {
            break missingId;
        }

      id = R.id.tv_chat;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView fansCountText = ViewBindings.findChildViewById(rootView, id);
      if (fansCountText == null) {
        break missingId;
      }

      id = R.id.tv_figure;
      TextView figureText = ViewBindings.findChildViewById(rootView, id);
      if (figureText == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView followCountText = ViewBindings.findChildViewById(rootView, id);
      if (followCountText == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.tvGoddessAuthDesc;
      TextView goddessAuthDescText = ViewBindings.findChildViewById(rootView, id);
      if (goddessAuthDescText == null) {
        break missingId;
      }

      id = R.id.tvGoddessAuthStatus;
      TextView goddessAuthStatusText = ViewBindings.findChildViewById(rootView, id);
      if (goddessAuthStatusText == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView nameTitleText = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleText == null) {
        break missingId;
      }

      id = R.id.tv_online_distance;
      TextView onlineDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (onlineDistanceText == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView wechatText = ViewBindings.findChildViewById(rootView, id);
      if (wechatText == null) {
        break missingId;
      }

      id = R.id.user_basic_info_view;
      UserBasicInfoView userBasicInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userBasicInfoView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all 38 lookups returned non-null. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, and the arguments must follow the constructor's
      // parameter order, not the field order.
      return new ModulePersonActivityPersonBinding((RelativeLayout) rootView, appBarLayout,
          chatLayout, giftLayout, topContentLayout, topContentContainer, coverView, emptyView,
          authStatusLayout, avatarImage, backImage, chatIcon, giftIcon, moreIcon, realAuthIcon,
          roundPointImage, lineLayout, authRealStatusLayout, llBottom, goddessAuthStatusLayout,
          onlineDistanceLayout, magicIndicator, toolBar, authContentText, authRealDescText,
          chatText, fansCountText, figureText, followText, followCountText, giftText,
          goddessAuthDescText, goddessAuthStatusText, idText, nameTitleText, onlineDistanceText,
          wechatText, userBasicInfoView, viewPager);
    }
    // id holds the lookup that failed. getResourceName turns it into the package:type/entry form
    // so the message names the view, and it throws Resources.NotFoundException if the id has no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull contract. A layout change that
    // drops or renames an id then fails at bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
