/*
 * Gives typed access to thirteen views in a layout whose root is a RelativeLayout. There is no
 * inflate method; a caller inflates the layout and passes its root to bind. bind checks the
 * children one by one in a fixed order and hands them all to the constructor only when every
 * lookup succeeds. The first absent id stops the walk and becomes the subject of a
 * NullPointerException.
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

/**
 * All fields are final and are set once by the constructor. rl and rlVip are distinct
 * RelativeLayouts inside the root, separate from rootView itself.
 */
public final class ModuleMessageFriendAddWaitDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llUnlock;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountLabel;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipLabel;

  @NonNull
  public final TextView tvVipNow;

  /**
   * Stores the thirteen child references and the root as passed. Callers other than bind must
   * ensure none are null.
   */
  public ModuleMessageFriendAddWaitDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llUnlock, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlVip, @NonNull TextView tvContent, @NonNull TextView tvCount,
      @NonNull TextView tvCountLabel, @NonNull TextView tvNo, @NonNull TextView tvOpen,
      @NonNull TextView tvTitle, @NonNull TextView tvVip, @NonNull TextView tvVipLabel,
      @NonNull TextView tvVipNow) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.llUnlock = llUnlock;
    this.rl = rl;
    this.rlVip = rlVip;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvCountLabel = tvCountLabel;
    this.tvNo = tvNo;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
    this.tvVipLabel = tvVipLabel;
    this.tvVipNow = tvVipNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageFriendAddWaitDialogBinding bind(@NonNull View rootView) {
    // After a break, id is the resource id of the view that was not found.
    int id;
    // Falling out of this labeled block is the only way to reach the error path.
    missingId: {
      id = R.id.llBtn;
      // The generic lookup casts to LinearLayout at this assignment, so a different widget type at
      // llBtn throws ClassCastException instead of breaking out.
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llUnlock;
      LinearLayout llUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llUnlock == null) {
        break missingId;
      }

      // Lookups stop at the first null, so later children such as tvVipNow are never searched when
      // an earlier one like rl is missing.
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

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountLabel;
      TextView tvCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLabel == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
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

      id = R.id.tvVipLabel;
      TextView tvVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLabel == null) {
        break missingId;
      }

      id = R.id.tvVipNow;
      TextView tvVipNow = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNow == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root must itself be a
      // RelativeLayout for this cast to succeed.
      return new ModuleMessageFriendAddWaitDialogBinding((RelativeLayout) rootView, llBtn, llUnlock,
          rl, rlVip, tvContent, tvCount, tvCountLabel, tvNo, tvOpen, tvTitle, tvVip, tvVipLabel,
          tvVipNow);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException so that no binding with missing views is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
