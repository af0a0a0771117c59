/*
 * Binds a notice-settings screen under a RelativeLayout root: a title bar, a SwitchButton with a
 * TextView, and a RecyclerView. bind looks up recyclerView, switch_Detail, title_bar and
 * tvNoticeDetail in that order, stops at the first missing one and throws with its resource name.
 * Otherwise it builds the holder, whose fields stay fixed to that view tree.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.norrovex.shetu.center.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleCenterMsgNoticeSettingsActivity1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the id tvNoticeDetail. The list-item binding uses the same id, which does not
   * clash because each lookup only searches below its own root.
   */
  @NonNull
  public final TextView noticeDetailText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchButton switchDetail;

  @NonNull
  public final CommonTitleView titleBar;

  /**
   * Constructor order (recycler, switch, title bar, text) differs from field order, and bind
   * passes arguments in constructor order.
   */
  public ModuleCenterMsgNoticeSettingsActivity1Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwitchButton switchDetail,
      @NonNull CommonTitleView titleBar, @NonNull TextView noticeDetailText) {
    this.rootView = rootView;
    this.noticeDetailText = noticeDetailText;
    this.recyclerView = recyclerView;
    this.switchDetail = switchDetail;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterMsgNoticeSettingsActivity1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCenterMsgNoticeSettingsActivity1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_center_msg_notice_settings_activity1, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterMsgNoticeSettingsActivity1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id is spelled with an upper-case D and must match the layout exactly.
      id = R.id.switch_Detail;
      SwitchButton switchDetail = ViewBindings.findChildViewById(rootView, id);
      if (switchDetail == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvNoticeDetail;
      TextView noticeDetailText = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ModuleCenterMsgNoticeSettingsActivity1Binding((RelativeLayout) rootView,
          recyclerView, switchDetail, titleBar, noticeDetailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
