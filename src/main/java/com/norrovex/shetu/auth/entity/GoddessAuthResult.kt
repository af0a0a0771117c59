/*
 * Parcelable pair of an auth state code and a QueryGoddessAuthResultBean. It is written as one int
 * followed by the bean's own fields in the same parcel, and read back in that order.
 */
package com.norrovex.shetu.auth.entity

import android.os.Parcel
import android.os.Parcelable
import com.norrovex.shetu.auth.bean.QueryGoddessAuthResultBean

data class GoddessAuthResult(val authState: Int = 0, val resultBean: QueryGoddessAuthResultBean = QueryGoddessAuthResultBean()): Parcelable {

    companion object CREATOR : Parcelable.Creator<GoddessAuthResult> {
        override fun createFromParcel(parcel: Parcel): GoddessAuthResult {
            // Reads the int first, then lets the bean's CREATOR continue from the same parcel
            // position.
            return GoddessAuthResult(
                parcel.readInt(),
                QueryGoddessAuthResultBean.CREATOR.createFromParcel(parcel)
            )

        }

        override fun newArray(size: Int): Array<GoddessAuthResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
      // No file descriptors are written, so no content flags are reported.
      return 0
    }

    /**
     * Write order must match createFromParcel: authState first, then resultBean written inline to the
     * same parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(authState)
        resultBean.writeToParcel(parcel,flags)
    }



}
