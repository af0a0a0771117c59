package com.norrovex.shetu.wallet.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns whatever rootView holds. The field is public and reassignable.
 */
public final class ModuleWalletDialogSendGiftPageBinding implements ViewBinding {
    @NonNull
    public RecyclerView rootView;

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }
}
