/*
 * Connects the app to a push service and keeps the service's push id bound to whichever user is
 * logged in. onStart must run first, because it fills the lateinit fields that every later call
 * reads. init or initIfAllowed then checks the phone-state permission and starts client
 * registration, but only in the main process. The result comes back as a package-local broadcast;
 * on success the manager listens for login, logout and notification-click events. Those events
 * drive bind, unbind and mark-read requests, which are held in a CompositeDisposable that onStop
 * disposes.
 */
package com.drasazo.push

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.support.annotation.Keep
import com.drasazo.base.BaseActivity
import com.drasazo.base.BaseApplication
import com.drasazo.base.LoginEvent
import com.drasazo.base.LogoutEvent
import com.drasazo.common.BaseEvent
import com.drasazo.common.Logger
import com.drasazo.common.ProcessChecker
import com.drasazo.common.handler
import com.drasazo.core.IPushManager
import com.drasazo.core.IUser
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.push.mi.MiPushClient
import com.drasazo.util.addToComposite
import com.drasazo.util.orFalse
import com.drasazo.util.subscribeOnIO
import com.drasazo.util.transIOToIO
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registration runs through two flags: registering is true while a result broadcast is awaited,
 * and registered is true once that broadcast reported success.
 */
@Keep
class PushManager : IPushManager {

        companion object {
                private const val TAG = "PushManager"
                /**
                 * Stands in for a missing user id, so that bound-state checks always compare
                 * non-null strings and logout can bind the push id to no user.
                 */
                private const val ANONYMOUS_USER = "<UNKNOWN>"
                private val NECESSARY_PERMISSIONS = arrayOf(Manifest.permission.READ_PHONE_STATE)
                private const val ACTION_REGISTER_RESULT = "com.drasazo.push.REGISTER_RESULT"
                private const val KEY_REGISTER_RESULT = "REGISTER_RESULT"
                private const val ACTION_NOTIFICATION_CLICKED = "com.drasazo.push.MESSAGE_CLICKED"
                private const val KEY_MESSAGE_ID = "MESSAGE_ID"

                /**
                 * Called by the push client side to report registration. setPackage keeps the
                 * broadcast inside this app, and FLAG_RECEIVER_REPLACE_PENDING lets a newer result
                 * replace one not yet delivered.
                 */
                fun notifyRegisterResult(context: Context, success: Boolean) {
                        Intent(ACTION_REGISTER_RESULT).also {
                                it.setPackage(context.packageName)
                                it.addFlags(Intent.FLAG_RECEIVER_REPLACE_PENDING)
                                it.putExtra(KEY_REGISTER_RESULT, success)
                                context.sendBroadcast(it)
                        }
                }

                /**
                 * Sends a clicked message's id to notificationReceiver. A null id is still sent,
                 * but the receiver ignores it.
                 */
                fun notifyNotificationClicked(context: Context, messageId: String?) {
                        Intent(ACTION_NOTIFICATION_CLICKED).also {
                                it.setPackage(context.packageName)
                                it.addFlags(Intent.FLAG_RECEIVER_REPLACE_PENDING)
                                it.putExtra(KEY_MESSAGE_ID, messageId)
                                context.sendBroadcast(it)
                        }
                }
        }

        private lateinit var context: Context
        private lateinit var compositeDisposable: CompositeDisposable

        private lateinit var pushRepo: PushRepository
        private lateinit var pushClient: IPushClient
        private lateinit var userManager: IUser

        /**
         * Lazy, so it reads context on first use; it must not be touched before onStart has
         * assigned context.
         */
        private val isMainProcess by lazy {
                ProcessChecker.instance.isMainProcess(context)
        }

        private var registered = false
        private var registering = false
        /**
         * Both fields are written in the bind request's subscriber as well as by the caller.
         * Volatile makes those writes visible to the next isUserBound check.
         */
        @Volatile
        private var boundUserId = ANONYMOUS_USER
        @Volatile
        private var userBound = false

        /**
         * Creates the repository and the client, and looks up the user service. Without this call,
         * any other method fails on an uninitialized lateinit field.
         */
        override fun onStart(context: Context) {
                super.onStart(context)
                this.context = context

                this.pushRepo = PushRepository(context)
                this.pushClient = MiPushClient(context)

                this.userManager = ServiceManager
                        .getService(context, ServiceKey.USER_MANAGER.key) as IUser
        }

