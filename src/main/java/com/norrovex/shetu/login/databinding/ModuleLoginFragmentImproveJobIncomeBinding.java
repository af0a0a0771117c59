/*
 * Binds the job and income step, which has two picker-package wheels. inflate loads
 * module_login_fragment_improve_job_income and passes its root to bind. bind finds wheel_income
 * and then wheel_profession, builds the object only when both are present, and otherwise throws
 * naming the first one missing.
 */
package com.norrovex.shetu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.picker.widget.WheelView;
import com.norrovex.shetu.login.R;

/**
 * Profile step: profession and income wheels.
 */
public final class ModuleLoginFragmentImproveJobIncomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelView wheelIncome;

  @NonNull
  public final WheelView wheelProfession;

  public ModuleLoginFragmentImproveJobIncomeBinding(@NonNull LinearLayout rootView, @NonNull WheelView wheelIncome, @NonNull WheelView wheelProfession) {
    this.rootView = rootView;
    this.wheelIncome = wheelIncome;
    this.wheelProfession = wheelProfession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginFragmentImproveJobIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginFragmentImproveJobIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets params from parent but stays detached, because attaching during inflate would
    // return parent rather than the root bind needs.
    View root = inflater.inflate(R.layout.module_login_fragment_improve_job_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginFragmentImproveJobIncomeBinding bind(@NonNull View rootView) {
    // The id of the current lookup, so the error names the first view that is missing.
    int id;
    // wheel_income is tried before wheel_profession. If income is missing, the error names it and
    // profession is not checked.
    missingId: {
      id = R.id.wheel_income;
      WheelView wheelIncome = ViewBindings.findChildViewById(rootView, id);
      if (wheelIncome == null) {
        break missingId;
      }

      id = R.id.wheel_profession;
      WheelView wheelProfession = ViewBindings.findChildViewById(rootView, id);
      if (wheelProfession == null) {
        break missingId;
      }

      return new ModuleLoginFragmentImproveJobIncomeBinding((LinearLayout) rootView, wheelIncome, wheelProfession);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
