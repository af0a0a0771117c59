/*
 * Binds an already inflated dialog layout under a RelativeLayout root, resolving the same eleven
 * ids in the same order as ModuleDynamicPublishRealAuthDialogBinding, so both layouts must declare
 * all of them. The caller inflates the view and passes its root to bind. It receives either a full
 * binding built by the public constructor or a NullPointerException naming the first absent id.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicPublishStarRealAuthDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Field names do not follow the ids: bgTop is stored here, llBtn in buttons, llRightMenu in
   * rightMenu, rl in contentLayout and rlVip in vipLayout, and each tvX id goes in the matching
   * xText field.
   */
  @NonNull
  public final View topBackground;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final LinearLayout rightMenu;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout vipLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView nowText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final TextView vipNowText;

  /**
   * Anyone may call this constructor directly and it checks nothing, so only instances from bind
   * are guaranteed to hold views found under the root.
   */
  public ModuleDynamicPublishStarRealAuthDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull View topBackground, @NonNull LinearLayout buttons, @NonNull LinearLayout rightMenu,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout vipLayout,
      @NonNull TextView contentText, @NonNull TextView noText, @NonNull TextView nowText,
      @NonNull TextView titleText, @NonNull TextView vipText, @NonNull TextView vipNowText) {
    this.rootView = rootView;
    this.topBackground = topBackground;
    this.buttons = buttons;
    this.rightMenu = rightMenu;
    this.contentLayout = contentLayout;
    this.vipLayout = vipLayout;
    this.contentText = contentText;
    this.noText = noText;
    this.nowText = nowText;
    this.titleText = titleText;
    this.vipText = vipText;
    this.vipNowText = vipNowText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicPublishStarRealAuthDialogBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only tvVipNow is missing, the ten earlier lookups succeed, id ends at
    // R.id.tvVipNow, and the message names that entry.
    missingId: {
      id = R.id.bgTop;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.llRightMenu;
      LinearLayout rightMenu = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rlVip;
      // rl and rlVip must both be RelativeLayout or a subclass, since the generic lookup result is
      // cast at each assignment.
      RelativeLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.tvNow;
      TextView nowText = ViewBindings.findChildViewById(rootView, id);
      if (nowText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      id = R.id.tvVipNow;
      TextView vipNowText = ViewBindings.findChildViewById(rootView, id);
      if (vipNowText == null) {
        break missingId;
      }

      // Reached only with all eleven views non-null; the root is cast here, after every id was
      // checked.
      return new ModuleDynamicPublishStarRealAuthDialogBinding((RelativeLayout) rootView,
          topBackground, buttons, rightMenu, contentLayout, vipLayout, contentText, noText,
          nowText, titleText, vipText, vipNowText);
    }
    // getResourceName converts the failing numeric id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
