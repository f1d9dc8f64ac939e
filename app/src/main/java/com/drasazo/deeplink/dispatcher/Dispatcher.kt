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
     * @return 是否向调用者（命令处理器链）继续传递命令 true-继续分发 / false-终止分发
     */
    fun dispatch(uri: Uri): Boolean = false
}
