/*
 * Binds a two-type list: type 0 rows are section headers with a title, description, "new" badge
 * and help tip that route by section id, and type 1 rows host a horizontal RecyclerView. For
 * content rows, the section id (1 plans, 2 world wall, 3 or 4 rankings) picks one of three child
 * adapters and its layout. The layout, decorations and adapter are set up only when the row's
 * RecyclerView is not already showing that adapter. Each bind then rebuilds the child list from
 * the entity, adding placeholder entries so the row keeps a minimum shape before handing it to
 * setList. Each child adapter exists once per FindListAdapter, so every content row with the same
 * section id feeds the same instance.
 */
package com.norrovex.shetu.dynamic.adapter

import android.view.View
import android.view.ViewGroup
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.setSafeClickListener
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.common.widget.HorizontalRecyclerView
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.bean.RankingBean
import com.norrovex.shetu.dynamic.entity.FindListEntity
import com.norrovex.shetu.dynamic.entity.PlanListEntity
import com.norrovex.shetu.dynamic.entity.RankingItemEntity
import com.norrovex.shetu.dynamic.entity.WorldWallItemEntity

import app.draft.UserManager

/**
 * Items are FindListEntity, whose itemType picks the layout registered in init and whose id picks
 * the section behaviour in convert; LoadMoreModule adds the library's load-more support.
 */
class FindListAdapter : BaseMultiItemQuickAdapter<FindListEntity, BaseViewHolder>(null), LoadMoreModule {


    /**
     * Created on the first bind of a section 1 content row and then reused by every later bind of
     * that section.
     */
    private val mPlanAdapter: PlanAdapter by lazy { PlanAdapter() }

    private val mWorldWallAdapter: WorldWallAdapter by lazy { WorldWallAdapter() }

    private val mRankingAdapter: RankingAdapter by lazy { RankingAdapter() }

    init {
        // Type 0 is the section header and type 1 the horizontal content row; convert binds
        // nothing for any other itemType.
        addItemType(0, R.layout.module_dynamic_find_title_item)
        addItemType(1, R.layout.module_dynamic_find_list_item)
    }

