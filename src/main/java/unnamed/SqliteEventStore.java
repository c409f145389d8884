/*
 * Holds three untyped slots whose meaning depends on which entry point runs, each of which casts
 * them to its own types. apply stores one event in SQLite: it checks the database size, finds or
 * creates the matching transport context row, inserts the event with its payload inline or in
 * chunks, and writes the metadata. dispose builds a new instance with session, record and context
 * in the slots apply expects, then runs apply inside a transaction before acknowledging the
 * context. cancelPreview and onTransformationInfoUpdated act on a camera preview view and its
 * controller, and onResult forwards a result list to a FatFsWatch.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.util.Size;

import com.jieli.jl_fatfs.interfaces.OnFatFsOpResultListener;
import com.jieli.jl_rcsp.interfaces.watch.OnUpdateResourceCallback;
import com.jieli.jl_rcsp.watch.fatfs.FatFsWatch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class SqliteEventStore implements Disposable, OnFatFsOpResultListener, TransformationInfoListener, ValueMapper {
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * This constructor puts the record in third and the context in second, matching the casts in
     * apply.
     */
    public SqliteEventStore(DatabaseSession databaseSession, EventRecord eventRecord, TransportContext transportContext) {
        this.first = databaseSession;
        this.third = eventRecord;
        this.second = transportContext;
    }

    public SqliteEventStore(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public void cancelPreview() {
        MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.first;
        PreviewTask previewTask = (PreviewTask) this.second;
        PreviewController previewController = (PreviewController) this.third;
        AtomicReference atomicReference = ((CameraPreviewView) multiRoleHolder.target).state;
        while (true) {
            // The state is cleared and the task set to IDLE only while the state still holds this
            // task; if another task is there, the loop leaves it alone.
            if (atomicReference.compareAndSet(previewTask, null)) {
                previewTask.setState(PreviewState.IDLE);
                break;
            } else if (atomicReference.get() != previewTask) {
                break;
            }
        }
        Future future = previewTask.future;
        if (future != null) {
            // cancel(false) does not interrupt a running task, and clearing the field makes a
            // later call skip the cancel.
            future.cancel(false);
            previewTask.future = null;
        }
        previewController.getQueue().remove(previewTask);
    }

    @Override // unnamed.ValueMapper
    public Object apply(Object obj) {
        DatabaseSession databaseSession = (DatabaseSession) this.first;
        EventRecord eventRecord = (EventRecord) this.third;
        EncodedPayload encodedPayload = eventRecord.payload;
        String transportName = eventRecord.transportName;
        TransportContext transportContext = (TransportContext) this.second;
        String backendName = transportContext.backendName;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Priority priority = transportContext.priority;
        Integer zero = 0;
        // The size is page_size times page_count, read through the session's writable database
        // rather than the one passed in; e.g. 4096-byte pages times 250 pages is 1,024,000 bytes.
        long pageCount = databaseSession.openWritableDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long databaseSize = databaseSession.openWritableDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        // Once the store is full, old events are trimmed and nothing is stored
        if (databaseSize >= databaseSession.config.maxStorageSizeInBytes) {
            // The trimmer runs in its own transaction, and -1 is returned in place of a row id.
            EventTrimmer eventTrimmer = new EventTrimmer(transportName, 4);
            SQLiteDatabase writableDatabase = databaseSession.openWritableDatabase();
            writableDatabase.beginTransaction();
            try {
                eventTrimmer.apply(writableDatabase);
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
            return -1L;
        }
        // A context row is matched on backend, numeric priority and extras; SQL "= ?" never
        // matches NULL, so missing extras need "is null".
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList selectionArgs = new ArrayList(Arrays.asList(backendName, String.valueOf(PriorityMapping.toInt(priority))));
        if (transportContext.extras != null) {
            selection.append(" and extras = ?");
            // Extras are compared as Base64 text, the same form written when a context row is
            // inserted, so a lookup and an insert agree.
            selectionArgs.add(Base64.encodeToString(transportContext.extras, 0));
        } else {
            selection.append(" and extras is null");
        }
        String[] columns = {"_id"};
        String[] args = (String[]) selectionArgs.toArray(new String[0]);
        Cursor cursor = database.query("transport_contexts", columns, selection.toString(), args, null, null, null);
        Long existingContextId;
        try {
            // Only the first matching row is used, and the cursor is closed even if reading fails.
            if (cursor.moveToNext()) {
                existingContextId = Long.valueOf(cursor.getLong(0));
            } else {
                existingContextId = null;
            }
        } finally {
            cursor.close();
        }
        long contextId;
        if (existingContextId != null) {
            contextId = existingContextId.longValue();
        } else {
            ContentValues contextValues = new ContentValues();
            contextValues.put("backend_name", backendName);
            contextValues.put("priority", Integer.valueOf(PriorityMapping.toInt(priority)));
            // A new context starts with next_request_ms set to 0.
            contextValues.put("next_request_ms", zero);
            if (transportContext.extras != null) {
                contextValues.put("extras", Base64.encodeToString(transportContext.extras, 0));
            }
            contextId = database.insert("transport_contexts", null, contextValues);
        }
        int maxBlobSize = databaseSession.config.maxBlobSizePerRow;
        byte[] bytes = encodedPayload.bytes;
        // A payload exactly at the limit still goes inline; a larger one stores an empty payload
        // in the event row and its bytes in event_payloads.
        boolean inline = bytes.length <= maxBlobSize;
        ContentValues eventValues = new ContentValues();
        eventValues.put("context_id", Long.valueOf(contextId));
        eventValues.put("transport_name", transportName);
        eventValues.put("timestamp_ms", Long.valueOf(eventRecord.timestamp));
        eventValues.put("uptime_ms", Long.valueOf(eventRecord.uptime));
        eventValues.put("payload_encoding", encodedPayload.encoding.name);
        eventValues.put("code", (Integer) null);
        eventValues.put("num_attempts", zero);
        eventValues.put("inline", Boolean.valueOf(inline));
        eventValues.put("payload", inline ? bytes : new byte[0]);
        long insert = database.insert("events", null, eventValues);
        // Payloads too large for one row are split into numbered chunks
        if (!inline) {
            // Example: 10 bytes with a limit of 4 gives ceil(2.5) = 3 chunks covering bytes 0-3,
            // 4-7 and 8-9, with sequence_num 1 to 3.
            int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobSize);
            for (int sequence = 1; sequence <= chunkCount; sequence++) {
                byte[] chunk = Arrays.copyOfRange(bytes, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, bytes.length));
                ContentValues chunkValues = new ContentValues();
                chunkValues.put("event_id", Long.valueOf(insert));
                chunkValues.put("sequence_num", Integer.valueOf(sequence));
                chunkValues.put("bytes", chunk);
                database.insert("event_payloads", null, chunkValues);
            }
        }
        // Each metadata entry becomes its own event_metadata row tied to the new event id.
        for (Object item : Collections.unmodifiableMap(eventRecord.metadata).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            ContentValues metadataValues = new ContentValues();
            metadataValues.put("event_id", Long.valueOf(insert));
            metadataValues.put("name", (String) entry.getKey());
            metadataValues.put("value", (String) entry.getValue());
            database.insert("event_metadata", null, metadataValues);
        }
        // On success the new events row id is returned.
        return Long.valueOf(insert);
    }

    @Override // unnamed.TransformationInfoListener
    public void onTransformationInfoUpdated(TransformationInfo info) {
        MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.first;
        PreviewController previewController = (PreviewController) this.second;
        SurfaceRequest surfaceRequest = (SurfaceRequest) this.third;
        CameraPreviewView cameraPreviewView = (CameraPreviewView) multiRoleHolder.target;
        AppLog.debug("PreviewView", "Preview transformation info updated. " + info);
        // A lens-facing value of 0 sets the front-camera flag that is passed to the transform.
        boolean frontCamera = previewController.getCameraInfo().getLensFacing() == 0;
        PreviewTransform previewTransform = cameraPreviewView.transform;
        Size size = surfaceRequest.resolution;
        previewTransform.getClass();
        AppLog.debug("PreviewTransform", "Transformation info set: " + info + " " + size + " " + frontCamera);
        previewTransform.cropRect = info.cropRect;
        previewTransform.rotationDegrees = info.rotationDegrees;
        int targetRotation = info.targetRotation;
        previewTransform.targetRotation = targetRotation;
        previewTransform.resolution = size;
        previewTransform.frontCamera = frontCamera;
        previewTransform.hasCameraTransform = info.hasCameraTransform;
        previewTransform.sensorToBufferTransform = info.sensorToBufferTransform;
        // With target rotation -1 a redraw is always flagged; otherwise only a StreamingImpl
        // implementation flags it, and redraw is called either way.
        if (targetRotation != -1) {
            PreviewImplementation previewImplementation = cameraPreviewView.implementation;
            cameraPreviewView.needsRedraw = previewImplementation != null && previewImplementation instanceof StreamingImpl;
        } else {
            cameraPreviewView.needsRedraw = true;
        }
        cameraPreviewView.redraw();
    }

    @Override // unnamed.Disposable
    public void dispose() {
        EventStoreHolder eventStoreHolder = (EventStoreHolder) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        EventRecord eventRecord = (EventRecord) this.third;
        DatabaseSession databaseSession = eventStoreHolder.context;
        databaseSession.getClass();
        Priority priority = transportContext.priority;
        String transportName = eventRecord.transportName;
        String backendName = transportContext.backendName;
        Log.d("TransportRuntime.".concat("SQLiteEventStore"),
                "Storing event with priority=" + priority + ", name=" + transportName + " for destination " + backendName);
        // A fresh instance is built so the session, record and context sit in the slots that apply
        // casts them from.
        SqliteEventStore sqliteEventStore = new SqliteEventStore(databaseSession, eventRecord, transportContext);
        SQLiteDatabase database = databaseSession.openWritableDatabase();
        database.beginTransaction();
        try {
            // If apply throws, the transaction ends without being marked successful, so its writes
            // roll back and acknowledge is not reached.
            sqliteEventStore.apply(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // The context is acknowledged even when apply only trimmed and stored no event.
        eventStoreHolder.delegate.acknowledge(transportContext);
    }

    /**
     * Passes the result list to the FatFsWatch in the first slot, together with the callback and
     * string held in the other two slots.
     */
    @Override // com.jieli.jl_fatfs.interfaces.OnFatFsOpResultListener
    public void onResult(Object obj) {
        ((FatFsWatch) this.first).a((OnUpdateResourceCallback) this.second, (String) this.third, (ArrayList) obj);
    }
}
