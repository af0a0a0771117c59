/*
 * Inflates module_wallet_dialog_open_member_success and binds its ConstraintLayout root to seven
 * children, among them a ViewPager2 and an IndicatorView from the com.zhpan.indicator library.
 * inflate passes the new root to bind, which resolves the children one by one in field order. bind
 * either returns a binding holding all seven or throws NullPointerException naming the first id it
 * could not find.
 */
package com.norrovex.shetu.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrovex.shetu.wallet.R;
import com.zhpan.indicator.IndicatorView;

/**
 * The membership success dialog: avatar, name, real-auth icon, expiry, the rights pages with their indicator and the confirm button.
 */
public final class ModuleWalletDialogOpenMemberSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivRealAuthIcon;

  @NonNull
  public final TextView tvVipExpire;

  /**
   * bind only finds the pager; it does not give it an adapter or link it to indicatorView.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final TextView tvConfirm;

  public ModuleWalletDialogOpenMemberSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull ImageView ivRealAuthIcon, @NonNull TextView tvVipExpire, @NonNull ViewPager2 viewPager, @NonNull IndicatorView indicatorView, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.ivRealAuthIcon = ivRealAuthIcon;
    this.tvVipExpire = tvVipExpire;
    this.viewPager = viewPager;
    this.indicatorView = indicatorView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWalletDialogOpenMemberSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWalletDialogOpenMemberSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params for the root from
    // parent. The explicit addView below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_wallet_dialog_open_member_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWalletDialogOpenMemberSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in a fixed order, and the first null breaks out with id naming that
    // view. A layout lacking both view_pager and indicator_view therefore reports view_pager and
    // never checks indicator_view or tv_confirm.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_real_auth_icon;
      ImageView ivRealAuthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRealAuthIcon == null) {
        break missingId;
      }

      id = R.id.tv_vip_expire;
      TextView tvVipExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvVipExpire == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ModuleWalletDialogOpenMemberSuccessBinding((ConstraintLayout) rootView, ivAvatar, tvName, ivRealAuthIcon, tvVipExpire, viewPager, indicatorView, tvConfirm);
    }
    // Only the break path reaches here, so id is always a lookup that returned null.
    // getResourceName gives that id's full name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
