/*
 * Starts the app in its host: Robolectric creates App from the manifest, then this prints the
 * shell config and JS params, opens the debug page and prints the rows it shows.
 * Run with: mvn -B -q test -Dtest=RunApp
 */
package com.velvidex.app

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.base.R
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.debug.page.DebugActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // tall enough to show all rows
class RunApp {
    @Test
    fun run() {
        println("shell config: " + BaseApp.appInfo.getAppShellConfig())
        println("js params: " + BaseApp.appInfo.getJsPrams())
        val page = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)!!
        println("debug page, Jenkins tab: ${list.childCount} rows shown")
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            println("  " + row.findViewById<TextView>(R.id.debug_info_key)!!.text + " = " + row.findViewById<TextView>(R.id.debug_info_value)!!.text)
        }
    }
}
