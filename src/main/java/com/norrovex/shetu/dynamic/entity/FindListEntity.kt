/*
 * One row of a multi-type list. itemType comes from MultiItemEntity and lets the adapter choose
 * the row layout. The row carries whichever plans, dynamics, female or male rankings it shows, and
 * each list has a matching …New flag. Serializable lets the row be stored in Intents or Bundles.
 */
package com.norrovex.shetu.dynamic.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norrovex.shetu.dynamic.bean.DynamicBean
import com.norrovex.shetu.dynamic.bean.PlanBean
import com.norrovex.shetu.dynamic.bean.RankingBean

import java.io.Serializable

data class FindListEntity(override val itemType: Int, var title: String = "", var decs: String = "",
                          var id: Int = 0,
                          var plans: List<PlanBean>? = null, var plansNew: Boolean = false,
                          var dynamics: List<DynamicBean>? = null, var dynamicsNew: Boolean = false,
                          var femaleRanking: List<RankingBean>? = null, var femaleRankingNew: Boolean = false,
                          var maleRanking: List<RankingBean>? = null, var maleRankingNew: Boolean = false) : Serializable, MultiItemEntity {
}
