/*
 * Holds five lists of label/value dictionary entries that can be serialized and passed between
 * Android components in a Parcel. writeToParcel writes each list as its size followed by its
 * entries, in a fixed order. Creator.createFromParcel reads them back in that same order, so the
 * two must change together. The lookup helpers map between an entry's label and its integer value
 * within the income, profession or socialIntercourse list.
 */
package com.norrovex.shetu.common.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Dict(
    val dailyHobbies: List<DictInnerBean> = emptyList(),
    val expected: List<DictInnerBean> = emptyList(),
    val income: List<DictInnerBean> = emptyList(),
    val profession: List<DictInnerBean> = emptyList(),
    val socialIntercourse: List<DictInnerBean> = emptyList()
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dict> = Creator()
    }

    class Creator : Parcelable.Creator<Dict> {
        override fun createFromParcel(parcel: Parcel): Dict {
            // Each block reads a count and then that many entries, so the blocks run in the order
            // dailyHobbies, expected, income, profession, socialIntercourse, as written by
            // writeToParcel.
            val dh = arrayListOf<DictInnerBean>().let {
                repeat(parcel.readInt()) { _ ->
                    it.add(DictInnerBean.CREATOR.createFromParcel(parcel))
                }

                it
            }
            val ex = arrayListOf<DictInnerBean>().let {
                repeat(parcel.readInt()) { _ ->
                    it.add(DictInnerBean.CREATOR.createFromParcel(parcel))
                }

                it
            }

            val ib = arrayListOf<DictInnerBean>().let {
                repeat(parcel.readInt()) { _ ->
                    it.add(DictInnerBean.CREATOR.createFromParcel(parcel))
                }

                it
            }

            val pf = arrayListOf<DictInnerBean>().let {
                repeat(parcel.readInt()) { _ ->
                    it.add(DictInnerBean.CREATOR.createFromParcel(parcel))
                }

                it
            }

            val si = arrayListOf<DictInnerBean>().let {
                repeat(parcel.readInt()) { _ ->
                    it.add(DictInnerBean.CREATOR.createFromParcel(parcel))
                }

                it
            }

            // Positional arguments follow the constructor's property order.
            return Dict(dh, ex, ib, pf, si)
        }

        override fun newArray(size: Int): Array<Dict?> {
            return Array(size) { null }
        }

    }

    /**
     * Returns the label of the first income entry whose value matches, or an empty string when
     * none matches; for example, value 3 with no such entry gives "".
     */
    fun convert2IncomeLabel(dictValue: Int): String {
        return income.find {
            it.value == dictValue
        }?.label ?: ""
    }

    /**
     * Matches the first income entry by exact label and returns 0 when none is found, so a result
     * of 0 looks the same as an entry whose value is 0.
     */
    fun convert2IncomeValue(dictLabel: String): Int {
        return income.find {
            it.label == dictLabel
        }?.value ?: 0
    }

    fun convert2ProfessionLabel(dictValue: Int): String {
        return profession.find {
            it.value == dictValue
        }?.label ?: ""
    }

    fun convert2ProfessionValue(dictLabel: String): Int {
        return profession.find {
            it.label == dictLabel
        }?.value ?: 0
    }

    /**
     * Uses the same first-match-or-0 rule as the other label-to-value helpers, on
     * socialIntercourse.
     */
    fun convert2SocialValue(dictLabel: String): Int {
        return socialIntercourse.find {
            it.label == dictLabel
        }?.value ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.apply {
            // The size prefix tells the reader how many entries follow, and an empty list writes
            // only 0.
            writeInt(dailyHobbies.size)
            dailyHobbies.forEach {
                it.writeToParcel(parcel, flag)
            }

            writeInt(expected.size)
            expected.forEach {
                it.writeToParcel(parcel, flag)
            }

            writeInt(income.size)
            income.forEach {
                it.writeToParcel(parcel, flag)
            }

            writeInt(profession.size)
            profession.forEach {
                it.writeToParcel(parcel, flag)
            }

            writeInt(socialIntercourse.size)
            socialIntercourse.forEach {
                it.writeToParcel(parcel, flag)
            }
        }
    }


    /**
     * One dictionary entry. The lookups above compare only label and value, never sex.
     */
    @Serializable
    data class DictInnerBean(
        val label: String = "",
        val sex: Int = 0,
        val value: Int = 0
    ): Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DictInnerBean> = Creator()
        }

        class Creator : Parcelable.Creator<DictInnerBean> {
            override fun createFromParcel(parcel: Parcel): DictInnerBean {
                // Reads label, sex and value in the order writeToParcel writes them. The non-null
                // assertion throws if the parcel yields a null string.
                return DictInnerBean(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DictInnerBean?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The field order here must match createFromParcel above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(label)
                writeInt(sex)
                writeInt(value)
            }
        }
    }
}
