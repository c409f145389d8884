/*
 * Builds the request body for a focus change from a FocusTarget, flattening its enums to their
 * constant names and sanitizing the operation id before storing it. The revision must be zero or
 * more. That check runs last, after every field is already set. toString hides all field values.
 */
package com.obvato.android.focus;

import unnamed.ChatSelectionType;
import unnamed.Preconditions2;
import unnamed.FocusTarget;
import unnamed.ModeEnum;
import unnamed.FocusOperationIds;
import unnamed.JsonField;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FocusChangeDto {
    @JsonField("expectedRevision")
    private final long expectedRevision;
    @JsonField("operationId")
    private final String operationId;
    @JsonField("kind")
    private final String kind;
    @JsonField("presetCode")
    private final String presetCode;
    @JsonField("displayName")
    private final String displayName;
    @JsonField("origin")
    private final String origin;

    public FocusChangeDto(final String operationId, final long expectedRevision, final FocusTarget target, final ChatSelectionType origin) {
        this.expectedRevision = expectedRevision;
        this.operationId = FocusOperationIds.sanitize(operationId);
        // target and origin must not be null, because target.kind and origin are dereferenced
        // directly; only a null preset is allowed, and it yields a null presetCode.
        this.kind = target.kind.name();
        final ModeEnum preset = target.preset;
        this.presetCode = (preset == null) ? null : preset.name();
        this.displayName = target.displayName;
        this.origin = origin.name();
        if (!(expectedRevision >= 0L)) {
            Preconditions2.fail("Invalid focus revision");
            // If Preconditions2.fail returns, throw null still stops construction with a
            // NullPointerException.
            throw null;
        }
    }

    public final String getOperationId() {
        return this.operationId;
    }

    public final long getExpectedRevision() {
        return this.expectedRevision;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getPresetCode() {
        return this.presetCode;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getOrigin() {
        return this.origin;
    }

    @Override
    public String toString() {
        return "FocusChangeDto[redacted]";
    }

    // 默认参数构造：位 8 置位时 origin 取 USER_SELECTION
    public FocusChangeDto(final String operationId, final long expectedRevision, final FocusTarget target, final ChatSelectionType origin, final int defaults, final DefaultConstructorMarker marker) {
        // Other bits in defaults are ignored: defaults 9 still picks USER_SELECTION because 9 & 8
        // is 8, while defaults 1 keeps the given origin.
        this(operationId, expectedRevision, target, (defaults & 8) != 0 ? ChatSelectionType.USER_SELECTION : origin);
    }
}
