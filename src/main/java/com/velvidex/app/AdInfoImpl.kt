/*
 * Supplies fixed ad settings through IAdInfo: the SDK app ids, whether the KS SDK is initialized,
 * and a numeric position id for each ad format, with 0 for fullscreen. It also decides, when the
 * app comes back from the background, whether to open the hot-start splash activity on top of the
 * current activity.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.library.tool.MStore

class AdInfoImpl : IAdInfo {
    override fun ttAppId(): String = "YOUR_TT_APP_ID"

    override fun gdtAppId(): String = "YOUR_GDT_APP_ID"

    override fun ksAppId(): String = "YOUR_KS_APP_ID"

    override fun initKsAdSdk(): Boolean = false

    override fun adPosSplash(): Int = BuildConfig.AD_POS_SPLASH

    override fun adPosStaticImage(): Int = BuildConfig.AD_POS_STATIC_IMAGE

    override fun adPosFixedPosition(): Int = BuildConfig.AD_POS_FIXED_POSITION

    override fun adPosRewardVideo(): Int = BuildConfig.AD_POS_REWARD_VIDEO

    override fun adPosInsertScreen(): Int = BuildConfig.AD_POS_INSERT_SCREEN

    override fun adPosBanner(): Int = BuildConfig.AD_POS_BANNER

    override fun adPosFullscreen(): Int = BuildConfig.AD_POS_FULLSCREEN

    override fun showSplashHotActivityAd(appInBackgroundDuration: Long) {
        // Only show the hot-start splash after the app stayed in background long enough
        val showHot = appInBackgroundDuration > AppCache.Group.data.hotTime
        // All four checks must pass: the stored open count is above the group's isShowAd
        // threshold, the background time is above hotTime, lockTwo is off, and the ad SDK is
        // valid. For example, with hotTime 30000, a background duration of 20000 shows nothing.
        if (MStore.getInt("key_open_app_times") > AppCache.Group.data.isShowAd && showHot && !BaseApp.appInfo.isLockTwo() && MixAdManager.adSdkIsValid_2()) {
            SplashHotActivity.start(BaseApp.topActivity)
        }
    }
}
