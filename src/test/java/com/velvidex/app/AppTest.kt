/*
 * The jobs of the app, read as the program reads them: through BaseApp.appInfo and BaseApp.adInfo
 * of the App that Robolectric creates from the manifest, and through DebugActivity.
 */
package com.velvidex.app

import android.content.Context
import android.os.SystemClock
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.R
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.debug.page.DebugActivity
import com.velvidex.base.library.tool.MDevice
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Robolectric creates App from the manifest before each test, so App.onCreate has installed
 * appInfo and adInfo and raised the stored open count.
 */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * A getter, so once guestLoginButton swaps BaseApp.appInfo, the test reads through the new
     * object.
     */
    private val info get() = BaseApp.appInfo

    @After
    fun resetCache() {
        // AppCache and MDevice are objects that all tests share, so each value a test may change
        // goes back to its default here.
        AppCache.User.token = ""
        AppCache.Lock.lockOne = false
        AppCache.Lock.lockTwo = false
        AppCache.Group.data = AppCache.GroupData()
        MDevice.oaid = ""
    }

    @Test
    fun startInstallsThisBuild() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertTrue(BaseApp.appInfo is AppInfoImpl)
        assertTrue(BaseApp.adInfo is AdInfoImpl)
    }

    @Test
    fun versionDefaultsAndDebugKeyOverride() {
        assertEquals("1.1.1", info.appVersion())
        assertEquals(1110, info.appVersionCode())
        // Writes straight to the m_store file that MStore reads, with commit, so the values are
        // stored before the next assertions read them.
        BaseApp.context.getSharedPreferences("m_store", Context.MODE_PRIVATE).edit()
            .putString("key_debug_app_version_name", "2.0.1").putInt("key_debug_app_version_code", 2010).commit()
        assertEquals("2.0.1", info.appVersion())
        assertEquals(2010, info.appVersionCode())
    }

    @Test
    fun deviceIds() {
        // Robolectric lets the test set ANDROID_ID, which MDevice.androidId reads through
        // BaseApp.context.
        Settings.Secure.putString(BaseApp.context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        MDevice.oaid = "oaid-7"
        assertEquals("a1b2c3", info.androidId())
        // With an OAID set, deviceId is expected to give the OAID, not the android id.
        assertEquals("oaid-7", info.deviceId())
    }

    @Test
    fun loginAndLockState() {
        // State as resetCache leaves it: an empty token and both locks off.
        assertFalse(info.isLogin() || info.isLock())
        AppCache.User.token = "t0k"
        AppCache.Lock.lockTwo = true
        // isLock is true when either lock is set, so lockTwo alone makes it true.
        assertTrue(info.isLogin() && info.isLockTwo() && info.isLock() && !info.isLockOne())
        AppCache.Lock.lockTwo = false
        AppCache.Lock.lockOne = true
        assertTrue(info.isLockOne() && info.isLock())
    }

    @Test
    fun shellConfigOfThisBuild() {
        // Compares the whole JSON text, so an extra key fails the test.
        assertEquals("{\"IS_NEED_SKIP_CALLBACK_G5\":true}", info.getAppShellConfig().toString())
    }

    @Test
    fun shellConfigLinksByMarketChannel() {
        // Reads both link keys, falling back to "none", so an empty value and a missing key can be
        // told apart.
        fun links(channel: String): String {
            ChannelUtils.channel = channel
            val config = info.getAppShellConfig()
            return config.optString("custom_privacy", "none") + " " + config.optString("custom_agreement", "none")
        }
        val base = "https://privacy.example/app/privacy/jnrj/jnrj"
        // Channel names match regardless of case: "HuaWei" and "XIAOMI" are recognised.
        assertEquals(" ", links("HuaWei"))
        assertEquals(" ", links("honor"))
        assertEquals("https://docs.example/doc/privacy https://docs.example/doc/agreement", links("XIAOMI"))
        assertEquals("$base-vivo-a-privacy.html $base-vivo-a-agreement.html", links("vivo"))
        // For oppo the links depend on the lock: none while unlocked, the oppo pages once lockOne
        // is set.
        assertEquals("none none", links("oppo"))
        AppCache.Lock.lockOne = true
        assertEquals("$base-oppo-privacy.html $base-oppo-agreement.html", links("OPPO"))
        // The channel is still OPPO, and lockOne is still set from the call before.
        assertTrue(info.getAppShellConfig().getBoolean("FORCE_USE_GAME_BG"))
        // A name that only starts with a market name gets no links, since ChannelUtils compares
        // whole strings.
        assertEquals("none none", links("huaweix"))
    }

    @Test
    fun guestLoginButton() {
        assertFalse(info.showGuestLoginButton())
        // Delegates every IAppInfo member to a fresh AppInfoImpl except flavor, group and shell
        // config, and installs the result as BaseApp.appInfo before asking it.
        fun build(flavor: String, group: String, shellConfig: String = "{}") = object : IAppInfo by AppInfoImpl() {
            override fun flavor() = flavor
            override fun group() = group
            override fun getAppShellConfig() = JSONObject(shellConfig)
        }.also { BaseApp.appInfo = it }.showGuestLoginButton()
        // clip shows the button only in group g5, shenhe shows it here even in g4, and any other
        // flavor needs showGuestBtn in the shell config.
        assertTrue(build("clip", "g5"))
        assertFalse(build("clip", "g4"))
        assertTrue(build("shenhe", "g4"))
        // org.json accepts the unquoted key showGuestBtn.
        assertTrue(build("toufang", "g4", "{showGuestBtn:true}"))
    }

    @Test
    fun jsParams() {
        // Fixing the OAID makes deviceId predictable; the expected string also fixes the key
        // order.
        MDevice.oaid = "oaid-7"
        assertEquals(
            "{\"appId\":\"1880\",\"pkgId\":\"1485\",\"product\":\"jnrj\",\"appVersion\":\"1.1.1\",\"appVersionCode\":1110," +
                "\"channel\":\"default\",\"os\":\"android\",\"deviceId\":\"oaid-7\"}",
            info.getJsPrams().toString()
        )
    }

    @Test
    fun customerServiceId() {
        // A customerId that is empty or only blanks gives "0".
        assertEquals("0", info.keFuId())
        AppCache.Group.data = AppCache.GroupData(customerId = "  ")
        assertEquals("0", info.keFuId())
        AppCache.Group.data = AppCache.GroupData(customerId = "kf88")
        assertEquals("kf88", info.keFuId())
    }

    @Test
    fun adSettingsMatchBuildConfig() {
        val ad = BaseApp.adInfo
        assertEquals(
            listOf(BuildConfig.AD_TT_APPID, BuildConfig.AD_GDT_APPID, BuildConfig.AD_KS_APPID, BuildConfig.INIT_KS_SDK),
            listOf(ad.ttAppId(), ad.gdtAppId(), ad.ksAppId(), ad.initKsAdSdk())
        )
        assertEquals(
            listOf(BuildConfig.AD_POS_SPLASH, BuildConfig.AD_POS_STATIC_IMAGE, BuildConfig.AD_POS_FIXED_POSITION,
                BuildConfig.AD_POS_REWARD_VIDEO, BuildConfig.AD_POS_INSERT_SCREEN, BuildConfig.AD_POS_BANNER, BuildConfig.AD_POS_FULLSCREEN),
            listOf(ad.adPosSplash(), ad.adPosStaticImage(), ad.adPosFixedPosition(), ad.adPosRewardVideo(),
                ad.adPosInsertScreen(), ad.adPosBanner(), ad.adPosFullscreen())
        )
    }

    // Sends the page to the background for ms, brings it back, and names the activity it opened.
    private fun comeBackAfter(page: ActivityController<DebugActivity>, ms: Long): String? {
        // Stopping the only started activity brings BaseApp's started count to 0 and records
        // backgroundSince.
        page.pause().stop()
        // Robolectric's shadow clock moves elapsedRealtime forward by ms without a real wait, so
        // the time away is exactly ms.
        SystemClock.sleep(ms)
        // start raises the count from 0, so BaseApp passes the time away to
        // adInfo.showSplashHotActivityAd.
        page.start().resume()
        // Reading nextStartedActivity takes it off the queue, so each call sees only activities
        // started since the previous read.
        return shadowOf(page.get()).nextStartedActivity?.component?.className
    }

    @Test
    fun hotStartSplashAfter31sAway() {
        val page = Robolectric.buildActivity(DebugActivity::class.java).setup()
        // The first start opens nothing, since backgroundSince stays null until an activity stops.
        assertNull(shadowOf(page.get()).nextStartedActivity)
        // 31000 ms is more than the default hotTime of 30000, so the splash opens.
        assertEquals(SplashHotActivity::class.java.name, comeBackAfter(page, 31_000))
    }

    @Test
    fun noHotStartSplashWhenACheckFails() {
        val page = Robolectric.buildActivity(DebugActivity::class.java).setup()
        // 20000 ms is under the 30000 ms hotTime, so no splash opens.
        assertNull(comeBackAfter(page, 20_000))
        AppCache.Lock.lockTwo = true
        // A lock keeps the splash closed even after 31000 ms away.
        assertNull(comeBackAfter(page, 31_000))
        AppCache.Lock.lockTwo = false
        AppCache.Group.data = AppCache.GroupData(isShowAd = 1) // the first start's open count is 1
        // With isShowAd at 1, an open count of 1 has not yet passed it, so no splash opens.
        assertNull(comeBackAfter(page, 31_000))
    }

    @Test
    @Config(qualifiers = "h1000dp") // tall enough to show all rows
    fun debugPageShowsJenkinsParams() {
        val page = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)!!
        // The list's children are only the rows laid out on screen.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // associate keeps the last row for a repeated key, so a size of 14 means 14 distinct keys.
        val shown = rows.associate {
            it.findViewById<TextView>(R.id.debug_info_key)!!.text.toString() to it.findViewById<TextView>(R.id.debug_info_value)!!.text.toString()
        }
        assertEquals(14, shown.size)
        assertEquals("1110", shown["version_code"])
        assertEquals("group5", shown["BUILD_USER"])
        // The key column is expected to be at least 110 dp wide; density converts this to px, for
        // example 110 px at density 1 and 330 px at density 3.
        assertTrue(rows[0].findViewById<TextView>(R.id.debug_info_key)!!.width >= 110 * page.resources.displayMetrics.density)
    }
}
