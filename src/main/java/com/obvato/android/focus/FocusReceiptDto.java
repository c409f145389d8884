/*
 * Holds the server's receipt for a focus change and turns it into a FocusReceipt only when the
 * change was applied. domain() checks the state first, then requires a positive revision, then the
 * operation id and the timestamp. Any failure yields null rather than an exception. Fields are
 * decoded through the strict String and Long adapters, and toString hides their values.
 */
package com.obvato.android.focus;

import java.time.Instant;

import com.google.gson.annotations.JsonAdapter;
import unnamed.FocusOperationIds;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonField;
import unnamed.FocusReceipt;
import kotlin.ResultKt;

public final class FocusReceiptDto {
    @JsonField("operationId")
    @JsonAdapter(FocusStringAdapter.class)
    private final String operationId;
    @JsonField("state")
    @JsonAdapter(FocusStringAdapter.class)
    private final String state;
    @JsonField("appliedRevision")
    @JsonAdapter(FocusLongAdapter.class)
    private final Long appliedRevision;
    @JsonField("appliedAt")
    @JsonAdapter(FocusStringAdapter.class)
    private final String appliedAt;

    public FocusReceiptDto(final String operationId, final String state, final Long appliedRevision, final String appliedAt) {
        this.operationId = operationId;
        this.state = state;
        this.appliedRevision = appliedRevision;
        this.appliedAt = appliedAt;
    }

    public final String getOperationId() {
        return this.operationId;
    }

    public final String getState() {
        return this.state;
    }

    public final Long getAppliedRevision() {
        return this.appliedRevision;
    }

    public final String getAppliedAt() {
        return this.appliedAt;
    }

    @Override
    public String toString() {
        return "FocusReceiptDto[redacted]";
    }

    // 仅接受已应用且字段完整的回执，否则返回 null
    public final FocusReceipt domain() {
        try {
            // areEqual handles a null state, so a missing state fails the same way as any text
            // other than exactly APPLIED.
            if (!Intrinsics.areEqual(this.state, "APPLIED")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            final Long appliedRevision = this.appliedRevision;
            if (appliedRevision == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            final long revision = appliedRevision.longValue();
            // Zero is rejected here even though FocusChangeDto accepts an expected revision of
            // zero, so a returned receipt always carries revision 1 or more.
            if (!(revision > 0L)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            final String operationId = this.operationId;
            if (operationId == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The id is sanitized the same way FocusChangeDto sanitizes outgoing ids, so the two
            // can be compared.
            final String sanitizedId = FocusOperationIds.sanitize(operationId);
            final String appliedAt = this.appliedAt;
            if (appliedAt == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Instant.parse throws DateTimeParseException, a RuntimeException, on text it cannot
            // read, and the catch below turns that into null as well.
            return new FocusReceipt(revision, sanitizedId, Instant.parse(appliedAt));
        } catch (RuntimeException e) {
            ResultKt.createFailure(e);
            return null;
        }
    }
}
