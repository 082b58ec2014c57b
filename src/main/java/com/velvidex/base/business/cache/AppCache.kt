/*
 * In-memory state of the signed-in user, the lock switches and the user's group settings.
 */
package com.velvidex.base.business.cache

object AppCache {

    object User {
        // The user's token; "" while logged out.
        var token = ""

        fun isLogin(): Boolean = token.isNotEmpty()
    }

    object Lock {
        var lockOne = false
        var lockTwo = false

        fun isLock(): Boolean = lockOne || lockTwo
    }

    object Group {
        var data = GroupData()
    }

    // hotTime: ms in the background before a hot-start splash; isShowAd: open count to pass first.
    data class GroupData(val hotTime: Long = 30000, val isShowAd: Int = 0, val customerId: String = "")
}
