/*
 * A dialog where the user steps a price up or down by 5 and then passes it to a cancel callback or
 * a confirm callback, either of which may be null.
 */
package com.norrovex.shetu.person.dialog

import android.view.View
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.databinding.ModulePersonAlbumsStarPriceDialogFragmentBinding

class PersonAlbumsStarPriceDialogFragment(
    val negativeAction: ((price: Int) -> Unit)? = null,
    val positiveAction: ((price: Int) -> Unit)? = null,
) : BaseDialogFragment<ModulePersonAlbumsStarPriceDialogFragmentBinding>(R.layout.module_person_albums_star_price_dialog_fragment) {

    /**
     * Starts at 5, and only the add and reduce handlers change it.
     */
    var price = 5
        private set
    override fun onBindView(rootView: View) {
        mBinding = ModulePersonAlbumsStarPriceDialogFragmentBinding.bind(rootView)
    }

    override fun initView() {
        mBinding.ivAdd.setOnClickListener { increasePrice(it) }
        mBinding.ivReduce.setOnClickListener { decreasePrice(it) }

        mBinding.tvNegative.setDebouncedClickListener {
            dismiss()
            negativeAction?.invoke(price)
        }

        mBinding.tvPositive.setDebouncedClickListener {
            dismiss()
            positiveAction?.invoke(price)
        }

    }

    override fun initData() {
    }

    private fun increasePrice(view: View) {
        // Below 995 it adds 5; otherwise it pins to 999, so 990 becomes 995, then 999, and stays
        // at 999.
        if (price < 995) {
            price += 5
        } else {
            price = 999
        }
        mBinding.tvPrice.text = price.toString()
    }

    private fun decreasePrice(view: View) {
        // Above 10 it subtracts 5; otherwise it floors at 5, so 999 becomes 994 and 10 becomes 5.
        if (price > 10) {
            price -= 5
        } else {
            price = 5
        }
        mBinding.tvPrice.text = price.toString()
    }
}
