/*
 * Persists app-wide settings (two default avatar URLs and the social, flash and invite-gift flags)
 * in the default MMKV store through MmkvHelper. Each getter returns its built-in default until a
 * setter has stored a value.
 */
package com.norrovex.shetu.common.util

object AppConfig {


    fun getDefaultFemaleAvatar() = MmkvHelper.getString("default_female_avatar", "https://assets.example/static/avator/female.png")

    fun setDefaultFemaleAvatar(url: String) = MmkvHelper.putString("default_female_avatar", url)

    fun getDefaultMaleAvatar() = MmkvHelper.getString("default_male_avatar", "https://assets.example/static/avator/male.png")

    fun setDefaultMaleAvatar(url: String) = MmkvHelper.putString("default_male_avatar", url)

    fun getSocialSwitch() = MmkvHelper.getBoolean("social_switch", true)

    fun setSocialSwitch(openHistory: Boolean) = MmkvHelper.putBoolean("social_switch", openHistory)


    fun getFlashSwitch() = MmkvHelper.getBoolean("flash_switch", false)

    fun setFlashSwitch(openHistory: Boolean) = MmkvHelper.putBoolean("flash_switch", openHistory)

    fun setInviteGift(openHistory: Boolean) = MmkvHelper.putBoolean("invite_gift", openHistory)



    // Forms the readers use; the same stored values.
    val isSocialEnabled: Boolean
        @JvmName("socialEnabledValue") get() = getSocialSwitch()

    fun isSocialEnabled(): Boolean = getSocialSwitch()

    val isFlashEnabled: Boolean
        @JvmName("flashEnabledValue") get() = getFlashSwitch()

    fun isFlashEnabled(): Boolean = getFlashSwitch()

    val defaultFemaleAvatar: String
        /**
         * Renamed for the same reason: the plain getter would clash with getDefaultFemaleAvatar().
         */
        @JvmName("defaultFemaleAvatarValue") get() = getDefaultFemaleAvatar()
}
