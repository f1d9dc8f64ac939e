/*
 * Carries a partial profile update in which every field is optional. The builder records which of
 * nickName, gender and headImgUrl were set, and build() wraps them without checks. The marshaller
 * writes only those fields, sending gender as its raw string. equals and the memoized hashCode
 * compare all three Input wrappers.
 */
package com.drasazo.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

/**
 * Update your User Profile
 */
 
final public class UserProfileInput implements InputType {
  private final Input<String> nickName;

  /**
   * Gender is stored as the enum and turned into its raw string only when it is marshalled.
   */
  private final Input<Gender> gender;

  private final Input<String> headImgUrl;

  private transient volatile int hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UserProfileInput(Input<String> nickName, Input<Gender> gender, Input<String> headImgUrl) {
    this.nickName = nickName;
    this.gender = gender;
    this.headImgUrl = headImgUrl;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Unset fields are omitted, so the request carries only the values the caller supplied,
        // and a setter given null sends an explicit null.
        if (nickName.defined) {
          writer.writeString("nickName", nickName.value);
        }
        if (gender.defined) {
          // The null guard is needed because gender(null) leaves the Input defined with a null
          // value, and in that case an explicit null string is written.
          writer.writeString("gender", gender.value != null ? gender.value.rawValue() : null);
        }
        if (headImgUrl.defined) {
          writer.writeString("headImgUrl", headImgUrl.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // The hash computes h = h * 1000003 ^ field.hashCode() for nickName, gender and headImgUrl
      // in turn, so the order of the fields affects the result.
      h *= 1000003;
      h ^= nickName.hashCode();
      h *= 1000003;
      h ^= gender.hashCode();
      h *= 1000003;
      h ^= headImgUrl.hashCode();
      $hashCodeMemoized = true;
      hashCode = h;
    }
    return hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserProfileInput) {
      UserProfileInput that = (UserProfileInput) o;
      return this.nickName.equals(that.nickName) && this.gender.equals(that.gender) && this.headImgUrl.equals(that.headImgUrl);
    }
    return false;
  }

  public static UserProfileInputBuilder builder() {
    return new UserProfileInputBuilder();
  }

  public static final class UserProfileInputBuilder {
    private Input<String> nickName = Input.absent();

    private Input<Gender> gender = Input.absent();

    private Input<String> headImgUrl = Input.absent();

    UserProfileInputBuilder() {
    }

    public UserProfileInputBuilder nickName(String nickName) {
      this.nickName = Input.fromNullable(nickName);
      return this;
    }

    public UserProfileInputBuilder gender(Gender gender) {
      this.gender = Input.fromNullable(gender);
      return this;
    }

    public UserProfileInputBuilder headImgUrl(String headImgUrl) {
      this.headImgUrl = Input.fromNullable(headImgUrl);
      return this;
    }

    /**
     * Never throws, since no field is required, and an empty builder yields an input that writes
     * no fields.
     */
    public UserProfileInput build() {
      return new UserProfileInput(nickName, gender, headImgUrl);
    }
  }
}
