package com.norrovex.shetu.common.widget.picker.contract

/** Data of a two- or three-level LinkageWheelLayout; each level depends on the ones before it. */
interface LinkageProvider {
    fun firstLevelVisible(): Boolean = true
    fun thirdLevelVisible(): Boolean = false
    fun provideFirstData(): List<*>
    fun linkageSecondData(firstIndex: Int): List<*>
    fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<*> = emptyList<Any>()
    fun findFirstIndex(firstValue: Any?): Int
    fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int
    fun findThirdIndex(firstIndex: Int, secondIndex: Int, thirdValue: Any?): Int = 0
}
