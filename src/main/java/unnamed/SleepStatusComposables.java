/*
 * Compose helpers for a sleep status screen, a binary search over offset entries, and a routine
 * that stops sleep capture. StatusBanner forwards to ScreenContent. ScreenContent remembers a
 * mutable state, builds a ViewAnchor tied to the current View through rememberViewHolder, and
 * composes the content keyed by that anchor. stopSleepCapture records a stop time in LogBridge's
 * instance for non-interrupted stops and then sends the stop action to SleepCaptureService.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.obvato.android.detection.sleep.SleepCaptureService;

public abstract class SleepStatusComposables {

    public static final void StatusBanner(
          Modifier modifier, ContentBlock content, Composer composer, int changed
    ) {
        int dirty;
        composer.startGroup(2064964257);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, ((dirty & 19) ^ 18) != 0)) {
            // The modifier bits are kept with mask 14, and 48 fills the second slot. The content
            // bits are shifted left by 3 to move from the second slot to the third. For example, a
            // content change bit of 32 becomes 256, which ScreenContent reads as changed content.
            ScreenContent(modifier, content, composer, (dirty & 14) | 48 | ((dirty << 3) & 896));
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback holds the original arguments and the caller's changed value,
            // not dirty, so recomposition can call this function again with the same inputs.
            endRestartGroup.callback = new RestartLambda(modifier, content, changed, 0, (byte) 0);
        }
    }

    public static final void ScreenContent(
          Modifier modifier, ContentBlock content, Composer composer, int changed
    ) {
        int dirty;
        composer.startGroup(771959668);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, ((dirty & 147) ^ 146) != 0)) {
            Object rememberedValue = composer.nextSlot();
            Object empty = SharedCacheHolder.sharedCache;
            // The first composition creates a SnapshotState with a null value and the default
            // policy; later compositions get the same object back from the slot.
            if (rememberedValue == empty) {
                Frame policy = Frame.DEFAULT;
                SnapshotState state = new SnapshotState(null, policy);
                composer.updateValue(state);
                rememberedValue = state;
            }
            final MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.nextSlot();
            if (rememberedValue2 == empty) {
                // The StateFunction wraps the same remembered state, is created only once, and
                // becomes the dispatcher passed to rememberViewHolder.
                rememberedValue2 = new StateFunction(6, mutableState);
                composer.updateValue(rememberedValue2);
            }
            ViewAnchor right = rememberViewHolder((Callback2) rememberedValue2, composer, 0);
            // The content is keyed by the anchor's key, so a new anchor, created when the View
            // changes, composes the content afresh.
            ComposeStates.rememberKeyed(ViewKeys.INSTANCE.keyOf(right), ComposableLambdas.rememberLambda(
                  -291176396,
                  new ComposeBlockLambda3(modifier, mutableState, content, 2),
                  composer
            ), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new RestartLambda(modifier, content, changed, 1, (byte) 0);
        }
    }

    // Binary search for the entry whose offset range contains the given offset.
    public static final int findEntryIndex(int offset, ObjectVector vector) {
        // Entries must be sorted by ascending offset. An exact match returns its index; otherwise
        // the result is the entry just before the offset. For offsets 0, 10, 20, an offset of 15
        // gives 1 and an offset of 25 gives 2. An offset below the first entry gives 0, and an
        // empty vector also returns 0 without reading content.
        int high = vector.size - 1;
        int low = 0;
        while (low < high) {
            // Writing the midpoint as half the gap plus low avoids the int overflow that low +
            // high could cause.
            int mid = (high - low) / 2 + low;
            Object[] content = vector.content;
            int midOffset = ((OffsetEntry) content[mid]).offset;
            if (midOffset == offset) {
                return mid;
            }
            if (midOffset >= offset) {
                high = mid - 1;
                continue;
            }
            low = mid + 1;
            // After low moves past mid, if the next entry already starts beyond offset, then mid
            // is the entry containing offset and is returned at once.
            if (offset < ((OffsetEntry) content[low]).offset) {
                return mid;
            }
        }
        return low;
    }

    public static final ViewAnchor rememberViewHolder(
          Callback2 dispatcher, Composer composer, int changed
    ) {
        View view = (View) composer.consume(ContextLocal.LocalView);
        boolean changed2 = composer.changed(view);
        Object rememberedValue = composer.nextSlot();
        Object empty = SharedCacheHolder.sharedCache;
        // A new ViewAnchor is made whenever the local View changes, so the anchor always refers to
        // the current view.
        if (changed2 || rememberedValue == empty) {
            rememberedValue = new ViewAnchor(view, null, dispatcher);
            composer.updateValue(rememberedValue);
        }
        final ViewAnchor viewAnchor = (ViewAnchor) rememberedValue;
        boolean changed3 = composer.changedInstance(viewAnchor);
        Object rememberedValue2 = composer.nextSlot();
        if ((changed3) || rememberedValue2 == empty) {
            // The AnchorUpdater is rebuilt whenever the anchor instance changes and is handed,
            // with the anchor, to EffectRunner.rememberCaptured1.
            rememberedValue2 = new AnchorUpdater(viewAnchor, 3);
            composer.updateValue(rememberedValue2);
        }
        EffectRunner.rememberCaptured1(viewAnchor, (UnaryFunction) rememberedValue2, composer);
        return viewAnchor;
    }

    public static void stopSleepCapture(Context context, boolean interrupted) {
        // Only a non-interrupted stop records a time, and only the first one does. An existing
        // stopTime is kept, and when there is no instance nothing is recorded.
        if (!interrupted) {
            ChannelKey logChannelKey = LogBridge.defaultLogChannelKey;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Instance instance = LogBridge.instance;
            if (instance != null && instance.stopTime == null) {
                instance.stopTime = elapsedRealtime;
            }
        }
        // The stop action and the interrupted flag are sent to the service in every case, whether
        // or not a time was recorded.
        context.startService(new Intent(context, SleepCaptureService.class)
                .setAction("com.obvato.android.detection.sleep.STOP")
                .putExtra("interrupted", interrupted));
    }
}
