package com.norrovex.shetu.center.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * One phone contact in the contact-book picker: its A-Z group label, number and name. isSelect is
 * the picker's tick; a status of 1 keeps the row out of select-all.
 */
@Parcelize
data class ContactBookEntity(
    var label: String = "",
    var phoneNum: String = "",
    var nickname: String = "",
    var isSelect: Boolean = false,
    var status: Int = 0,
) : Parcelable, Serializable
