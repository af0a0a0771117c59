/*
 * Holds typed references to the twenty views of a dialog with sex radio buttons, type checkboxes,
 * their LinearLayout rows, text labels, a close image and an OK button. bind searches below a root
 * view for each required id in a fixed order and builds the binding only when every one is found.
 * On the first one not found it throws a NullPointerException naming that id. getRoot hands back
 * the root, typed as ConstraintLayout, that bind received.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicDialogPlanLimitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final CheckBox cbAllFemaleType;

  @NonNull
  public final CheckBox cbAllMaleType;

  @NonNull
  public final CheckBox cbPopularityFemale;

  @NonNull
  public final CheckBox cbRealFemale;

  @NonNull
  public final CheckBox cbRealMale;

  @NonNull
  public final CheckBox cbVipFemale;

  @NonNull
  public final CheckBox cbVipMale;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFemaleType;

  @NonNull
  public final LinearLayout llMaleType;

  /**
   * The three RadioButtons and rgSex are bound as separate fields; this class does nothing to link
   * the buttons to the group.
   */
  @NonNull
  public final RadioButton rbAllSex;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvJoinLimit;

  @NonNull
  public final TextView tvSelectJoinSex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared, passed and looked up last, after tvTitle, although its type matches llFemaleType and
   * llMaleType.
   */
  @NonNull
  public final LinearLayout llLimitVip;

  public ModuleDynamicDialogPlanLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btOk, @NonNull CheckBox cbAllFemaleType, @NonNull CheckBox cbAllMaleType,
      @NonNull CheckBox cbPopularityFemale, @NonNull CheckBox cbRealFemale,
      @NonNull CheckBox cbRealMale, @NonNull CheckBox cbVipFemale, @NonNull CheckBox cbVipMale,
      @NonNull ImageView ivClose, @NonNull LinearLayout llFemaleType,
      @NonNull LinearLayout llMaleType, @NonNull RadioButton rbAllSex, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioGroup rgSex, @NonNull TextView tvJoinLimit,
      @NonNull TextView tvSelectJoinSex, @NonNull TextView tvTitle, @NonNull LinearLayout llLimitVip) {
    // Assignment order has no effect; each final field is set once before the constructor returns.
    this.llLimitVip = llLimitVip;
    this.rootView = rootView;
    this.btOk = btOk;
    this.cbAllFemaleType = cbAllFemaleType;
    this.cbAllMaleType = cbAllMaleType;
    this.cbPopularityFemale = cbPopularityFemale;
    this.cbRealFemale = cbRealFemale;
    this.cbRealMale = cbRealMale;
    this.cbVipFemale = cbVipFemale;
    this.cbVipMale = cbVipMale;
    this.ivClose = ivClose;
    this.llFemaleType = llFemaleType;
    this.llMaleType = llMaleType;
    this.rbAllSex = rbAllSex;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgSex = rgSex;
    this.tvJoinLimit = tvJoinLimit;
    this.tvSelectJoinSex = tvSelectJoinSex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicDialogPlanLimitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block with id still holding that view's id and
    // skips the return below.
    missingId: {
      // Lookups follow the field order, with ll_limit_vip last. When several views are absent,
      // only the first in this order is reported.
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.cb_all_female_type;
      CheckBox cbAllFemaleType = ViewBindings.findChildViewById(rootView, id);
      if (cbAllFemaleType == null) {
        break missingId;
      }

      id = R.id.cb_all_male_type;
      CheckBox cbAllMaleType = ViewBindings.findChildViewById(rootView, id);
      if (cbAllMaleType == null) {
        break missingId;
      }

      id = R.id.cb_popularity_female;
      CheckBox cbPopularityFemale = ViewBindings.findChildViewById(rootView, id);
      if (cbPopularityFemale == null) {
        break missingId;
      }

      id = R.id.cb_real_female;
      CheckBox cbRealFemale = ViewBindings.findChildViewById(rootView, id);
      if (cbRealFemale == null) {
        break missingId;
      }

      id = R.id.cb_real_male;
      CheckBox cbRealMale = ViewBindings.findChildViewById(rootView, id);
      if (cbRealMale == null) {
        break missingId;
      }

      id = R.id.cb_vip_female;
      CheckBox cbVipFemale = ViewBindings.findChildViewById(rootView, id);
      if (cbVipFemale == null) {
        break missingId;
      }

      id = R.id.cb_vip_male;
      CheckBox cbVipMale = ViewBindings.findChildViewById(rootView, id);
      if (cbVipMale == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_female_type;
      LinearLayout llFemaleType = ViewBindings.findChildViewById(rootView, id);
      if (llFemaleType == null) {
        break missingId;
      }

      id = R.id.ll_male_type;
      LinearLayout llMaleType = ViewBindings.findChildViewById(rootView, id);
      if (llMaleType == null) {
        break missingId;
      }

      id = R.id.rb_all_sex;
      RadioButton rbAllSex = ViewBindings.findChildViewById(rootView, id);
      if (rbAllSex == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_join_limit;
      TextView tvJoinLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinLimit == null) {
        break missingId;
      }

      id = R.id.tv_select_join_sex;
      TextView tvSelectJoinSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectJoinSex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so a layout that lacks only this view passes nineteen lookups before the
      // method throws.
      id = R.id.ll_limit_vip;
      LinearLayout llLimitVip = ViewBindings.findChildViewById(rootView, id);
      if (llLimitVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after all
      // twenty lookups succeed.
      return new ModuleDynamicDialogPlanLimitBinding((ConstraintLayout) rootView, btOk,
          cbAllFemaleType, cbAllMaleType, cbPopularityFemale, cbRealFemale, cbRealMale, cbVipFemale,
          cbVipMale, ivClose, llFemaleType, llMaleType, rbAllSex, rbFemale, rbMale, rgSex,
          tvJoinLimit, tvSelectJoinSex, tvTitle, llLimitVip);
    }
    // Example: if cb_real_male is absent, the break leaves id equal to R.id.cb_real_male. That id
    // is resolved to its resource name, which ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
