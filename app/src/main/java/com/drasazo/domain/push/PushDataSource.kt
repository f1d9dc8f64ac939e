package com.drasazo.domain.push

import android.content.Context
import com.drasazo.BindPushMutation
import com.drasazo.MarkPushMessageReadMutation
import com.drasazo.UnreadMessageCountQuery
import com.drasazo.domain.common.DataSource
import com.drasazo.graphql.PushRegistrationInput
import io.reactivex.Flowable

class PushDataSource(context: Context) : DataSource(context) {

    fun unreadMessageCount(): Flowable<UnReadMessage> =
        apolloGraphQL.makeQuery(UnreadMessageCountQuery())
            .map { UnReadMessage(it.unreadMessageCount().count()) }

    /**
     * Binds the device's push id to the user; a null user unbinds it. True when the server took it.
     */
    fun bindPush(pushId: String, userId: String?): Flowable<Boolean> =
        apolloGraphQL.makeMutation(BindPushMutation.newBuilder()
            .setParam(PushRegistrationInput.builder().setRegId(pushId).setUserId(userId).build())
            .build())
            .map { it.registerMiPushAccount?.succeed ?: false }

    fun markPushAsRead(messageId: String): Flowable<Boolean> =
        apolloGraphQL.makeMutation(MarkPushMessageReadMutation.builder().messageId(messageId).build())
            .map { it.markPushMessageRead() }
}
