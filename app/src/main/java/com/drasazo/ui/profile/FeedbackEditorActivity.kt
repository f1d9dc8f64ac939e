package com.drasazo.ui.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.MainApplication
import com.drasazo.SubmitFeedbackMutation
import com.drasazo.base.BaseActivity
import com.drasazo.util.AppUtils
import com.drasazo.util.ErrorReporter
import com.drasazo.util.RxUtils
import com.drasazo.databinding.FeedbackSubmitEditorBinding
import com.drasazo.data.network.ApolloErrorParser
import com.drasazo.data.network.ApolloGQL
import com.drasazo.data.network.GraphQLException
import com.drasazo.type.FeedbackInput
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FeedbackEditorActivity : ProfileBaseActivity() {

    @Inject
    lateinit var apolloGQL: ApolloGQL

    /**
     * This default holds only until bindView replaces it with the configured resource value.
     */
    private var mLengthLimit = 200

    lateinit var binding: FeedbackSubmitEditorBinding

    private val compositeDisposable = CompositeDisposable()

    override fun addView(container: ViewGroup) {
        binding = FeedbackSubmitEditorBinding.inflate(LayoutInflater.from(this), container, false)
        container.addView(binding.root)
    }

    override fun bindView() {
        DaggerProfileComponent
                .builder()
                .module(MainApplication.component(this))
                .build()
                .inject(this)

        // Read the limit before the first updateWordCount so the initial count and hint use the
        // configured value.
        mLengthLimit = resources.getInteger(R.integer.config_feedback_word_limitation)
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

    private fun updateWordCount() {
        val content = binding.feedbackEditorMain.text.toString()
        val count = content.length
        // The hint shows once the limit is reached. With a limit of 200, 200 characters shows it
        // and 199 hides it. Length counts UTF-16 chars.
        if (count >= mLengthLimit) {
            binding.wordCountHint.visibility = View.VISIBLE
        } else {
            binding.wordCountHint.visibility = View.GONE
        }
        binding.wordCount.text = getString(R.string.profile_feedback_words_count, count, mLengthLimit)
        // Submit stays disabled on empty text, but whitespace-only text enables it.
        binding.submitFeedback.isEnabled = count > 0
    }

    private fun handleSubmit() {
        val mutationBuilder = SubmitFeedbackMutation.builder()
        val feedbackInputBuilder = FeedbackInput.builder()
        feedbackInputBuilder.number(binding.feedbackNumberEditor.text.toString())
        feedbackInputBuilder.content(binding.feedbackEditorMain.text.toString())
        mutationBuilder.feedback(feedbackInputBuilder.build())
        // Both result callbacks hide this loading indicator.
        showLoading(null, null)
        val submitFeedback = apolloGQL.makeMutation(mutationBuilder.build())
        val subscribe = RxUtils.applySchedulers(submitFeedback)
                .subscribe(
                        {
                            hideLoading()
                            if (AppUtils.isSuccess(it?.result())) {
                                showToast(R.string.profile_feedback_submit_done)
                                // The screen closes only on success. On failure it stays open with
                                // the text kept so the user can retry.
                                finish()
                            } else {
                                showToast(R.string.profile_feedback_submit_fail)
                            }
                        }, {
                    hideLoading()
                    // Only GraphQL errors get a toast, using the generic failure text when parsing
                    // yields nothing. Every error is reported.
                    if (it is GraphQLException) {
                        val errorMsg = ApolloErrorParser.parse(it, this@FeedbackEditorActivity)
                                ?: getString(R.string.profile_feedback_submit_fail)
                        BaseActivity.showToast(this@FeedbackEditorActivity, errorMsg)
                    }
                    ErrorReporter.report(it)
                }
                )
        // Tracking the subscription lets onDestroy dispose it, so callbacks never touch a
        // destroyed activity.
        RxUtils.addTo(subscribe, compositeDisposable)
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
