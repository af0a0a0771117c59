/*
 * Binds the real-auth result layout, a RelativeLayout root with 24 required child views: eight
 * ImageViews, six LinearLayouts, one title bar and nine TextViews. Both inflate overloads lead
 * into bind, which looks up the 24 ids one by one in the same order as the constructor parameters.
 * It calls the constructor only when every lookup succeeded. If a single id is not found, the
 * lookups stop and bind raises a NullPointerException that names that id, so bind never returns a
 * partly filled binding. The fields are final and are set only by the constructor.
 */
package com.norrovex.shetu.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.auth.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleAuthActivityRealAuthResult1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivResult;

  /**
   * ivRignt1 to ivRignt4 match the ids R.id.ivRignt1 to R.id.ivRignt4 as spelled, so renaming
   * either the layout id or the field means changing the matching lookup in bind.
   */
  @NonNull
  public final ImageView ivRignt1;

  @NonNull
  public final ImageView ivRignt2;

  @NonNull
  public final ImageView ivRignt3;

  @NonNull
  public final ImageView ivRignt4;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final LinearLayout llFailInfo;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Each of llRight1 to llRight4 is a separate required id; a layout lacking any one of them makes
   * bind throw.
   */
  @NonNull
  public final LinearLayout llRight1;

  @NonNull
  public final LinearLayout llRight2;

  @NonNull
  public final LinearLayout llRight3;

  @NonNull
  public final LinearLayout llRight4;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvAuthInfoContact;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFailTip;

  @NonNull
  public final TextView tvResultDesc;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final TextView tvRight4;

  /**
   * Takes the root plus 24 views, 25 arguments in all, in the order bind passes them; many
   * parameters share a type, so swapping two of the same type still compiles but binds the wrong
   * view.
   */
  public ModuleAuthActivityRealAuthResult1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBig, @NonNull ImageView ivLabel, @NonNull ImageView ivResult,
      @NonNull ImageView ivRignt1, @NonNull ImageView ivRignt2, @NonNull ImageView ivRignt3,
      @NonNull ImageView ivRignt4, @NonNull ImageView ivSmall, @NonNull LinearLayout llFailInfo,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llRight1, @NonNull LinearLayout llRight2,
      @NonNull LinearLayout llRight3, @NonNull LinearLayout llRight4,
      @NonNull CommonTitleView titleBar, @NonNull TextView tvAuthInfoContact,
      @NonNull TextView tvConfirm, @NonNull TextView tvFailTip, @NonNull TextView tvResultDesc,
      @NonNull TextView tvRight, @NonNull TextView tvRight1, @NonNull TextView tvRight2,
      @NonNull TextView tvRight3, @NonNull TextView tvRight4) {
    this.rootView = rootView;
    this.ivBig = ivBig;
    this.ivLabel = ivLabel;
    this.ivResult = ivResult;
    this.ivRignt1 = ivRignt1;
    this.ivRignt2 = ivRignt2;
    this.ivRignt3 = ivRignt3;
    this.ivRignt4 = ivRignt4;
    this.ivSmall = ivSmall;
    this.llFailInfo = llFailInfo;
    this.llRight = llRight;
    this.llRight1 = llRight1;
    this.llRight2 = llRight2;
    this.llRight3 = llRight3;
    this.llRight4 = llRight4;
    this.titleBar = titleBar;
    this.tvAuthInfoContact = tvAuthInfoContact;
    this.tvConfirm = tvConfirm;
    this.tvFailTip = tvFailTip;
    this.tvResultDesc = tvResultDesc;
    this.tvRight = tvRight;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAuthActivityRealAuthResult1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthActivityRealAuthResult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root for bind; parent only
    // receives it below when attachToParent is true.
    View root = inflater.inflate(R.layout.module_auth_activity_real_auth_result1, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthActivityRealAuthResult1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids mix camelCase (ivBig) and snake_case (iv_result) while all fields are camelCase; each
      // lookup must use the id exactly as the layout declares it.
      id = R.id.ivBig;
      ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      // The numbered ImageViews are looked up 1 to 4, so if only ivRignt3 and ivRignt4 are absent
      // the exception names ivRignt3.
      id = R.id.ivRignt1;
      ImageView ivRignt1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRignt1 == null) {
        break missingId;
      }

      id = R.id.ivRignt2;
      ImageView ivRignt2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRignt2 == null) {
        break missingId;
      }

      id = R.id.ivRignt3;
      ImageView ivRignt3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRignt3 == null) {
        break missingId;
      }

      id = R.id.ivRignt4;
      ImageView ivRignt4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRignt4 == null) {
        break missingId;
      }

      id = R.id.ivSmall;
      ImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.llFailInfo;
      LinearLayout llFailInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFailInfo == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llRight1;
      LinearLayout llRight1 = ViewBindings.findChildViewById(rootView, id);
      if (llRight1 == null) {
        break missingId;
      }

      id = R.id.llRight2;
      LinearLayout llRight2 = ViewBindings.findChildViewById(rootView, id);
      if (llRight2 == null) {
        break missingId;
      }

      id = R.id.llRight3;
      LinearLayout llRight3 = ViewBindings.findChildViewById(rootView, id);
      if (llRight3 == null) {
        break missingId;
      }

      id = R.id.llRight4;
      LinearLayout llRight4 = ViewBindings.findChildViewById(rootView, id);
      if (llRight4 == null) {
        break missingId;
      }

      // title_bar is the 15th of 24 lookups, so a layout lacking both title_bar and tvRight fails
      // on title_bar, the earlier check.
      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAuthInfoContact;
      TextView tvAuthInfoContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthInfoContact == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_fail_tip;
      TextView tvFailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFailTip == null) {
        break missingId;
      }

      id = R.id.tv_result_desc;
      TextView tvResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDesc == null) {
        break missingId;
      }

      // The generic return type makes the call site cast to TextView, so an id that exists on
      // another view class throws ClassCastException here rather than the missing-view exception.
      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvRight1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tvRight2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tvRight3;
      TextView tvRight3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight3 == null) {
        break missingId;
      }

      id = R.id.tvRight4;
      TextView tvRight4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight4 == null) {
        break missingId;
      }

      // Reached only after all 24 checks passed; the RelativeLayout cast still throws
      // ClassCastException if the root has another type.
      return new ModuleAuthActivityRealAuthResult1Binding((RelativeLayout) rootView, ivBig, ivLabel,
          ivResult, ivRignt1, ivRignt2, ivRignt3, ivRignt4, ivSmall, llFailInfo, llRight, llRight1,
          llRight2, llRight3, llRight4, titleBar, tvAuthInfoContact, tvConfirm, tvFailTip,
          tvResultDesc, tvRight, tvRight1, tvRight2, tvRight3, tvRight4);
    }
    // id is the failed lookup's id, so the message ends, for example, with ":id/tvRight4" when
    // only the last check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
