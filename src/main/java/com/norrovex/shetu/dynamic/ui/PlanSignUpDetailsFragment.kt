/*
 * Shows a plan's sign-up applications as one list with a pending section and a handled section,
 * and lets the user approve or reject each application. A refresh queries the view model, replaces
 * signUpBeans with the result and rebuilds the sections. Approving or rejecting first asks for
 * confirmation in a dialog, then calls the view model. On success it changes the matching bean's
 * status locally and rebuilds the list without reloading. signUpBeans is the only source for every
 * rebuild, and the three entry lists are cleared at the start of each rebuild.
 */
package com.norrovex.shetu.dynamic.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.ShadowSimpleDialog
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectWithError
import com.norrovex.shetu.dynamic.adapter.PlanSignUpDetailsAdapter
import com.norrovex.shetu.dynamic.bean.PlanSignUpBean
import com.norrovex.shetu.dynamic.entity.PlanSignUpDetailsEntity
import com.norrovex.shetu.dynamic.vm.PlanViewModel
import com.alibaba.android.arouter.launcher.ARouter

//计划的报名流程
class PlanSignUpDetailsFragment(var planId: Int = 0 ) : SimpleListFragment() {

    private val signUpViewModel by viewModels<PlanViewModel>()

    override fun isRefreshEnabled(): Boolean = true

    override fun getLoadMoreModule2(): BaseLoadMoreModule? = null

    /**
     * Holds an entry for each bean whose status is 1 and is refilled on each rebuild.
     */
    private val pendingEntries: ArrayList<PlanSignUpDetailsEntity> = ArrayList()

    /**
     * Holds an entry for each bean with any status other than 1, including 2 and 3 after a review.
     */
    private val handledEntries: ArrayList<PlanSignUpDetailsEntity> = ArrayList()

    /**
     * Holds the adapter data: each non-empty group comes after its own type 0 header entry, and
     * pending entries always come before handled ones.
     */
    private val displayEntries: ArrayList<PlanSignUpDetailsEntity> = ArrayList()

    /**
     * Holds every bean from the latest non-empty query, so local status changes after a review
     * last until the next refresh.
     */
    private val signUpBeans: ArrayList<PlanSignUpBean> = ArrayList()


    private val signUpAdapter by lazy {
        PlanSignUpDetailsAdapter().apply {
            listener = (object : PlanSignUpDetailsAdapter.OnPlanSignUpActionListener {
                // Opens the person page for the tapped applicant and passes the bean's
                // identification string.
                override fun onItemClick(bean: PlanSignUpBean) {
                    ARouter.getInstance()
                            .build("/person/person/act")
                            .withString("identification", bean.identification)
                            .navigation()
                }

                override fun onAgree(bean: PlanSignUpBean) {
                    val dialog = ShadowSimpleDialog(DialogConfig(
                            title = "温馨提示",
                            content = "确定要同意 ${bean.nickName} 的报名申请吗？",
                            negativeText = "不了",
                            positiveText = "同意",
                            positiveAction = {
                                lifecycleScope.launchWhenStarted {
                                    // Review code 1 becomes local status 2 on success, and nothing
                                    // changes locally if the request fails.
                                    signUpViewModel.reviewSignUp(bean.id,1).collectSuccess {
                                        // Rebuilds from signUpBeans, so the approved entry moves
                                        // from the pending group to the handled group.
                                        updateBeanStatusAndRefresh(bean,2)
                                    }
                                }
                            }
                    ))
                    dialog.show(childFragmentManager)
                }

                override fun onReject(bean: PlanSignUpBean) {

                    val dialog = ShadowSimpleDialog(DialogConfig(
                            title = "温馨提示",
                            content = "确定要拒绝 ${bean.nickName} 的报名申请吗？",
                            negativeText = "不了",
                            positiveText = "拒绝",
                            positiveAction = {
                                lifecycleScope.launchWhenStarted {
                                    // Review code 2 becomes local status 3, which also falls into
                                    // the handled group.
                                    signUpViewModel.reviewSignUp(bean.id,2).collectSuccess {
                                        updateBeanStatusAndRefresh(bean,3)
                                    }
                                }
                            }
                    ))
                    dialog.show(childFragmentManager)
                }
            })
        }
    }

