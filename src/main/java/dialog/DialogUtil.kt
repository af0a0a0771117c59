package dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.databinding.DialogLoadingBinding

/**
 * Builds the plain (non-fragment) loading dialog: a spinner and an optional message over a dimmed
 * window.
 */
object DialogUtil {
    val instance: DialogUtil
        get() = this

    fun create(act: Activity, message: String, amount: Float, isShowWhiteBg: Boolean): Dialog {
        val binding = DialogLoadingBinding.inflate(LayoutInflater.from(act))
        binding.tvMessage.text = message
        binding.tvMessage.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        if (isShowWhiteBg) binding.root.setBackgroundResource(R.drawable.common_shape_loading_bg)
        return Dialog(act).apply {
            setContentView(binding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setDimAmount(amount)
        }
    }

    fun createLoadingDialog(context: Context, message: String = "", dimAmount: Float = 0.5f): Dialog {
        return create(context as Activity, message, dimAmount, true)
    }
}
