/*
 * Lets the user type feedback plus a number, shows a character count against a configured limit,
 * and hands both texts to an injected presenter. addView inflates the layout into the container
 * the base class supplies; bindView then reads binding, so it needs addView to have run first.
 * Results come back through showSuccess or showError, and the presenter is detached in onDestroy,
 * matching attachView in bindView.
 */
package com.drasazo.ui.feedback

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.databinding.FeedbackSubmitEditorBinding
import com.drasazo.di.Injectable
import com.drasazo.ui.profile.ProfileBaseActivity
import javax.inject.Inject

class FeedbackEditorActivity : ProfileBaseActivity(), FeedbackContract.View, Injectable {

    @Inject
    lateinit var presenter: FeedbackContract.Presenter

    /**
     * Default used only until bindView replaces it with the integer resource.
     */
    private var mLengthLimit = 200

    lateinit var binding: FeedbackSubmitEditorBinding

    override fun addView(container: ViewGroup) {
        binding = FeedbackSubmitEditorBinding.inflate(LayoutInflater.from(this), container, false)
        container.addView(binding.root)
    }

    override fun bindView() {
        presenter.attachView(this)

        mLengthLimit = resources.getInteger(R.integer.config_feedback_word_limitation)
        // Runs once so the hint, counter and button match the starting text before any edit.
        updateWordCount()

        binding.feedbackEditorMain.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateWordCount()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }
        })

        binding.submitFeedback.setOnClickListener { handleSubmit() }
    }

    /**
     * Counts characters (String length), not words; with a limit of 200, 199 characters hide the
     * hint and 200 show it, while empty text disables submit.
     */
    private fun updateWordCount() {
        val content = binding.feedbackEditorMain.text.toString()
        val count = content.length
        if (count >= mLengthLimit) {
            binding.wordCountHint.visibility = View.VISIBLE
        } else {
            binding.wordCountHint.visibility = View.GONE
        }
        binding.wordCount.text = getString(R.string.profile_feedback_words_count, count, mLengthLimit)
        binding.submitFeedback.isEnabled = count > 0
    }

    private fun handleSubmit() {
        presenter.submit(binding.feedbackEditorMain.text.toString(), binding.feedbackNumberEditor.text.toString())
    }

    override fun showSuccess() {
        showToast(R.string.profile_feedback_submit_done)
        finish()
    }

    override fun showError(message: String?) {
        // A failure without a message shows the generic failure text.
        showToast(message ?: getString(R.string.profile_feedback_submit_fail))
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }
}
