/*
 * Shows one post's comments in a bottom sheet that fills three fifths of the screen, with a header
 * count and an input strip that opens the reply dialog when the user may comment. The comment list
 * fragment is built on first use through ARouter with the post bean and placed in
 * fragment_container. The count starts from the bean's commentCount and rises by one for each
 * "event_comment_dynamic" bus event that carries this post's id. On dismiss, the listener given to
 * setOnDismissListener gets the final count. getBinding works only between onCreateView and
 * onDestroyView.
 */
package com.norrovex.shetu.dynamic.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.bean.DynamicBean
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicFragmentDialogCommentsBinding
import com.norrovex.shetu.dynamic.ui.CommentListFragment
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import app.draft.UserManager

/**
 * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor that
 * the fragment manager uses when it recreates the fragment; onCreate then closes such a restored
 * instance.
 */
class CommentsDialogFragment(private val mDynamicBean: DynamicBean = DynamicBean()) : BottomSheetDialogFragment() {

    /**
     * Seeded from the bean in onCreateView, bumped by bus events, and handed to the dismiss
     * listener.
     */
    private var commentCount = 0
    private var binding: ModuleDynamicFragmentDialogCommentsBinding? = null

    private var onDismissListener: ((commentCount: Int) -> Unit)? = null

    /**
     * Lazy, so initChildFragment and every reply click share one list instance, which is built on
     * first access.
     */
    private val commentListFragment: CommentListFragment by lazy {
        ARouter.getInstance()
            .build("/dynamic/comment/list/frag")
            .withParcelable("dynamic_bean", mDynamicBean)
            .navigation() as CommentListFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ModuleDynamicTransparentBottomSheetStyle)
        // Restored by the system without its owner's dismiss listener, it closes;
        // the post's comment button opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens for a
        // reply.
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModuleDynamicFragmentDialogCommentsBinding.inflate(inflater, container, false)
        getBinding().root.apply {
            // Integer math multiplies before it divides, so a 2400 px screen gives 2400 * 3 / 5 =
            // 1440 px.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getScreenHeight() * 3 / 5
            )
        }
        getBinding().bottomLayout.container.visibility = View.GONE
        commentCount = mDynamicBean.commentCount
        // This needs the binding, so it must run after the inflate above.
        updateCommentCount(commentCount)
        initRecycler()
        initChildFragment()
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    private fun initChildFragment() {
        childFragmentManager.beginTransaction().let { transaction ->
            transaction.replace(R.id.fragment_container, commentListFragment)
            transaction.show(commentListFragment)
            transaction.commit()
        }

        // Observing with the fragment as owner ends the subscription with its lifecycle; ids of
        // other posts are ignored, so a matching event takes the count from 12 to 13.
        LiveEventBus.get<Int>("event_comment_dynamic").observe(this) {
            if (mDynamicBean.id == it) {
                updateCommentCount(++commentCount)
            }
        }
        LiveEventBus.get<String>("event_member_recharge_pay_success")
            .observe(this) {
            }
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Does nothing if no listener was set; otherwise it gets whatever commentCount has
        // reached.
        onDismissListener?.invoke(commentCount)
    }

    @SuppressLint("SetTextI18n")
    private fun initRecycler() {
        // The input is a plain text view used as a button; the call below clears its compound
        // drawables.
        getBinding().bottomLayout.input.apply {
            text = "说点好听的~"
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            setDebouncedClickListener {
                // The post's own author may always reply. Male users need VIP, or they get
                // BuyVipDialog(4). Other users may reply if they are VIP or userInfo2.isReal, and
                // otherwise they get CommentUnRealDialogFragment.
                if (mDynamicBean.identification == UserManager.identification2) {
                    commentListFragment.showReplyDialog()
                } else {
                    if (UserManager.isMale) {
                        if (UserManager.isVip) {
                            commentListFragment.showReplyDialog()
                        } else {
                            BuyVipDialog(4).show(childFragmentManager)
                        }
                    } else {
                        if (UserManager.isVip) {
                            commentListFragment.showReplyDialog()
                        } else {
                            if (UserManager.userInfo2.isReal) {
                                commentListFragment.showReplyDialog()
                            } else {
                                //去认证
                                CommentUnRealDialogFragment().show(childFragmentManager)
                            }

                        }
                    }
                }
            }
        }
        getBinding().closeImage.setDebouncedClickListener { dismiss() }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCommentCount(count: Int) {
        // Header text is a bold size-20 label followed by the count, formatted by
        // AppUtils2.formatCount, in full-width parentheses at size 16 in the dinpro_regular
        // family.
        getBinding().replyNumText.text = SpanUtils()
            .append("评论")
            .setFontSize(20, true)
            .setBold()
            .append("（${AppUtils2.formatCount(count)}）")
            .setFontSize(16, true)
            .setFontFamily("dinpro_regular")
            .create()
    }

    /**
     * Replaces any earlier listener; null clears it.
     */
    fun setOnDismissListener(listener: ((commentCount: Int) -> Unit)?) {
        onDismissListener = listener
    }

    /**
     * The non-null assertion throws a NullPointerException if this is called before onCreateView
     * or after onDestroyView.
     */
    fun getBinding(): ModuleDynamicFragmentDialogCommentsBinding {
        return binding!!
    }

}
