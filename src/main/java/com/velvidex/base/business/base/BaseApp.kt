/*
 * The base Application. It holds the build's IAppInfo and IAdInfo, counts app opens in MStore,
 * takes the market channel from the manifest's CHANNEL meta-data, keeps the top activity, and
 * when the app comes back from the background hands the time spent there to adInfo.
 */
package com.velvidex.base.business.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.library.tool.MStore

open class BaseApp : Application() {

    companion object {
        lateinit var appInfo: IAppInfo
        lateinit var adInfo: IAdInfo
        lateinit var context: Context
        var topActivity: Activity? = null

        fun isDebug(): Boolean = appInfo.isDebug()
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        MStore.putInt("key_open_app_times", MStore.getInt("key_open_app_times") + 1)
        ChannelUtils.channel = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL") ?: ""
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            private var startedCount = 0
            // When the last started activity stopped; null until the app first went to the background.
            private var backgroundSince: Long? = null

            override fun onActivityStarted(activity: Activity) {
                val since = backgroundSince
                if (startedCount++ == 0 && since != null) {
                    adInfo.showSplashHotActivityAd(SystemClock.elapsedRealtime() - since)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                topActivity = activity
            }

            override fun onActivityStopped(activity: Activity) {
                if (--startedCount == 0) backgroundSince = SystemClock.elapsedRealtime()
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
