/*
 * Stand-in for the ad layer over the ad SDK, which is absent here: the stand-in SDK counts as ready.
 */
package com.velvidex.b.base.ad

object MixAdManager {
    fun adSdkIsValid_2(): Boolean = true
}
