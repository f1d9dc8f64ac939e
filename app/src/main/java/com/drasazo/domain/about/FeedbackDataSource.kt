/*
 * Sends user feedback to the backend as a GraphQL mutation and emits whether the backend reports
 * it as created.
 */
package com.drasazo.domain.about

import android.content.Context
import com.drasazo.NewFeedbackMutation
import com.drasazo.domain.common.DataSource
import com.drasazo.graphql.FeedbackInput
import com.drasazo.util.orFalse
import io.reactivex.Flowable

class FeedbackDataSource(context: Context) : DataSource(context) {

    /**
     * The number argument fills the input's contact field, and the emitted value is the mutation's
     * createFeedback result passed through orFalse.
     */
    fun submitFeedback(content: String, number: String): Flowable<Boolean> =
        NewFeedbackMutation.builder()
            .input(
                FeedbackInput.builder()
                    .contact(number)
                    .content(content)
                    .build()
            )
            .build()
            .let { apolloGraphQL.makeMutation(it) }
            .map { it.createFeedback().orFalse() }
}
