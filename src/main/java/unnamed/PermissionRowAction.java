/*
 * A single Supplier that runs one of many small deferred actions, picked by kind in invoke, with
 * target and argument cast to whatever types that case needs. Most cases pass argument on to a
 * callback, store or view model and return the shared Unit. Others compute a value: a send-enabled
 * flag, a slot-table snapshot, a packed size, or a list of decrypted stored operations. Cases 23
 * to 26 read and write encrypted JSON operation files under a size cap and with an atomic rename.
 * Cases 7 and 27 update state holders in compare-and-set retry loops, and any Throwable is
 * rethrown unchecked.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public final class PermissionRowAction implements Supplier {
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own case, and every other value,
     * negative ones included, reaches the default branch.
     */
    public final int kind;
    /**
     * Cast differently in each case. If kind and target disagree, the resulting ClassCastException
     * is caught and rethrown by invoke.
     */
    public final Object target;
    public final Object argument;

    public PermissionRowAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Runs the action for kind. Side-effect cases return the shared Unit. Cases 2, 13, 16, 23 and
     * 26 return computed values, and cases 24 and 25 return null only if Checks.fail returns.
     */
    @Override
    public final Object invoke() {
        // Catching Throwable around the whole switch makes a failure in any case, checked or not,
        // leave through sneakyThrow unchanged.
        try {
            int kind = this.kind;
            Unit done = NoResult.INSTANCE;
            Object argument = this.argument;
            Object target = this.target;
            // Any kind above 28 falls to the default branch, which treats target as an
            // FeedbackViewModel.
            switch (kind) {
                // Hands the report to the chat state's onReport callback.
                case 0:
                    {
                        ChatState chatState = (ChatState) target;
                        PhotoChatReport report = (PhotoChatReport) argument;
                        chatState.onReport.invoke(report);
                        return done;
                    }
                // Hands the typed text to the chat state's onText callback.
                case 1:
                    {
                        ChatState chatState = (ChatState) target;
                        String text = (String) argument;
                        chatState.onText.invoke(text);
                        return done;
                    }
                // Send is allowed only when all three hold: enabled holds true, the composer's
                // sending job is not active, and canSend agrees. For example, enabled true while
                // sending is active gives false.
                case 2:
                    {
                        ComposerState composer = (ComposerState) target;
                        State enabled = (MutableValue) argument;
                        BubbleShape shape = ChatDefaults.bubbleShape;
                        // The getValue result is unboxed as Boolean, so a null there throws
                        // NullPointerException. The && short-circuits, so canSend runs only when
                        // the first two tests pass.
                        return (Boolean) enabled.getValue() && !composer.sending.isActive() && composer.canSend();
                    }
                // Passes the chip to the callback target.
                case 3:
                    {
                        ((Callback) target).invoke((TopicChip) argument);
                        return done;
                    }
                // Passes the topic to the callback target.
                case 4:
                    {
                        ((Callback) target).invoke((Topic) argument);
                        return done;
                    }
                // Asks the store to open the post whose id is argument.
                case 5:
                    {
                        Store store = (Store) target;
                        String post = (String) argument;
                        store.openPost.invoke(post);
                        return done;
                    }
                // Passes the topic to the store's topic callback.
                case 6:
                    {
                        Store store = (Store) target;
                        Topic topic = (Topic) argument;
                        store.topic.invoke(topic);
                        return done;
                    }
                // Records the chosen report reason, but only while the report is neither loading
                // nor submitted. Otherwise the call changes nothing.
                case 7:
                    {
                        CommunityPublishViewModel viewModel = (CommunityPublishViewModel) target;
                        ReportReason reason = (ReportReason) argument;
                        ReportController controller = viewModel.reportController;
                        StateHolder state = controller.state;
                        // The state is read once for each flag, so the two tests can see different
                        // values if another writer changes it in between.
                        if (!((ReportState) state.getValue()).loading && !((ReportState) state.getValue()).submitted) {
                            // The pending job reference is cleared before the new reason is
                            // written.
                            controller.pendingJob = null;
                            Object value;
                            // Retry until the new state replaces the one it was built from.
                            while (!state.compareAndSet(value = state.getValue(),
                                    ReportState.copy((ReportState) value, null, null, null, null, null, null, reason, false, null, false, null,
                                    false, null, null, 32639))) {}
                        }
                        return done;
                    }
                // A logged-in user sees the reports list. Anyone else is sent by callback to the
                // appeal recovery route.
                case 8:
                    {
                        CommunityPublishViewModel viewModel = (CommunityPublishViewModel) target;
                        Callback callback = (Callback) argument;
                        if (viewModel.isLoggedIn()) {
                            viewModel.showReports(true);
                        } else {
                            callback.invoke(RecoveryRoute.APPEAL_RECOVERY);
                        }
                        return done;
                    }
                // Lets the view model open the topic.
                case 9:
                    ((CommunityPublishViewModel) target).openTopic((Topic) argument);
                    return done;
                // Passes the chosen chart format to the callback target.
                case 10:
                    {
                        ((Callback) target).invoke((ChartFormat) argument);
                        return done;
                    }
                // Splits the range into its start and end and passes both to the selector.
                case 11:
                    {
                        RangeSelector selector = (RangeSelector) target;
                        DateRange range = (DateRange) argument;
                        selector.select(range.start(), range.end());
                        return done;
                    }
                // Passes the follow filter to the callback target.
                case 12:
                    {
                        ((Callback) target).invoke((FollowFilter) argument);
                        return done;
                    }
                // Finds where argument sits in the composition's slot table and returns a
                // SlotSnapshot of the path to it, followed by the state's extra entries, under the
                // state's label. If argument is not found, the list is empty.
                case 13:
                    {
                        CompositionState state = ((CompositionHandle) target).state;
                        SlotStore slots = state.slots;
                        SlotCursor cursor = slots.openReader();
                        SlotPosition position;
                        // The labelled blocks give the search its three exits. break found keeps
                        // the position just set, break notFound falls to the null assignment, and
                        // break searchDone skips that assignment.
                        searchDone: {
                            notFound: {
                                found: {
                                    // The finally closes the reader on every exit, including the
                                    // labelled breaks out of the loop.
                                    try {
                                        int nextGroup;
                                        // Groups are visited in index order, so the first group
                                        // holding argument wins, either as its node or in one of
                                        // its slots.
                                        for (int group = 0; group < slots.groupsSize; group = nextGroup) {
                                            scanSlots: {
                                                // A node group is checked against its node first.
                                                if (cursor.isNode(group)) {
                                                    Object node = cursor.node(group);
                                                    // Matching is by identity, not equals. An object
                                                    // that is equal but distinct does not match, even
                                                    // when wrapped.
                                                    if (node != argument) {
                                                        NodeWrapper wrapper;
                                                        if (node instanceof NodeWrapper) {
                                                            wrapper = (NodeWrapper) node;
                                                        } else {
                                                            wrapper = null;
                                                        }
                                                        // A node that is neither argument nor a NodeWrapper
                                                        // whose value is argument sends the search on to
                                                        // this group's data slots.
                                                        if ((wrapper != null ? wrapper.value : null) != argument) {
                                                            break scanSlots;
                                                        }
                                                    }
                                                    // A match on the node itself is recorded with a null
                                                    // slot index.
                                                    position = new SlotPosition(group, null);
                                                    break found;
                                                }
                                            }
                                            int[] groups = cursor.groups;
                                            int dataStart = SlotLayout.dataAnchor(group, groups);
                                            nextGroup = group + 1;
                                            // Each group takes five ints in groups, and the value
                                            // at offset 4 of the next group's record marks where
                                            // this group's slots end. For example, dataStart 10
                                            // and a next anchor of 13 give slotCount 3. The last
                                            // group ends at slotsSize.
                                            int slotCount = (nextGroup < cursor.groupsSize ? groups[nextGroup * 5 + 4] : cursor.slotsSize) - dataStart;
                                            int slotIndex = 0;
                                            while (slotIndex < slotCount) {
                                                Object slot = cursor.slot(group, slotIndex);
                                                // Each slot is compared in the same way as the node:
                                                // directly by identity, or through a NodeWrapper's
                                                // value.
                                                if (slot != argument) {
                                                    NodeWrapper wrapper;
                                                    if (slot instanceof NodeWrapper) {
                                                        wrapper = (NodeWrapper) slot;
                                                    } else {
                                                        wrapper = null;
                                                    }
                                                    if ((wrapper != null ? wrapper.value : null) != argument) {
                                                        slotIndex++;
                                                        continue;
                                                    }
                                                }
                                                // The slot index is kept so the path can point
                                                // inside the group.
                                                position = new SlotPosition(group, slotIndex);
                                                break found;
                                            }
                                        }
                                        // Reached only after every group and slot has been scanned
                                        // without a match.
                                        break notFound;
                                    } finally {
                                        cursor.close();
                                    }
                                }
                                break searchDone;
                            }
                            position = null;
                        }
                        List list;
                        if (position != null) {
                            int group = position.group;
                            Integer slot = position.slot;
                            // A second reader is opened because the search reader has already been
                            // closed in its finally.
                            SlotCursor pathCursor = slots.openReader();
                            ArrayList path;
                            try {
                                path = SlotPaths.collect(pathCursor, group, slot);
                            } finally {
                                pathCursor.close();
                            }
                            // The path from the root to the match comes first, and the state's
                            // extra entries are appended after it.
                            list = CollectionUtils.plus(path, state.extraEntries());
                        } else {
                            // No match gives the shared empty list and skips path collection.
                            list = EmptyItems.INSTANCE;
                        }
                        return new SlotSnapshot(list, state.label);
                    }
                // Stores the prompt in the mutable value passed as argument.
                case 14:
                    {
                        PermissionPrompt prompt = (PermissionPrompt) target;
                        ((MutableValue) argument).setValue(prompt);
                        return done;
                    }
                // Reads the "date" field of the first JsonRecord in the list and stores it in
                // argument.
                case 15:
                    {
                        List list = (List) target;
                        ((MutableValue) argument).setValue(JsonFields.read((JsonRecord) CollectionUtils.first(list), "date"));
                        return done;
                    }
                // Calls the supplier for a fresh MeasureInput, measures it, and returns the packed
                // long wrapped in a PackedSize.
                case 16:
                    {
                        long packed = SizeUtils.pack(((LayoutMeasurer) target).measure((MeasureInput) ((Supplier) argument).invoke()));
                        return new PackedSize(packed);
                    }
                // Passes the selected text-menu item to the controller's onItemSelected callback.
                case 17:
                    {
                        TextMenuController controller = (TextMenuController) target;
                        TextMenuItem item = (TextMenuItem) argument;
                        controller.onItemSelected.invoke(item);
                        return done;
                    }
                // Dismisses the sensor UI first and only then reports the heart sensor to the
                // callback, so the callback runs after the dismissal.
                case 18:
                    {
                        InputViewModel viewModel = (InputViewModel) target;
                        Callback callback = (Callback) argument;
                        viewModel.dispatch(DismissSensors.INSTANCE);
                        callback.invoke(SensorType.HEART);
                        return done;
                    }
                // Clears the error message by posting null, then hides the view by setting visible
                // to false.
                case 19:
                    {
                        HistoryViewModel viewModel = (HistoryViewModel) target;
                        MutableValue visible = (MutableValue) argument;
                        viewModel.errorMessageFlow.post(null);
                        visible.setValue(Boolean.FALSE);
                        return done;
                    }
                // Dismisses the sensor UI before running the given action.
                case 20:
                    {
                        InputViewModel viewModel = (InputViewModel) target;
                        Supplier action = (Supplier) argument;
                        viewModel.dispatch(DismissSensors.INSTANCE);
                        action.invoke();
                        return done;
                    }
                // Always hides whatever argument controls. The editor state is updated only when
                // nothing is submitting, no upload or draft job exists, and hasContent is true.
                case 21:
                    {
                        EditorViewModel viewModel = (EditorViewModel) target;
                        ((MutableValue) argument).setValue(Boolean.FALSE);
                        StateHolder state = viewModel.state;
                        // Each guard term short-circuits, so hasContent is called only when the
                        // earlier checks pass.
                        if (!((EditorState) state.getValue()).submitting && viewModel.uploadJob == null && viewModel.draftJob == null && viewModel.hasContent()) {
                            EditorState value = (EditorState) state.getValue();
                            state.updateState(null,
                                    EditorState.copy(value, null, null, null, false, null, false, null, 0L, null, false, null,
                                    null, null, true, null, null, null, null, null, null, null, null, false, null,
                                    false, false, false, 134111231));
                        }
                        return done;
                    }
                // Cancels the upload session before calling the picker's dismiss action.
                case 22:
                    {
                        UploadSession session = (UploadSession) target;
                        PickerState picker = (PickerState) argument;
                        UploadSession.cancel(session);
                        picker.onDismiss.get();
                        return done;
                    }
                // Loads every stored profile operation for accountId. It returns the valid ones in
                // sorted order together with a count of rejected files. For example, three files
                // of which one is oversized and one has another runId give rejected 2 and a
                // one-item list.
                case 23:
                    {
                        ProfileOperationStore store = (ProfileOperationStore) target;
                        String accountId = (String) argument;
                        // File.listFiles returns null when the directory is missing or cannot be
                        // read. The next line treats that null as no files.
                        File[] files = store.directory.listFiles(new AccountFileFilter(accountId, 0, store));
                        File[] candidates = files == null ? new File[0] : files;
                        ArrayList list = new ArrayList<>();
                        int rejected = 0;
                        for (File file : candidates) {
                            String name = file.getName();
                            // The key is the file name without ".enc", normalized. The same key is
                            // used as associated data for decryption and is compared with the
                            // hashed operationId below.
                            String key = StringUtils.normalize(StringUtils.removeSuffix(name, ".enc"));
                            Object parsed;
                            try {
                                // Files over 262144 bytes are refused before they are read. The
                                // cap equals the write cap in case 24, so every file that case
                                // writes can be read back.
                                if (file.length() > 262144L) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // Decrypting with associated data built from the account and the
                                // file key means a file renamed to another key or account fails to
                                // decrypt.
                                parsed = ProfileOperationParser.parse(new String(store.cipher.decrypt(FileIo.readBytes(file), store.associatedData(accountId, key)), TextCharsets.UTF_8));
                            } catch (Throwable e) {
                                parsed = new FailureResult(e);
                            }
                            if (parsed instanceof FailureResult) {
                                parsed = null;
                            }
                            ProfileOperation operation = (ProfileOperation) parsed;
                            if (operation != null) {
                                // A decoded operation is kept only if its runId, accountId,
                                // purpose and hashed operationId all match this store, this
                                // account and the file's own key.
                                if (!operation.runId.equals(store.runId) || !operation.accountId.equals(accountId) || !operation.purpose.equals("OWNER_SLEEP_PROFILE_V1")
                                        || !ProfileOperationStore.hashKey(operation.operationId).equals(key)) {
                                    operation = null;
                                }
                                // Counts files that decrypted and parsed but failed a match check.
                                if (operation == null) {
                                    rejected++;
                                    operation = null;
                                }
                            } else {
                                // Counts files that could not be read, decrypted or parsed.
                                rejected++;
                                operation = null;
                            }
                            if (operation != null) {
                                list.add(operation);
                            }
                        }
                        // Sorted with RecordComparator(16), and the rejected count is returned
                        // alongside the list.
                        return new ProfileOperationList(rejected, CollectionUtils.sortedWith(list, new RecordComparator(16)));
                    }
                // Saves a profile operation as an encrypted JSON file, but only when its runId
                // matches the store and its purpose is OWNER_SLEEP_PROFILE_V1. Otherwise
                // Checks.fail is called.
                case 24:
                    {
                        ProfileOperation operation = (ProfileOperation) target;
                        ProfileOperationStore store = (ProfileOperationStore) argument;
                        String runId = operation.runId;
                        String purpose = operation.purpose;
                        String operationId = operation.operationId;
                        String accountId = operation.accountId;
                        String storeRunId = store.runId;
                        File directory = store.directory;
                        if (runId.equals(storeRunId) && purpose.equals("OWNER_SLEEP_PROFILE_V1")) {
                            // Creates the directory if needed so the temporary file can be
                            // written.
                            directory.mkdirs();
                            BlobCipher cipher = store.cipher;
                            JsonRecord json = new JsonRecord();
                            json.putNumber("version", 1);
                            json.putString("runId", operation.runId);
                            json.putString("accountId", accountId);
                            json.putString("purpose", purpose);
                            json.putString("operationId", operationId);
                            json.putString("kind", operation.kind.name());
                            json.putString("action", operation.action);
                            String targetKind = operation.targetKind;
                            // targetKind, targetId and expectedConsentEpoch are written only when
                            // they are non-null, so readers must treat them as optional.
                            if (targetKind != null) {
                                json.putString("targetKind", targetKind);
                            }
                            String targetId = operation.targetId;
                            if (targetId != null) {
                                json.putString("targetId", targetId);
                            }
                            json.putNumber("scopeEpoch", operation.scopeEpoch);
                            json.putNumber("expectedRevision", operation.expectedRevision);
                            Number consentEpoch = operation.expectedConsentEpoch;
                            if (consentEpoch != null) {
                                json.putNumber("expectedConsentEpoch", consentEpoch.longValue());
                            }
                            json.putString("method", operation.method);
                            json.putString("path", operation.path);
                            // Each header becomes a two-element JSON array of name then value, so
                            // header order and duplicate names are kept.
                            JsonList headers = new JsonList();
                            for (ValuePair header : (List<ValuePair>) operation.headers) {
                                String headerName = (String) header.first;
                                String headerValue = (String) header.second;
                                JsonList entry = new JsonList();
                                entry.addString(headerName);
                                entry.addString(headerValue);
                                headers.addElement(entry);
                            }
                            json.putElement(headers, "headers");
                            json.putString("body", operation.body);
                            json.putString("bodySha256", operation.bodySha256);
                            json.putString("state", operation.state.name());
                            json.putBoolean("deferred", operation.deferred);
                            json.putNumber("createdAtMs", operation.createdAtMs);
                            byte[] bytes = json.toString().getBytes(TextCharsets.UTF_8);
                            // The associated data uses the hashed operationId, which is the same
                            // key case 23 gets from the file name, so the written file decrypts
                            // there.
                            byte[] encrypted = cipher.encrypt(bytes, store.associatedData(accountId, ProfileOperationStore.hashKey(operationId)));
                            // Oversized payloads are never written. The check applies to the
                            // encrypted length, not to the JSON.
                            if (encrypted.length <= 262144L) {
                                File file = store.fileFor(accountId, operationId);
                                // The temporary file sits in the same directory, so the move below
                                // stays on one file system.
                                File temp = new File(directory, TextJoin.concat(file.getName(), ".tmp"));
                                FileIo.writeBytes(temp, encrypted);
                                // The write goes to the temporary file first and is then
                                // atomically renamed over any existing file, so a reader sees
                                // either the old or the new complete file. Where atomic moves are
                                // unsupported, Files.move throws.
                                Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING,
                                        StandardCopyOption.ATOMIC_MOVE);
                                return done;
                            }
                            Checks.fail("Failed requirement.");
                        } else {
                            Checks.fail("Failed requirement.");
                        }
                        // Reached only if Checks.fail returns.
                        return null;
                    }
                // Works like case 24 for preference operations. The purpose must be
                // SLEEP_PRIMARY_PREFERENCE, and the cap on the encrypted size is 65536 bytes.
                case 25:
                    {
                        PreferenceOperation operation = (PreferenceOperation) target;
                        PreferenceOperationStore store = (PreferenceOperationStore) argument;
                        String runId = operation.runId;
                        String purpose = operation.purpose;
                        String operationId = operation.operationId;
                        String accountId = operation.accountId;
                        String storeRunId = store.runId;
                        File directory = store.directory;
                        if (runId.equals(storeRunId) && purpose.equals("SLEEP_PRIMARY_PREFERENCE")) {
                            directory.mkdirs();
                            BlobCipher cipher = store.cipher;
                            JsonRecord json = new JsonRecord();
                            json.putNumber("version", 1);
                            json.putString("runId", runId);
                            json.putString("accountId", accountId);
                            json.putString("purpose", purpose);
                            json.putString("operationId", operationId);
                            json.putString("preference", operation.preference.name());
                            json.putNumber("expectedScopeEpoch", operation.expectedScopeEpoch);
                            json.putNumber("expectedRevision", operation.expectedRevision);
                            json.putString("method", operation.method);
                            json.putString("path", operation.path);
                            JsonList headers = new JsonList();
                            for (ValuePair header : (List<ValuePair>) operation.headers) {
                                String headerName = (String) header.first;
                                String headerValue = (String) header.second;
                                JsonList entry = new JsonList();
                                entry.addString(headerName);
                                entry.addString(headerValue);
                                headers.addElement(entry);
                            }
                            json.putElement(headers, "headers");
                            json.putString("body", operation.body);
                            json.putString("bodySha256", operation.bodySha256);
                            json.putString("state", operation.state.name());
                            json.putBoolean("deferred", operation.deferred);
                            json.putNumber("createdAtMs", operation.createdAtMs);
                            byte[] bytes = json.toString().getBytes(TextCharsets.UTF_8);
                            // The associated data pairs the account with the hashed operationId,
                            // which matches the file key that case 26 checks when reading.
                            byte[] encrypted = cipher.encrypt(bytes, store.associatedData(accountId, PreferenceOperationStore.hashKey(operationId)));
                            // This cap matches the read limit in case 26.
                            if (encrypted.length <= 65536L) {
                                File file = store.fileFor(accountId, operationId);
                                File temp = new File(directory, TextJoin.concat(file.getName(), ".tmp"));
                                FileIo.writeBytes(temp, encrypted);
                                Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING,
                                        StandardCopyOption.ATOMIC_MOVE);
                                return done;
                            }
                            Checks.fail("Failed requirement.");
                        } else {
                            Checks.fail("Failed requirement.");
                        }
                        // Reached only if Checks.fail returns.
                        return null;
                    }
                // Works like case 23 for preference files. It uses filter mode 1 and a 65536-byte
                // read limit, compares accountId null-safely, and sorts with RecordComparator(17).
                case 26:
                    {
                        PreferenceOperationStore store = (PreferenceOperationStore) target;
                        String accountId = (String) argument;
                        File[] files = store.directory.listFiles(new AccountFileFilter(accountId, 1, store));
                        File[] candidates = files == null ? new File[0] : files;
                        ArrayList list = new ArrayList<>();
                        int rejected = 0;
                        for (File file : candidates) {
                            String name = file.getName();
                            String key = StringUtils.normalize(StringUtils.removeSuffix(name, ".enc"));
                            Object parsed;
                            try {
                                if (file.length() > 65536L) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                parsed = PreferenceOperationParser.parse(new String(store.cipher.decrypt(FileIo.readBytes(file), store.associatedData(accountId, key)), TextCharsets.UTF_8));
                            } catch (Throwable e) {
                                parsed = new FailureResult(e);
                            }
                            if (parsed instanceof FailureResult) {
                                parsed = null;
                            }
                            PreferenceOperation operation = (PreferenceOperation) parsed;
                            if (operation != null) {
                                // Rejects a preference operation unless its runId, accountId,
                                // purpose and hashed operationId all match this store, the account
                                // and the file key.
                                if (!operation.runId.equals(store.runId) || !Objects2.nullSafeEquals(operation.accountId, accountId) || !operation.purpose.equals("SLEEP_PRIMARY_PREFERENCE")
                                        || !PreferenceOperationStore.hashKey(operation.operationId).equals(key)) {
                                    operation = null;
                                }
                                if (operation == null) {
                                    rejected++;
                                    operation = null;
                                }
                            } else {
                                rejected++;
                                operation = null;
                            }
                            if (operation != null) {
                                list.add(operation);
                            }
                        }
                        return new PreferenceOperationList(rejected, CollectionUtils.sortedWith(list, new RecordComparator(17)));
                    }
                // Removes the attachment with argument's source id from the appeal state, but only
                // when the view model allows editing.
                case 27:
                    {
                        FeedbackViewModel viewModel = (FeedbackViewModel) target;
                        String id = ((AppealAttachment) argument).source.id();
                        if (viewModel.canEdit()) {
                            StateHolder state = viewModel.state;
                            Object expected;
                            AppealUiState current;
                            ArrayList list;
                            // Each attempt rebuilds the filtered list from the value just read, so
                            // a change made by another writer between read and swap is not lost.
                            do {
                                Object value;
                                expected = value = state.getValue();
                                current = (AppealUiState) value;
                                Iterable attachments = current.attachments;
                                list = new ArrayList<>();
                                for (Object item : attachments) {
                                    // Every attachment whose source id equals id is dropped,
                                    // duplicates included. For example, ids a, b, a with id a
                                    // leave only b.
                                    if (!Objects2.nullSafeEquals(((AppealAttachment) item).source.id(), id)) {
                                        list.add(item);
                                    }
                                }
                            } while (!state.compareAndSet(expected,
                                    AppealUiState.copy(current, false, null, null, null, null, null, null, null, null, null, null, null,
                                    list, false, null, false, null, false, null, false, false, false, false, null,
                                    false, false, null, false, false, false, false, -8193, 1)));
                        }
                        return done;
                    }
                // On the DETAIL step a new AppealTask is launched. On any other step the view
                // model tries to submit.
                case 28:
                    {
                        AppealUiState current = (AppealUiState) target;
                        FeedbackViewModel viewModel = (FeedbackViewModel) argument;
                        if (current.step == AppealStep.DETAIL) {
                            viewModel.launch(new AppealTask(viewModel, null, 1));
                        } else {
                            viewModel.trySubmit();
                        }
                        return done;
                    }
                // Opens the account whose id is held in the AccountEntry inside argument.
                default:
                    ((FeedbackViewModel) target).openAccount(((AccountEntry) ((MutableValue) argument).getValue()).accountId);
                    return done;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only lets the catch block end in a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from Files.move) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is unchecked and cannot fail, so thrown leaves as
        // itself.
        throw (T) thrown;
    }
}
