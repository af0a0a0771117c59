package com.norrovex.shetu.dynamic.entity

/**
 * The sign-up form of a plan: arrival_type 0 means not chosen yet; ticket and hotel 1 yes, 2 no.
 */
data class PlanSignUpEntity(
    var id: Int = 0,
    var arrival_type: Int = 0,
    var ticket: Int = 2,
    var hotel: Int = 2,
    var msg: String? = null,
)
