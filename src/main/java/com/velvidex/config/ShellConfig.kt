/*
 * Builds a new JSON shell configuration on each call. It adds a G5 callback flag when the group is
 * g5. It then adds privacy and agreement entries chosen by the first market channel that matches,
 * checked in the order Huawei, Honor, Xiaomi, OPPO, vivo. Other channels get no link keys.
 */
package com.velvidex.config

import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.GroupUtils
import org.json.JSONObject

object ShellConfig {

    fun shellInfo(): JSONObject {
        val config = JSONObject()
        // The product id appears twice in the base path, and each branch appends its own suffix.
        // For product "jnrj", the vivo privacy link ends in /jnrj/jnrj-vivo-a-privacy.html.
        val protocol = "https://privacy.example/app/privacy/${BaseApp.appInfo.product()}/${BaseApp.appInfo.product()}"
        if (GroupUtils.isG5()) {
            config.put("IS_NEED_SKIP_CALLBACK_G5", true)
        }
        if (ChannelUtils.isMarketHuaWei) {
            // Huawei, and Honor below, put empty strings, so both keys exist but are blank.
            config.put("custom_privacy", "")
            config.put("custom_agreement", "")
        } else if (ChannelUtils.isMarketHonor) {
            config.put("custom_privacy", "")
            config.put("custom_agreement", "")
        } else if (ChannelUtils.isMarketXiaomi) {
            config.put("custom_privacy", "https://docs.example/doc/privacy")
            config.put("custom_agreement", "https://docs.example/doc/agreement")
        } else if (ChannelUtils.isMarketOppo) {
            // The locked block runs before the containA block. When both apply, the later puts
            // overwrite the earlier ones: FORCE_USE_GAME_BG ends up false and the -oppo-a- links
            // are used. When neither applies, OPPO gets no link keys.
            if (AppCache.Lock.isLock()) {
                config.put("FORCE_USE_GAME_BG", true)
                config.put("custom_privacy", "$protocol-oppo-privacy.html")
                config.put("custom_agreement", "$protocol-oppo-agreement.html")
            }
            if (BaseApp.appInfo.containA()) {
                config.put("OPPO_ENTER_A", true)
                config.put("FORCE_USE_GAME_BG", false)
                config.put("custom_privacy", "$protocol-oppo-a-privacy.html")
                config.put("custom_agreement", "$protocol-oppo-a-agreement.html")
            }
        } else if (ChannelUtils.isMarketViVo) {
            config.put("custom_privacy", "$protocol-vivo-a-privacy.html")
            config.put("custom_agreement", "$protocol-vivo-a-agreement.html")
        }
        return config
    }
}
