/*
 * Shows a location search screen with a title bar, a text input and a clear icon. Every change to
 * the input is pushed to KeywordSearchViewModel through setKeyword, and the clear icon is shown
 * only while there is text. The input's left padding depends on focus and on whether it is empty.
 * initData does nothing, so all wiring happens in initView.
 */
package com.norrovex.shetu.dynamic.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.vm.KeywordSearchViewModel
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicActivitySearchLocationBinding

@Route(path = "/dynamic/search/location/act")
class SearchLocationActivity: ViewBindingActivity<ModuleDynamicActivitySearchLocationBinding>() {

    private val viewModel: KeywordSearchViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): ModuleDynamicActivitySearchLocationBinding {
        return ModuleDynamicActivitySearchLocationBinding.inflate(inflater)
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.titleBar.let {
            it.btnBack.setDebouncedClickListener { finish() }
            it.tvTitle.text = "所在位置"
        }

        binding.etInput.run {
            // Focused: 12dp left padding; unfocused and empty: 119dp; unfocused with text: 12dp.
            // The right padding stays 36dp in every case.
            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    setPadding(12.dpIntToPx(), 0, 36.dpIntToPx(), 0)
                } else {
                    setPadding(if (text.toString().isEmpty()) 119.dpIntToPx() else 12.dpIntToPx(), 0, 36.dpIntToPx(), 0)
                }
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Runs on every edit, so the empty string is also sent as a keyword.
                override fun afterTextChanged(p0: Editable?) {
                    binding.ivClear.visibility = if(p0.toString().isEmpty())
                        View.GONE else View.VISIBLE

                    viewModel.setKeyword(p0.toString())
                }

            })
        }

        binding.ivClear.setDebouncedClickListener {
            // Setting empty text fires afterTextChanged, which hides this icon and sends an empty
            // keyword.
            binding.etInput.setText("")
        }
    }
}
