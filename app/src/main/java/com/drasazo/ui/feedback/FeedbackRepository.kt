/*
 * Wraps a FeedbackDataSource, created lazily from the context on first submission, and returns its
 * Boolean Flowable unchanged.
 */
package com.drasazo.ui.feedback

import android.content.Context
import com.drasazo.domain.about.FeedbackDataSource
import io.reactivex.Flowable

class FeedbackRepository(private val context: Context) {

    private val dataSource by lazy { FeedbackDataSource(context) }

    fun submitFeedback(content: String, number: String): Flowable<Boolean> =
            dataSource.submitFeedback(content, number)

}