    override fun convert(holder: BaseViewHolder, item: FindListEntity) {
        if (item.itemType == 0) {
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            val tvNew = holder.getView<ImageView>(R.id.iv_new)
            val tvHelp = holder.getView<ImageView>(R.id.iv_help)
            val llHelpTip = holder.getView<LinearLayout>(R.id.ll_help_tip)
            val tvDesc = holder.getView<TextView>(R.id.tv_desc)
            // Only section 1 shows the help icon and its tip; every bind sets both again because
            // the holder may have shown another section before.
            tvHelp.visibility = if (item.id == 1) View.VISIBLE else View.GONE
            llHelpTip.visibility = if (item.id == 1) View.VISIBLE else View.GONE
            tvTitle.text = item.title
            tvDesc.text = item.decs
            when (item.id) {
                // Each section id reads its own flag, so the same header layout shows the badge
                // for plans, dynamics, female ranking or male ranking.
                1 -> tvNew.visibility = if (item.plansNew) View.VISIBLE else View.GONE
                2 -> tvNew.visibility = if (item.dynamicsNew) View.VISIBLE else View.GONE
                3 -> tvNew.visibility = if (item.femaleRankingNew) View.VISIBLE else View.GONE
                4 -> tvNew.visibility = if (item.maleRankingNew) View.VISIBLE else View.GONE
            }
            // Tapping the help icon toggles the tip, with the scale animation from
            // setVisibleWithScale.
            tvHelp.setSafeClickListener {
                llHelpTip.setVisibleWithScale(llHelpTip.visibility != View.VISIBLE)
            }
            // Opens the plan description page through the web route, with the title bar turned
            // off.
            llHelpTip.setSafeClickListener {
                ARouter.getInstance().build("/global/web/act")
                    .withString(
                        "web_url",
                        "https://static.app.example/webApp/pages/journeyPlanDescription/index?fullScreen=true"
                    )
                    .withBoolean("show_title", false)
                    .navigation()
            }
            holder.itemView.setSafeClickListener {
                when (item.id) {
                    1 -> ARouter.getInstance().build("/dynamic/plan/list/act").navigation()
                    2 -> ARouter.getInstance().build("/dynamic/world/wall/act").navigation()
                    // Both ranking headers open the same route, and the "position" extra depends
                    // only on UserManager.isMale, not on which header was tapped.
                    3, 4 -> ARouter.getInstance().build("/dynamic/ranking/act")
                        .withInt("position", if (UserManager.isMale) 0 else 1).navigation()
                }
            }
        } else if (item.itemType == 1) {
            val rvContent = holder.getView<HorizontalRecyclerView>(R.id.rv_content)
            when (item.id) {
                1 -> {
                    // Layout manager, divider and adapter are attached only when this row is not
                    // already showing the shared adapter, so each holder does this once per
                    // section. Later binds only swap data, so decorations are not added again.
                    // The lists set below always have entries, so the adapter never becomes empty
                    // again.
                    if (rvContent.adapter !== mPlanAdapter) {
                        // Removes decorations from the highest index down so the remaining indexes
                        // stay valid; a recycled holder may still carry decorations from another
                        // section.
                        for (i in rvContent.itemDecorationCount - 1 downTo 0) rvContent.removeItemDecorationAt(i)
                        val layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                        // The first item and an odd-positioned last item fill both spans
                        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                if (position == 0) {
                                    return 2
                                }
                                // With 4 entries, position 3 is odd and last, so it spans 2 and
                                // the columns are 0, (1,2), 3; with 5 entries the last position 4
                                // is even, so the columns are 0, (1,2), (3,4).
                                return if (position % 2 != 0 && position == mPlanAdapter.data.size - 1) {
                                    2
                                } else {
                                    1
                                }
                            }
                        }
                        rvContent.addDivider {
                            setDivider(4, true)
                            orientation = DividerOrientation.GRID
                        }
                        rvContent.setCanScroll(true)
                        rvContent.layoutManager = layoutManager
                        rvContent.adapter = mPlanAdapter
                    }
                    val listPlanData = mutableListOf<PlanListEntity>()
                    // An empty or null plan list shows three placeholders typed 0, 1 and 2, with
                    // no plan attached.
                    if (item.plans.isNullOrEmpty()) {
                        listPlanData.add(PlanListEntity(0))
                        listPlanData.add(PlanListEntity(1))
                        listPlanData.add(PlanListEntity(2))
                    } else {
                        // The first plan becomes type 0 and every later plan type 1.
                        item.plans?.forEachIndexed { index, planBean ->
                            if (index == 0) {
                                listPlanData.add(PlanListEntity(0, planBean))
                            } else {
                                listPlanData.add(PlanListEntity(1, planBean))
                            }
                        }
                        // A single plan gets one type 1 placeholder, so the grid always has a
                        // second cell.
                        if (listPlanData.size < 2) {
                            listPlanData.add(PlanListEntity(1))
                        }
                        // The closing entry is type 2 after an even count and type 3 after an odd
                        // one: 1 plan gives [0,1,2], 3 plans give [0,1,1,3], 4 plans give
                        // [0,1,1,1,2].
                        if (listPlanData.size % 2 == 0) {
                            listPlanData.add(PlanListEntity(2))
                        } else {
                            listPlanData.add(PlanListEntity(3))
                        }
                    }
                    mPlanAdapter.setList(listPlanData)
                }
                2 -> {
                    if (rvContent.adapter !== mWorldWallAdapter) {
                        for (i in rvContent.itemDecorationCount - 1 downTo 0) rvContent.removeItemDecorationAt(i)
                        val layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                            // Forcing horizontal scrolling on here contrasts with the ranking row,
                            // whose layout manager refuses it.
                            override fun canScrollHorizontally(): Boolean {
                                return true
                            }
                        }
                        rvContent.layoutManager = layoutManager
                        rvContent.setCanScroll(true)
                        val decoration = DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL)
                        // If the drawable cannot be loaded, the decoration keeps the default
                        // divider it read from the theme.
                        val drawable = context.getDrawable(R.drawable.shape_item_h_decoration)
                        if (drawable != null) {
                            decoration.setDrawable(drawable)
                        }
                        rvContent.addItemDecoration(decoration)
                        rvContent.adapter = mWorldWallAdapter
                    }
                    val list = mutableListOf<WorldWallItemEntity>()
                    // With no dynamics, the row shows three empty type 0 cards and the closing
                    // type 1 entry.
                    if (item.dynamics.isNullOrEmpty()) {
                        list.add(WorldWallItemEntity(0, false))
                        list.add(WorldWallItemEntity(0, false))
                        list.add(WorldWallItemEntity(0, false))
                        list.add(WorldWallItemEntity(1, true))
                    } else {
                        // The isNullOrEmpty check above means dynamics is not null here.
                        item.dynamics!!.forEach { dynamicBean ->
                            list.add(WorldWallItemEntity(0, false, dynamicBean))
                        }
                        // The two checks pad the list to at least three type 0 entries: 1 dynamic
                        // becomes 3 cards plus the tail (4 items), and 5 dynamics become 6 items.
                        if (list.size < 2) {
                            list.add(WorldWallItemEntity(0, false))
                        }
                        if (list.size < 3) {
                            list.add(WorldWallItemEntity(0, false))
                        }
                        // The last entry is always type 1 with the flag true.
                        list.add(WorldWallItemEntity(1, true))
                    }
                    mWorldWallAdapter.setList(list)
                }
                // Sections 3 and 4 bind the same data, both female and male rankings, into the
                // same shared adapter.
                3, 4 -> {
                    if (rvContent.adapter !== mRankingAdapter) {
                        for (i in rvContent.itemDecorationCount - 1 downTo 0) rvContent.removeItemDecorationAt(i)
                        val layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                            override fun canScrollHorizontally(): Boolean {
                                return false
                            }
                        }
                        rvContent.layoutManager = layoutManager
                        rvContent.setCanScroll(false)
                        // This cast requires the RecyclerView's parent in the layout to be a
                        // RelativeLayout; any other parent throws ClassCastException.
                        val layoutParams = rvContent.layoutParams as RelativeLayout.LayoutParams
                        // Wrap content lets the fixed, non-scrolling ranking row take only the
                        // width of its items.
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        rvContent.layoutParams = layoutParams
                        rvContent.adapter = mRankingAdapter
                    }
                    val list = mutableListOf<RankingItemEntity>()
                    // The list always ends with two items, female first and male second; a missing
                    // ranking becomes an empty RankingItemEntity.
                    if (item.femaleRanking.isNullOrEmpty()) {
                        list.add(RankingItemEntity())
                    } else {
                        var firstFemaleRanking: RankingBean? = null
                        var secondFemaleRanking: RankingBean? = null
                        var thirdFemaleRanking: RankingBean? = null
                        // Only indexes 0 to 2 are kept, so entries after the third are ignored and
                        // a shorter list leaves the remaining slots null.
                        item.femaleRanking!!.forEachIndexed { index, rankingBean ->
                            when (index) {
                                0 -> firstFemaleRanking = rankingBean
                                1 -> secondFemaleRanking = rankingBean
                                2 -> thirdFemaleRanking = rankingBean
                            }
                        }
                        list.add(RankingItemEntity(firstFemaleRanking, secondFemaleRanking, thirdFemaleRanking))
                    }
                    if (item.maleRanking.isNullOrEmpty()) {
                        list.add(RankingItemEntity())
                    } else {
                        var firstMaleRanking: RankingBean? = null
                        var secondMaleRanking: RankingBean? = null
                        var thirdMaleRanking: RankingBean? = null
                        // The male ranking is handled the same way as the female ranking above.
                        item.maleRanking!!.forEachIndexed { index, rankingBean ->
                            when (index) {
                                0 -> firstMaleRanking = rankingBean
                                1 -> secondMaleRanking = rankingBean
                                2 -> thirdMaleRanking = rankingBean
                            }
                        }
                        list.add(RankingItemEntity(firstMaleRanking, secondMaleRanking, thirdMaleRanking))
                    }
                    mRankingAdapter.setList(list)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Scales only along X, from the view's left edge (the default pivot), over 500 ms, while Y
     * stays at full size.
     */
    private fun View.setVisibleWithScale(isVisible: Boolean) {
        if (isVisible) {
            val translateAnimation = ScaleAnimation(0f, 1f, 1f, 1f)
            translateAnimation.duration = 500
            startAnimation(translateAnimation)
            // Visibility changes right after the animation starts, so the view's final state never
            // waits for the animation.
            visibility = View.VISIBLE
        } else {
            val translateAnimation = ScaleAnimation(1f, 0f, 1f, 1f)
            translateAnimation.duration = 500
            startAnimation(translateAnimation)
            // The view is set to GONE as soon as the shrink animation starts.
            visibility = View.GONE
        }
    }

}
