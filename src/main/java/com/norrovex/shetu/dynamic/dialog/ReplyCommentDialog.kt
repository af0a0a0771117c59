/*
 * A plain Dialog docked at the bottom of the screen, with one text field and a send button for
 * writing a comment reply. onCreate sets up the window, inflates and binds the layout, and wires
 * the button. A non-empty entry is passed to block, and the dialog is not closed after that.
 * dismissBlock runs on every dismiss before the dialog closes, and setHint can be called before or
 * after the dialog is created.
 */
package com.norrovex.shetu.dynamic.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.ktx.addNewlineFilter
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicDialogReplyCommentViewBinding

class ReplyCommentDialog(
    context: Context,
    private val dismissBlock: () -> Unit,
    private val block: (String) -> Unit
) : Dialog(context) {

    private lateinit var mBinding: ModuleDynamicDialogReplyCommentViewBinding

    /**
     * Applied to the field in onCreate. Until then, setHint only stores it here.
     */
    private var hint: String = "说点好听的~"

    /**
     * Once the binding exists, this also clears any typed text, so a new hint always starts with
     * an empty field.
     */
    fun setHint(hint: String) {
        this.hint = hint
        if (::mBinding.isInitialized) {
            mBinding.commentContent.hint = hint
            mBinding.commentContent.setText("")
        }
    }

    /**
     * dismissBlock runs first, while the dialog is still showing.
     */
    override fun dismiss() {
        dismissBlock()
        super.dismiss()
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.1f)
            val point = Point()
            windowManager.defaultDisplay.getSize(point)
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Reassigning the attributes pushes the MATCH_PARENT width back to the window.
            // Changing the returned object alone would not apply it.
            attributes = attributes
            // Asks the system to show the keyboard together with the dialog.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }

        val view: View =
            layoutInflater.inflate(R.layout.module_dynamic_dialog_reply_comment_view, null, false)
        mBinding = ModuleDynamicDialogReplyCommentViewBinding.bind(view)
        mBinding.run {

            commentBtn.setDebouncedClickListener {
                // Null or empty text shows a toast and returns without calling block. Text made
                // only of spaces still passes.
                if (commentContent.text.isNullOrEmpty()) {
                    showConfiguredToast("请输入评论内容")
                    return@setDebouncedClickListener
                }
                block(commentContent.text.toString())
            }
            // The callback given to the filter hides the keyboard through AppUtils2.
            commentContent.addNewlineFilter {
                AppUtils2.hideKeyboard(commentContent)
            }
            // Puts focus in the field, so the keyboard opened by the window's soft-input mode
            // types into it.
            commentContent.requestFocus()
            commentContent.isFocusable = true
            commentContent.hint = hint
            setContentView(view)
        }


    }

}
