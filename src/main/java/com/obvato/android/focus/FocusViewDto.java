/*
 * Holds the current focus state decoded from JSON and converts it into a FocusView2 that wraps a
 * FocusTarget. Only kind and revision are required. presetCode, displayName, updatedAt and origin
 * may be absent, and each absent one is passed on as null. An invalid enum name, an unreadable
 * timestamp or a missing required field makes domain() return null. toString hides every field.
 */
package com.obvato.android.focus;

import java.time.Instant;

import unnamed.ChatSelectionType;
import unnamed.FocusTarget;
import unnamed.ModeEnum;
import com.google.gson.annotations.JsonAdapter;
import unnamed.FocusView2;
import unnamed.JsonField;
import unnamed.PresetSourceState;
import kotlin.ResultKt;

public final class FocusViewDto {
    @JsonField("kind")
    @JsonAdapter(FocusStringAdapter.class)
    private final String kind;
    @JsonField("presetCode")
    @JsonAdapter(FocusStringAdapter.class)
    private final String presetCode;
    @JsonField("displayName")
    @JsonAdapter(FocusStringAdapter.class)
    private final String displayName;
    @JsonField("revision")
    @JsonAdapter(FocusLongAdapter.class)
    private final Long revision;
    @JsonField("updatedAt")
    @JsonAdapter(FocusStringAdapter.class)
    private final String updatedAt;
    @JsonField("origin")
    @JsonAdapter(FocusStringAdapter.class)
    private final String origin;

    public FocusViewDto(final String kind, final String presetCode, final String displayName, final Long revision, final String updatedAt, final String origin) {
        this.kind = kind;
        this.presetCode = presetCode;
        this.displayName = displayName;
        this.revision = revision;
        this.updatedAt = updatedAt;
        this.origin = origin;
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

    public final Long getRevision() {
        return this.revision;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getOrigin() {
        return this.origin;
    }

    @Override
    public String toString() {
        return "FocusViewDto[redacted]";
    }

    // 必填字段缺失或取值无效时返回 null
    public final FocusView2 domain() {
        try {
            final String kindName = this.kind;
            if (kindName == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // kind must match a PresetSourceState constant exactly, so a lower-case or unknown
            // name throws here and ends the conversion.
            final PresetSourceState kind = PresetSourceState.valueOf(kindName);
            final String s = this.presetCode;
            ModeEnum preset;
            // A null presetCode means the target has no preset, the same convention FocusChangeDto
            // uses when it writes presetCode.
            if (s == null) {
                preset = null;
            }
            else {
                preset = ModeEnum.valueOf(s);
            }
            // displayName is passed through without any check and may be null.
            final FocusTarget target = new FocusTarget(kind, preset, this.displayName);
            final Long revision = this.revision;
            if (revision == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // updatedAt and origin are parsed only when present, but once present they must be
            // valid. An unreadable timestamp or an unknown origin name throws, and the whole view
            // becomes null, not just that field.
            return new FocusView2(target, revision.longValue(), (this.updatedAt == null) ? null : Instant.parse(this.updatedAt), (this.origin == null) ? null : ChatSelectionType.valueOf(this.origin));
        } catch (RuntimeException e) {
            ResultKt.createFailure(e);
            return null;
        }
    }
}
