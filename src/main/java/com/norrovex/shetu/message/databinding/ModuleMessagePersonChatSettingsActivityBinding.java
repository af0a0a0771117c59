/*
 * Connects the chat settings screen's layout to code by inflating
 * module_message_person_chat_settings_activity and looking up 23 views under its RelativeLayout
 * root by ID, each kept in a final field. Callers either call inflate, which inflates and then
 * hands the root to bind, or call bind on a root they already hold. bind looks for the views in a
 * fixed order. If any view is missing, it throws before a binding object exists, so a binding that
 * was created holds a view in every field. The fields never change after construction.
 */
package com.norrovex.shetu.message.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.kyleduo.switchbutton.SwitchButton;
import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.common.widget.UserBasicInfoView;
import com.norrovex.shetu.message.R;

/**
 * 聊天设置页面
 */
public final class ModuleMessagePersonChatSettingsActivityBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts whatever view it is given to RelativeLayout, so a layout
   * whose top element has another type fails there with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from R.id.ivArrow. Field names in this class differ from the layout IDs: photoImage
   * comes from R.id.ivPhoto, realImage from R.id.ivReal, and the text fields from IDs such as
   * R.id.tvChatBlack. Trace a field back to the XML by its ID, not by its name.
   */
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ShapeableImageView photoImage;

  @NonNull
  public final ImageView realImage;

  /**
   * Filled from R.id.iv_round_point. The layout mixes camelCase and snake_case IDs, and each must
   * match the XML spelling exactly or bind throws.
   */
  @NonNull
  public final ShapeableImageView roundPointImage;

  @NonNull
  public final LinearLayout onlineDistanceLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RelativeLayout vipLayout;

  /**
   * The four SwitchButton fields come from R.id.switch_chat_black, switch_chat_top, switch_hide
   * and switch_msg. They are that library's widget type, so the XML elements with these IDs must
   * be SwitchButton too.
   */
  @NonNull
  public final SwitchButton chatBlackSwitch;

  @NonNull
  public final SwitchButton chatTopSwitch;

  @NonNull
  public final SwitchButton hideSwitch;

  @NonNull
  public final SwitchButton msgSwitch;

  /**
   * Filled from R.id.title_bar. It is typed as the common module's CommonTitleView, so the view
   * with that ID must be that class.
   */
  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView chatBlackText;

  @NonNull
  public final TextView chatDeleteText;

  @NonNull
  public final TextView chatTopText;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView msgNoText;

  @NonNull
  public final TextView onlineDistanceText;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView statusText;

  /**
   * Looked up last in bind. If this view and an earlier one are both missing, the error names the
   * earlier one, so fixing one ID can reveal the next.
   */
  @NonNull
  public final UserBasicInfoView userBasicInfoView;

  public ModuleMessagePersonChatSettingsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImage, @NonNull ShapeableImageView photoImage,
      @NonNull ImageView realImage, @NonNull ShapeableImageView roundPointImage,
      @NonNull LinearLayout onlineDistanceLayout, @NonNull RelativeLayout infoLayout,
      @NonNull RelativeLayout vipLayout, @NonNull SwitchButton chatBlackSwitch,
      @NonNull SwitchButton chatTopSwitch, @NonNull SwitchButton hideSwitch,
      @NonNull SwitchButton msgSwitch, @NonNull CommonTitleView titleBar,
      @NonNull TextView chatBlackText, @NonNull TextView chatDeleteText, @NonNull TextView chatTopText,
      @NonNull TextView clearText, @NonNull TextView descText, @NonNull TextView msgNoText,
      @NonNull TextView onlineDistanceText, @NonNull TextView recordText,
      @NonNull TextView reportText, @NonNull TextView statusText,
      @NonNull UserBasicInfoView userBasicInfoView) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.photoImage = photoImage;
    this.realImage = realImage;
    this.roundPointImage = roundPointImage;
    this.onlineDistanceLayout = onlineDistanceLayout;
    this.infoLayout = infoLayout;
    this.vipLayout = vipLayout;
    this.chatBlackSwitch = chatBlackSwitch;
    this.chatTopSwitch = chatTopSwitch;
    this.hideSwitch = hideSwitch;
    this.msgSwitch = msgSwitch;
    this.titleBar = titleBar;
    this.chatBlackText = chatBlackText;
    this.chatDeleteText = chatDeleteText;
    this.chatTopText = chatTopText;
    this.clearText = clearText;
    this.descText = descText;
    this.msgNoText = msgNoText;
    this.onlineDistanceText = onlineDistanceText;
    this.recordText = recordText;
    this.reportText = reportText;
    this.statusText = statusText;
    this.userBasicInfoView = userBasicInfoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received rather than inflating again, so repeated calls give the same
    // object.
    return rootView;
  }

  @NonNull
  public static ModuleMessagePersonChatSettingsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_* attributes from the XML then have no parent to
    // build LayoutParams from and are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessagePersonChatSettingsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With true, LayoutInflater.inflate returns the parent
    // instead of the new layout, and bind would search and cast the wrong view. The parent is
    // still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.module_message_person_chat_settings_activity, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation. When attachToParent is true the caller must pass
      // a parent.
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ModuleMessagePersonChatSettingsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    // Every lookup sits in this labeled block. Each null check breaks out of it, and the only way
    // to leave without breaking is the return at its end, so the lines after the block run only
    // when a view is missing. Each lookup first sets id, so after a break id still names the ID
    // that failed.
    missingId: {
      id = R.id.ivArrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // Example: ivArrow is found but ivPhoto is not. At the break, id holds R.id.ivPhoto and the
      // exception names ivPhoto. The views later in the order are never looked up.
      id = R.id.ivPhoto;
      ShapeableImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.ivReal;
      ImageView realImage = ViewBindings.findChildViewById(rootView, id);
      if (realImage == null) {
        break missingId;
      }

      id = R.id.iv_round_point;
      ShapeableImageView roundPointImage = ViewBindings.findChildViewById(rootView, id);
      if (roundPointImage == null) {
        break missingId;
      }

      id = R.id.ll_online_distance;
      LinearLayout onlineDistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineDistanceLayout == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.rlVip;
      RelativeLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.switch_chat_black;
      SwitchButton chatBlackSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatBlackSwitch == null) {
        break missingId;
      }

      id = R.id.switch_chat_top;
      SwitchButton chatTopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatTopSwitch == null) {
        break missingId;
      }

      id = R.id.switch_hide;
      SwitchButton hideSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideSwitch == null) {
        break missingId;
      }

      id = R.id.switch_msg;
      SwitchButton msgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (msgSwitch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvChatBlack;
      TextView chatBlackText = ViewBindings.findChildViewById(rootView, id);
      if (chatBlackText == null) {
        break missingId;
      }

      id = R.id.tvChatDelete;
      TextView chatDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (chatDeleteText == null) {
        break missingId;
      }

      id = R.id.tvChatTop;
      TextView chatTopText = ViewBindings.findChildViewById(rootView, id);
      if (chatTopText == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvMsgNo;
      TextView msgNoText = ViewBindings.findChildViewById(rootView, id);
      if (msgNoText == null) {
        break missingId;
      }

      id = R.id.tv_online_distance;
      TextView onlineDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (onlineDistanceText == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.user_basic_info_view;
      UserBasicInfoView userBasicInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userBasicInfoView == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. The cast assumes the layout's top element is a
      // RelativeLayout.
      return new ModuleMessagePersonChatSettingsActivityBinding((RelativeLayout) rootView, arrowImage,
          photoImage, realImage, roundPointImage, onlineDistanceLayout, infoLayout, vipLayout,
          chatBlackSwitch, chatTopSwitch, hideSwitch, msgSwitch, titleBar, chatBlackText,
          chatDeleteText, chatTopText, clearText, descText, msgNoText, onlineDistanceText,
          recordText, reportText, statusText, userBasicInfoView);
    }
    // getResourceName returns the full name in the form package:id/entry, so the message shows the
    // XML ID, such as one ending in id/tvReport, and not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind get no compile-time
    // warning that this failure can happen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
