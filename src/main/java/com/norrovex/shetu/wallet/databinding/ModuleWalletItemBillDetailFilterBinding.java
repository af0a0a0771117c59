package com.norrovex.shetu.wallet.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns whatever rootView holds. The field is public and mutable.
 */
public final class ModuleWalletItemBillDetailFilterBinding implements ViewBinding {
    @NonNull
    public TextView rootView;

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
