/*
 * Shows a full-width input window at the bottom of the screen for writing a comment on the item
 * given by "info_id", prefilled from "input_content". A text watcher drives a length counter,
 * enables send only for 1 to 200 characters, and returns the draft under result code 4098 after
 * every change. Send passes the trimmed text to the presenter, whose success callback clears the
 * input, shows a toast, sets RESULT_OK and finishes. The presenter is attached in onCreate and
 * detached in onDestroy.
 */
package com.drasazo.ui.main.cars.news.comment

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.base.SimpleTextWatcher
import com.drasazo.di.Injectable
import javax.inject.Inject

class NewsInputActivity : BaseActivity(), Injectable, NewsInputContract.View {

    @Inject
    lateinit var mNewsInputPresenter: NewsInputContract.Presenter
    lateinit var binding: com.drasazo.databinding.NewsInputActivityBinding

    private val mInfoId: String by lazy {
        intent.getStringExtra("info_id") ?: ""
    }
    private val mInputContent: String by lazy {
        intent.getStringExtra("input_content") ?: ""
    }

    private val mIntent = Intent()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Gravity is set on the window attributes before the content is inflated; the setLayout
        // call after setContentView makes the window span the width and wrap its height.
        window.attributes.gravity = Gravity.BOTTOM
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.news_input_activity)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mNewsInputPresenter.attachView(this)
        initInput()
        initClick()
    }

    private fun initInput() {

        if (mInputContent.isNotEmpty()) {
            binding.input.setText(mInputContent)
            // The watcher is added only below, so this setText does not trigger it and send must
            // be enabled here.
            binding.send.isEnabled = (1..200).contains(binding.input.text.toString().length)
        }

        binding.input.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                s?.apply {
                    // The counter appears from 190 characters: at 195 it reads "195/200" in grey,
                    // and from 200 it turns red. At 201 the send button is disabled.
                    if (this.length >= 190) {
                        binding.count.visibility = View.VISIBLE
                        if (this.length >= 200) {
                            binding.count.setTextColor(resources.getColor(R.color.gl_red_gradient_2))
                        } else {
                            binding.count.setTextColor(resources.getColor(R.color.gl_light_grey))
                        }
                        binding.count.text = this.length.toString() + "/200"
                    } else {
                        binding.count.visibility = View.GONE
                    }
                    binding.send.isEnabled = (1..200).contains(this.length)
                }
                // Hands the current input back to the caller
                mIntent.putExtra("input_content", binding.input.text.toString())
                // Because the draft is returned on every change, it reaches the caller even when
                // the user leaves without sending.
                setResult(4098, mIntent)
            }
        })
    }

    private fun initClick() {
        binding.send.setOnClickListener {
            // Spaces count towards the enable rule, so whitespace-only input can enable send; it
            // is filtered out here.
            if (binding.input.text.trim().isNotEmpty()) {
                mNewsInputPresenter.sendComment(this@NewsInputActivity, mInfoId, binding.input.text.trim().toString())
            }
        }
    }

    override fun sendSuccess() {
        // Clearing the input fires the watcher, which sets result 4098. The setResult(RESULT_OK)
        // below then replaces it with no data.
        binding.input.setText("")
        showToast(resources.getString(R.string.comment_success), false, 0)
        setResult(RESULT_OK)
        finish()
    }

    override fun showErrorMessage(msg: String) {
        if (msg.isNotEmpty()) showToast(msg)
    }

    override fun onPause() {
        // Disables the transition animation whenever the screen pauses.
        overridePendingTransition(0, 0)
        super.onPause()
    }

    override fun onDestroy() {
        mNewsInputPresenter.detachView()
        super.onDestroy()
    }

    companion object {
    }
}
