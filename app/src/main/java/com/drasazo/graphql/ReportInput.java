/*
 * Describes a report that has a required target and an optional reason and description. The
 * builder collects them, build() rejects a missing rptTarget, and the marshaller always writes
 * rptTarget first, then each optional field only if it was set. The instance is immutable, so
 * equals and the memoized hashCode compare all three fields in the same order.
 */
package com.drasazo.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Report Input
 */
 
final public class ReportInput implements InputType {
  private final String rptTarget;

  private final Input<String> reason;

  private final Input<String> description;

  private transient volatile int hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ReportInput(String rptTarget, Input<String> reason, Input<String> description) {
    this.rptTarget = rptTarget;
    this.reason = reason;
    this.description = description;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written without a check, which relies on build() having rejected a null rptTarget.
        writer.writeString("rptTarget", rptTarget);
        // reason and description are sent only after a setter call, null included, so an omitted
        // field and an explicit null stay distinct on the wire.
        if (reason.defined) {
          writer.writeString("reason", reason.value);
        }
        if (description.defined) {
          writer.writeString("description", description.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // The hash folds in rptTarget, reason and description in that order, each step computing h =
      // h * 1000003 ^ field.hashCode() with ordinary int overflow.
      h *= 1000003;
      h ^= rptTarget.hashCode();
      h *= 1000003;
      h ^= reason.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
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
    if (o instanceof ReportInput) {
      ReportInput that = (ReportInput) o;
      return this.rptTarget.equals(that.rptTarget) && this.reason.equals(that.reason) && this.description.equals(that.description);
    }
    return false;
  }

  public static ReportInputBuilder builder() {
    return new ReportInputBuilder();
  }

  public static final class ReportInputBuilder {
    private String rptTarget;

    /**
     * The optional fields default to absent, so unset ones are not marshalled.
     */
    private Input<String> reason = Input.absent();

    private Input<String> description = Input.absent();

    ReportInputBuilder() {
    }

    public ReportInputBuilder rptTarget(String rptTarget) {
      this.rptTarget = rptTarget;
      return this;
    }

    public ReportInputBuilder reason(String reason) {
      this.reason = Input.fromNullable(reason);
      return this;
    }

    public ReportInputBuilder description(String description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    public ReportInput build() {
      // Throws a NullPointerException with this message when no target was given.
      Utils.checkNotNull(rptTarget, "rptTarget == null");
      return new ReportInput(rptTarget, reason, description);
    }
  }
}
