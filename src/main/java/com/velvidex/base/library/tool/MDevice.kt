/*
 * Device ids. The OAID stays "" until the device's OAID service hands one in; none is on this host.
 */
package com.velvidex.base.library.tool

import android.provider.Settings
import com.velvidex.base.business.base.BaseApp

object MDevice {
    val androidId: String
        get() = Settings.Secure.getString(BaseApp.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    var oaid = ""
}
