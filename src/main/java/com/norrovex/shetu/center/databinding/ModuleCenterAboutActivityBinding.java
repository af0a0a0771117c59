/*
 * Holds typed references to the views of the module_center_about_activity layout, which is rooted
 * in a LinearLayout. The inflate methods build that layout and hand its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind checks seven children in a fixed order. It
 * either builds the binding or throws with the first missing id, so a constructed binding never
 * holds a null view.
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

public final class ModuleCenterAboutActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View redPoint;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvCheckVersion;

  @NonNull
  public final TextView tvUseAgreement;

  @NonNull
  public final TextView tvUseSpecification;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionInfo;

  public ModuleCenterAboutActivityBinding(@NonNull LinearLayout rootView,
      @NonNull View redPoint, @NonNull CommonTitleView titleBar,
      @NonNull TextView tvCheckVersion, @NonNull TextView tvUseAgreement,
      @NonNull TextView tvUseSpecification, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionInfo) {
    this.rootView = rootView;
    this.redPoint = redPoint;
    this.titleBar = titleBar;
    this.tvCheckVersion = tvCheckVersion;
    this.tvUseAgreement = tvUseAgreement;
    this.tvUseSpecification = tvUseSpecification;
    this.tvVersion = tvVersion;
    this.tvVersionInfo = tvVersionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the caller to place the root in a container.
   */
  @NonNull
  public static ModuleCenterAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach; attachment happens through addView only when
   * attachToParent is true, which then requires a non-null parent. It happens before bind runs, so
   * the root stays in parent even if bind throws.
   */
  @NonNull
  public static ModuleCenterAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_center_about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: for a tree lacking only tvUseAgreement, the lookups of redPoint, title_bar and
   * tvCheckVersion succeed and the fourth fails. The exception then carries the resource name of
   * R.id.tvUseAgreement. The cast requires rootView to be a LinearLayout.
   */
  @NonNull
  public static ModuleCenterAboutActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.redPoint;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCheckVersion;
      TextView tvCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckVersion == null) {
        break missingId;
      }

      id = R.id.tvUseAgreement;
      TextView tvUseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAgreement == null) {
        break missingId;
      }

      id = R.id.tvUseSpecification;
      TextView tvUseSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvUseSpecification == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionInfo;
      TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      return new ModuleCenterAboutActivityBinding((LinearLayout) rootView, redPoint, titleBar,
          tvCheckVersion, tvUseAgreement, tvUseSpecification, tvVersion, tvVersionInfo);
    }
    // The name is resolved only on the failure path, from the id left by the last lookup tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
