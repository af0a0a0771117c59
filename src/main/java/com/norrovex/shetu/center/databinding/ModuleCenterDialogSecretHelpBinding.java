/*
 * Binds a dialog layout holding a button, an icon, a LinearLayout, a SwitchButton from the kyleduo
 * library, three text views and a ViewPager, and exposes each as a public final field. Instances
 * come from the static bind method. It finds all eight children under the given root and only then
 * builds the object, so every field of a bound instance is non-null. getRoot returns the
 * ConstraintLayout root so the layout can be attached elsewhere.
 */
package com.norrovex.shetu.center.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.kyleduo.switchbutton.SwitchButton;
import com.norrovex.shetu.center.R;

public final class ModuleCenterDialogSecretHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btIKnown;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView tvHideTitle;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvSecretMode;

  @NonNull
  public final ViewPager vpBanner;

  /**
   * Assigns the views without checks; bind is the path that ensures none of them is null.
   */
  public ModuleCenterDialogSecretHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btIKnown, @NonNull ImageView ivIcon, @NonNull LinearLayout line,
      @NonNull SwitchButton switchBtn, @NonNull TextView tvHideTitle, @NonNull TextView tvIntroduce,
      @NonNull TextView tvSecretMode, @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.btIKnown = btIKnown;
    this.ivIcon = ivIcon;
    this.line = line;
    this.switchBtn = switchBtn;
    this.tvHideTitle = tvHideTitle;
    this.tvIntroduce = tvIntroduce;
    this.tvSecretMode = tvSecretMode;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterDialogSecretHelpBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path below can report exactly which
    // child was absent.
    int id;
    // Each failed lookup breaks out of this labelled block, so the first missing view, in
    // declaration order, ends the search and the later ids are never tried.
    missingId: {
      id = R.id.bt_i_known;
      Button btIKnown = ViewBindings.findChildViewById(rootView, id);
      if (btIKnown == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      // findChildViewById is generic, so its result is cast to SwitchButton on assignment; a view
      // with this id but of another class throws ClassCastException instead of taking the
      // missing-view path.
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_hide_title;
      TextView tvHideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHideTitle == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_secret_mode;
      TextView tvSecretMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretMode == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast makes a root of any type other
      // than ConstraintLayout fail here.
      return new ModuleCenterDialogSecretHelpBinding((ConstraintLayout) rootView, btIKnown, ivIcon,
          line, switchBtn, tvHideTitle, tvIntroduce, tvSecretMode, vpBanner);
    }
    // Converts the numeric id that failed into its resource name, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
