package com.drasazo.push

import android.Manifest
import android.content.Intent
import android.os.Looper
import com.drasazo.core.IPushManager
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.core.Services
import com.drasazo.core.TestKeyStore
import com.drasazo.domain.common.ApolloGraphQL
import com.drasazo.domain.user.SmsLoginParam
import com.drasazo.domain.user.UserDataSource
import com.drasazo.stubserver.TestServer
import com.drasazo.stubserver.row
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push against the stand-in server: the device's push id is bound to nobody once registered, to the
 * user once logged in, and a clicked message is marked read.
 */
@RunWith(RobolectricTestRunner::class)
class PushManagerTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun eventually(what: String, condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail(what)
    }

    @Test
    fun pushIsBoundOnLoginAndAClickMarksTheMessageRead() {
        Services.reset(app, ServiceKey.KEY_STORE to TestKeyStore::class.java.name)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val push = ServiceManager.getService(app, ServiceKey.PUSH_MANAGER.key) as IPushManager
        val user = ServiceManager.getService(app, ServiceKey.USER_MANAGER.key) as IUser
        fun binding() = server.row("pushBindings", "regId", push.getPushId())

        push.init(null)
        eventually("bound to nobody") { binding()?.let { it.containsKey("userId") && it["userId"] == null } == true }

        val users = UserDataSource(app)
        users.sendSmsCode(PHONE).blockingFirst()
        val login = users.login(SmsLoginParam(PHONE, server.lastSmsCode(PHONE)), true, null).blockingFirst()
        user.handleLogin(login.id, login.userInfo)
        eventually("bound to the user") { binding()?.get("userId") == "u1" }

        app.sendBroadcast(Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.packageName)
            .putExtra(PushMessageReceiver.KEY_TYPE, PushMessageReceiver.TYPE_NOTIFICATION_CLICKED)
            .putExtra(PushMessageReceiver.KEY_MESSAGE, MiPushMessage("msg1", "")))
        eventually("message read") { server.row("messages", "id", "msg1")?.get("read") == true }
    }

    companion object {
        private const val PHONE = "13800000001"
        private val server get() = TestServer.server
    }
}
