/*
 * Builds the JSON params handed to the web game: putDefault adds the build's identity, version,
 * channel, os and device id from BaseApp.appInfo.
 */
package com.velvidex.b.base

import com.velvidex.base.business.base.BaseApp
import org.json.JSONObject

class MParams {
    val params = JSONObject()

    fun putDefault(): MParams {
        val info = BaseApp.appInfo
        params.put("appId", info.appId())
            .put("pkgId", info.pkgId())
            .put("product", info.product())
            .put("appVersion", info.appVersion())
            .put("appVersionCode", info.appVersionCode())
            .put("channel", info.channel())
            .put("os", info.os())
            .put("deviceId", info.deviceId())
        return this
    }

    companion object {
        fun with(): MParams = MParams()
    }
}
