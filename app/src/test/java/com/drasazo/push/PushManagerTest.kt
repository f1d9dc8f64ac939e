package com.drasazo.push

import android.Manifest
import android.content.Intent
import com.drasazo.core.IPushManager
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.core.Services
import com.drasazo.eventually
import com.drasazo.logIn
import com.drasazo.stubserver.TestServer
import com.drasazo.stubserver.row
import com.drasazo.ui.main.MainActivity
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Push in the running app, against the stand-in server: the main screen registers the device, whose push
 * id is bound to nobody, then to the user once logged in; a clicked message is marked read; after logout
 * the id is bound to nobody again.
 */
@RunWith(RobolectricTestRunner::class)
class PushManagerTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun pushIsBoundOnLoginAClickMarksTheMessageReadAndLogoutUnbinds() {
        Services.reset(app)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val push = ServiceManager.getService(app, ServiceKey.PUSH_MANAGER.key) as IPushManager
        val user = ServiceManager.getService(app, ServiceKey.USER_MANAGER.key) as IUser
        fun binding() = server.row("pushBindings", "regId", push.getPushId())
        fun boundToNobody() = binding()?.let { it.containsKey("userId") && it["userId"] == null } == true
        // the app unbinds only a binding whose answer it has had, which its log tells
        fun answered(userId: String?) = ShadowLog.getLogsForTag("cmb_car").map { it.msg }
            .filter { it.startsWith("register bind") }.takeLast(2) == listOf("register binding $userId", "register bind true")

        Robolectric.buildActivity(MainActivity::class.java).setup()
        eventually("bound to nobody") { boundToNobody() && answered(null) }

        logIn(PHONE)
        eventually("bound to the user") { binding()?.get("userId") == "u1" && answered("u1") }

        app.sendBroadcast(Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.packageName)
            .putExtra(PushMessageReceiver.KEY_TYPE, PushMessageReceiver.TYPE_NOTIFICATION_CLICKED)
            .putExtra(PushMessageReceiver.KEY_MESSAGE, MiPushMessage("msg1", "")))
        eventually("message read") { server.row("messages", "id", "msg1")?.get("read") == true }

        user.handleLogout()
        eventually("unbound on logout") { boundToNobody() }
    }

    companion object {
        private const val PHONE = "13800000001"
        private val server get() = TestServer.server
    }
}
