/*
 * The market channel the app was shipped through, set by BaseApp from the manifest's CHANNEL.
 */
package com.velvidex.base.business.utlis

object ChannelUtils {
    var channel = ""

    val isMarketHuaWei get() = channel.equals("huawei", ignoreCase = true)
    val isMarketHonor get() = channel.equals("honor", ignoreCase = true)
    val isMarketXiaomi get() = channel.equals("xiaomi", ignoreCase = true)
    val isMarketOppo get() = channel.equals("oppo", ignoreCase = true)
    val isMarketViVo get() = channel.equals("vivo", ignoreCase = true)
}
