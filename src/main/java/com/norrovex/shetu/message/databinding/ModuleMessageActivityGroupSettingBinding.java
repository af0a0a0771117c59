/*
 * Holds typed references to the views of a layout with an action button, a title view, two
 * switches, a RecyclerView, eight divider views, an image and ten text views. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind resolves all 24 children,
 * casts the root to LinearLayout and hands them to the constructor, which stores them in final
 * fields. getRoot returns that root, and bind may also be called on a root inflated elsewhere.
 */
package com.norrovex.shetu.message.databinding;

import com.norrovex.shetu.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleMessageActivityGroupSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btOperate;

  @NonNull
  public final CommonTitleView titleBar;

  /**
   * Typed as TextView although its layout ID is iv_chat_log; the binding follows the view's type,
   * not the ID prefix.
   */
  @NonNull
  public final TextView chatLogLabel;

  @NonNull
  public final ImageView shareIcon;

  /**
   * divider0 to divider7 map in order to the IDs line0 to line7. They are plain View references,
   * so any view type satisfies them.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final SwitchButton noTipSwitch;

  @NonNull
  public final SwitchButton topSwitch;

  @NonNull
  public final TextView noTipLabel;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final TextView clearLogLabel;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final TextView groupMemberLabel;

  @NonNull
  public final TextView groupNameLabel;

  @NonNull
  public final TextView shareLabel;

  @NonNull
  public final TextView watchAllLabel;

  @NonNull
  public final TextView watchLogLabel;

  /**
   * Parameter order matches both the field order and the argument order in bind, so adding a view
   * means updating all three together. Many parameters share a type, so a swapped pair would still
   * compile.
   */
  public ModuleMessageActivityGroupSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btOperate, @NonNull CommonTitleView titleBar, @NonNull TextView chatLogLabel,
      @NonNull ImageView shareIcon, @NonNull View divider0, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6, @NonNull View divider7,
      @NonNull RecyclerView memberList, @NonNull SwitchButton noTipSwitch,
      @NonNull SwitchButton topSwitch, @NonNull TextView noTipLabel, @NonNull TextView topLabel,
      @NonNull TextView clearLogLabel, @NonNull TextView detailsLabel,
      @NonNull TextView groupMemberLabel, @NonNull TextView groupNameLabel,
      @NonNull TextView shareLabel, @NonNull TextView watchAllLabel,
      @NonNull TextView watchLogLabel) {
    this.rootView = rootView;
    this.btOperate = btOperate;
    this.titleBar = titleBar;
    this.chatLogLabel = chatLogLabel;
    this.shareIcon = shareIcon;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.memberList = memberList;
    this.noTipSwitch = noTipSwitch;
    this.topSwitch = topSwitch;
    this.noTipLabel = noTipLabel;
    this.topLabel = topLabel;
    this.clearLogLabel = clearLogLabel;
    this.detailsLabel = detailsLabel;
    this.groupMemberLabel = groupMemberLabel;
    this.groupNameLabel = groupNameLabel;
    this.shareLabel = shareLabel;
    this.watchAllLabel = watchAllLabel;
    this.watchLogLabel = watchLogLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is this layout's root and not the
    // parent, while the parent still supplies the root's layout params. Attaching is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_message_activity_group_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a missing child throws with the root already inside the
    // parent.
    return bind(root);
  }

  /**
   * Searches only the root's children and their descendants, never the root itself. The root must
   * be a LinearLayout, or the cast before construction throws.
   */
  @NonNull
  public static ModuleMessageActivityGroupSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labelled block skips the return and falls through to the throw, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.bt_operate;
      Button btOperate = ViewBindings.findChildViewById(rootView, id);
      if (btOperate == null) {
        break missingId;
      }

      // IDs are renamed into fields throughout: ctv_title_bar feeds titleBar, rv_member feeds
      // memberList and switch_chat_top feeds topSwitch.
      id = R.id.ctv_title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Assigning the generic result to a TextView local inserts a cast. If the layout puts
      // another view type under iv_chat_log, bind throws ClassCastException here rather than
      // reporting a missing view.
      id = R.id.iv_chat_log;
      TextView chatLogLabel = ViewBindings.findChildViewById(rootView, id);
      if (chatLogLabel == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.line0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.switch_chat_no_tip;
      SwitchButton noTipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (noTipSwitch == null) {
        break missingId;
      }

      id = R.id.switch_chat_top;
      SwitchButton topSwitch = ViewBindings.findChildViewById(rootView, id);
      if (topSwitch == null) {
        break missingId;
      }

      id = R.id.tv_chat_no_tip;
      TextView noTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (noTipLabel == null) {
        break missingId;
      }

      id = R.id.tv_chat_top;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.tv_clear_log;
      TextView clearLogLabel = ViewBindings.findChildViewById(rootView, id);
      if (clearLogLabel == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.tv_group_member;
      TextView groupMemberLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberLabel == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView groupNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView shareLabel = ViewBindings.findChildViewById(rootView, id);
      if (shareLabel == null) {
        break missingId;
      }

      id = R.id.tv_watch_all;
      TextView watchAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (watchAllLabel == null) {
        break missingId;
      }

      id = R.id.tv_watch_log;
      TextView watchLogLabel = ViewBindings.findChildViewById(rootView, id);
      if (watchLogLabel == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed. The root cast happens here, after the children,
      // so a missing child is reported first.
      return new ModuleMessageActivityGroupSettingBinding((LinearLayout) rootView, btOperate,
          titleBar, chatLogLabel, shareIcon, divider0, divider1, divider2, divider3, divider4,
          divider5, divider6, divider7, memberList, noTipSwitch, topSwitch, noTipLabel, topLabel,
          clearLogLabel, detailsLabel, groupMemberLabel, groupNameLabel, shareLabel, watchAllLabel,
          watchLogLabel);
    }
    // If both line3 and tv_share are missing, the lookups stop at line3, so only that ID is named,
    // as package:id/line3. Adding it back then surfaces tv_share on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
