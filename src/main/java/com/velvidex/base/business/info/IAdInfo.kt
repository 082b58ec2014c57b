/*
 * Ad settings of one app build: the ad SDK app ids, the ad position ids, and the hot-start splash
 * decision. AdInfoImpl answers it; BaseApp.adInfo holds it.
 */
package com.velvidex.base.business.info

interface IAdInfo {
    fun ttAppId(): String
    fun gdtAppId(): String
    fun ksAppId(): String
    fun initKsAdSdk(): Boolean
    fun adPosSplash(): Int
    fun adPosStaticImage(): Int
    fun adPosFixedPosition(): Int
    fun adPosRewardVideo(): Int
    fun adPosInsertScreen(): Int
    fun adPosBanner(): Int
    fun adPosFullscreen(): Int
    fun showSplashHotActivityAd(appInBackgroundDuration: Long)
}
