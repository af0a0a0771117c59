/*
 * Binds the privacy-confirmation dialog layout: a title, a scroll container, a content text, and
 * positive and negative texts under a RelativeLayout root. bind checks the five ids one after
 * another and constructs the binding only when every one resolves. The first miss stops the search
 * and becomes an exception naming that id. There is no inflate method, so the view passed to bind
 * must already hold this layout.
 */
package com.norrovex.shetu.splash.databinding;

import com.norrovex.shetu.splash.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ModuleSplashDialogPrivacyEnsureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  /**
   * No null checks happen here; only bind guarantees that each argument was found.
   */
  public ModuleSplashDialogPrivacyEnsureBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentText, @NonNull TextView negativeText,
      @NonNull TextView positiveText, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSplashDialogPrivacyEnsureBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the view with the current id was not found.
    missingId: {
      // The lookups run in this order, so when several views are missing, only the first in this
      // sequence is reported.
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.negative_text;
      TextView negativeText = ViewBindings.findChildViewById(rootView, id);
      if (negativeText == null) {
        break missingId;
      }

      id = R.id.positive_text;
      TextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the root view is of another
      // type.
      return new ModuleSplashDialogPrivacyEnsureBinding((RelativeLayout) rootView, contentText,
          negativeText, positiveText, scrollView, titleText);
    }
    // getResourceName turns the int id back into its package:type/name form. If only scroll_view
    // is absent, the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
