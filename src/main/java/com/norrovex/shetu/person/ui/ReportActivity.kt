/*
 * Shows report causes from the user-info view model in a two-column grid, and sends the tapped
 * cause to "/person/report/submit/act". The router-injected data id and report type are passed on
 * unchanged, along with the cause's label and value. An "event_report_result" bus event closes the
 * screen.
 */
package com.norrovex.shetu.person.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.bean.Dict
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.databinding.ModulePersonActivityReportBinding
import com.norrovex.shetu.user.vm.UserInfoViewModel

@Route(path = "/person/report/act")
class ReportActivity : ViewBindingActivity<ModulePersonActivityReportBinding>() {

    /**
     * Filled from the "data_id" extra by the generated injector, and stays empty when the extra is
     * absent.
     */
    @JvmField
    @Autowired(name = "data_id")
    var dataId = ""

    /**
     * Filled from the "type" int extra, and stays 0 when the extra is absent.
     */
    @JvmField
    @Autowired(name = "type")
    var reportType = 0

    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    /**
     * The click listener reads dataId and reportType when a cell is tapped, not when the adapter
     * is built, so it sends the injected values.
     */
    private val causeAdapter by lazy {
        ReportCauseAdapter(R.layout.module_person_item_report_cause).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as Dict.DictInnerBean
                ARouter.getInstance().build("/person/report/submit/act")
                    .withString("data_id", dataId)
                    .withInt("type", reportType)
                    .withString("cause_text", item.label)
                    .withInt("cause_id", item.value)
                    .navigation()
            }
        }
    }

    override fun initData() {
        // Collection runs only while the activity is at least started, and each successful
        // emission replaces the whole list.
        lifecycleScope.launchWhenStarted {
            userInfoViewModel.getDictInnerList().collectSuccess {
                causeAdapter.setList(it)
            }
        }

        // Close this screen once a report has been submitted
        LiveEventBus.get<String>("event_report_result")
            .observe(this) {
                finish()
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.apply {
            btnBack.setDebouncedClickListener {
                finish()
            }

            tvTitle.text = "举报"
        }

        binding.recyclerView.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            // The span count of 2 puts causes two per row, filled left to right.
            layoutManager = GridLayoutManager(this@ReportActivity, 2)
            addDivider {
                setDivider(5, true)
                orientation = DividerOrientation.GRID
            }
            adapter = causeAdapter
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModulePersonActivityReportBinding {
        return ModulePersonActivityReportBinding.inflate(layoutInflater)
    }
}
