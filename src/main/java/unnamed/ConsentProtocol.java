/*
 * Validates JSON objects read through JsonObjectReader and turns them into typed consent, scope,
 * notice, exclusion, reference and error records, plus three small helpers for key events and file
 * digests. Parsers require their key sets, check fixed constants such as contract version or
 * purpose where they apply, then map string codes to enum constants by exact name. An unknown code
 * in a required enum field, or a contradiction between fields, is reported through
 * Unreachable.report and the parser returns null. Receipt parsers reuse the smaller ones:
 * parseConsentResult nests parseConsentState, which nests parseScope and parseNotice, and
 * parseActionResult nests parseTargetState and parseScope.
 */
package unnamed;

import android.view.KeyEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConsentProtocol {
    public static ConsentInfo parseConsentState(JsonObjectReader reader) {
        ConsentStatus consentStatus;
        NoticeRecord acceptedNotice;
        MigrationState migrationState;
        MetricSemantic metricSemantic;
        SourceKind sourceKind;
        PendingReason pendingReason;
        EnumValue source;
        LoginMethodOrder preference;
        // Every listed key must be present, and the contract version and purpose must match their
        // fixed text before any other field is read.
        reader.requireKeys("contractVersion", "scope", "purpose", "consentStatus", "consentEpoch", "consentRevision", "profileStateRevision", "effectiveFrom", "acceptedNotice", "currentNotice", "migrationState", "grantAvailable", "admittedSources", "pendingSources", "preference", "preferenceRevision");
        reader.checkConstant("contractVersion", "2026-10-28.sleep-profile-draft5");
        reader.checkConstant("purpose", "OWNER_SLEEP_PROFILE_V1");
        ScopeState scope = parseScope(reader.getObject("scope"));
        ScopeStatus scopeStatus = scope.status;
        String statusCode = reader.getString(256, "consentStatus");
        ConsentStatus[] statuses = ConsentStatus.values();
        int statusCount = statuses.length;
        int i = 0;
        // Linear search by exact, case-sensitive enum name; consentStatus stays null when no
        // constant matches, which the check below rejects.
        while (true) {
            consentStatus = null;
            if (i >= statusCount) {
                break;
            }
            ConsentStatus candidate = statuses[i];
            if (Intrinsics.areEqual(candidate.name(), statusCode)) {
                consentStatus = candidate;
                break;
            }
            i++;
        }
        if (consentStatus == null) {
            // An unrecognized top-level status stops the parse: the report is made and null
            // returned, with no fallback value.
            Unreachable.report("consentStatus unknown code");
            return null;
        }
        // 9007199254740991 is 2^53 − 1; the epoch, when present, must lie in 1..2^53 − 1, while
        // the two revisions may start at 0.
        Long consentEpoch = reader.getOptionalLong("consentEpoch", 1L, 9007199254740991L);
        long consentRevision = reader.getLong("consentRevision", 0L, 9007199254740991L);
        long profileStateRevision = reader.getLong("profileStateRevision", 0L, 9007199254740991L);
        // effectiveFrom is left null only when getField yields MissingValue.INSTANCE; otherwise it
        // must parse as a date-time.
        OffsetDateTime effectiveFrom = reader.getField("effectiveFrom") == MissingValue.INSTANCE ? null : reader.getDateTime("effectiveFrom");
        // acceptedNotice is optional and currentNotice required; both go through parseNotice, so
        // both must carry the fixed purpose and a digest matching HASH_PATTERN.
        JsonObjectReader acceptedNoticeReader = reader.getOptionalObject("acceptedNotice");
        if (acceptedNoticeReader != null) {
            acceptedNotice = parseNotice(acceptedNoticeReader);
        } else {
            acceptedNotice = null;
        }
        NoticeRecord currentNotice = parseNotice(reader.getObject("currentNotice"));
        String migrationCode = reader.getString(256, "migrationState");
        MigrationState[] migrationStates = MigrationState.values();
        int migrationCount = migrationStates.length;
        int i4 = 0;
        while (true) {
            if (i4 >= migrationCount) {
                migrationState = null;
                break;
            }
            migrationState = migrationStates[i4];
            if (Intrinsics.areEqual(migrationState.name(), migrationCode)) {
                break;
            }
            i4++;
        }
        if (migrationState == null) {
            Unreachable.report("migrationState unknown code");
            return null;
        }
        boolean grantAvailable = reader.getBoolean("grantAvailable");
        ArrayList admittedReaders = reader.getObjectArray(3, "admittedSources");
        ArrayList admittedSources = new ArrayList(ListUtils.h(admittedReaders));
        Iterator it = admittedReaders.iterator();
        // Each admitted source must have the keys source, ruleVersions and metricSemantics; rule
        // versions are kept as plain strings.
        while (it.hasNext()) {
            JsonObjectReader sourceReader = (JsonObjectReader) it.next();
            sourceReader.requireKeys("source", "ruleVersions", "metricSemantics");
            String sourceCode = sourceReader.getString(256, "source");
            SourceKind[] sourceKinds = SourceKind.values();
            int kindCount = sourceKinds.length;
            int i6 = 0;
            while (true) {
                if (i6 >= kindCount) {
                    sourceKind = null;
                    break;
                }
                sourceKind = sourceKinds[i6];
                if (Intrinsics.areEqual(sourceKind.name(), sourceCode)) {
                    break;
                }
                i6++;
            }
            // Unlike the top-level status codes, an unrecognized source is kept as an
            // UnknownSource with its raw text instead of failing the parse; metric semantics and
            // pending reasons are handled the same way.
            if (sourceKind != null) {
                source = new KnownEnumValue(sourceKind);
            } else {
                source = new UnknownSource(sourceCode);
            }
            ArrayList ruleVersions = JsonObjectReader.getStringList(sourceReader, "ruleVersions", 256);
            ArrayList semanticCodes = JsonObjectReader.getStringList(sourceReader, "metricSemantics", 4);
            ArrayList metricSemantics = new ArrayList(ListUtils.h(semanticCodes));
            Iterator it2 = semanticCodes.iterator();
            while (it2.hasNext()) {
                String semanticCode = (String) it2.next();
                MetricSemantic[] semantics = MetricSemantic.values();
                int semanticCount = semantics.length;
                int i7 = 0;
                while (true) {
                    if (i7 >= semanticCount) {
                        metricSemantic = null;
                        break;
                    }
                    metricSemantic = semantics[i7];
                    if (Intrinsics.areEqual(metricSemantic.name(), semanticCode)) {
                        break;
                    }
                    i7++;
                }
                if (metricSemantic != null) {
                    metricSemantics.add(new KnownEnumValue(metricSemantic));
                } else {
                    metricSemantics.add(new UnknownSource(semanticCode));
                }
            }
            admittedSources.add(new AdmittedSource(source, ruleVersions, metricSemantics));
        }
        ArrayList pendingReaders = reader.getObjectArray(3, "pendingSources");
        ArrayList pendingSources = new ArrayList(ListUtils.h(pendingReaders));
        Iterator it3 = pendingReaders.iterator();
        while (it3.hasNext()) {
            // Pending sources need source and reasons; each reason code is matched against
            // PendingReason just as semantics are matched above.
            JsonObjectReader sourceReader = (JsonObjectReader) it3.next();
            sourceReader.requireKeys("source", "reasons");
            String sourceCode = sourceReader.getString(256, "source");
            SourceKind[] sourceKinds = SourceKind.values();
            int kindCount = sourceKinds.length;
            int i8 = 0;
            while (true) {
                if (i8 >= kindCount) {
                    sourceKind = null;
                    break;
                }
                sourceKind = sourceKinds[i8];
                if (Intrinsics.areEqual(sourceKind.name(), sourceCode)) {
                    break;
                }
                i8++;
            }
            if (sourceKind != null) {
                source = new KnownEnumValue(sourceKind);
            } else {
                source = new UnknownSource(sourceCode);
            }
            ArrayList reasonCodes = JsonObjectReader.getStringList(sourceReader, "reasons", 256);
            ArrayList reasons = new ArrayList(ListUtils.h(reasonCodes));
            Iterator it4 = reasonCodes.iterator();
            while (it4.hasNext()) {
                String reasonCode = (String) it4.next();
                PendingReason[] pendingReasons = PendingReason.values();
                int reasonCount = pendingReasons.length;
                int i9 = 0;
                while (true) {
                    if (i9 >= reasonCount) {
                        pendingReason = null;
                        break;
                    }
                    pendingReason = pendingReasons[i9];
                    if (Intrinsics.areEqual(pendingReason.name(), reasonCode)) {
                        break;
                    }
                    i9++;
                }
                if (pendingReason != null) {
                    reasons.add(new KnownEnumValue(pendingReason));
                } else {
                    reasons.add(new UnknownSource(reasonCode));
                }
            }
            pendingSources.add(new PendingSource(source, reasons));
        }
        // preference is optional, but when present it must name a known LoginMethodOrder constant,
        // otherwise the whole state is rejected.
        String preferenceCode = reader.getOptionalString(256, "preference");
        if (preferenceCode != null) {
            LoginMethodOrder[] preferences = LoginMethodOrder.values();
            int preferenceCount = preferences.length;
            int i10 = 0;
            while (true) {
                if (i10 >= preferenceCount) {
                    preference = null;
                    break;
                }
                preference = preferences[i10];
                if (Intrinsics.areEqual(preference.name(), preferenceCode)) {
                    break;
                }
                i10++;
            }
            if (preference == null) {
                Unreachable.report("preference unknown code");
                return null;
            }
        } else {
            preference = null;
        }
        // The record is built first and returned only after all cross-field checks below pass; a
        // failing check discards it and returns null.
        ConsentInfo consentInfo = new ConsentInfo(scope, consentStatus, consentEpoch, consentRevision, profileStateRevision, effectiveFrom, acceptedNotice, currentNotice, migrationState, grantAvailable, admittedSources, pendingSources, preference, reader.getOptionalLong("preferenceRevision", 0L, 9007199254740991L));
        // A GRANTED status needs an epoch, a start time and an accepted notice whose status is
        // REGISTERED; for example, GRANTED with no acceptedNotice gives null on the left of the
        // comparison and is rejected.
        if (consentStatus == ConsentStatus.GRANTED && (consentEpoch == null || effectiveFrom == null || (acceptedNotice != null ? acceptedNotice.status : null) != NoticeStatus.REGISTERED)) {
            Unreachable.report("GRANTED without epoch, start or registered notice");
            return null;
        }
        // Scope rules by ordinal: 0 requires NOT_GRANTED, no epoch and no grant offer; 1 adds
        // nothing here; 2 forbids GRANTED and grantAvailable; any other ordinal is reported as
        // unknown.
        int ordinal = scopeStatus.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Unreachable.reportUnknown();
                    return null;
                }
                if (consentStatus == ConsentStatus.GRANTED || grantAvailable) {
                    Unreachable.report("CLOSED scope granted");
                    return null;
                }
            }
        } else if (consentStatus != ConsentStatus.NOT_GRANTED || consentEpoch != null || grantAvailable) {
            Unreachable.report("NONE scope with consent");
            return null;
        }
        // Offering a grant also needs an ACTIVE scope, a READY migration and a REGISTERED current
        // notice, whatever the ordinal checks above allowed.
        if (grantAvailable && (scopeStatus != ScopeStatus.ACTIVE || migrationState != MigrationState.READY || currentNotice.status != NoticeStatus.REGISTERED)) {
            Unreachable.report("grantAvailable without its conditions");
            return null;
        }
        // Collects each admitted source's value() so the duplicate and overlap checks below
        // compare those values rather than the source records.
        ArrayList admittedCodes = new ArrayList(ListUtils.h(admittedSources));
        Iterator it5 = admittedSources.iterator();
        while (it5.hasNext()) {
            admittedCodes.add(((AdmittedSource) it5.next()).source.value());
        }
        ArrayList storedPendingSources = consentInfo.pendingSources;
        ArrayList pendingCodes = new ArrayList(ListUtils.h(storedPendingSources));
        Iterator it6 = storedPendingSources.iterator();
        while (it6.hasNext()) {
            pendingCodes.add(((PendingSource) it6.next()).source.value());
        }
        // Per the report texts, a size mismatch against the F0 result counts as a duplicate within
        // one list, and any value shared by admitted and pending sources counts as a conflict;
        // only a state passing both is returned.
        if (admittedCodes.size() != CollectionUtils.F0(admittedCodes).size() || pendingCodes.size() != CollectionUtils.F0(pendingCodes).size()) {
            Unreachable.report("DUPLICATE_CAPABILITY");
            return null;
        } else if (CollectionsKt.intersect(admittedCodes, (Iterable) CollectionUtils.F0(pendingCodes)).isEmpty()) {
            return consentInfo;
        } else {
            Unreachable.report("CAPABILITY_STATE_CONFLICT");
            return null;
        }
    }

    public static ConsentReceipt parseConsentResult(JsonObjectReader reader) {
        ConsentStatus consentStatus;
        PermissionChange permissionChange;
        // A receipt needs all ten keys and the shared contract version, and a NOT_GRANTED result
        // status is rejected with the report text receipt status.
        reader.requireKeys("contractVersion", "operationId", "action", "scopeEpoch", "acceptedAt", "applied", "resultConsentRevision", "resultConsentEpoch", "resultConsentStatus", "current");
        reader.checkConstant("contractVersion", "2026-10-28.sleep-profile-draft5");
        String statusCode = reader.getString(256, "resultConsentStatus");
        // i is only used later, as the index of the action lookup, and is still 0 when that loop
        // starts.
        int i = 0;
        ConsentStatus[] statuses = ConsentStatus.values();
        int statusCount = statuses.length;
        int i2 = 0;
        while (true) {
            consentStatus = null;
            if (i2 >= statusCount) {
                break;
            }
            ConsentStatus candidate = statuses[i2];
            if (Intrinsics.areEqual(candidate.name(), statusCode)) {
                consentStatus = candidate;
                break;
            }
            i2++;
        }
        if (consentStatus == null) {
            Unreachable.report("resultConsentStatus unknown code");
            return null;
        } else if (consentStatus == ConsentStatus.NOT_GRANTED) {
            Unreachable.report("receipt status");
            return null;
        } else {
            String operationId = reader.getSafeString("operationId");
            String actionCode = reader.getString(256, "action");
            PermissionChange[] changes = PermissionChange.values();
            int changeCount = changes.length;
            while (true) {
                if (i >= changeCount) {
                    permissionChange = null;
                    break;
                }
                PermissionChange candidate = changes[i];
                if (Intrinsics.areEqual(candidate.name(), actionCode)) {
                    permissionChange = candidate;
                    break;
                }
                i++;
            }
            if (permissionChange == null) {
                Unreachable.report("action unknown code");
                return null;
            }
            // Arguments are read left to right: scopeEpoch must be at least 1, the result revision
            // at least 0, the result epoch is optional, and current is parsed as a full consent
            // state with all its cross-field checks.
            return new ConsentReceipt(operationId, permissionChange, reader.getLong("scopeEpoch", 1L, 9007199254740991L), reader.getDateTime("acceptedAt"), reader.getBoolean("applied"), reader.getLong("resultConsentRevision", 0L, 9007199254740991L), reader.getOptionalLong("resultConsentEpoch", 1L, 9007199254740991L), consentStatus, parseConsentState(reader.getObject("current")));
        }
    }

    public static TargetState parseTargetState(JsonObjectReader reader) {
        AllowedAction allowedAction;
        TargetKind targetKind;
        InclusionMode inclusionMode;
        // Every allowed action must be a known AllowedAction with no repeats, unlike consent
        // sources, where unknown codes survive.
        reader.requireKeys("targetKind", "targetId", "status", "exclusionRevision", "lastRemovalRevision", "archiveDate", "allowedActions");
        ArrayList actionCodes = JsonObjectReader.getStringList(reader, "allowedActions", 2);
        ArrayList allowedActions = new ArrayList(ListUtils.h(actionCodes));
        Iterator it = actionCodes.iterator();
        while (it.hasNext()) {
            String actionCode = (String) it.next();
            AllowedAction[] actions = AllowedAction.values();
            int actionCount = actions.length;
            int i = 0;
            while (true) {
                if (i >= actionCount) {
                    allowedAction = null;
                    break;
                }
                allowedAction = actions[i];
                if (Intrinsics.areEqual(allowedAction.name(), actionCode)) {
                    break;
                }
                i++;
            }
            // An unknown action rejects the whole target rather than being skipped.
            if (allowedAction == null) {
                Unreachable.report("allowedActions unknown code");
                return null;
            }
            allowedActions.add(allowedAction);
        }
        // A size mismatch against the F0 result is reported as a repeated action.
        if (allowedActions.size() != CollectionUtils.F0(allowedActions).size()) {
            Unreachable.report("allowedActions repeated");
            return null;
        }
        String kindCode = reader.getString(256, "targetKind");
        TargetKind[] kinds = TargetKind.values();
        int kindCount = kinds.length;
        int i2 = 0;
        while (true) {
            if (i2 >= kindCount) {
                targetKind = null;
                break;
            }
            targetKind = kinds[i2];
            if (Intrinsics.areEqual(targetKind.name(), kindCode)) {
                break;
            }
            i2++;
        }
        if (targetKind == null) {
            Unreachable.report("targetKind unknown code");
            return null;
        }
        String targetId = reader.getString(256, "targetId");
        String statusCode = reader.getString(256, "status");
        InclusionMode[] modes = InclusionMode.values();
        int modeCount = modes.length;
        int i3 = 0;
        while (true) {
            if (i3 >= modeCount) {
                inclusionMode = null;
                break;
            }
            inclusionMode = modes[i3];
            if (Intrinsics.areEqual(inclusionMode.name(), statusCode)) {
                break;
            }
            i3++;
        }
        if (inclusionMode == null) {
            Unreachable.report("status unknown code");
            return null;
        }
        long exclusionRevision = reader.getLong("exclusionRevision", 0L, 9007199254740991L);
        long lastRemovalRevision = reader.getLong("lastRemovalRevision", 0L, 9007199254740991L);
        // archiveDate is null when the field is MissingValue.INSTANCE, otherwise it must parse as
        // a local date.
        LocalDate archiveDate = reader.getField("archiveDate") == MissingValue.INSTANCE ? null : reader.getLocalDate("archiveDate");
        // The stored actions are the F0 result of the validated list, not the list itself.
        Set set = CollectionUtils.F0(allowedActions);
        return new TargetState(targetKind, targetId, inclusionMode, exclusionRevision, lastRemovalRevision, archiveDate, set);
    }

    /**
     * Gathers the primary and secondary refs together with the ref of every entry, returning them
     * in the list form that checkUniqueRefs accepts.
     */
    public static ArrayList<SourceRef> collectAllRefs(ReferenceSet referenceSet) {
        List refs = iz.z(new SourceRef[]{referenceSet.primary, referenceSet.secondary});
        ArrayList<ReferenceEntry> entries = referenceSet.entries;
        ArrayList entryRefs = new ArrayList(ListUtils.h(entries));
        for (ReferenceEntry entry : entries) {
            entryRefs.add(entry.ref);
        }
        return CollectionUtils.h0(refs, entryRefs);
    }

    /**
     * Indexes refs by the pair of kind and id; putIfAbsent returns the ref already stored under
     * that pair. A repeat that equals the stored ref passes, while a same-pair ref that is not
     * equal is reported as a snapshot conflict and ends the scan at once.
     */
    public static void checkUniqueRefs(ArrayList<SourceRef> refs) {
        HashMap hashMap = new HashMap();
        Iterator<SourceRef> it = refs.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            SourceRef next = it.next();
            SourceRef previous = (SourceRef) hashMap.putIfAbsent(new Pair2(next.kind, next.id), next);
            if (previous != null && !previous.equals(next)) {
                Unreachable.report("CURRENT_REFERENCE_SNAPSHOT_CONFLICT");
                return;
            }
        }
    }

    public static ExclusionReceipt parseActionResult(JsonObjectReader reader) {
        TargetKind targetKind;
        AllowedAction allowedAction;
        InclusionMode inclusionMode;
        // The action must be a known AllowedAction, scopeEpoch at least 1, and both target kind
        // and result status known constants.
        reader.requireKeys("contractVersion", "operationId", "action", "scopeEpoch", "acceptedAt", "applied", "targetKind", "targetId", "resultExclusionRevision", "resultStatus", "current", "currentScope");
        reader.checkConstant("contractVersion", "2026-10-28.sleep-profile-draft5");
        String operationId = reader.getSafeString("operationId");
        String actionCode = reader.getString(256, "action");
        AllowedAction[] actions = AllowedAction.values();
        int actionCount = actions.length;
        int i = 0;
        while (true) {
            // targetKind is reset to null on each pass of the action loop, which gives it its
            // starting value for the kind lookup below.
            targetKind = null;
            if (i >= actionCount) {
                allowedAction = null;
                break;
            }
            AllowedAction candidate = actions[i];
            if (Intrinsics.areEqual(candidate.name(), actionCode)) {
                allowedAction = candidate;
                break;
            }
            i++;
        }
        if (allowedAction == null) {
            Unreachable.report("action unknown code");
            return null;
        }
        long scopeEpoch = reader.getLong("scopeEpoch", 1L, 9007199254740991L);
        // acceptedAt must parse as a date-time; applied is read as a plain boolean with no check
        // against the result status.
        OffsetDateTime acceptedAt = reader.getDateTime("acceptedAt");
        boolean applied = reader.getBoolean("applied");
        String kindCode = reader.getString(256, "targetKind");
        TargetKind[] kinds = TargetKind.values();
        int kindCount = kinds.length;
        int i2 = 0;
        while (true) {
            if (i2 >= kindCount) {
                break;
            }
            TargetKind candidate = kinds[i2];
            if (Intrinsics.areEqual(candidate.name(), kindCode)) {
                targetKind = candidate;
                break;
            }
            i2++;
        }
        if (targetKind == null) {
            Unreachable.report("targetKind unknown code");
            return null;
        }
        String targetId = reader.getString(256, "targetId");
        long resultExclusionRevision = reader.getLong("resultExclusionRevision", 0L, 9007199254740991L);
        String statusCode = reader.getString(256, "resultStatus");
        InclusionMode[] modes = InclusionMode.values();
        int modeCount = modes.length;
        int i3 = 0;
        while (true) {
            if (i3 >= modeCount) {
                inclusionMode = null;
                break;
            }
            inclusionMode = modes[i3];
            if (Intrinsics.areEqual(inclusionMode.name(), statusCode)) {
                break;
            }
            i3++;
        }
        if (inclusionMode == null) {
            Unreachable.report("resultStatus unknown code");
            return null;
        }
        // current is optional and parsed as a full target state only when present; currentScope is
        // required and goes through parseScope.
        JsonObjectReader currentReader = reader.getOptionalObject("current");
        return new ExclusionReceipt(operationId, allowedAction, scopeEpoch, acceptedAt, applied, targetKind, targetId, resultExclusionRevision, inclusionMode, currentReader != null ? parseTargetState(currentReader) : null, parseScope(reader.getObject("currentScope")));
    }

    public static ErrorEnvelope parseErrorBody(byte[] body) {
        ErrorRecovery errorRecovery;
        ErrorReason errorReason;
        // Decodes the body bytes and parses the envelope; the business code must lie in
        // 1..2147483647, so narrowing it to int never changes its value.
        JsonObjectReader envelope = JsonParser.parse(ByteDecoder.decode(body));
        envelope.requireKeys("code", "message", "data", "traceId");
        int code = (int) envelope.getLong("code", 1L, 2147483647L);
        envelope.checkMessageLength(256);
        String traceId = envelope.getString(256, "traceId");
        JsonObjectReader data = envelope.getOptionalObject("data");
        // Without a data object the error carries only code and traceId, with neither a reason nor
        // raw reason text.
        if (data == null) {
            return new ErrorEnvelope(code, (ErrorReason) null, (String) null, traceId);
        }
        data.requireKeys("contractVersion", "reason", "recovery");
        data.checkConstant("contractVersion", "2026-10-28.sleep-profile-draft5");
        String reasonCode = data.getString(256, "reason");
        String recoveryCode = data.getString(256, "recovery");
        ErrorRecovery[] recoveries = ErrorRecovery.values();
        int recoveryCount = recoveries.length;
        int i2 = 0;
        while (true) {
            if (i2 >= recoveryCount) {
                errorRecovery = null;
                break;
            }
            errorRecovery = recoveries[i2];
            if (Intrinsics.areEqual(errorRecovery.name(), recoveryCode)) {
                break;
            }
            i2++;
        }
        // Recovery must be a known constant while reason may be unknown, so an unknown recovery
        // rejects the body before the reason is even looked up.
        if (errorRecovery == null) {
            Unreachable.report("data.recovery unknown code");
            return null;
        }
        ff2 entries = ErrorReason.entries;
        // Reason lookup walks ErrorReason.entries by name; errorReason stays null when nothing
        // matches.
        u0 it = p39.l(entries, entries);
        while (true) {
            if (!it.hasNext()) {
                errorReason = null;
                break;
            }
            errorReason = (ErrorReason) it.next();
            if (Intrinsics.areEqual(errorReason.name(), reasonCode)) {
                break;
            }
        }
        // An unknown reason is kept as raw text; a known one must agree with recovery and code
        if (errorReason != null) {
            // For example, a known reason whose businessCode is 40001 arriving in a body with code
            // 40002 is rejected here even if its recovery matches.
            if (errorReason.recovery != errorRecovery) {
                Unreachable.report("recovery does not match reason");
                return null;
            } else if (errorReason.businessCode != code) {
                Unreachable.report("business code does not match reason");
                return null;
            }
        }
        // reasonCode is passed along raw in every case, so the text is kept even when errorReason
        // is null.
        return new ErrorEnvelope(code, errorReason, reasonCode, traceId);
    }

    public static Pair2 parseOkBody(byte[] body) {
        JsonObjectReader envelope = JsonParser.parse(ByteDecoder.decode(body));
        envelope.requireKeys("code", "message", "data", "traceId");
        // getLong is called with the range 0..0, and any nonzero result is also reported as a code
        // failure before the message is checked.
        if (envelope.getLong("code", 0L, 0L) != 0L) {
            Unreachable.report("code");
            return null;
        }
        envelope.checkConstant("message", "ok");
        // Returns the data object reader and traceId as a pair, leaving data unvalidated here.
        return new Pair2(envelope.getObject("data"), envelope.getString(256, "traceId"));
    }

    public static ScopeState parseScope(JsonObjectReader reader) {
        ScopeStatus scopeStatus;
        reader.requireKeys("scopeState", "scopeEpoch");
        String stateCode = reader.getString(256, "scopeState");
        int i = 0;
        ScopeStatus[] statuses = ScopeStatus.values();
        int statusCount = statuses.length;
        int i2 = 0;
        while (true) {
            scopeStatus = null;
            if (i2 >= statusCount) {
                break;
            }
            ScopeStatus candidate = statuses[i2];
            if (Intrinsics.areEqual(candidate.name(), stateCode)) {
                scopeStatus = candidate;
                break;
            }
            i2++;
        }
        if (scopeStatus == null) {
            Unreachable.report("scopeState unknown code");
            return null;
        }
        // The epoch, when present, must lie in 1..2^53 − 1.
        Long scopeEpoch = reader.getOptionalLong("scopeEpoch", 1L, 9007199254740991L);
        // Only the NONE state comes without an epoch
        if ((scopeStatus == ScopeStatus.NONE) != (scopeEpoch == null)) {
            // Worked cases: NONE with no epoch passes; ACTIVE with no epoch, or NONE with epoch 5,
            // makes the two sides differ and sets i to 1.
            i = 1;
        }
        if (i != 0) {
            Unreachable.report("scope epoch does not match state");
            return null;
        }
        return new ScopeState(scopeStatus, scopeEpoch);
    }

    public static NoticeRecord parseNotice(JsonObjectReader reader) {
        NoticeStatus noticeStatus;
        reader.requireKeys("version", "digest", "status", "purpose");
        reader.checkConstant("purpose", "OWNER_SLEEP_PROFILE_V1");
        String version = reader.getString(256, "version");
        String digest = reader.getString(256, "digest");
        // The digest must match JsonObjectReader.HASH_PATTERN; the report text is prefixed with
        // this reader's path.
        if (!JsonObjectReader.HASH_PATTERN.matches(digest)) {
            Unreachable.report(reader.path.concat(".digest not sha256"));
            return null;
        }
        String statusCode = reader.getString(256, "status");
        NoticeStatus[] statuses = NoticeStatus.values();
        int statusCount = statuses.length;
        int i = 0;
        while (true) {
            if (i >= statusCount) {
                noticeStatus = null;
                break;
            }
            NoticeStatus candidate = statuses[i];
            if (Intrinsics.areEqual(candidate.name(), statusCode)) {
                noticeStatus = candidate;
                break;
            }
            i++;
        }
        // Only a known NoticeStatus yields a record; an unknown status is reported and null
        // returned.
        if (noticeStatus != null) {
            return new NoticeRecord(version, digest, noticeStatus);
        }
        Unreachable.report("notice.status unknown code");
        return null;
    }

    public static SourceRef parseRef(JsonObjectReader reader) {
        RecordType recordType;
        // A reference needs all five keys and a known RecordType kind; sourceRevision must be at
        // least 1 and controlRevision at least 0, both up to 2^53 − 1.
        reader.requireKeys("kind", "id", "sourceRevision", "controlRevision", "sourceLineageId");
        String kindCode = reader.getString(256, "kind");
        RecordType[] types = RecordType.values();
        int typeCount = types.length;
        int i = 0;
        while (true) {
            if (i >= typeCount) {
                recordType = null;
                break;
            }
            recordType = types[i];
            if (Intrinsics.areEqual(recordType.name(), kindCode)) {
                break;
            }
            i++;
        }
        if (recordType != null) {
            return new SourceRef(recordType, reader.getString(256, "id"), reader.getLong("sourceRevision", 1L, 9007199254740991L), reader.getLong("controlRevision", 0L, 9007199254740991L), reader.getString(256, "sourceLineageId"));
        }
        Unreachable.report("ref.kind unknown code");
        return null;
    }

    /**
     * Maps KeyEvent.ACTION_DOWN (0) to 2, ACTION_UP (1) to 1, and any other action, such as
     * ACTION_MULTIPLE, to 0.
     */
    public static final int keyEventAction(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action == 0) {
            return 2;
        }
        return action != 1 ? 0 : 1;
    }

    public static final long keyEventCode(KeyEvent keyEvent) {
        // The platform key code is converted to a long through KeyUtils.packIntToLong.
        return KeyUtils.packIntToLong(keyEvent.getKeyCode());
    }

    /**
     * Returns true only for a regular file whose length equals modelFile.size and whose SHA-256,
     * in lower-case hex, equals modelFile.sha256 exactly; a size mismatch skips hashing
     * altogether.
     */
    public static boolean verifySha256File(File file, ModelFile modelFile) throws IOException, NoSuchAlgorithmException {
        if (file.isFile() && file.length() == modelFile.size) {
            FileInputStream fileInputStream = new FileInputStream(file);
            boolean matches;
            try {
                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                // The file is hashed in 64 KiB chunks, so memory use does not grow with file size;
                // read returns -1 at end of stream, which ends the loop.
                byte[] buffer = new byte[65536];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    instance.update(buffer, 0, read);
                }
                byte[] digest = instance.digest();
                // Lower-case hex without separators
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    // %02x on a byte writes two hex digits even for negative values; for example,
                    // -1 becomes ff and 10 becomes 0a.
                    hex.append(String.format("%02x", b));
                }
                // String.equals is case-sensitive, so an upper-case expected digest never matches.
                matches = hex.toString().equals(modelFile.sha256);
            } catch (Throwable th) {
                // On any exception while hashing, csb.e receives the stream and the throwable, and
                // the throwable is then rethrown to the caller.
                csb.e(fileInputStream, th);
                throw th;
            }
            // On the normal path the stream is closed only after the comparison result has been
            // captured.
            fileInputStream.close();
            if (matches) {
                return true;
            }
        }
        return false;
    }
}
