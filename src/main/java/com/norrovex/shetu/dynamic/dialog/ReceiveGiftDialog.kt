/*
 * Shows, in a bottom sheet, the gifts received by the dynamic identified by dynamicId. initView
 * wires the close button and the pager adapter, then loadList fetches the gift detail through the
 * fragment-scoped DynamicViewModel. On success it either reveals the empty text or writes the
 * total value and splits the gift list into pages of spanCount items for the ViewPager2 and its
 * dot indicator.
 */
package com.norrovex.shetu.dynamic.dialog

import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.dynamic.adapter.DynamicGiftPagerAdapter
import com.norrovex.shetu.dynamic.bean.DynamicGiftBean
import com.norrovex.shetu.dynamic.bean.ReceiveGiftPager
import com.norrovex.shetu.dynamic.vm.DynamicViewModel
import com.norrovex.shetu.wallet.databinding.ModuleWalletDialogReceiveGiftBinding
import com.zhpan.indicator.IndicatorView

class ReceiveGiftDialog(var dynamicId: Int = 0) :
    BaseBottomSheet<ModuleWalletDialogReceiveGiftBinding>(
        com.norrovex.shetu.wallet.R.layout.module_wallet_dialog_receive_gift
    ) {
    /**
     * Scoped to this fragment by viewModels(), so each dialog instance gets its own
     * DynamicViewModel.
     */
    private val viewModel: DynamicViewModel by viewModels()
    /**
     * Items per pager page. The page count and every item's slot in loadList are computed from it.
     */
    private val spanCount = 4
    /**
     * Built on first access, which is in initView when it is attached to the pager. loadList later
     * fills it through setList.
     */
    private val adapter by lazy {
        DynamicGiftPagerAdapter()
    }

    override fun initData() {

    }

    override fun initView() {
        mBinding.ivClose.setDebouncedClickListener { dismiss() }
        mBinding.viewPager.adapter = adapter
        loadList()
    }

    /**
     * initView and loadList read mBinding without any check, so it has to be assigned here.
     */
    override fun onBindView(view: View) {
        mBinding = ModuleWalletDialogReceiveGiftBinding.bind(view)
    }

    /**
     * With zhpan's IndicatorView, the first colour is for unselected sliders and the second for
     * the current one. The selected slider is 10dp wide and the others 4dp. It is called only
     * after adapter.setList, so the indicator is linked to a pager that already holds its pages.
     */
    private fun setupIndicator(view: IndicatorView, viewPager: ViewPager2) {
        view.setSliderColor(
            ColorUtils.getColor(R.color.color_10p_000000),
            ColorUtils.getColor(R.color.color_000000)
        )
        view.setSliderWidth(4.dpIntToPixels())
        view.setSliderGap(4.dpIntToPixels())
        view.setCheckedSlideWidth(10.dpIntToPixels())
        view.setSliderHeight(4.dpIntToPixels())
        view.setSlideMode(0)
        view.setIndicatorStyle(4)
        view.setupWithViewPager(viewPager)
    }

    private fun loadList() {
        launchFromFragment {
            viewModel.fetchGiftDetail(dynamicId).collectSuccess {
                // A total of zero or less shows only the empty text. The pager stays empty and
                // tvBalance is left as the layout set it.
                if (it!!.total <= 0) {
                    mBinding.tvEmpty.visibility = View.VISIBLE
                } else {
                    // Builds a line with a label and the total, followed by a diamond image and an
                    // arrow image, both centre-aligned with the text.
                    mBinding.tvBalance.text = SpanUtils()
                        .append("礼物总价值：")
                        .append(it.total.toString())
                        .appendImage(R.mipmap.img_diamond, SpanUtils.ALIGN_CENTER)
                        .appendImage(R.mipmap.img_arrow_right, SpanUtils.ALIGN_CENTER)
                        .create()

                    val received = it.list!!
                    val itemCount = received.size
                    // Split the gifts into pages of spanCount items each
                    val totalPageCount =
                        if (itemCount % spanCount == 0) itemCount / spanCount else itemCount / spanCount + 1
                    val pageList = mutableListOf<ReceiveGiftPager>()
                    for (page in 0 until totalPageCount) {
                        val itemList = mutableListOf<DynamicGiftBean.DynamicGiftItem>()
                        for (index in 0 until spanCount) {
                            val position = page * spanCount + index
                            // Stops the last page at itemCount, so a partial page is shorter than
                            // spanCount rather than padded.
                            if (position < itemCount) {
                                itemList.add(it.list!![position])
                            }
                        }
                        pageList.add(ReceiveGiftPager(itemList))
                    }
                    // Keeps every page built and held off-screen, so swiping never rebuilds a
                    // page.
                    mBinding.viewPager.offscreenPageLimit = totalPageCount
                    adapter.setList(pageList)
                    setupIndicator(mBinding.indicatorView, mBinding.viewPager)
                }
            }
        }
    }


}
