/*
 * Keeps a LinearLayout root and its two TextViews, which bind finds once by id and the constructor
 * stores for callers to use directly.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class ItemSelectCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvCity;

  public ItemSelectCityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProvince, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.tvProvince = tvProvince;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * tv_province is looked up first, so when both views are absent the error names tv_province. A
   * null from either lookup jumps to the throw below with id still holding the failed id.
   */
  @NonNull
  public static ItemSelectCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      return new ItemSelectCityBinding((LinearLayout) rootView, tvProvince, tvCity);
    }
    // The resource name, not the raw int, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
