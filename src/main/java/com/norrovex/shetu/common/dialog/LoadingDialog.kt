/*
 * Inflates the loading layout as the fragment's view and clears the dialog window's background in
 * onStart. cancelable returns the same instance, so it can be chained before show.
 */
package com.norrovex.shetu.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.norrovex.shetu.common.databinding.LoadingDialogBinding

/**
 * A spinner shown as a DialogFragment while a request runs; the caller shows and dismisses it.
 */
class LoadingDialog : DialogFragment() {

    fun cancelable(cancelable: Boolean): LoadingDialog {
        isCancelable = cancelable
        return this
    }

    fun withCancelable(cancelable: Boolean): LoadingDialog = cancelable(cancelable)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // false, because the fragment places the returned view, not the inflater.
        return LoadingDialogBinding.inflate(inflater, container, false).root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog and its window exist, so the default window background
        // does not frame the layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
