/*
 * The Application of this build, named in the manifest: installs its AppInfoImpl and AdInfoImpl
 * into BaseApp before the base start-up runs.
 */
package com.velvidex.app

import com.velvidex.base.business.base.BaseApp

class App : BaseApp() {
    override fun onCreate() {
        appInfo = AppInfoImpl()
        adInfo = AdInfoImpl()
        super.onCreate()
    }
}