        private fun hasPermissions(): Boolean {
                // Before API 23 permissions are granted at install time, so the check passes.
                // Otherwise none returns true only when no listed permission is denied.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        NECESSARY_PERMISSIONS.none {
                                context.checkSelfPermission(it) !=
                                        android.content.pm.PackageManager.PERMISSION_GRANTED
                        }
                } else {
                        true
                }
        }

        /**
         * Falls back to the current activity when none is passed. It returns without asking while
         * the login or register screen is showing, and below API 23 it does nothing.
         */
        private fun requestPermissions(baseActivity: BaseActivity?) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        var activity = baseActivity
                        if (activity == null) {
                                activity = BaseApplication.getCurActivity(context) as? BaseActivity
                        }
                        // current activity is login or register
                        // could neither invoke init nor request permissions
                        if (activity == null || activity.isLoginUi()) {
                                Logger.d("$TAG pre home can not request permission")
                                return
                        }
                        // The callback receives whether the permission was granted. Only a grant
                        // continues to registration; a denial leaves the manager unregistered
                        // until init is called again.
                        activity.requestPermissions(NECESSARY_PERMISSIONS) {
                                Logger.d("$TAG requesting permission $it")
                                if (it) {
                                        initInternal()
                                }
                        }
                }
        }

        /**
         * Asks for the missing permission and registers only after a grant; otherwise it registers
         * right away.
         */
        override fun init(activity: BaseActivity?) {
                if (!hasPermissions()) {
                        requestPermissions(activity)
                } else {
                        initInternal()
                }
        }

        /**
         * Never prompts the user, so it is usable where no activity is at hand. Without the
         * permission it does nothing.
         */
        override fun initIfAllowed() {
                if (hasPermissions()) {
                        initInternal()
                }
        }

        /**
         * Maps a null id from the client to an empty string.
         */
        override fun getPushId(): String {
                return pushClient.getPushId() ?: ""
        }

        private fun initInternal() {
                // The first successful call in the main process starts registration. Once
                // registered, later calls only rebind the current user. Other processes do
                // nothing.
                if (!registered && isMainProcess) {
                        context.registerReceiver(registerReceiver, IntentFilter(ACTION_REGISTER_RESULT))
                        registering = true
                        this.pushClient.initClient()
                        this.pushClient.register()
                } else if (isMainProcess) {
                        // in main process
                        // only auto bind users if it's registered
                        bindUser()
                }
        }

        /**
         * The client is resumed or paused only after registration has succeeded; before that these
         * calls have no effect.
         */
        override fun resume() {
                if (registered) {
                        pushClient.resume()
                }
        }

        override fun pause() {
                if (registered) {
                        pushClient.pause()
                }
        }

        /**
         * A null user (logged out) is passed on as null, which bindPushId binds to ANONYMOUS_USER.
         */
        private fun bindUser() {
                if (registered) {
                        var userId: String? = null
                        userManager.user?.also {
                                userId = it.userId()
                        }
                        bindPushId(userId)
                }
        }

        /**
         * Passes the id it last bound, so unbinding happens only if that binding was confirmed.
         */
        private fun unbindUser() {
                if (registered) {
                        unbindPushId(boundUserId)
                }
        }

        override fun cancelNotification(id: Int) {
                if (registered) {
                        pushClient.cancelNotification(id)
                }
        }

        override fun clearNotifications() {
                if (registered) {
                        pushClient.clearNotifications()
                }
        }

        override fun onStop() {
                super.onStop()
                // Before a successful registration only the register receiver may be up, so only
                // it is torn down then. Once registered is false, a later init starts registration afresh.
                if (!registered && registering) {
                        context.unregisterReceiver(registerReceiver)
                        registering = false
                }
                // compositeDisposable is assigned only in handleRegistered, so it is disposed only
                // under registered. The steps undo handleRegistered and then unregister the
                // client.
                if (registered) {
                        compositeDisposable.dispose()
                        BaseEvent.unregister(this)
                        context.unregisterReceiver(notificationReceiver)
                        registered = false

                        pushClient.unregister()
                }
        }

        /**
         * Handles exactly one result: it unregisters itself first, so a later init can register it
         * again.
         */
        private val registerReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent?) {
                        // unregister receiver
                        this@PushManager.context.unregisterReceiver(this)
                        registering = false

                        // A missing intent or extra counts as a failed registration.
                        registered = intent?.extras?.getBoolean(KEY_REGISTER_RESULT).orFalse()
                        Logger.d("$TAG register result: $registered")
                        if (registered) {
                                handleRegistered()
                        }
                }
        }

        /**
         * Active only between handleRegistered and onStop. Intents without a message id are
         * dropped.
         */
        private val notificationReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent?) {
                        intent?.extras
                                ?.getString(KEY_MESSAGE_ID)
                                ?.let { markMessageRead(it) }
                }
        }

        /**
         * The disposable container must exist before bindUser, because bindPushId adds its request
         * to it.
         */
        private fun handleRegistered() {
                compositeDisposable = CompositeDisposable()
                BaseEvent.register(this)
                context.registerReceiver(notificationReceiver, IntentFilter(ACTION_NOTIFICATION_CLICKED))
                bindUser()
        }

        /**
         * EventBus delivers these on the main thread, and only while registered, since
         * subscription happens in handleRegistered.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onLogin(event: LoginEvent) {
                bindUser()
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onLogout(event: LogoutEvent) {
                unbindUser()
        }

        /**
         * Skips the request when this id is already bound and confirmed. For example, with "42"
         * bound and userBound true, bindPushId("42") does nothing, while bindPushId("7") resets
         * userBound and sends a new request.
         */
        private fun bindPushId(userId: String?) {
                if (!isUserBound(userId ?: ANONYMOUS_USER)) {
                        Logger.d("register binding $userId")
                        boundUserId = userId ?: ANONYMOUS_USER
                        userBound = false
                        // Remembers which id this request was for, so its answer can be matched
                        // later.
                        val target = boundUserId
                        pushRepo.bindPush(getPushId(), userId).transIOToIO()
                                .subscribe(
                                        {
                                                // If another bind started meanwhile, boundUserId has
                                                // changed and this stale answer is ignored. A false
                                                // answer leaves userBound false, so the next call
                                                // retries.
                                                if (boundUserId == target) {
                                                        userBound = it
                                                }
                                                Logger.d("register bind $userBound")
                                        },
                                        ErrorConsumer
                                )
                                .addToComposite(compositeDisposable)
                }
        }

        /**
         * Logout with "42" confirmed binds the push id to ANONYMOUS_USER. If "42" was never
         * confirmed, nothing is sent.
         */
        private fun unbindPushId(userId: String) {
                if (isUserBound(userId)) {
                        Logger.d("register unbinding $userId")
                        bindPushId(null)
                }
        }

        /**
         * True only when the id matches and the server confirmed the bind.
         */
        private fun isUserBound(userId: String): Boolean {
                return boundUserId == userId && userBound
        }

        /**
         * A false result or an error triggers one delayed retry. The retry call passes retry as
         * true, so a second failure is only dropped (or logged, for a false result).
         */
        private fun markMessageRead(msgId: String, retry: Boolean = false) {
                pushRepo.markPushAsRead(msgId).transIOToIO()
                        .subscribe({
                                if (!it && !retry) {
                                        resendMessageRead(msgId)
                                } else {
                                        Logger.d("mark read $msgId")
                                }
                        }, {
                                if (!retry) {
                                        resendMessageRead(msgId)
                                }
                        })
                        .addToComposite(compositeDisposable)
        }

        /**
         * Waits 3000 ms on the IO scheduler before the retry. This chain is subscribed on its own,
         * not through compositeDisposable.
         */
        private fun resendMessageRead(msgId: String) {
                Flowable.fromCallable {
                        markMessageRead(msgId, true)
                }
                        .delaySubscription(3000L, TimeUnit.MILLISECONDS)
                        .subscribeOnIO()
                        .subscribe()
        }

        /**
         * Sends bind errors to the shared handler function.
         */
        private object ErrorConsumer : Consumer<Throwable> {
                override fun accept(th: Throwable) {
                        handler(th)
                }
        }
}
