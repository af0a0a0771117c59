/*
 * Binds one row of the notice-settings list: a TextView and a SwitchButton under a RelativeLayout
 * root. bind requires both ids, tvNoticeDetail and switch_btn, and throws NullPointerException
 * naming the first missing one. inflate creates the row and delegates to bind.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.norrovex.shetu.center.R;

/**
 * Typed handle to the views of module_center_msg_notice_settings_list_item. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModuleCenterMsgNoticeSettingsListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Shares the id tvNoticeDetail with the settings-screen binding. Each binding searches only
   * under its own root, so the two do not collide.
   */
  @NonNull
  public final TextView tvNoticeDetail;

  @NonNull
  public final SwitchButton switchBtn;

  public ModuleCenterMsgNoticeSettingsListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNoticeDetail, @NonNull SwitchButton switchBtn) {
    this.rootView = rootView;
    this.tvNoticeDetail = tvNoticeDetail;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterMsgNoticeSettingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCenterMsgNoticeSettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by addView below, so passing true with a null parent throws.
    View root = inflater.inflate(R.layout.module_center_msg_notice_settings_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterMsgNoticeSettingsListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNoticeDetail;
      TextView tvNoticeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetail == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      // Reached only when both lookups found a view. The root cast throws ClassCastException for
      // any root that is not a RelativeLayout.
      return new ModuleCenterMsgNoticeSettingsListItemBinding((RelativeLayout) rootView, tvNoticeDetail, switchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
