/*
 * Holds typed references to a title bar and two text views in the
 * module_center_account_cancellation layout, whose root is a LinearLayout. inflate builds the
 * layout and passes the root to bind. bind looks up the three children in order and throws, naming
 * the first one that is missing.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.center.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleCenterAccountCancellationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLabel;

  public ModuleCenterAccountCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleView titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater. It receives the root through addView
   * only when attachToParent is true, and in that case it must be non-null.
   */
  @NonNull
  public static ModuleCenterAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_center_account_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With three lookups, a missing tvConfirm is reported even if tvLabel is also missing, because
   * the block exits at the first null. rootView must be a LinearLayout for the cast.
   */
  @NonNull
  public static ModuleCenterAccountCancellationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only after all three lookups returned a view.
      return new ModuleCenterAccountCancellationBinding((LinearLayout) rootView, titleBar,
          tvConfirm, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
