/*
 * Runs a Compose share-invite screen, and also reads and writes versioned sleep-record JSON and
 * collects SHA-256 hashes of the app's signing certificates. ShareInviteScreen keeps a coroutine
 * scope and several MutableState slots between calls, keyed on the view model's ownerId and the
 * invite code, and hands them to effect, content and back-handler lambdas. startInviteJob and
 * launchImageShare use the same guard: the inviteJob flag must be false and isCurrentRequest must
 * confirm that the view model still shows the same account, code and invitation identity. Then
 * they set the flag, clear busy and store the launched job in shareHolder. parseRecords and
 * serializeRecords mirror each other around an object with "version" 1 and a "records" array.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Build;

import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ShareInviteHelper {
    /**
     * Each remembered value is created again only when the slot value equals the
     * SharedCacheHolder.sharedCache sentinel or when its key checks report a change. Otherwise the
     * stored object is reused, so the states below keep their contents across calls.
     */
    public static final void ShareInviteScreen(ShareViewModel viewModel, String code, Supplier onBack, Composer composer, int flags) {
        {
            int changed;
            // code and onBack are null-checked up front, while viewModel is first dereferenced
            // inside the main branch.
            code.getClass();
            onBack.getClass();
            composer.g0(-1157596953);
            // flags has three bits per parameter: viewModel in bits 0-2, code in 3-5 and onBack in
            // 6-8. When a group is zero, the composer is asked and the group gets 4, 32 or 256 on
            // a reported change, else 2, 16 or 128.
            if ((flags & 6) == 0) {
                changed = flags | (composer.i(viewModel) ? 4 : 2);
            } else {
                changed = flags;
            }
            if ((flags & 48) == 0) {
                changed |= composer.g(code) ? 32 : 16;
            }
            if ((flags & 384) == 0) {
                changed |= composer.i(onBack) ? 256 : 128;
            }
            // Example: with flags 0 and no change reported, changed is 2|16|128 = 146, so (changed
            // & 147) equals 146 and the second argument is false. A change reported for any
            // parameter makes it true. When this check fails, the else branch is taken and nothing
            // below is built.
            if (composer.W(changed & 1, (changed & 147) != 146)) {
                Context context = (Context) composer.k(ContextLocal.localContext);
                AppTypography pigeonHandler = DefaultTimeouts.timeoutInterceptor;
                Object obj = composer.T();
                Object composer_current = SharedCacheHolder.sharedCache;
                if (obj == composer_current) {
                    obj = ComposeStateHelpers.createCoroutineScope(composer);
                    composer.o0(obj);
                }
                CoroutineScope scope = (CoroutineScope) obj;
                long ownerIdentity = viewModel.ownerId;
                // (changed & 112) == 32 means code's group was marked changed. Together with the
                // ownerId check it rebuilds lastIdentity from the current ShareUiState, so a new
                // owner or code yields a freshly derived invitation identity.
                boolean shouldContinue = composer.f(ownerIdentity) | (changed & 112) == 32;
                Object obj2 = composer.T();
                if (shouldContinue || obj2 == composer_current) {
                    obj2 = Formatting.toTitledText((ShareUiState) viewModel.stateHolder.delegate.getValue());
                    composer.o0(obj2);
                }
                InvitationShareIdentity lastIdentity = (InvitationShareIdentity) obj2;
                boolean shouldContinue1 = composer.f(ownerIdentity) | (changed & 112) == 32;
                Object mutableState = composer.T();
                // launched is recreated as a new null state under the same keys, so a value set
                // for an earlier owner or code is not carried over.
                if (shouldContinue1 || mutableState == composer_current) {
                    mutableState = StateFactory.mutableStateOf(null);
                    composer.o0(mutableState);
                }
                MutableState launched = (MutableState) mutableState;
                // busy, error, inviteJob and shareHolder have no keys, so they are created once
                // and then reused on every later call that finds them in their slots.
                Object obj7 = composer.T();
                if (obj7 == composer_current) {
                    obj7 = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.o0(obj7);
                }
                MutableState busy = (MutableState) obj7;
                Object obj8 = composer.T();
                if (obj8 == composer_current) {
                    obj8 = StateFactory.mutableStateOf(null);
                    composer.o0(obj8);
                }
                MutableState error = (MutableState) obj8;
                Object obj9 = composer.T();
                if (obj9 == composer_current) {
                    obj9 = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.o0(obj9);
                }
                MutableState inviteJob = (MutableState) obj9;
                Object obj10 = composer.T();
                if (obj10 == composer_current) {
                    obj10 = StateFactory.mutableStateOf(null);
                    composer.o0(obj10);
                }
                MutableState shareHolder = (MutableState) obj10;
                // StartInviteEffect is rebuilt whenever the view model, owner, code, identity,
                // scope, context or launched state differs, so it captures the current values of
                // all of them.
                boolean condition = composer.i(viewModel) | composer.f(ownerIdentity) | (changed & 112) == 32
                        | composer.g(lastIdentity) | composer.i(scope) | composer.i(context) | composer.g(launched);
                Object updateKey = composer.T();
                if (condition || updateKey == composer_current) {
                    updateKey = new StartInviteEffect(scope, busy, viewModel, ownerIdentity, code, lastIdentity, error, context, launched, shareHolder, null);
                    composer.o0(updateKey);
                }
                // Both effect registrations are keyed on ownerIdentity and code, the same pair
                // that resets lastIdentity and launched.
                ComposeStateHelpers.rememberComposableLambda2(ownerIdentity, code, (BinaryOperation) updateKey, composer);
                boolean shouldContinue2 = composer.g(launched);
                Object rememberedValue = composer.T();
                if (shouldContinue2 || rememberedValue == composer_current) {
                    rememberedValue = new StatePairLambda(inviteJob, launched, 2);
                    composer.o0(rememberedValue);
                }
                ComposeStateHelpers.rememberCaptured2(ownerIdentity, code, (SuspendFunction1) rememberedValue, composer);
                // Only a change in onBack's group (value 256) rebuilds the back supplier, which
                // captures onBack and shareHolder.
                boolean shouldContinue3 = (changed & 896) == 256;
                Object rememberedValue2 = composer.T();
                if (shouldContinue3 || rememberedValue2 == composer_current) {
                    rememberedValue2 = new CallbackStateLambda(onBack, shareHolder, 5);
                    composer.o0(rememberedValue2);
                }
                Supplier mainCameraSource = (Supplier) rememberedValue2;
                // ShareCard receives the action panel (which captures every state above), the
                // content lambda built from the typography, launched and error, and the back
                // supplier.
                ShareUi.ShareCard(3462, ComposableLambdas.rememberLambda(387860889, new ActionPanelContent(ownerIdentity, scope, onBack, lastIdentity, launched, busy, error, shareHolder, inviteJob, viewModel, context, code), composer), ComposableLambdas.rememberLambda(-1812900054, new ScreenContentLambda(pigeonHandler, launched, error, 13), composer), mainCameraSource, composer, "\u5206\u4eab\u9080\u8bf7\u56fe\u7247");
            } else {
                composer.Z();
            }
            // When a non-null group object is returned, its callback is set to a RecomposeLambda
            // holding the same flags, viewModel, code and onBack.
            cn7 endRestartGroup = composer.v();
            if (endRestartGroup != null) {
                endRestartGroup.callback = new RecomposeLambda(flags, 3, viewModel, code, onBack);
            }
        }
    }

    /**
     * Returns true only when three checks pass: the view model reports the same account, the
     * current state's code equals code (null-safe), and the identity derived again from the
     * current state equals inviteIdentity. A mismatch in any of them means the request is stale.
     */
    public static final boolean isCurrentRequest(ShareViewModel viewModel, long identity, String code, InvitationShareIdentity inviteIdentity) {
        boolean valueEquals = viewModel.isSameAccount(identity);
        if (!valueEquals || !Objects2.nullSafeEquals(((ShareUiState) viewModel.stateHolder.delegate.getValue()).code, code)) {
            return false;
        }
        InvitationShareIdentity inviteIdentity2 = Formatting.toTitledText((ShareUiState) viewModel.stateHolder.delegate.getValue());
        boolean valueEquals2 = inviteIdentity2.equals(inviteIdentity);
        return valueEquals2;
    }

    /**
     * Sets the flag back to false, which lets startInviteJob or launchImageShare pass their guard
     * again.
     */
    public static final void resetFlag(MutableState flag) {
        flag.setValue(Boolean.FALSE);
    }

    /**
     * Starts InviteLoadTask in scope once per flag cycle. While inviteJob holds true, further
     * calls do nothing, and a request whose account, code or identity no longer matches is
     * ignored.
     */
    public static final void startInviteJob(CoroutineScope scope, MutableState inviteJob, ShareViewModel viewModel, long identity, String code, InvitationShareIdentity inviteIdentity, MutableState busy, Context context, MutableState launched, MutableState shareHolder) {
        if (!(Boolean) inviteJob.getValue() && isCurrentRequest(viewModel, identity, code, inviteIdentity)) {
            inviteJob.setValue(Boolean.TRUE);
            busy.setValue(null);
            // The job returned by CoroutineLauncher.launch is stored in shareHolder. The task
            // receives launched, busy and inviteJob, so it can report back and clear the flag.
            shareHolder.setValue(CoroutineLauncher.launch(scope, null, null, new InviteLoadTask(context, code, inviteIdentity, viewModel, identity, launched, busy, inviteJob, null), 3));
        }
    }

    /**
     * Hands a prepared image to ReportParser.logSink. A stale request makes it call
     * Checks.checkFailed and return, and an empty shareHolder makes it do nothing.
     */
    public static final void dispatchInvite(ShareViewModel viewModel, long identity, String code, InvitationShareIdentity inviteIdentity, MutableState shareHolder) {
        if (!isCurrentRequest(viewModel, identity, code, inviteIdentity)) {
            Checks.checkFailed("Check failed.");
            return;
        }
        ImageItem value = (ImageItem) shareHolder.getValue();
        if (value != null) {
            ImageCache inviteShareUri = ReportParser.logSink;
            if (inviteShareUri != null) {
                // The item's data and label are submitted together with HolderFactory(25). A null
                // logSink makes it call Checks.checkFailed instead.
                inviteShareUri.submit(value.data, value.label, new HolderFactory(25));
            } else {
                Checks.checkFailed("Required value was null.");
            }
        }
    }

    /**
     * Uses the same one-at-a-time guard as startInviteJob, but starts ImageShareTask, which also
     * gets the image format, the image Uri, the dismiss callback and the error state.
     */
    public static final void launchImageShare(CoroutineScope scope, MutableState inviteJob, ShareViewModel viewModel, long identity, String code, InvitationShareIdentity inviteIdentity, MutableState busy, Context context, Supplier dismiss, MutableState launched, MutableState error, MutableState shareHolder, LoadResultType imageFormat, Uri imageUri) {
        if (!(Boolean) inviteJob.getValue() && isCurrentRequest(viewModel, identity, code, inviteIdentity)) {
            inviteJob.setValue(Boolean.TRUE);
            busy.setValue(null);
            shareHolder.setValue(CoroutineLauncher.launch(scope, null, null, new ImageShareTask(context, code, inviteIdentity, imageFormat, dismiss, imageUri, launched, viewModel, identity, error, busy, inviteJob, null), 3));
        }
    }

    /**
     * Builds one SleepRecord per element of "records", in order. A wrong version, a blank required
     * string or an epoch index out of range makes it call Checks.requireFailed and return null.
     * Enum names are read with valueOf, which throws IllegalArgumentException for unknown names,
     * and timestamps with Instant.parse, which throws DateTimeParseException on malformed text.
     */
    public static ArrayList parseRecords(String json) {
        JsonObjectNode root = JsonTextParser.parse(json).asObject();
        // Only format version 1 is supported
        if (root.member("version").asInt() == 1) {
            JsonArrayNode records = root.arrayMember("records");
            records.getClass();
            // The size hint only sets the initial capacity; the loop below walks the elements list
            // directly.
            int recordCount = IterableSupport.sizeHint(records);
            ArrayList list = new ArrayList<>(recordCount);
            ArrayList elements = records.elements;
            int size = elements.size();
            int index = 0;
            while (index < size) {
                Object element = elements.get(index);
                index++;
                JsonObjectNode record = ((JsonNode) element).asObject();
                // epochCount is read before the optional epochs because their range checks depend
                // on it.
                int epochCount = record.member("epochCount").asInt();
                String id = requireString(record, "id");
                Instant startedAt = Instant.parse(requireString(record, "startedAt"));
                startedAt.getClass();
                Instant endedAt = Instant.parse(requireString(record, "endedAt"));
                endedAt.getClass();
                String zoneId = requireString(record, "zoneId");
                // Rejects unknown zone ids
                ZoneId.of(zoneId);
                SleepEnvironment environment = SleepEnvironment.valueOf(requireString(record, "environment"));
                boolean interrupted = record.member("interrupted").asBoolean();
                Instant anchorAt = Instant.parse(requireString(record, "anchorAt"));
                anchorAt.getClass();
                SleepRecordState state = SleepRecordState.valueOf(requireString(record, "state"));
                JsonArrayNode reasonArray = record.arrayMember("reasons");
                reasonArray.getClass();
                int reasonCount = IterableSupport.sizeHint(reasonArray);
                ArrayList reasonList = new ArrayList<>(reasonCount);
                ArrayList reasonElements = reasonArray.elements;
                int reasonSize = reasonElements.size();
                int reasonIndex = 0;
                while (reasonIndex < reasonSize) {
                    Object reasonElement = reasonElements.get(reasonIndex);
                    reasonIndex++;
                    String reasonName = ((JsonNode) reasonElement).asString();
                    reasonName.getClass();
                    reasonList.add(SleepReason.valueOf(reasonName));
                }
                // Duplicate reason names collapse into one set entry, so ["X","X"] yields a single
                // reason.
                Set reasons = IterableOps.toSet(reasonList);
                JsonNode onsetNode = record.member("onsetEpoch");
                Integer onsetEpoch;
                // A missing key and an explicit JSON null both leave onsetEpoch null. The same
                // pattern repeats for finalWakeEpoch and sleepSeconds.
                if (onsetNode != null) {
                    if (onsetNode instanceof JsonNullNode) {
                        onsetNode = null;
                    }
                    if (onsetNode != null) {
                        onsetEpoch = onsetNode.asInt();
                    } else {
                        onsetEpoch = null;
                    }
                } else {
                    onsetEpoch = null;
                }
                if (onsetEpoch != null) {
                    int onsetValue = onsetEpoch.intValue();
                    // onsetEpoch must fall in [0, epochCount). Example: with epochCount 10, 9
                    // passes and 10 fails.
                    if (onsetValue < 0 || onsetValue >= epochCount) {
                        Checks.requireFailed("Failed requirement.");
                        return null;
                    }
                } else {
                    onsetEpoch = null;
                }
                JsonNode finalWakeNode = record.member("finalWakeEpoch");
                Integer finalWakeEpoch;
                if (finalWakeNode != null) {
                    if (finalWakeNode instanceof JsonNullNode) {
                        finalWakeNode = null;
                    }
                    if (finalWakeNode != null) {
                        finalWakeEpoch = finalWakeNode.asInt();
                    } else {
                        finalWakeEpoch = null;
                    }
                } else {
                    finalWakeEpoch = null;
                }
                if (finalWakeEpoch != null) {
                    int finalWakeValue = finalWakeEpoch.intValue();
                    // finalWakeEpoch may equal epochCount. Example: with epochCount 10, 10 passes
                    // and 11 fails.
                    if (finalWakeValue < 0 || finalWakeValue > epochCount) {
                        Checks.requireFailed("Failed requirement.");
                        return null;
                    }
                } else {
                    finalWakeEpoch = null;
                }
                JsonNode sleepSecondsNode = record.member("sleepSeconds");
                Long sleepSeconds;
                if (sleepSecondsNode != null) {
                    if (sleepSecondsNode instanceof JsonNullNode) {
                        sleepSecondsNode = null;
                    }
                    if (sleepSecondsNode != null) {
                        sleepSeconds = sleepSecondsNode.asLong();
                    } else {
                        sleepSeconds = null;
                    }
                } else {
                    sleepSeconds = null;
                }
                long classifiedSleepSeconds = record.member("classifiedSleepSeconds").asLong();
                // Each [name, count] pair from "inputs" becomes an InputCount, and "stages" below
                // follows the same steps with StageKind and StageCount.
                ArrayList inputPairs = readPairs(record, "inputs");
                int inputCount = IterableSupport.sizeHint(inputPairs);
                ArrayList inputs = new ArrayList<>(inputCount);
                int inputSize = inputPairs.size();
                int inputIndex = 0;
                while (inputIndex < inputSize) {
                    Object pairObject = inputPairs.get(inputIndex);
                    inputIndex++;
                    ValuePair pair = (ValuePair) pairObject;
                    String kindName = (String) pair.first;
                    int count = ((Number) pair.second).intValue();
                    kindName.getClass();
                    InputKind kind = InputKind.valueOf(kindName);
                    inputs.add(new InputCount(kind, count));
                }
                ArrayList stagePairs = readPairs(record, "stages");
                int stageCount = IterableSupport.sizeHint(stagePairs);
                ArrayList stages = new ArrayList<>(stageCount);
                int stageSize = stagePairs.size();
                int stageIndex = 0;
                while (stageIndex < stageSize) {
                    Object pairObject = stagePairs.get(stageIndex);
                    stageIndex++;
                    ValuePair pair = (ValuePair) pairObject;
                    String kindName = (String) pair.first;
                    int count = ((Number) pair.second).intValue();
                    kindName.getClass();
                    StageKind kind = StageKind.valueOf(kindName);
                    stages.add(new StageCount(kind, count));
                }
                int heardEpochs = record.member("heardEpochs").asInt();
                int phoneCompleteEpochs = record.member("phoneCompleteEpochs").asInt();
                int screenOnEpochs = record.member("screenOnEpochs").asInt();
                String audioSource = requireString(record, "audioSource");
                boolean localOnly = record.member("localOnly").asBoolean();
                JsonNode recoveredNode = record.member("recovered");
                // "recovered" is optional and defaults to false, matching serializeRecords, which
                // writes it only when it is true.
                boolean recovered = recoveredNode != null ? recoveredNode.asBoolean() : false;
                list.add(new SleepRecord(id, startedAt, endedAt, zoneId, environment, interrupted, anchorAt, epochCount, state, reasons, onsetEpoch, finalWakeEpoch, sleepSeconds, classifiedSleepSeconds, inputs,
                        stages, heardEpochs, phoneCompleteEpochs, screenOnEpochs, audioSource, localOnly, recovered));
            }
            return list;
        }
        Checks.requireFailed("Failed requirement.");
        return null;
    }

    /**
     * Reads the array under key and turns each two-element entry into a ValuePair of its string
     * name and Integer count, in array order. Example: [["X", 3]] yields one ValuePair("X", 3).
     */
    public static final ArrayList readPairs(JsonObjectNode object, String key) {
        JsonArrayNode array = object.arrayMember(key);
        array.getClass();
        ArrayList list = new ArrayList<>(IterableSupport.sizeHint(array));
        ArrayList elements = array.elements;
        int size = elements.size();
        int index = 0;
        while (index < size) {
            Object element = elements.get(index);
            index++;
            // Each entry is a two-element array: [name, count]
            JsonArrayNode pair = ((JsonNode) element).asArray();
            String name = pair.elementAt(0).asString();
            Integer count = pair.elementAt(1).asInt();
            list.add(new ValuePair(name, count));
        }
        return list;
    }

    /**
     * Returns the member's string when it is not blank; otherwise it calls Checks.requireFailed
     * and returns null.
     */
    public static final String requireString(JsonObjectNode object, String key) {
        String value = TextSupport.stringMember(object, key);
        if (!TextChecks.isBlank(value)) {
            return value;
        }
        Checks.requireFailed("Failed requirement.");
        return null;
    }

    /**
     * Writes {"version": 1, "records": [...]} with one object per record, using the keys
     * parseRecords reads. Each enum is stored by name() and each Instant by toString(), the text
     * form Instant.parse accepts.
     */
    public static String serializeRecords(List records) {
        JsonObjectNode root = new JsonObjectNode();
        root.putNumber("version", 1);
        JsonArrayNode array = new JsonArrayNode();
        for (SleepRecord record : (List<SleepRecord>) records) {
            Duration duration = SleepTiming.duration;
            JsonObjectNode object = new JsonObjectNode();
            object.putString("id", record.id);
            object.putString("startedAt", record.startedAt.toString());
            object.putString("endedAt", record.endedAt.toString());
            object.putString("zoneId", record.zoneId);
            object.putString("environment", record.environment.name());
            object.putBoolean("interrupted", record.interrupted);
            object.putString("anchorAt", record.anchorAt.toString());
            object.putNumber("epochCount", record.epochCount);
            object.putString("state", record.state.name());
            JsonArrayNode reasonArray = new JsonArrayNode();
            // Reasons are sorted with ComparatorLambdas(10) before writing, so their order in the
            // output does not follow the set's iteration order.
            Iterator iterator = IterableOps.sortedWith((Iterable) record.reasons, new ComparatorLambdas(10)).iterator();
            while (iterator.hasNext()) {
                reasonArray.addString(((SleepReason) iterator.next()).name());
            }
            object.putElement(reasonArray, "reasons");
            Number onsetEpoch = record.onsetEpoch;
            // A null onsetEpoch, finalWakeEpoch or sleepSeconds is left out entirely, and
            // parseRecords reads the missing key back as null.
            if (onsetEpoch != null) {
                object.putNumber("onsetEpoch", onsetEpoch.intValue());
            }
            Number finalWakeEpoch = record.finalWakeEpoch;
            if (finalWakeEpoch != null) {
                object.putNumber("finalWakeEpoch", finalWakeEpoch.intValue());
            }
            Number sleepSeconds = record.sleepSeconds;
            if (sleepSeconds != null) {
                object.putNumber("sleepSeconds", sleepSeconds.longValue());
            }
            object.putNumber("classifiedSleepSeconds", record.classifiedSleepSeconds);
            JsonArrayNode inputArray = new JsonArrayNode();
            // Inputs and stages are written as [name, count] arrays, which is the shape readPairs
            // expects.
            for (InputCount input : (List<InputCount>) record.inputs) {
                JsonArrayNode pair = new JsonArrayNode();
                pair.addString(input.kind.name());
                pair.addNumber(input.count);
                inputArray.addElement(pair);
            }
            object.putElement(inputArray, "inputs");
            JsonArrayNode stageArray = new JsonArrayNode();
            for (StageCount stage : (List<StageCount>) record.stages) {
                JsonArrayNode pair = new JsonArrayNode();
                pair.addString(stage.kind.name());
                pair.addNumber(stage.count);
                stageArray.addElement(pair);
            }
            object.putElement(stageArray, "stages");
            object.putNumber("heardEpochs", record.heardEpochs);
            object.putNumber("phoneCompleteEpochs", record.phoneCompleteEpochs);
            object.putNumber("screenOnEpochs", record.screenOnEpochs);
            object.putString("audioSource", record.audioSource);
            object.putBoolean("localOnly", record.localOnly);
            if (record.recovered) {
                object.putBoolean("recovered", Boolean.TRUE);
            }
            array.addElement(object);
        }
        root.putElement(array, "records");
        return root.toString();
    }

    /**
     * Returns the SHA-256 digest of each APK signer certificate, each turned into text by
     * ByteArrayText.joinToString with ModeDispatcher(27). Any Throwable, such as a package lookup
     * failure, turns the result into EmptySetValue.instance.
     */
    public static final Set getSigningCertHashes(Context context) {
        context.getClass();
        Object result;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            int index = 0;
            Signature[] signers;
            // API 28 and later read signers through SigningInfo; older versions use the signatures
            // array. A null signingInfo or null signers becomes an empty array, which yields an
            // empty set.
            if (sdkInt >= 28) {
                // 134217728 = PackageManager.GET_SIGNING_CERTIFICATES
                SigningInfo signingInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 134217728).signingInfo;
                if (signingInfo != null) {
                    signers = signingInfo.getApkContentsSigners();
                } else {
                    signers = null;
                }
                if (signers == null) {
                    signers = new Signature[0];
                }
            } else {
                // 64 = PackageManager.GET_SIGNATURES
                signers = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
                if (signers == null) {
                    signers = new Signature[0];
                }
            }
            ArrayList hashes = new ArrayList<>(signers.length);
            int length = signers.length;
            for (; index < length; index++) {
                Signature signature = signers[index];
                // A new SHA-256 MessageDigest instance is created for each signature, so no digest
                // state carries over between certificates.
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                digest.getClass();
                hashes.add(ByteArrayText.joinToString(digest, new ModeDispatcher(27)));
            }
            // Identical hashes collapse into one set entry.
            result = IterableOps.toSet(hashes);
        } catch (Throwable th) {
            // The exception is wrapped in FailureResult here, and the return below maps that case
            // to the empty set.
            result = new FailureResult(th);
        }
        return (Set) (result instanceof FailureResult ? EmptySetValue.instance : result);
    }

}
