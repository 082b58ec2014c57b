/*
 * What the base library asks of one app build: identity, version, device ids, login and lock
 * state, shell configuration and JS params. AppInfoImpl answers it; BaseApp.appInfo holds it.
 */
package com.velvidex.base.business.info

import org.json.JSONObject

interface IAppInfo {
    fun product(): String
    fun applicationId(): String
    fun appId(): String
    fun pkgId(): String
    fun appName(): String
    fun buglyId(): String
    fun appVersion(): String
    fun containA(): Boolean
    fun appVersionCode(): Int
    fun publicKeyG1(): String
    fun jsKeyG10(): String
    fun getOppoKey(): String
    fun getOppoSecret(): String
    fun channel(): String
    fun wxAppId(): String
    fun os(): String
    fun oaid(): String
    fun androidId(): String
    fun deviceId(): String
    fun isLogin(): Boolean
    fun isLockOne(): Boolean
    fun isLockTwo(): Boolean
    fun isLock(): Boolean
    fun flavor(): String
    fun group(): String
    fun companyName(): String
    fun marketChannelUi(): String
    fun gameType(): String
    fun showPrivacyConfirm(): Boolean
    fun adSdkVersion(): String
    fun isDebug(): Boolean
    fun showGuestLoginButton(): Boolean
    fun getAppShellConfig(): JSONObject
    fun getJsPrams(): JSONObject
    fun keFuId(): String
}
