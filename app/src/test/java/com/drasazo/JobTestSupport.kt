package com.drasazo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.domain.user.SmsLoginParam
import com.drasazo.domain.user.UserDataSource
import com.drasazo.stubserver.TestServer
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Waits until check holds, running the main looper meanwhile (network answers arrive on Rx IO threads).
 */
fun eventually(what: String, timeoutMs: Long = 10_000, check: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        if (System.currentTimeMillis() > end) fail("not reached in time: $what")
        Thread.sleep(20)
    }
}

/** The texts of the shown TextViews under view. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Logs the user with this phone in through the app's user service, with the code the stand-in server sent. */
fun logIn(phone: String = "13800000001"): IUser {
    val app = RuntimeEnvironment.getApplication()
    val users = UserDataSource(app)
    users.sendSmsCode(phone).blockingFirst()
    val login = users.login(SmsLoginParam(phone, TestServer.server.lastSmsCode(phone)), true, null).blockingFirst()
    return (ServiceManager.getService(app, ServiceKey.USER_MANAGER.key) as IUser).also { it.handleLogin(login.id, login.userInfo) }
}
