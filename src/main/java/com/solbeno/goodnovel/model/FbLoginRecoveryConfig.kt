/*
 * Holds the Facebook login recovery switch and its texts. getConfig loads them from stored JSON,
 * then needSwitch decides whether the recovery flow should be shown.
 */
package com.solbeno.goodnovel.model

import android.text.TextUtils
import com.solbeno.goodnovel.utils.GsonUtils
import com.solbeno.goodnovel.utils.SpData
import java.io.Serializable

/**
 * Facebook 登录问题修复配置
 */
data class FbLoginRecoveryConfig(var fbSwitch: Int, var unavailableTitle: String?, var unavailableBody: String?, var recoverText: String?, var newOtherText: String?) :
    Serializable {

    /**
     * 是否需要走 FB 修复流程，可以配置开关动态管控
     * */
    fun needSwitch(): Boolean {
        // True only when fbSwitch is exactly 1 and all four texts are non-empty. For example, a
        // config with fbSwitch 1 but a null recoverText gives false.
        return fbSwitch == 1 && !TextUtils.isEmpty(unavailableTitle) && !TextUtils.isEmpty(unavailableTitle)
                && !TextUtils.isEmpty(unavailableBody) && !TextUtils.isEmpty(recoverText) && !TextUtils.isEmpty(newOtherText)
    }

   companion object {
        private const val serialVersionUID = 2943692729468615462L

        @JvmStatic
        fun getConfig(): FbLoginRecoveryConfig? {
            return try {
                // Reads the saved JSON, defaulting to an empty string when nothing is stored.
                val config = SpData.getString("sp.fb.login.config", "")
                // A missing or empty value returns null without trying to parse.
                if (!TextUtils.isEmpty(config)) {
                    GsonUtils.fromJson(
                        config,
                        FbLoginRecoveryConfig::class.java
                    )
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
