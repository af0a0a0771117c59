/*
 * Binds each pager page, whose item holds one tag type's list, to a wrapping tag list that does
 * not scroll vertically itself. Every bind creates a new layout manager and AddTagAdapter filled
 * from item.list, so a notifyItemChanged from the activity rebuilds the page from its data.
 * Tapping a tag's root view hands its bean to AddTagActivity.addSelectedTag.
 */
package com.norrovex.shetu.person.ui

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.adapter.AddTagAdapter
import entity.TagEntity
import entity.TagListEntity

class AddTagPagerAdapter(private val activity: AddTagActivity, layoutId: Int) :
    BaseQuickAdapter<TagListEntity, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: TagListEntity) {
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_tag_list)
        recyclerView.disableChangeAnimations()
        val layoutManager = object : FlexboxLayoutManager(activity) {
            override fun canScrollVertically() = false
        }
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.alignItems = AlignItems.STRETCH
        layoutManager.justifyContent = JustifyContent.FLEX_START
        recyclerView.layoutManager = layoutManager
        val tagListAdapter = AddTagAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.ll_root) {
                    val bean = (adapter.getItem(position) as TagEntity).bean
                    // addSelectedTag then removes the tag from this inner adapter through
                    // syncTagInPage, but item.list keeps it until the activity assigns a new list.
                    activity.addSelectedTag(bean)
                }
            }
        }
        recyclerView.adapter = tagListAdapter
        // Page entries are wrapped with false, while the activity wraps selected entries with
        // true.
        tagListAdapter.setList(item.list.map { TagEntity(it, false) })
    }
}