    /**
     * Rebuilds the sections after a review without a network call. Example: if beans 5 and 7 are
     * both at status 1 and bean 5 is approved, bean 5 becomes status 2 and the list reads header
     * "未处理报名", entry 7, header "已处理报名", entry 5.
     */
    private fun updateBeanStatusAndRefresh(bean : PlanSignUpBean , status : Int){
        // The buffers are emptied first, or entries from the previous rebuild would appear twice.
        displayEntries.clear()
        pendingEntries.clear()
        handledEntries.clear()
        for (bean1 in signUpBeans) {
            // Matches by id alone, so every bean with that id gets the new status.
            if(bean.id == bean1.id) bean1.status = status
            if (bean1.status == 1) {
                pendingEntries.add(PlanSignUpDetailsEntity(1, bean = bean1))
            } else {
                handledEntries.add(PlanSignUpDetailsEntity(1, bean = bean1))
            }
        }
        // Skips the header when its group is empty, so no section appears without rows.
        if (pendingEntries.isNotEmpty()) {
            displayEntries.add(PlanSignUpDetailsEntity(0, title = "未处理报名"))
            displayEntries.addAll(pendingEntries)
        }
        if (handledEntries.isNotEmpty()) {
            displayEntries.add(PlanSignUpDetailsEntity(0, title = "已处理报名"))
            displayEntries.addAll(handledEntries)
        }
        signUpAdapter.setList(displayEntries)
    }

    /**
     * Appends list to signUpBeans and rebuilds the sections. A null list just rebuilds from the
     * beans already held, so callers clear signUpBeans first to avoid duplicates.
     */
    private fun setSignUpBeans(list: List<PlanSignUpBean>?) {
        displayEntries.clear()
        pendingEntries.clear()
        handledEntries.clear()
        if (list != null) {
            signUpBeans.addAll(list)
        }
        for (bean in signUpBeans) {
            if (bean.status == 1) {
                pendingEntries.add(PlanSignUpDetailsEntity(1, bean = bean))
            } else {
                handledEntries.add(PlanSignUpDetailsEntity(1, bean = bean))
            }
        }
        if (pendingEntries.isNotEmpty()) {
            displayEntries.add(PlanSignUpDetailsEntity(0, title = "未处理报名"))
            displayEntries.addAll(pendingEntries)
        }
        if (handledEntries.isNotEmpty()) {
            displayEntries.add(PlanSignUpDetailsEntity(0, title = "已处理报名"))
            displayEntries.addAll(handledEntries)
        }
        signUpAdapter.setList(displayEntries)
    }

    override fun notifyItemRange(pageNo: Int, pageSize: Int) {
        // launchWhenStarted pauses collection while the fragment is below STARTED, so results are
        // applied only after it is started.
        lifecycleScope.launchWhenStarted {
            // Asks for pages of 100. A null or empty result ends the loading state but keeps the
            // beans and list already shown.
            signUpViewModel.queryPlanSignUps(planId, 100, pageNo).collectWithError(
                    onSuccess = {
                        onLoadSuccess()
                        if (it.isNullOrEmpty()) return@collectWithError
                        signUpBeans.clear()
                        setSignUpBeans(it)
                    },
                    onFail = { code, msg ->
                        onLoadFailed()
                    },
                    onError = {
                        onLoadFailed()
                    }
            )
        }
    }

    override fun initData() {
        // Starts the first load as a refresh.
        startRefresh()
    }


    override fun initContent(savedInstanceState: Bundle?) {
        mBinding.recyclerView.apply {
            clipToPadding = false
            setHasFixedSize(true)
            disableChangeAnimations()
            // The large bottom padding, together with clipToPadding off, lets the last rows scroll
            // clear of the bottom edge while content still draws into the padding.
            setPadding(16.dpIntToPx(), 10.dpIntToPx(), 16.dpIntToPx(), 100.dpIntToPx())
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = signUpAdapter
        }
    }
}
