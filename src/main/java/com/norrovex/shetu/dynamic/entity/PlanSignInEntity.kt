/*
 * Serializable sign-in data for a plan. It holds identification strings, confirm, reason, remark
 * and the coordinates, and type defaults to 2.
 */
package com.norrovex.shetu.dynamic.entity

import java.io.Serializable

data class PlanSignInEntity(var planId : Int = 0,var type: Int = 2,var identification: MutableList<String> = ArrayList()
                            ,var confirm : Int = 0, var reason : String = "",var remark :String = ""
                             ,var longitude: Double = 0.0, var latitude : Double = 0.0) : Serializable{
}
