/*
 * Gives typed access to a ConstraintLayout root and five required children: a Button, a nested
 * ConstraintLayout, an ImageView, a TextView and a ScrollWebView. bind resolves them in a fixed
 * order from a view that is already inflated. It builds the holder only when all five exist, and
 * otherwise throws naming the first ID it could not find.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;
import com.norrovex.shetu.common.widget.ScrollWebView;

public final class DialogWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btIAgree;

  @NonNull
  public final ConstraintLayout clDialogView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ScrollWebView webview;

  /**
   * rootView and clDialogView are two different ConstraintLayouts. The root is the view handed to
   * bind, and clDialogView is a child found under cl_dialog_view.
   */
  public DialogWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btIAgree,
      @NonNull ConstraintLayout clDialogView, @NonNull ImageView ivClose, @NonNull TextView tvTitle,
      @NonNull ScrollWebView webview) {
    this.rootView = rootView;
    this.btIAgree = btIAgree;
    this.clDialogView = clDialogView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
    // id records the ID of each lookup, so a break leaves the failing one for the message.
    int id;
    missingId: {
      // The lookups go from bt_i_agree to webview, and the first null stops the search. A root
      // missing both iv_close and webview reports iv_close.
      id = R.id.bt_i_agree;
      Button btIAgree = ViewBindings.findChildViewById(rootView, id);
      if (btIAgree == null) {
        break missingId;
      }

      id = R.id.cl_dialog_view;
      ConstraintLayout clDialogView = ViewBindings.findChildViewById(rootView, id);
      if (clDialogView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      // The view under this ID must be a ScrollWebView. Another WebView type throws
      // ClassCastException on assignment.
      ScrollWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new DialogWebviewBinding((ConstraintLayout) rootView, btIAgree, clDialogView, ivClose,
          tvTitle, webview);
    }
    // This line converts the saved integer ID into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
