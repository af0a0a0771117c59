/*
 * Binds the city step, whose view tree has an avatar image, a nickname label and two wheels for
 * province and city, each with a suffix label. inflate loads module_login_fragment_improve_city
 * and forwards the root to bind, which checks all six children before calling the constructor. The
 * WheelView here comes from the common wheelview package. That is a different class from the
 * picker WheelView imported by the birth and job steps, so code written for one wheel type does
 * not apply to the other.
 */
package com.norrovex.shetu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.wheelview.widget.WheelView;
import com.norrovex.shetu.login.R;

/**
 * Profile step: avatar and nickname, then the resident province and city wheels with their suffixes.
 */
public final class ModuleLoginFragmentImproveCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCitySuffix;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvProvinceSuffix;

  @NonNull
  public final WheelView wheelCity;

  @NonNull
  public final WheelView wheelProvince;

  public ModuleLoginFragmentImproveCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvCitySuffix, @NonNull TextView tvNickname, @NonNull TextView tvProvinceSuffix, @NonNull WheelView wheelCity, @NonNull WheelView wheelProvince) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCitySuffix = tvCitySuffix;
    this.tvNickname = tvNickname;
    this.tvProvinceSuffix = tvProvinceSuffix;
    this.wheelCity = wheelCity;
    this.wheelProvince = wheelProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginFragmentImproveCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginFragmentImproveCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets this layout's root; if the root were attached at
    // inflate time, the inflater would hand back parent.
    View root = inflater.inflate(R.layout.module_login_fragment_improve_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginFragmentImproveCityBinding bind(@NonNull View rootView) {
    // The id of the current lookup, so the error names the first view that is missing.
    int id;
    // Lookups run iv_avatar, tv_city_suffix, tv_nickname, tv_province_suffix, wheel_city,
    // wheel_province. The chain stops at the first null, so a layout missing both wheels reports
    // wheel_city only.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_city_suffix;
      TextView tvCitySuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvCitySuffix == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_province_suffix;
      TextView tvProvinceSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceSuffix == null) {
        break missingId;
      }

      id = R.id.wheel_city;
      WheelView wheelCity = ViewBindings.findChildViewById(rootView, id);
      if (wheelCity == null) {
        break missingId;
      }

      id = R.id.wheel_province;
      WheelView wheelProvince = ViewBindings.findChildViewById(rootView, id);
      if (wheelProvince == null) {
        break missingId;
      }

      // This point is reached only when all six views were found. The cast needs the layout's top
      // view to be a LinearLayout.
      return new ModuleLoginFragmentImproveCityBinding((LinearLayout) rootView, ivAvatar, tvCitySuffix, tvNickname, tvProvinceSuffix, wheelCity, wheelProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
