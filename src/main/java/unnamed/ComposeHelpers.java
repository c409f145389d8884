/*
 * Gathers several unrelated static helpers and a small abstract resolver. Each Compose function
 * follows the same shape: it builds a dirty mask from the caller's changed bits and per-argument
 * checks, then either emits content or skips it. At the end it gives the scope a callback built
 * from the original arguments, so the function can run again on its own. The other helpers copy
 * camera2 request values onto a builder, check a queue entry parsed from JSON, convert a
 * PagingConfig into a RecordProto, and report index and range errors with readable messages.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public abstract class ComposeHelpers extends StringUtil {
    public static final void drawStatusIcon(IssueCategory category, Modifier secondary, Composer composer, int changed) {
        composer.g0(-1832475740);
        // The category slot (bits 0xe) gets 4 or 2 from the composer's test on the ordinal, and
        // the caller's changed bits are then ORed in. With changed 0 and a positive test, dirty is
        // 4.
        int dirty = (composer.e(category.ordinal()) ? 4 : 2) | changed;
        cn7 scope;
        // The second argument is false only when bits 0x13 equal 0x12. For example, changed 0x10
        // with a negative ordinal test gives dirty 0x12, and that case takes the else branch.
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            if (category == IssueCategory.SLEEP || category == IssueCategory.OTHER) {
                composer.f0(2044669083);
                // SLEEP maps to MOON and OTHER to CHAT; every other category falls through to the
                // divider below.
                BloodPressureScreens.showMeasurementIcon(category == IssueCategory.SLEEP ? IconType2.MOON : IconType2.CHAT,
                        secondary, PanelRenderer.defaultColor, composer, 432);
                composer.q(false);
                scope = composer.v();
                if (scope != null) {
                    scope.callback = new ScopedSetterFunction(category, secondary, changed, 0);
                }
                // This branch returns early, so it sets its own callback (tag 0) instead of the
                // tag-1 callback at the end.
                return;
            }
            composer.f0(2040796222);
            composer.q(false);
            int categoryChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.T();
            // The lambda is rebuilt when bits 0xe equal 4 (category marked changed), or when the
            // slot still holds the SharedCacheHolder.sharedCache marker, as it does on first
            // composition.
            if (categoryChanged != 0 || remembered == SharedCacheHolder.sharedCache) {
                remembered = new DispatchLambda2(25, category);
                composer.o0(remembered);
            }
            DividerKt.drawDivider(secondary, (SuspendFunction1) remembered, composer, 6);
        } else {
            composer.Z();
        }
        scope = composer.v();
        if (scope == null) {
            return;
        }
        scope.callback = new ScopedSetterFunction(category, secondary, changed, 1);
    }

    /**
     * Draws with PanelRenderer.defaultColor and a fixed 1.4F argument. Masking the low float with
     * 0xffffffffL keeps a negative y or height from sign-extending over the high word.
     */
    public static final void drawRect(DrawScope drawScope, float x, float y, float width, float height) {
        // Offset and size are passed as two floats packed into one long each
        DrawScope.W0(drawScope, PanelRenderer.defaultColor,
                (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, 1.4F, 1, null,
                480);
    }

    public static final void drawContent(IssueCategory category, Supplier content, SuspendFunction1 action, Composer composer, int changed) {
        category.getClass();
        content.getClass();
        action.getClass();
        composer.g0(-618462304);
        // Category uses 4/2 and action uses 256/128. Content has no slot of its own here, so bits
        // 0x70 come only from the caller's changed value.
        int dirty = (composer.e(category.ordinal()) ? 4 : 2) | changed | (composer.i(action) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            PanelRenderer.renderPanel(content,
                    ComposeSupport2.rememberLambda(2063209093, new ContentCallback(category, content, action), composer),
                    composer, 54);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // The callback keeps the caller's changed value rather than dirty. drawPanel uses the
            // same class with tag 2.
            scope.callback = new ContentCallback(category, content, action, changed, 1);
        }
    }

    public static final void drawPanel(IssueCategory category, Supplier content, SuspendFunction1 action, Composer composer, int changed) {
        category.getClass();
        content.getClass();
        action.getClass();
        composer.g0(-527382831);
        // Unlike drawContent, content gets its own slot (32/16), so the 0x93 test below spans the
        // category, content and action bits.
        int dirty = (composer.e(category.ordinal()) ? 4 : 2) | changed | (composer.i(content) ? 32 : 16)
                | (composer.i(action) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            int categoryChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // A category change rebuilds the MutableState from StateFactory.create, so a new
            // category starts from fresh state.
            if (categoryChanged != 0 || remembered == empty) {
                remembered = StateFactory.create(category);
                composer.o0(remembered);
            }
            MutableState state = (MutableState) remembered;
            // Bits 0x380 equal 256 when the action slot was marked changed. StateAction3 is then
            // rebuilt so it captures the new action together with the current state.
            boolean actionChanged = (dirty & 0x380) == 256;
            boolean invalid = composer.g(state) | actionChanged;
            Object stateAction = composer.T();
            if (invalid || stateAction == empty) {
                stateAction = new StateAction3(action, state, 0);
                composer.o0(stateAction);
            }
            // dirty << 6 & 0x1c00 moves the content slot 0x70 up to 0x1c00 (for example, 32
            // becomes 2048), and the result is ORed with the fixed 0xdb01b6 value.
            PanelRenderer.renderSection(content, (Supplier) stateAction,
                    ComposeSupport2.rememberLambda(26825767, new ScreenContentLambda10(9, state), composer), composer,
                    dirty << 6 & 0x1c00 | 0xdb01b6);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ContentCallback(category, content, action, changed, 2);
        }
    }

    /**
     * Only a key object that is a CaptureRequest.Key is applied; any other object, including null,
     * is ignored without logging.
     */
    public static final void setRequestKey(CaptureRequest.Builder builder, Object o, Object obj) {
        if (o != null && o instanceof CaptureRequest.Key) {
            try {
                builder.set((CaptureRequest.Key) o, obj);
                return;
            } catch (IllegalArgumentException e) {
                Log.w("",
                        "Failed to set [" + ((CaptureRequest.Key) o).getName() + ": " + obj
                        + "] on CaptureRequest.Builder", e);
                return;
            }
        }
    }

    public static final void setRequestValues(CaptureRequest.Builder builder, Map map) {
        map.getClass();
        // Each entry goes through setRequestKey, so a rejected or non-key entry is skipped and the
        // remaining entries are still applied. A null map throws at getClass.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ComposeHelpers.setRequestKey(builder, entry.getKey(), entry.getValue());
        }
    }

    /**
     * Resolves an instance of the given type, or null if no provider is found.
     */
    public Object resolve(Class type) {
        LazySupplier2 provider = findProvider(type);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    /**
     * Returns the set provided for the given type.
     */
    public Set resolveAll(Class type) {
        // Unlike resolve, there is no null check here, so a null set provider makes get() throw
        // NullPointerException.
        return (Set) findSetProvider(type).get();
    }

    public abstract LazySupplier2 findProvider(Class type);

    public abstract LazySupplier2 findSetProvider(Class type);

    public static final Object SENTINEL = new Object();
    public static final IntMarker MARKER = new IntMarker(1);

    /**
     * Remembers one StateHolder built with DisplayInsets.NINE and passes it, with the modifier and
     * content, to composeStateBody.
     */
    public static final void composeWithState(
            Modifier modifier,
            final BinaryOperation content,
            Composer composer,
            int changed,
            int defaultsInto
    ) {
        composer.startRestartGroup(-1298353104);
        int mask = changed;
        // Bit 1 of defaultsInto marks the modifier as defaulted. Its slot is then set to 6 without
        // a composer check, and the modifier itself is replaced with EmptyModifier.INSTANCE
        // further down.
        if ((defaultsInto & 1) != 0) {
            mask |= 6;
        } else if ((changed & 6) == 0) {
            mask |= composer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) mask |= composer.changedInstance(content) ? 32 : 16;
        if (!composer.shouldExecute(mask & 1, (mask & 0x13) != 18)) {
            composer.skipToGroupEnd();
        } else {
            if ((defaultsInto & 1) != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            Object existing = composer.rememberedValue();
            StateHolder composable;
            // No key guards this value, so the StateHolder is created only while the slot holds
            // the marker and is reused on every later run.
            if (existing == SharedCacheHolder.sharedCache) {
                StateHolder s = new StateHolder(DisplayInsets.NINE);
                composer.updateRememberedValue(s);
                composable = s;
            } else composable = (StateHolder) existing;
            // mask << 3 & 0x3f0 moves the modifier bits from 0xe to 0x70 and the content bits from
            // 0x70 to 0x380, matching the callee's slots, and drops bit 0. For example, 0x24
            // becomes 0x120. The factory slot stays 0, so composeStateBody checks it itself.
            composeStateBody(composable, modifier, content, composer, (mask << 3) & 0x3f0);
        }
        cn7 scope = composer.endRestartGroup();
        // The callback keeps the caller's changed and defaultsInto values, not mask, so a restart
        // repeats the same default handling.
        if (scope != null)
            scope.callback = new RecordNoteCallback(modifier, content, changed, defaultsInto);
    }

    public static final void composeStateBody(
            final StateHolder factory,
            final Modifier modifier,
            final BinaryOperation content,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(-511989831);
        int mask;
        // Slots here are factory 4/2, modifier 32/16 and content 256/128. Any slot the caller
        // already filled is kept unchanged.
        if ((changed & 6) == 0) {
            mask = (composer.changedInstance(factory) ? 4 : 2) | changed;
        } else {
            mask = changed;
        }
        if ((changed & 0x30) == 0) mask |= composer.changed(modifier) ? 32 : 16;
        if ((changed & 0x180) == 0) mask |= composer.changedInstance(content) ? 256 : 128;
        // The second argument is false only when bits 0x93 equal 0x92, meaning the 2, 16 and 128
        // values are set and bit 0x1 is clear.
        if (!composer.shouldExecute(mask & 1, (mask & 0x93) != 0x92)) {
            composer.skipToGroupEnd();
        } else {
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ParentContext compositionLocals = MultipartBuilder.rememberCompositionContext(composer);
            Modifier updatedModifier = ComposeRememberHelper.materializeModifier(composer, modifier);
            LocalsMap context = composer.currentCompositionLocalMap();
            composer.startReusableNode();
            // A node is created while inserting; otherwise the node already at this position is
            // reused.
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.nodeFactory);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order, with prepareUpdate between the locals map and the
            // modifier, and the key hash written last.
            ComposeNodeSetter.set(factory.factory, composer, factory);
            ComposeNodeSetter.set(factory.wrapper, composer, compositionLocals);
            ComposeNodeSetter.set(factory.content, composer, content);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, context);
            ComposeNodeSetter.prepareUpdate(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, updatedModifier);
            Integer keyHash = compositeKeyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHash);
            composer.end(true);
            // Both branches open a replace group under a distinct key and close it with
            // end(false). Only the non-skipping branch registers the effect.
            if (composer.getSkipping()) {
                composer.startReplaceGroup(-1259187287);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1259245908);
                boolean factoryChanged = composer.changedInstance(factory);
                Object sub = composer.rememberedValue();
                // IndexedSupplier(5, factory) is rebuilt whenever the factory instance changes and
                // is handed to registerEffect on every non-skipping run.
                if (factoryChanged || sub == SharedCacheHolder.sharedCache) {
                    sub = new IndexedSupplier(5, factory);
                    composer.updateRememberedValue(sub);
                }
                ComposeStateHelpers.registerEffect((Supplier) sub, composer);
                composer.end(false);
            }
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null)
            scope.callback = new StateBodyCallback(factory, modifier, content, changed);
    }

    /**
     * Reads one queue entry from JSON, rebuilds it as a ParsedQueuePayloadWithOperationId, and
     * checks that its stored fields agree with one another. Each failed check calls
     * Preconditions2.fail; the return null that follows runs only if that call returns.
     */
    public static ParsedQueuePayloadWithOperationId parseEntry(JsonObject entry, JsonObject state) {
        long scopeEpoch = SleepParser.requirePositiveLong(entry, "scopeEpoch");
        String kindName = SleepParser.optString(entry, "kind");
        ApprovalDecision kind;
        if (kindName != null) {
            // ApprovalDecision.valueOf throws IllegalArgumentException for a name that is not one
            // of its constants. An absent kind stays null.
            kind = ApprovalDecision.valueOf(kindName);
        } else {
            kind = null;
        }
        String registrationId = SleepParser.optString(entry, "registrationId");
        String target = SleepParser.requireString(entry, "target");
        ApplyStatus applyStatus = ApplyStatus.valueOf(SleepParser.requireString(entry, "state"));
        Integer failureCode = SleepParser.optInt(entry, "failureCode");
        String evidenceId = SleepParser.optString(entry, "evidenceId");
        Long authorizationRevision;
        // A missing or JSON-null authorizationRevision becomes null; any other value must read as
        // a positive long.
        if (entry.get("authorizationRevision") != null) {
            JsonElement2 revisionElement = entry.get("authorizationRevision");
            if (!(revisionElement instanceof JsonNull2)) {
                authorizationRevision = SleepParser.requirePositiveLong(entry, "authorizationRevision");
            } else {
                authorizationRevision = null;
            }
        } else {
            authorizationRevision = null;
        }

        ParsedQueuePayloadWithOperationId queueOp = new ParsedQueuePayloadWithOperationId(
                scopeEpoch,
                kind,
                registrationId,
                target,
                state,
                applyStatus,
                failureCode,
                evidenceId,
                authorizationRevision,
                entry);

        String clientId = SleepParser.requireString(entry, "operationId");
        // The entry's operationId, bodyDigest and bodyBytes must equal those of the rebuilt object
        // and of its toPayload() map. Any difference fails.
        if (!Objects2.nullSafeEquals(queueOp.operationId, clientId)
                || !Objects2.nullSafeEquals(
                        queueOp.toPayload().get("bodyDigest"),
                        entry.get("bodyDigest"))
                || !Objects2.nullSafeEquals(
                        queueOp.toPayload().get("bodyBytes"),
                        entry.get("bodyBytes"))) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }

        // Apply-state failure invariants.
        boolean hasApplied = queueOp.state == ApplyStatus.APPLIED;
        // APPLIED must hold exactly when both evidenceId and authorizationRevision are present.
        // The next check requires those two to be present together or absent together.
        if (hasApplied != (queueOp.evidenceId != null && queueOp.authorizationRevision != null)) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        if ((queueOp.evidenceId == null) != (queueOp.authorizationRevision == null)) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        if (queueOp.evidenceId != null) {
            NoteFlag.validateId(queueOp.evidenceId);
        }
        // A present failureCode must lie in NumberRange(13000, 13999, 1), so 12999 or 14000 fails.
        if (queueOp.failureCode != null) {
            NumberRange range = new NumberRange(13000, 13999, 1);
            Integer code = queueOp.failureCode;
            if (code == null || !range.contains(code)) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
        }
        // Failure codes by state: BLOCKED needs a code other than 13006, PENDING allows no code or
        // 13006, and APPLIED allows none. So PENDING with 13006 passes, while BLOCKED with 13006
        // fails.
        if (queueOp.state == ApplyStatus.BLOCKED) {
            Integer code = queueOp.failureCode;
            if (code == null || code.intValue() == 13006) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
        }
        if (queueOp.state == ApplyStatus.PENDING) {
            Integer code = queueOp.failureCode;
            if (code != null && code.intValue() != 13006) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
        }
        if (queueOp.state == ApplyStatus.APPLIED && queueOp.failureCode != null) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }

        // expectedRevision is cross-checked only when the key exists in the entry; it must then
        // equal the value held by the rebuilt object.
        boolean hasExpectedRevision = entry.members.containsKey("expectedRevision");
        long expectedRevision = queueOp.expectedRevision;
        if (hasExpectedRevision && expectedRevision != SleepParser.requirePositiveLong(entry, "expectedRevision")) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        // With no kind, an APPLIED entry passes only if evidenceId equals target and
        // authorizationRevision exceeds expectedRevision. With expectedRevision 4, a revision of 5
        // passes and 4 fails.
        if (kind == null && queueOp.state == ApplyStatus.APPLIED) {
            if (Objects2.nullSafeEquals(queueOp.evidenceId, target)) {
                Number revision = queueOp.authorizationRevision;
                if (revision == null) {
                    Preconditions2.fail("Required value was null.");
                    return null;
                }
                if (revision.longValue() > expectedRevision) {
                    return queueOp;
                }
            }
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        return queueOp;
    }

    /**
     * Builds a RecordProto from the paging source's registered name, the dispatcher layout, each
     * key's name, the placeholders flag, the page size and an optional cache key.
     */
    public static final RecordProto toProto(PagingConfig coreObj) {
        ProtoBuilder proto = RecordProto.newBuilder();
        ClassReference className = coreObj.pagingSource;
        className.getClass();
        ProtoBuilder outputClass = NamedMessage.newBuilder();
        String obj = (String) ClassNames.names.get(className);
        // A paging source class with no entry in ClassNames.names throws
        // UnsupportedOperationException before any field is set.
        if (obj == null) {
            throw new UnsupportedOperationException("Not supported yet: " + className);
        }
        // Every direct write to a builder's instance follows copyOnWrite on that builder; keep
        // this pairing when adding fields.
        outputClass.copyOnWrite();
        NamedMessage obj2 = (NamedMessage) outputClass.instance;
        obj2.setName(obj);
        NamedMessage className2 = (NamedMessage) outputClass.build();
        proto.copyOnWrite();
        RecordProto pagingConfigProto = (RecordProto) proto.instance;
        pagingConfigProto.setPagingSource(className2);
        LayoutProto layoutProto = SurfaceLayout.toLayoutProto(coreObj.dispatcher);
        proto.copyOnWrite();
        RecordProto pagingConfigProto2 = (RecordProto) proto.instance;
        pagingConfigProto2.setDispatcher(layoutProto);
        Iterable keys = (Iterable) coreObj.keys;
        ArrayList keyProto = new ArrayList<>(MembershipOrderUiKt.sizeHint(keys));
        for (TagItem key : (Iterable<TagItem>) keys) {
            ProtoBuilder protoKey = SleepTagProto.newBuilder();
            String str = key.name;
            protoKey.copyOnWrite();
            SleepTagProto tagProto = (SleepTagProto) protoKey.instance;
            tagProto.setName(str);
            keyProto.add((SleepTagProto) protoKey.build());
        }
        proto.copyOnWrite();
        RecordProto pagingConfigProto3 = (RecordProto) proto.instance;
        pagingConfigProto3.addAllKeys(keyProto);
        boolean z = coreObj.enablePlaceholders;
        proto.copyOnWrite();
        RecordProto pagingConfigProto4 = (RecordProto) proto.instance;
        pagingConfigProto4.setEnablePlaceholders(z);
        int i = coreObj.pageSize;
        proto.copyOnWrite();
        RecordProto pagingConfigProto5 = (RecordProto) proto.instance;
        pagingConfigProto5.setPageSize(i);
        String str2 = coreObj.cacheKey;
        // A null cacheKey is skipped, which leaves that field unset.
        if (str2 != null) {
            proto.copyOnWrite();
            RecordProto pagingConfigProto6 = (RecordProto) proto.instance;
            pagingConfigProto6.setCacheKey(str2);
        }
        return (RecordProto) proto.build();
    }

    /**
     * @exception IndexOutOfBoundsException if index is negative or index >= size
     */
    public static void checkIndex(int index, int size) {
        // A negative index is reported first, even when size is also negative. Index -1 gives
        // "index (-1) must not be negative", and index 5 with size 5 gives "index (5) must be less
        // than size (5)".
        if (index < 0 || index >= size) {
            if (index >= 0) {
                if (size < 0) {
                    Preconditions2.fail(Strings.concatWithInt(size, "negative size: "));
                    return;
                }
                throw new IndexOutOfBoundsException(
                        MiscUtils.lenientFormat(
                                "%s (%s) must be less than size (%s)", "index", index, size));
            }
            throw new IndexOutOfBoundsException(
                    MiscUtils.lenientFormat("%s (%s) must not be negative", "index", index));
        }
    }

    public static void checkRangeBounds(int start, int end, int size) {
        // A valid range satisfies 0 <= start <= end <= size. The message names the start index
        // first, then the end index, then the order between them.
        if (start < 0 || end < start || end > size) {
            String badEnd;
            if (start < 0 || start > size) {
                badEnd = outOfBoundsMessage(start, size, "start index");
            } else if (end < 0 || end > size) {
                badEnd = outOfBoundsMessage(end, size, "end index");
            } else {
                // Reached only when both indices lie in [0, size] but end < start. For example,
                // start 3, end 1, size 5 gives "end index (1) must not be less than start index
                // (3)".
                badEnd =
                        MiscUtils.lenientFormat(
                                "end index (%s) must not be less than start index (%s)", end, start);
            }

            throw new IndexOutOfBoundsException(badEnd);
        }
    }

    /**
     * Expects an index outside [0, size] and checks a negative index first, then a negative size;
     * otherwise the index exceeds size. For example, (7, 5, "start index") gives "start index (7)
     * must not be greater than size (5)".
     */
    public static String outOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return MiscUtils.lenientFormat("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            Preconditions2.fail(Strings.concatWithInt(size, "negative size: "));
            return null;
        } else { // index > size
            return MiscUtils.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }
}
