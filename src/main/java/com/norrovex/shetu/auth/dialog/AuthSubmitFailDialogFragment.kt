/*
 * Shows the verification submit-fail dialog: a title, a message and a grid of reason pictures,
 * with one button that runs an optional action and then dismisses. The constructor packs the text
 * and pictures into the fragment's arguments, and the private getters read them back when initView
 * needs them. initView picks the grid's column count, cell size, gravity and margins from the
 * picture count, then gives the size and list to a lazily created AuthReasonPicAdapter.
 */
package com.norrovex.shetu.auth.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.norrovex.shetu.auth.R
import com.norrovex.shetu.auth.adapter.AuthReasonPicAdapter
import com.norrovex.shetu.auth.databinding.ModuleAuthSubmitFailDialogBinding
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.dpToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.widget.DividerOrientation

/**
 * description: 实名认证提交结果弹窗
 */
class AuthSubmitFailDialogFragment() : BaseDialogFragment<ModuleAuthSubmitFailDialogBinding>(R.layout.module_auth_submit_fail_dialog) {
    // The title, reason and pictures are kept in arguments, so the dialog the system restores
    // still shows them; GoddessAuthActivity does not show it again. A restored copy has no
    // positiveAction and only dismisses, as GoddessAuthActivity's empty action does.
    constructor(title: String, content: String, picList: List<Any>, positiveAction: (() -> Unit)?) : this() {
        arguments = Bundle().apply {
            putString("title", title)
            putString("content", content)
            // Every picture must be Parcelable to go into the Bundle; an element that is not
            // throws ClassCastException here, at construction.
            putParcelableArrayList("pic_list", ArrayList(picList.map { it as Parcelable }))
        }
        this.positiveAction = positiveAction
    }
    /**
     * Each getter reads the arguments again and asserts non-null, so an instance built with the
     * empty constructor and no such arguments throws once initView reads them.
     */
    private val title get() = requireArguments().getString("title")!!
    private val content get() = requireArguments().getString("content")!!
    private val picList: List<Any> get() = requireArguments().getParcelableArrayList<Parcelable>("pic_list")!!
    var positiveAction: (() -> Unit)? = null
        private set

    private val adapter by lazy {
        AuthReasonPicAdapter()
    }

    override fun initView() {
        // An empty title hides the title view instead of leaving a blank line.
        mBinding.tvTitle.isVisible = title.isNotEmpty()
        mBinding.tvTitle.text=title
        mBinding.tvContent.text = content
        // The action runs before dismiss(), while the dialog is still attached.
        mBinding.tvPositive.setDebouncedClickListener {
            positiveAction?.invoke()
            dismiss()
        }
        mBinding.recyclerView.isVisible = picList.isNotEmpty()
        mBinding.recyclerView.addDivider {
            setDivider(4, true)
            setOrientation(DividerOrientation.GRID)
        }
        // 这里得特殊处理一下内容布局，不然容易由于图片数量会导致显示异常
        var itemSize: Int
        var spanCount: Int
        // The cast requires the RecyclerView's parent to be a LinearLayout; its gravity and
        // margins are changed in place below.
        val layoutParams = mBinding.recyclerView.layoutParams as LinearLayout.LayoutParams
        // For example, 4 pictures take the 2, 4 branch and form a centered 2x2 grid of 110dp
        // cells, while 3 pictures fill one centered row of 82dp cells.
        when (picList.size) {
            1 -> {
                itemSize = 130.dpToPx()
                spanCount = 1
                layoutParams.gravity = Gravity.LEFT
                layoutParams.topMargin = 20.dpToPx()
                layoutParams.bottomMargin = 0.dpToPx()
            }
            3 -> {
                itemSize = 82.dpToPx()
                spanCount = 3
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                layoutParams.topMargin = 40.dpToPx()
                layoutParams.bottomMargin = 20.dpToPx()
            }
            2, 4 -> {
                itemSize = 110.dpToPx()
                spanCount = 2
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                layoutParams.topMargin = 30.dpToPx()
                layoutParams.bottomMargin = 10.dpToPx()
            }
            else -> {
                itemSize = 0.dpToPx()
                spanCount = 1
                layoutParams.gravity = Gravity.LEFT
                layoutParams.topMargin = 20.dpToPx()
                layoutParams.bottomMargin = 0.dpToPx()
            }
        }
        mBinding.recyclerView.layoutManager = GridLayoutManager(mBinding.recyclerView.context, spanCount)
        // itemSize is set before the adapter is attached and filled, so the first bind already
        // uses it.
        adapter.itemSize = itemSize
        mBinding.recyclerView.adapter = adapter
       Log.e("hhhh", Gson().toJson(picList))
        adapter.setList(picList)
    }

    override fun initData() {
    }

    override fun onBindView(view: View) {
       mBinding = ModuleAuthSubmitFailDialogBinding.bind(view)
    }
}
