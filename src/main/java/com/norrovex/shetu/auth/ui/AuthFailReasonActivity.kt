/*
 * Lists the photos and video in the injected result whose audit flag is false, beside its desc
 * text. initView builds that list (photos first, then the video), sizes a grid by its count, and
 * fills a lazily built adapter whose item clicks open the media preview route. Back taps or either
 * success event close the page, and upload opens the auth route with the same bean.
 */
package com.norrovex.shetu.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.auth.adapter.AuthReasonPicAdapter
import com.norrovex.shetu.auth.bean.QueryGoddessAuthResultBean
import com.norrovex.shetu.auth.databinding.ModuleAuthFailReasonActivityBinding
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.entity.PreviewMediaEntity
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.onClick
import com.norrovex.shetu.common.widget.DividerOrientation

@Route(path = "/auth/auth/fail/reason/act")
class AuthFailReasonActivity : ViewBindingActivity<ModuleAuthFailReasonActivityBinding>() {

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleAuthFailReasonActivityBinding {
        return ModuleAuthFailReasonActivityBinding.inflate(layoutInflater)
    }

    @JvmField
    @Autowired(name = "data")
    var authResult: QueryGoddessAuthResultBean? = null

    /**
     * Photo and Video beans that failed audit, in display order, rebuilt in initView.
     */
    private var failedItems: MutableList<Any> = mutableListOf()

    private val adapter: AuthReasonPicAdapter by lazy {
        AuthReasonPicAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (data[position] is QueryGoddessAuthResultBean.Video) {
                    openPreviewMedia(true, listOf(authResult!!.video.path), 0)
                } else {
                    // Collects only photo paths; since photos precede the video, a photo's adapter
                    // position equals its index here, e.g. the second failed photo is at position
                    // 1.
                    val list = mutableListOf<String>()
                    data.forEach {
                        if (it is QueryGoddessAuthResultBean.Photo) {
                            list.add(it.path)
                        }
                    }
                    openPreviewMedia(false, list, position)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Either event closes this page, in addition to the two back buttons below.
        LiveEventBus.get<String>("event_goddess_auth_success_and_finish").observe(this) {
            finish()
        }

        LiveEventBus.get<String>("event_goddess_auth_success_and_finish_re").observe(this) {
            finish()
        }
        binding.titleBar.btnBack.onClick {
            finish()
        }

        binding.tvBack.onClick {
            finish()
        }

        binding.tvUpload.onClick {
            // Passes on the same bean this page was opened with.
            ARouter.getInstance().build("/auth/goddess/auth/act")
                .withParcelable("data", authResult)
                .navigation()
        }

        failedItems = mutableListOf()

        // Every authResult read is non-null-asserted, so opening this route without a "data" extra
        // throws here.
        binding.tvReasonDetail.text = authResult!!.desc

        authResult!!.photos.forEach {
            if (!it.audit) {
                failedItems.add(it)
            }
        }

        if (authResult!!.video.audit.not()) {
            failedItems.add(authResult!!.video)
        }

        val haveAnyData = failedItems.isNotEmpty()
        binding.recyclerView.visibility = if (haveAnyData) View.VISIBLE else View.GONE

        binding.recyclerView.apply {
            addDivider {
                setDivider(4, true)
                orientation = DividerOrientation.GRID
            }
            // Item size and column count depend on how many items failed review
            var itemSize = 0
            var gridCount = 1
            // 1 item gives one 118dp column, 2 give two 99dp columns, 3 give three 80dp columns,
            // and 4 give a 2x2 grid at 99dp; 0 or more than 4 keep itemSize 0 and one column.
            when (failedItems.size) {
                1 -> {
                    itemSize = 118.dpIntToPx()
                    gridCount = 1
                }
                2 -> {
                    itemSize = 99.dpIntToPx()
                    gridCount = 2
                }
                3 -> {
                    itemSize = 80.dpIntToPx()
                    gridCount = 3
                }
                4 -> {
                    itemSize = 99.dpIntToPx()
                    gridCount = 2
                }
            }

            layoutManager = GridLayoutManager(context, gridCount)
            this@AuthFailReasonActivity.adapter.itemSize = itemSize
            adapter = this@AuthFailReasonActivity.adapter

            Log.e("hhhh", Gson().toJson(failedItems))
            this@AuthFailReasonActivity.adapter.setList(failedItems)
            // With no items the grid is gone, and binding.iv gets a 96dp top margin instead.
            if (!haveAnyData) {
                (binding.iv.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = 96.dpIntToPx()
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * Wraps every path in a PreviewMediaEntity with the same isVideo flag; position picks the item
     * the preview opens on.
     */
    private fun openPreviewMedia(isVideo: Boolean, previewData: List<String>, position: Int) {
        ARouter.getInstance().build("/global/preview/media/act")
            .withParcelableArrayList(
                "data",
                ArrayList(previewData.map { PreviewMediaEntity(it, isVideo) })
            )
            .withInt("position", position)
            .navigation()
    }
}
