/*
 * Binds a layout made of a single TextView. bind looks nothing up, so rootView and tvContent are
 * the same object, and text set through either shows in that one view.
 */
package com.norrovex.shetu.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrovex.shetu.wallet.R;

/**
 * One filter chip: the root is the chip text.
 */
public final class ModuleWalletItemBillDetailFilterBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvContent;

  public ModuleWalletItemBillDetailFilterBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWalletItemBillDetailFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWalletItemBillDetailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the TextView itself, which bind casts. Attaching
    // to a non-null parent is a separate step.
    View root = inflater.inflate(R.layout.module_wallet_item_bill_detail_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWalletItemBillDetailFilterBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, since the annotation alone does not stop it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView tvContent = (TextView) rootView;
    return new ModuleWalletItemBillDetailFilterBinding(tvContent, tvContent);
  }
}
