package com.norrovex.shetu.wallet.entity

import android.os.Parcel
import android.os.Parcelable

class BillDetailFilterEntity(var selected: Boolean = false,
                             val content: String = "",
                             val id: Int = 0,
                             val type: Int = 0): Parcelable {

    /**
     * selected takes part in equals and hashCode, so toggling it on an instance held in a hash set
     * or used as a map key strands that entry.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is BillDetailFilterEntity) return false
        if (selected != other.selected) return false
        if (content != other.content) return false
        if (id != other.id) return false
        if (type != other.type) return false

        return true

    }

    override fun hashCode(): Int {
        var result = if (selected) 1 else 0
        result = 31 * result + content.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "BillDetailFilterEntity(selected=$selected, content=$content, id=$id, type=$type)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel exactly. selected travels as 1 or 0 and is read
     * back as != 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(content)
        parcel.writeInt(id)
        parcel.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<BillDetailFilterEntity> {
        /**
         * content is always written non-null, so the !! holds for parcels produced by
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): BillDetailFilterEntity =
                BillDetailFilterEntity(parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt())

        override fun newArray(size: Int): Array<BillDetailFilterEntity?> =
                arrayOfNulls(size)

    }

}
