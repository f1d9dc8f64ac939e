/*
 * Screen where the user edits their nickname, with the work split against an injected presenter.
 * onCreate sets the layout and attaches this view to the presenter, then fills the field with the
 * presenter's current nickname. Each edit toggles the save button and the clear icon, and save
 * sends the text to checkNickName. The presenter answers through a tip toast, an error toast or
 * onNickNameUpdated, which closes the screen, and onDestroy detaches it again.
 */
package com.drasazo.ui.personinfo

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.AppResources
import com.drasazo.base.BaseActivity
import com.drasazo.base.SimpleTextWatcher
import com.drasazo.databinding.ActivitySettingNickNameBinding
import com.drasazo.di.Injectable
import com.drasazo.util.throttleClick
import javax.inject.Inject

class SettingNickNameActivity : BaseActivity(), SettingNickNameContract.View, Injectable {


    @Inject
    lateinit var presenter: SettingNickNameContract.Presenter

    private lateinit var binding: ActivitySettingNickNameBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTheme(true)
        // The content view has to be set before initViews, since every findViewById there looks up
        // views from this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_nick_name)
        presenter.attachView(this)
        initViews()
    }

    private fun initViews() {
        findViewById<EditText>(AppResources.Id.nick_name).setText(presenter.getNickName())
        // Puts the cursor after the prefilled text, so a five-character name leaves it at index 5.
        findViewById<EditText>(AppResources.Id.nick_name).setSelection(findViewById<EditText>(AppResources.Id.nick_name).text.length)
        // The watcher is added after setText, so the prefill does not run it and the save button
        // and clear icon keep their layout state until the first edit.
        findViewById<EditText>(AppResources.Id.nick_name).addTextChangedListener(TextChangeListener())
        findViewById<TextView>(AppResources.Id.save).throttleClick {
            presenter.checkNickName(findViewById<EditText>(AppResources.Id.nick_name).text.toString())
        }

        findViewById<ImageView>(AppResources.Id.ic_clear).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Clearing the text runs the watcher, which disables save and hides this icon.
                findViewById<EditText>(AppResources.Id.nick_name).setText("")
            }
        })
    }

    private inner class TextChangeListener : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateSaveBtn(s)
            updateClearIcon(s)
        }
    }
    private fun updateSaveBtn(s: CharSequence?){
        // Any character counts, so a single space still enables save.
        findViewById<TextView>(AppResources.Id.save).setEnabled(!(s == null || s.isEmpty()))
    }
    private fun updateClearIcon(s: CharSequence?){
        findViewById<ImageView>(AppResources.Id.ic_clear).setVisibility(if( s == null || s.isEmpty()) View.GONE else View.VISIBLE)
    }
    override fun showNickNameTip(tip: String){
        showToast(tip)
    }

    override fun showErrorMsg(errMessage: String) {
        showToast(errMessage)
    }

    override fun onNickNameUpdated() {
        this.finish()
    }
    override fun onDestroy() {
        // The presenter is detached before the base teardown, so it no longer holds this finishing
        // activity.
        presenter.detachView()
        super.onDestroy()
    }
    companion object {

    }
}
