/*
 * Binds the web_activity layout: a title bar and a web view under a LinearLayout root. inflate
 * inflates the layout, may attach it to the given parent, and hands the root to bind. bind looks
 * up title_bar and then web_view, and fails with a NullPointerException naming the first id not
 * found.
 */
package com.norrovex.shetu.common.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class WebActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final WebView webView;

  public WebActivityBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleView titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new WebActivityBinding((LinearLayout) rootView, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by hand after inflating with false, so the returned root is
        // the inflated LinearLayout that bind casts. Passing true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.web_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
