/*
 * Holds a business id and a PraiseStatus as an immutable GraphQL input value, assembled by Builder
 * and turned into request fields by marshaller(). build() rejects a null id or status, so every
 * instance carries both, and marshal, hashCode and equals can dereference them without null
 * checks.
 */
package com.drasazo.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * 点赞/踩请求param
 */
public final class BizDataInput implements InputType {
    private final String bizId;

    private final PraiseStatus data;

    /**
     * Holds the hash once it is computed; hashCodeComputed marks it valid, because 0 is itself a
     * legal hash.
     */
    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    BizDataInput(String bizId, PraiseStatus data) {
        this.bizId = bizId;
        this.data = data;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("bizId", bizId);
                // Sends the enum's raw string, so a $UNKNOWN status goes out as its own raw value.
                writer.writeString("data", data.rawValue());
            }
        };
    }

    @Override
    public int hashCode() {
        // Mixes the fields in order: h = (1000003 ^ bizId.hashCode()) * 1000003 ^ data.hashCode(),
        // with int multiplication wrapping on overflow. data's hash is the enum's identity hash,
        // so the result can differ between runs.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= bizId.hashCode();
            h *= 1000003;
            h ^= data.hashCode();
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
        if (o instanceof BizDataInput) {
            BizDataInput that = (BizDataInput) o;
            return this.bizId.equals(that.bizId)
                    && this.data.equals(that.data);
        }
        return false;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String bizId;

        private PraiseStatus data;

        Builder() {
        }

        /**
         * 业务id
         */
        public Builder bizId(String bizId) {
            this.bizId = bizId;
            return this;
        }

        /**
         * 业务数据 点赞/踩
         */
        public Builder data(PraiseStatus data) {
            this.data = data;
            return this;
        }

        public BizDataInput build() {
            Utils.checkNotNull(bizId, "bizId == null");
            Utils.checkNotNull(data, "data == null");
            return new BizDataInput(bizId, data);
        }
    }
}
