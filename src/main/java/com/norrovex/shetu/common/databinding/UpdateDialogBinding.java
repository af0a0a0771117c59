/*
 * Holds typed references to the views of an update dialog layout: a version tip, the content text,
 * a progress bar with its text, and two action texts. Only bind is offered, so the caller inflates
 * the layout and passes its root. bind looks up the six children by id in declaration order. It
 * fails on the first absent child with a NullPointerException naming that id. The root is cast to
 * LinearLayout, so it must be that layout's root.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTipVersion;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvUpdate;

  public UpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTipVersion, @NonNull TextView tvContent, @NonNull ProgressBar progressBar, @NonNull TextView tvProgress, @NonNull TextView tvNo, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.tvTipVersion = tvTipVersion;
    this.tvContent = tvContent;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.tvNo = tvNo;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor call and leaves id on the lookup
    // that failed. For example, if tvContent is absent, tvTipVersion has already been found and
    // the exception names tvContent.
    missingId: {
      id = R.id.tvTipVersion;
      TextView tvTipVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvTipVersion == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded.
      return new UpdateDialogBinding((LinearLayout) rootView, tvTipVersion, tvContent, progressBar, tvProgress, tvNo, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
