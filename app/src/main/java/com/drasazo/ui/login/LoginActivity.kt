/*
 * Login screen wired to LoginPresenter through LoginContract. The send-code and login buttons pass
 * trimmed inputs to the presenter, which calls back with errors, a sent code or success. After a
 * code is sent, a count-down timer blocks re-sending and shows the seconds left. The agreement
 * link opens a web page through the router.
 */
package com.drasazo.ui.login

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.core.IRouter
import com.drasazo.di.Injectable
import javax.inject.Inject

/**
 * Log in with a phone number and an SMS code. The caller that asked for login gets RESULT_OK.
 */
class LoginActivity : BaseActivity(), LoginContract.View, Injectable {

    @Inject
    lateinit var presenter: LoginContract.Presenter

    @Inject
    lateinit var router: IRouter

    private lateinit var phoneInput: EditText
    private lateinit var smsCodeInput: EditText
    private lateinit var sendCode: TextView
    private lateinit var agree: CheckBox

    private var countDown: CountDownTimer? = null

    override fun isLoginUi(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTheme(true)
        setContentView(R.layout.activity_login)
        phoneInput = findViewById(R.id.login_phone)
        smsCodeInput = findViewById(R.id.login_sms_code)
        sendCode = findViewById(R.id.login_send_code)
        agree = findViewById(R.id.login_agree)
        sendCode.setOnClickListener { presenter.sendSmsCode(phoneInput.text.toString().trim()) }
        findViewById<TextView>(R.id.login_button).setOnClickListener {
            presenter.login(phoneInput.text.toString().trim(), smsCodeInput.text.toString().trim(), agree.isChecked)
        }
        findViewById<TextView>(R.id.login_agreement).setOnClickListener {
            router.openWebPath(this, getString(R.string.url_user_agreement), null, getString(R.string.profile_about_agreement), true)
        }
        presenter.attachView(this)
    }

    override fun onDestroy() {
        // Cancelled first so no tick or finish callback touches the views of a destroyed activity.
        countDown?.cancel()
        presenter.detachView()
        super.onDestroy()
    }

    override fun showError(message: String) {
        showToast(message)
    }

    /**
     * The code can be asked for again once the count-down ends.
     */
    override fun onSmsCodeSent() {
        showToast(R.string.login_sms_code_sent)
        // Stays disabled until onFinish re-enables it and restores the original label.
        sendCode.isEnabled = false
        countDown = object : CountDownTimer(SMS_CODE_INTERVAL, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds: 59,001 ms left gives (59,001 + 999) / 1000 = 60, and
                // 1 ms still gives 1, so the label never reads 0 while the timer runs.
                sendCode.text = getString(R.string.login_sms_code_resend, (millisUntilFinished + 999) / 1000)
            }

            override fun onFinish() {
                sendCode.isEnabled = true
                sendCode.setText(R.string.login_send_sms_code)
            }
        }.start()
    }

    override fun loginSuccess() {
        // RESULT_OK is set before finish so the calling screen receives it.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val SMS_CODE_INTERVAL = 60_000L
    }
}
