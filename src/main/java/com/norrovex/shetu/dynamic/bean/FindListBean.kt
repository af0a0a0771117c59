/*
 * Holds the discovery feed's four optional lists (plans, dynamics, female and male rankings), each
 * paired with an integer count, and carries them through JSON and Android parcels.
 * kotlinx.serialization maps the snake_case keys, and absent keys fall back to null lists and zero
 * counts. writeToParcel and Creator.createFromParcel must stay in lockstep, because the parcel
 * holds only raw ints and element payloads in a fixed order, with no field names.
 */
package com.norrovex.shetu.dynamic.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class FindListBean(
    val plans: List<PlanBean>? = null,
    @SerialName("plans_new")
    val plansNew:Int = 0,
    val dynamics:List<DynamicBean>? = null,
    @SerialName("dynamics_new")
    val dynamicsNew:Int = 0,
    @SerialName("ranking_female")
    val rankingFemale:List<RankingBean>? = null,
    @SerialName("ranking_female_new")
    val rankingFemaleNew:Int = 0,
    @SerialName("ranking_male")
    val rankingMale:List<RankingBean>? = null,
    @SerialName("ranking_male_new")
    val rankingMaleNew:Int = 0
): Parcelable{

    /**
     * Writes the fields in declaration order, each list immediately followed by its count. For
     * example, plans holding two items with plansNew 3 writes 1, 2, item, item, 3.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the 0 flag and no size. An empty list writes 1 then 0, so null
        // and empty stay distinct after reading.
        if (plans == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(plans.size)
            plans.forEach { bean ->
                bean.writeToParcel(parcel,flags)
            }
        }
        // Each count is written whether or not its list is present, so the reader always consumes
        // one int here.
        parcel.writeInt(plansNew)
        if (dynamics == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(dynamics.size)
            dynamics.forEach { bean ->
                bean.writeToParcel(parcel,flags)
            }
        }
        parcel.writeInt(dynamicsNew)
        if (rankingFemale == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(rankingFemale.size)
            rankingFemale.forEach { bean ->
                bean.writeToParcel(parcel,flags)
            }
        }
        parcel.writeInt(rankingFemaleNew)
        if (rankingMale == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(rankingMale.size)
            rankingMale.forEach { bean ->
                bean.writeToParcel(parcel,flags)
            }
        }
        parcel.writeInt(rankingMaleNew)
    }

    /**
     * Zero means no flagged special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where Android looks up a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FindListBean> = Creator()
    }

    class Creator : Parcelable.Creator<FindListBean> {
        override fun createFromParcel(parcel: Parcel): FindListBean {
            // Each list is preceded by a presence flag and its size
            return FindListBean(
                parcel.readInt().let { hasList ->
                    if (hasList == 0) null
                    else ArrayList<PlanBean>().apply {
                        // The size read here drives how many elements are decoded. Each element
                        // read must consume exactly the bytes its writeToParcel produced, or every
                        // later field shifts.
                        repeat(parcel.readInt()) {
                            // PlanBean elements go through its own CREATOR, while the other
                            // element types use the parcelize-generated creator.
                            add(PlanBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt(),
                parcel.readInt().let { hasList ->
                    if (hasList == 0) null
                    else ArrayList<DynamicBean>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<DynamicBean>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt(),
                parcel.readInt().let { hasList ->
                    if (hasList == 0) null
                    else ArrayList<RankingBean>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<RankingBean>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt(),
                parcel.readInt().let { hasList ->
                    if (hasList == 0) null
                    else ArrayList<RankingBean>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<RankingBean>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt())
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<FindListBean?> {
            return arrayOfNulls(size)
        }
    }
}
