/*
 * Answers IAppInfo queries for one app build. Product identity values are fixed strings, and
 * version values can be overridden through MStore debug keys. Device ids come from MDevice, and
 * login and lock state are read from AppCache. Shell configuration comes from
 * ShellConfig.shellInfo(). showGuestLoginButton reads that configuration back through
 * BaseApp.appInfo, so its result depends on whichever IAppInfo BaseApp holds.
 */
package com.velvidex.app

import com.velvidex.b.base.MParams
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.MStore
import com.velvidex.config.ShellConfig
import org.json.JSONObject

class AppInfoImpl : IAppInfo {
    override fun product(): String = "jnrj"

    override fun applicationId(): String = "com.whyqj.jnrj"

    override fun appId(): String = "1880"

    override fun pkgId(): String = "1485"

    override fun appName(): String = "江南人家"

    override fun buglyId(): String = "YOUR_BUGLY_APP_ID"

    /**
     * Reads the version name from MStore under a debug key, with BuildConfig.VERSION_NAME ("1.1.1")
     * as the default. appVersionCode reads its value the same way, with BuildConfig.VERSION_CODE (1110).
     */
    override fun appVersion(): String = MStore.getString("key_debug_app_version_name", BuildConfig.VERSION_NAME)

    override fun containA(): Boolean = false

    override fun appVersionCode(): Int = MStore.getInt("key_debug_app_version_code", BuildConfig.VERSION_CODE)

    override fun publicKeyG1() = ""

    override fun jsKeyG10() = ""

    override fun getOppoKey(): String = "0"

    override fun getOppoSecret(): String = "0"

    override fun channel(): String = ChannelUtils.channel

    override fun wxAppId(): String = "YOUR_WX_APP_ID"

    override fun os(): String = "android"

    override fun oaid(): String = MDevice.oaid

    override fun androidId(): String = MDevice.androidId

    /**
     * deviceId returns the OAID, the same value as oaid(), not androidId.
     */
    override fun deviceId(): String = MDevice.oaid

    override fun isLogin(): Boolean = AppCache.User.isLogin()

    override fun isLockOne(): Boolean = AppCache.Lock.lockOne

    override fun isLockTwo(): Boolean = AppCache.Lock.lockTwo

    override fun isLock(): Boolean = AppCache.Lock.isLock()

    override fun flavor(): String = "toufang"

    override fun group(): String = "g5"

    override fun companyName(): String = "示例集团"

    override fun marketChannelUi(): String = "default"

    override fun gameType(): String = "cocos"

    override fun showPrivacyConfirm(): Boolean = false

    override fun adSdkVersion(): String = "20.0.0.0.2.3"

    override fun isDebug(): Boolean = false

    override fun showGuestLoginButton(): Boolean {
        // Returns true without consulting the shell config in any of three cases: a debug build,
        // the isShenHeApp flavor, or group g5 combined with a clip flavor.
        if(BaseApp.isDebug() || FlavorUtils.isShenHeApp() || (GroupUtils.isG5() && FlavorUtils.isClipApp())) return true
        // Otherwise the showGuestBtn entry decides, and it is false when the key is absent. The
        // shown shellInfo() never sets that key, so with this class as BaseApp.appInfo this line
        // returns false.
        return BaseApp.appInfo.getAppShellConfig().optBoolean("showGuestBtn", false)
    }

    override fun getAppShellConfig(): JSONObject = ShellConfig.shellInfo()

    override fun getJsPrams(): JSONObject {
        // Fills an MParams builder with its default entries and returns the resulting params JSON.
        return MParams.with()
            .putDefault()
            .params
    }


    override fun keFuId(): String {
        // A blank or whitespace-only customerId in the group data falls back to "0".
        return if(AppCache.Group.data.customerId.isNotBlank()) AppCache.Group.data.customerId else "0"
    }
}
