package com.norrovex.shetu.wallet.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns whatever rootView currently holds. The field is public and mutable.
 */
public final class ModuleWalletItemBillDetail1Binding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
