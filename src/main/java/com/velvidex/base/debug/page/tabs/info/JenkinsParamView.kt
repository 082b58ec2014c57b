/*
 * A debug-page tab that lists build parameters as key/value rows. initView inflates a list layout
 * and attaches a vertical LinearLayoutManager. It then fills an InfoAdapter from getData, which
 * parses a fixed parameter string as JSON and turns each key into one InfoData row. Nothing is
 * built unless the weakly held activity is still alive, and release does nothing.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.base.BuildConfig
import com.velvidex.base.R
import com.velvidex.base.debug.page.base.BaseView
import com.velvidex.base.library.tool.MScreen
import com.velvidex.base.library.tool.log.MLog
import java.lang.ref.WeakReference
import java.util.ArrayList
import org.json.JSONObject

class JenkinsParamView(weakActivity: WeakReference<Activity>): BaseView(weakActivity) {

    override fun initView() {
        // If the activity has already been collected, initView returns without setting mRootView.
        weakActivity.get()?.run {
            mRootView = LayoutInflater.from(this).inflate(R.layout.debug_plugin_list, null) as ViewGroup
            val mTypeRecyclerView = mRootView?.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)
            mTypeRecyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            mTypeRecyclerView?.adapter = InfoAdapter(this).apply {
                // Gives the key column a minimum width of 110 dp, converted to pixels.
                keyMinWidth = MScreen.dp2px(110)
                updateData(getData())
            }
        }
    }

    private fun getData(): ArrayList<InfoData> {
        // The names and values are unquoted. org.json's tokener accepts unquoted names and
        // literals, so they parse as strings, numbers or booleans. optString later turns each back
        // into text, so version_code is shown as "1110".
        val jenkinsParams = BuildConfig.JENKINS_PARAMS
        MLog.d("JenkinsParamView", "Jenkins打包参数: $jenkinsParams")
        val jenkinsMap = try {
            // Re-read the ISO-8859-1 bytes as UTF-8
            val decode = String(jenkinsParams.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            MLog.d("JenkinsParamView", "转码后Jenkins打包参数: $jenkinsParams")
            JSONObject(decode)
        } catch (e: Exception) {
            MLog.e("JenkinsParamView", "Jenkins参数异常, ${e.message}")
            JSONObject()
        }
        val items = ArrayList<InfoData>()
        val its: Iterator<String> = jenkinsMap.keys()
        while (its.hasNext()) {
            val key: String = its.next()
            val value = jenkinsMap.optString(key)
            // Each row holds the key, the value as text, and the constant 1.
            items.add(InfoData(key, value, 1))
        }
        return items
    }


    override fun release() {}
}
