/*
 * Runs registered AppInitTask objects in two phases and keeps the user's privacy consent in a
 * private SharedPreferences flag. init appends the given tasks to a list that always starts with a
 * CommonInit. initialize then reads the flag, sorts the tasks by descending priority and calls
 * onNormalInit on each. onDelayedInit runs at once only if consent is already stored or forced.
 * Otherwise a caller invokes runDelayedInit later, which saves consent and reflectively calls
 * initPushSDK on the App class.
 */
package com.norrovex.shetu.common.init

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

internal object AppInitManager {
    /** 应用的上下文，application的生命周期  */
    lateinit var mApp: Application

    /** 保存用户是否同意隐私政策  */
    private lateinit var mSP: SharedPreferences

    /** 是否同意隐私  */
    var isUserAllowed = false
        private set

    /** 公共模块的初始化对象  */
    private val commonInitLazy = lazy { CommonInit() }

    private val commonInit: CommonInit
        get() = commonInitLazy.value

    /** 需要初始化的对象集合 */
    private val moduleInitObjListLazy = lazy {
        arrayListOf<AppInitTask>().also {
            it.add(commonInit)
        }
    }

    /**
     * Built on first access with CommonInit as its first entry; each call to init appends again
     * and does not remove duplicates.
     */
    val moduleInitObjList: ArrayList<AppInitTask> by moduleInitObjListLazy

    /**
     * 注册模块初始化对象并执行初始化
     */
    internal fun init(application: Application, appInitArray: Array<AppInitTask>,
                      forceUserAllowed: Boolean = false) {
        for (i in appInitArray) {
            moduleInitObjList.add(i)
        }
        initialize(application,forceUserAllowed)
    }

    /**
     * 按优先级执行所有初始化
     */
    fun initialize(application: Application, forceUserAllowed: Boolean) {
        this.mApp = application
        mSP = application.getSharedPreferences("userAllowed.xml", Context.MODE_PRIVATE)
        isUserAllowed = mSP.getBoolean("userAllowed", false)

        if (forceUserAllowed) {
            isUserAllowed = true
            mSP.edit().putBoolean("userAllowed", true).apply()
        }
        // The sort is stable, so tasks of equal priority keep their registration order; for
        // example, CommonInit (10) runs before a default task (5).
        moduleInitObjList.sortWith(PriorityComparator())
        // 回调所有初始化
        callNormalInit()
        if (isUserAllowed) {
            runDelayedInit()
        }
    }

    /**
     * 执行常规初始化
     */
    private fun callNormalInit() {
        for (i in moduleInitObjList) {
            i.onNormalInit(mApp)
        }
    }

    /**
     * 执行延时加载模块任务
     */
    fun runDelayedInit() {
        // Needs initialize to have run first, because mApp and mSP are lateinit; tasks get
        // onDelayedInit before consent is saved.
        for (i in moduleInitObjList) {
            i.onDelayedInit(mApp)
        }
        if (!isUserAllowed) {
            isUserAllowed = true
            // 保存状态
            mSP.edit().putBoolean("userAllowed", true).apply()
        }

        // Any reflection failure, such as a missing initPushSDK, is swallowed, so push setup is
        // silently skipped.
        try {
            val clazz = mApp.javaClass
            val name = clazz.name
            // 通过反射调用 App 中的 initPushSDK
            if (name == "com.norrovex.shetu.App") {
                val declaredMethod = clazz.getDeclaredMethod("initPushSDK")
                declaredMethod.isAccessible = true
                declaredMethod.invoke(mApp)
            }
        } catch (throwable: Exception) {
            // ignore
        }
    }

    /** 按优先级从高到低排序 */
    private class PriorityComparator : Comparator<AppInitTask> {
        override fun compare(o1: AppInitTask, o2: AppInitTask): Int {
            return if (o1.priority == o2.priority) 0 else (if (o1.priority < o2.priority) 1 else -1)
        }
    }
}
