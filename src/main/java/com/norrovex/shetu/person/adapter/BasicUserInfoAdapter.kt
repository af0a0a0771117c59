/*
 * Binds an icon, a title and a body to each profile info row. In a grid, each item's type sets how
 * many columns the item spans. The row titled "居住于" is kept to one ellipsized line, while other
 * rows wrap.
 */
package com.norrovex.shetu.person.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.ktx.setSize
import com.norrovex.shetu.person.R
import entity.BasicUserInfoEntity

/**
 * 个人主页基础信息列表适配器
 *
 * 通过 [setGridSpanSizeLookup] 按数据中的 [BasicUserInfoEntity.type]
 * 控制每个 item 占几列。
 */
class BasicUserInfoAdapter : BaseQuickAdapter<BasicUserInfoEntity, BaseViewHolder>(R.layout.module_person_item_user_info) {

    /**
     * 初始化时注入 GridSpanSizeLookup，用于 RecyclerView 的网格布局
     * 每个 item 返回其数据中的 type，即占用的列数
     */
    init {
        // The lookup returns each item's type as its span. For example, in a two-column grid a
        // type 2 item fills a whole row, while two type 1 items share a row.
        setGridSpanSizeLookup { _, _, position -> getItem(position).type }
    }

    /**
     * 绑定基础信息项数据
     *
     * - 居住于条目强制单行 + 尾部省略
     * - 其余条目允许折行显示
     */
    override fun convert(holder: BaseViewHolder, item: BasicUserInfoEntity) {
        holder.setImageResource(R.id.iv_icon, item.icon)
            .setText(R.id.tv_title, item.title)

        val tvContent = holder.getView<TextView>(R.id.tv_content)
        // The row is recognised by comparing its title text exactly. Because rows are recycled,
        // the else branch must reset isSingleLine.
        if (item.title == "居住于") {
            tvContent.isSingleLine = true
            tvContent.ellipsize = TextUtils.TruncateAt.END
        } else {
            tvContent.isSingleLine = false
        }
        tvContent.text = item.body
        holder.itemView.setSize(20, 20)
    }
}
