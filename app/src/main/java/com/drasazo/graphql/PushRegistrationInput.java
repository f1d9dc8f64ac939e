/*
 * Builds the GraphQL input that registers a push registration id, optionally tied to a user id.
 * Builder requires regId. userId is an Input, so marshal sends it only when setUserId was called,
 * and sends null if it was called with null.
 */
package com.drasazo.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * 推送参数
 */
public final class PushRegistrationInput implements InputType {
    private final String regId;

    private final Input<String> userId;

    /**
     * Cached hash guarded by hashCodeComputed, since 0 is a possible result.
     */
    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    PushRegistrationInput(String regId, Input<String> userId) {
        this.regId = regId;
        this.userId = userId;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Always written, because build() rejects a null regId.
                writer.writeString("regId", regId);
                // Absent unless setUserId ran; setUserId(null) makes the field defined with a null
                // value and writes userId as null.
                if (userId.defined) {
                    writer.writeString("userId", userId.value);
                }
            }
        };
    }

    @Override
    public int hashCode() {
        // Computes h = (1000003 ^ regId.hashCode()) * 1000003 ^ userId.hashCode() once, with int
        // arithmetic wrapping on overflow, then reuses it.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= regId.hashCode();
            h *= 1000003;
            h ^= userId.hashCode();
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PushRegistrationInput) {
            PushRegistrationInput that = (PushRegistrationInput) o;
            return this.regId.equals(that.regId)
                    && this.userId.equals(that.userId);
        }
        return false;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String regId;

        /**
         * Starts absent, so a registration built without setUserId omits userId entirely.
         */
        private Input<String> userId = Input.absent();

        Builder() {
        }

        /**
         * 用户registrationId
         */
        public Builder setRegId(String regId) {
            this.regId = regId;
            return this;
        }

        /**
         * 登陆用户id
         */
        public Builder setUserId(String userId) {
            this.userId = Input.fromNullable(userId);
            return this;
        }

        public PushRegistrationInput build() {
            // regId is the only required field; userId may stay absent.
            Utils.checkNotNull(regId, "regId == null");
            return new PushRegistrationInput(regId, userId);
        }
    }
}
