/*
 * Holds typed references to the views of a dialog layout whose root is a RelativeLayout, so
 * callers reach each child through a field instead of looking it up by id. The static bind method
 * takes a view tree that was inflated elsewhere and looks up eleven child ids in a fixed order. It
 * either builds an instance from all of them or throws on the first one not found. Every field is
 * final and set once in the constructor, so an instance never changes which views it points to.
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

public final class ModuleMessageChatRealDialogBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, held under its RelativeLayout type; getRoot returns
   * it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View bgTop;

  @NonNull
  public final LinearLayout llBtn;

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
  public final TextView tvVipLabel;

  @NonNull
  public final TextView tvVipNow;

  /**
   * Public, so an instance can also be built from views the caller already holds; nothing is
   * checked here, and the non-null rule rests on the annotations and on bind.
   */
  public ModuleMessageChatRealDialogBinding(@NonNull RelativeLayout rootView, @NonNull View bgTop,
      @NonNull LinearLayout llBtn, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlVip,
      @NonNull TextView tvContent, @NonNull TextView tvNo, @NonNull TextView tvNow,
      @NonNull TextView tvTitle, @NonNull TextView tvVip, @NonNull TextView tvVipLabel,
      @NonNull TextView tvVipNow) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.llBtn = llBtn;
    this.rl = rl;
    this.rlVip = rlVip;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvNow = tvNow;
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

  /**
   * The argument must be the root of the inflated dialog layout and must be a RelativeLayout, or
   * the cast at the end throws ClassCastException after every lookup has already succeeded.
   */
  @NonNull
  public static ModuleMessageChatRealDialogBinding bind(@NonNull View rootView) {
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

      // The root is cast only here, after all eleven children were found, so a wrong root type
      // shows up as ClassCastException rather than as the missing-view error.
      return new ModuleMessageChatRealDialogBinding((RelativeLayout) rootView, bgTop, llBtn, rl,
          rlVip, tvContent, tvNo, tvNow, tvTitle, tvVip, tvVipLabel, tvVipNow);
    }
    // Reached only through a break, with id naming the first absent view in lookup order; for
    // example, if bgTop exists but llBtn does not, id is R.id.llBtn and the message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
