/*
 * Holds typed references to the views of a dialog layout with a RelativeLayout root, and differs
 * from the plain dialog binding by carrying llRightMenu and no tvVipLabel. The static bind method
 * takes an already inflated view tree and looks up eleven child ids in a fixed order. It returns
 * an instance only when every one is present, and otherwise throws naming the first absent id. All
 * fields are final and assigned once, so a binding keeps pointing at the same views for its whole
 * life.
 */
package com.norrovex.shetu.message.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.message.R;

public final class ModuleMessageChatRealDialogDynamicBinding implements ViewBinding {
  /**
   * The same view handed to bind, cast to RelativeLayout; getRoot returns this object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View bgTop;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llRightMenu;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipNow;

  /**
   * Public constructor that stores each argument as given, so callers that hold the views already
   * can skip bind; no null or type check runs here.
   */
  public ModuleMessageChatRealDialogDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgTop, @NonNull LinearLayout llBtn, @NonNull LinearLayout llRightMenu,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlVip, @NonNull TextView tvContent,
      @NonNull TextView tvNo, @NonNull TextView tvNow, @NonNull TextView tvTitle,
      @NonNull TextView tvVip, @NonNull TextView tvVipNow) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.llBtn = llBtn;
    this.llRightMenu = llRightMenu;
    this.rl = rl;
    this.rlVip = rlVip;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvNow = tvNow;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
    this.tvVipNow = tvVipNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the inflated dialog root, which must be a RelativeLayout; lookups run in the order
   * below, and that order decides which id the error reports when several are absent.
   */
  @NonNull
  public static ModuleMessageChatRealDialogDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.bgTop;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // llRightMenu is looked up third, so if both it and rl are absent, the error names
      // llRightMenu.
      id = R.id.llRightMenu;
      LinearLayout llRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (llRightMenu == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlVip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvNow;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tvVipNow;
      TextView tvVipNow = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNow == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after every lookup, so a root of another type fails with
      // ClassCastException only once all children were found.
      return new ModuleMessageChatRealDialogDynamicBinding((RelativeLayout) rootView, bgTop, llBtn,
          llRightMenu, rl, rlVip, tvContent, tvNo, tvNow, tvTitle, tvVip, tvVipNow);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
