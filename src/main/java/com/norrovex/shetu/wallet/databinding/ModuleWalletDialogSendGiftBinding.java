package com.norrovex.shetu.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrovex.shetu.wallet.R;
import com.zhpan.indicator.IndicatorView;

/**
 * The gift sheet: title or group recipients, the gift pages with their indicator, the balance and the send button.
 */
public final class ModuleWalletDialogSendGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final ImageView ivAddMember;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvSend;

  public ModuleWalletDialogSendGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull TextView tvMemberNum, @NonNull RecyclerView rvMember, @NonNull ImageView ivAddMember, @NonNull ViewPager2 viewPager, @NonNull IndicatorView indicatorView, @NonNull TextView tvBalance, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvMemberNum = tvMemberNum;
    this.rvMember = rvMember;
    this.ivAddMember = ivAddMember;
    this.viewPager = viewPager;
    this.indicatorView = indicatorView;
    this.tvBalance = tvBalance;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWalletDialogSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWalletDialogSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_wallet_dialog_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWalletDialogSendGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_member_num;
      TextView tvMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNum == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.iv_add_member;
      ImageView ivAddMember = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMember == null) {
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

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new ModuleWalletDialogSendGiftBinding((ConstraintLayout) rootView, ivClose, tvTitle, tvMemberNum, rvMember, ivAddMember, viewPager, indicatorView, tvBalance, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
