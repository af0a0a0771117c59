package com.norrovex.shetu.dynamic.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norrovex.shetu.dynamic.bean.PlanSignUpBean

/**
 * A row of the sign-up review list: itemType 0 is a group title, 1 a sign-up.
 */
class PlanSignUpDetailsEntity(
    override val itemType: Int,
    title: String = "",
    val bean: PlanSignUpBean? = null,
) : MultiItemEntity {
    val titleStr: String = title
}
