package com.drasazo.deeplink.dispatcher

import android.net.Uri

/**
 * @description:执行深链内容的命令
 */
interface Dispatcher {

    /**
     * 是否有能力处理当前的深链内容
     */
    fun capable(uri: Uri): Boolean

    /**
     * 准备分发命令
     * Only the first capable dispatcher runs.
     * @return true-仍在处理（如等待登录结果），深链页面保留 / false-处理完毕，深链页面关闭
     */
    fun dispatch(uri: Uri): Boolean = false
}
