/*
 * Holds a loading dialog's RelativeLayout root together with its ProgressBar and message TextView.
 * There are two ways in: the inflate overloads create the view from the dialog_loading layout, or
 * bind takes a root that already exists. Both paths end in bind, which finds the two children in
 * order. If either is missing, bind throws with the missing ID's resource name, so a caller never
 * gets a holder with a null field.
 */
package com.norrovex.shetu.common.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMessage;

  public DialogLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // id keeps the ID of the lookup in progress, so a break leaves the failing ID available for
    // the message.
    int id;
    missingId: {
      // progress_bar is checked before tv_message. If both are absent, the exception names
      // progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise it throws ClassCastException.
      return new DialogLoadingBinding((RelativeLayout) rootView, progressBar, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent and no attach flag, so the root comes back detached and
        // gets no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated with attach set to false so that inflate returns the layout's own
        // root, which bind needs for its cast. A non-null parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
