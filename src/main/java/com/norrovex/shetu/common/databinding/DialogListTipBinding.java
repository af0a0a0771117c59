/*
 * Gives direct, typed access to the ConstraintLayout root of a list-tip dialog and its six
 * required children: one ImageView, one RecyclerView and four TextViews. The caller supplies a
 * view that is already inflated and passes it to bind. bind looks up every child by ID in a fixed
 * order and hands them all to the constructor. After that, callers read the final fields or
 * getRoot. If any child is absent, bind throws instead of returning a partly filled holder.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class DialogListTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor stores the references as given and checks nothing itself, so the non-null
   * guarantee on each field comes from bind, or from whoever else calls the constructor.
   */
  public DialogListTipBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBg,
      @NonNull RecyclerView rvList, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivBg = ivBg;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogListTipBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed, which the error path below needs.
    int id;
    // The checks run in a fixed order and stop at the first null. If both tv_cancel and tv_title
    // were missing, only tv_cancel would be reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the view passed in is itself a ConstraintLayout. Any other root type
      // throws ClassCastException, even after all six children were found.
      return new DialogListTipBinding((ConstraintLayout) rootView, ivBg, rvList, tvCancel,
          tvContent, tvOk, tvTitle);
    }
    // This line is reached only through a break. getResourceName turns the integer in id into its
    // full resource name, so the message names the missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
