/*
 * When ARouter injects the fragment, this copies its argument bundle into the fragment's four
 * autowired fields, keyed by job, income, job_name and income_name. A key that is absent leaves
 * that field at its current value.
 */
package com.norrovex.shetu.person.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditJobAndIncomeDialogFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: EditJobAndIncomeDialogFragment = target as EditJobAndIncomeDialogFragment
    // getArguments()!! throws if the fragment was created without an arguments bundle, so the
    // route must always be opened with one.
    substitute.job = substitute.getArguments()!!.getInt("job", substitute.job)
    substitute.income = substitute.getArguments()!!.getInt("income", substitute.income)
    substitute.jobName = substitute.getArguments()!!.getString("job_name", substitute.jobName)
    substitute.incomeName = substitute.getArguments()!!.getString("income_name", substitute.incomeName)
  }
}
