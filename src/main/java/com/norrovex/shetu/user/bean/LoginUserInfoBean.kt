/*
 * Describes the decoded login response: a token, the user, an optional dict, a step value and a
 * Config with one required and sort entry per profile field. Every property has a default, so
 * kotlinx.serialization can decode payloads with missing keys.
 */
package com.norrovex.shetu.user.bean

import com.norrovex.shetu.common.bean.Dict
import kotlinx.serialization.Serializable

/**
 * dict is the only nullable property and stays null when absent.
 */
@Serializable
data class LoginUserInfoBean constructor(
    val config: Config = Config(),
    val dict: Dict? = null,
    val step: Int = 0,
    val token: String = "",
    val user: UserInfoBean = UserInfoBean()
) {
    @Serializable
    data class Config(
        val avatar: ConfigInnerBean = ConfigInnerBean(),
        val birthday: ConfigInnerBean = ConfigInnerBean(),
        val bust: ConfigInnerBean = ConfigInnerBean(),
        val height: ConfigInnerBean = ConfigInnerBean(),
        val hip: ConfigInnerBean = ConfigInnerBean(),
        val income: ConfigInnerBean = ConfigInnerBean(),
        val invitation_code: ConfigInnerBean = ConfigInnerBean(),
        val nick_name: ConfigInnerBean = ConfigInnerBean(),
        val password: ConfigInnerBean = ConfigInnerBean(),
        val profession: ConfigInnerBean = ConfigInnerBean(),
        val residentCity: ConfigInnerBean = ConfigInnerBean(),
        val resident_province: ConfigInnerBean = ConfigInnerBean(),
        val sex: ConfigInnerBean = ConfigInnerBean(),
        val waist: ConfigInnerBean = ConfigInnerBean(),
        val weight: ConfigInnerBean = ConfigInnerBean()
    ) {
        /**
         * A field missing from Config reads as required false and sort 0.
         */
        @Serializable
        data class ConfigInnerBean(
            val required: Boolean = false,
            val sort: Int = 0
        )
    }
}
