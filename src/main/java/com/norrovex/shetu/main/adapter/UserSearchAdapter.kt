/*
 * Binds the sections of the search home page, where each SearchItemData becomes one row holding a
 * nested list chosen by its itemType. Type 0 is a two-column grid of suggested keywords, and taps
 * go back to the owner through keywordClickListener. Type 1 is a vertical list of recommendation
 * strings.
 */
package com.norrovex.shetu.main.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.main.R
import model.SearchItemData

/**
 *   Description    : 用户-搜索界面-搜索主页的列表 适配器
 */
class UserSearchAdapter : BaseMultiItemQuickAdapter<SearchItemData, BaseViewHolder>() {
    /**
     * Must be assigned before a keyword can be tapped; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var keywordClickListener: (String) -> Unit

    /**
     * Both item types share one layout; they differ only in the nested list that convert builds
     * into rv_list.
     */
    init {
        addItemType(0, R.layout.module_main_user_search_item_list)
        addItemType(1, R.layout.module_main_user_search_item_list)
    }

    override fun convert(holder: BaseViewHolder, data: SearchItemData) {
        when (data.itemType) {
            0 -> {
                val recyclerView: RecyclerView = holder.getView(R.id.rv_list)
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
                recyclerView.adapter = object :
                    BaseQuickAdapter<String, BaseViewHolder>(R.layout.module_main_user_search_item_guess_keyword_inner, data.keywords.toMutableList()) {
                    init {
                        // Registering the id lets the child click listener below receive taps on
                        // tv_keyword.
                        addChildClickViewIds(R.id.tv_keyword)
                    }

                    override fun convert(holder: BaseViewHolder, bean: String) {
                        holder.setText(R.id.tv_keyword,bean)
                    }
                }.apply {
                    // The tapped position is read from this inner adapter, so the keyword passed
                    // on is the string shown in that cell.
                    setOnItemChildClickListener { adapter, view, position ->
                        if (view.id == R.id.tv_keyword) {
                            val keyword: String = adapter.getItem(position) as String
                            keywordClickListener.invoke(keyword)
                        }
                    }
                }
            }

            1 -> {
                val rvList: RecyclerView = holder.getView(R.id.rv_list)
                // A vertical list with one inner row per recommendation string.
                val layoutManager2 =
                    LinearLayoutManager(rvList.context, LinearLayoutManager.VERTICAL, false)
                rvList.layoutManager = layoutManager2
                //猜你喜欢列表
                rvList.adapter =
                    object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.module_main_user_search_item_guess_like_inner, data.recommendations.toMutableList()) {
                        init {
                            addChildClickViewIds(R.id.iv_avatar)
                            addChildClickViewIds(R.id.tv_follow)
                        }

                        override fun convert(holder: BaseViewHolder, bean: String) {

                        }

                    }

            }

        }


    }
}
