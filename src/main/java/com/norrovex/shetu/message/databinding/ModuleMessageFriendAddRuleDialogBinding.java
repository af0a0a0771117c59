/*
 * Gives typed access to seven views in a layout whose root is a FrameLayout: one RelativeLayout
 * and six TextViews. bind, the only factory here, expects an already inflated root. It looks up
 * the children in declaration order and constructs the object when all are present, or throws
 * naming the first missing one. No layout is inflated by this class.
 */
package com.norrovex.shetu.message.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.message.R;

public final class ModuleMessageFriendAddRuleDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVip1;

  @NonNull
  public final TextView tvVipLabel;

  /**
   * Public, so an instance can also be built directly from existing views; no null check is done
   * on that path.
   */
  public ModuleMessageFriendAddRuleDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlVip, @NonNull TextView tvContent, @NonNull TextView tvKnow,
      @NonNull TextView tvTitle, @NonNull TextView tvVip, @NonNull TextView tvVip1,
      @NonNull TextView tvVipLabel) {
    this.rootView = rootView;
    this.rlVip = rlVip;
    this.tvContent = tvContent;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
    this.tvVip1 = tvVip1;
    this.tvVipLabel = tvVipLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageFriendAddRuleDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so it always equals the id that failed when control
    // leaves the block early.
    int id;
    // Each null result breaks out of this block, which makes the seven views a required set.
    missingId: {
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

      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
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

      // tvVip and tvVip1 are separate ids, and both must be present for bind to succeed.
      id = R.id.tvVip1;
      TextView tvVip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip1 == null) {
        break missingId;
      }

      id = R.id.tvVipLabel;
      TextView tvVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLabel == null) {
        break missingId;
      }

      // Cast to FrameLayout after all seven lookups pass.
      return new ModuleMessageFriendAddRuleDialogBinding((FrameLayout) rootView, rlVip, tvContent,
          tvKnow, tvTitle, tvVip, tvVip1, tvVipLabel);
    }
    // For example, a layout missing tvKnow yields a message ending in id/tvKnow, since rlVip and
    // tvContent were found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
