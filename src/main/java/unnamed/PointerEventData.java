/*
 * Captures a pointer event's pointers and, when the holder supplies a MotionEvent, its
 * classification, button state and meta state. Each of these falls back to 0 when no event is
 * available. gestureType is derived once in the constructor, from the masked action or from the
 * pointers when there is no event. It is not final, so it can be changed afterwards.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class PointerEventData {
    public final List pointers;
    public final ii holder;
    public final int classification;
    public final int buttonState;
    public final int metaState;
    public int gestureType;

    public PointerEventData(List pointers, ii holder) {
        this.pointers = pointers;
        this.holder = holder;
        int sdk = Build.VERSION.SDK_INT;
        // MotionEvent.getClassification exists only from API 29, so below that level
        // classification stays 0.
        MotionEvent event = sdk >= 29 ? getCurrentEvent() : null;
        classification = event != null ? event.getClassification() : 0;
        MotionEvent event1 = getCurrentEvent();
        buttonState = event1 != null ? event1.getButtonState() : 0;
        MotionEvent event2 = getCurrentEvent();
        metaState = event2 != null ? event2.getMetaState() : 0;

        // Gesture type code from the action and classification, or from the pointers when no event is available
        MotionEvent event3 = getCurrentEvent();
        int type = 0;
        if (event3 != null) {
            // Classification codes 3 (two-finger swipe) and 5 (pinch) are only checked from API 34
            boolean twoFingerSwipe = sdk >= 34 && event3.getClassification() == 3;
            boolean pinch = sdk >= 34 && event3.getClassification() == 5;
            // Swipe takes precedence over pinch: on API 34, ACTION_POINTER_DOWN with
            // classification 5 gives 7, and with 3 gives 10. Actions not listed, such as
            // ACTION_CANCEL, leave 0.
            switch (event3.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    type = twoFingerSwipe ? 10 : 1;
                    break;
                case MotionEvent.ACTION_UP:
                    type = twoFingerSwipe ? 12 : 2;
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_HOVER_MOVE:
                    type = twoFingerSwipe ? 11 : pinch ? 8 : 3;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    type = twoFingerSwipe ? 10 : pinch ? 7 : 1;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    type = twoFingerSwipe ? 12 : pinch ? 9 : 2;
                    break;
                case MotionEvent.ACTION_SCROLL:
                    type = 6;
                    break;
                case MotionEvent.ACTION_HOVER_ENTER:
                    type = 4;
                    break;
                case MotionEvent.ACTION_HOVER_EXIT:
                    type = 5;
                    break;
                default:
                    break;
            }
        } else {
            // Without an event the type defaults to 3. The first pointer that satisfies t8c.h or
            // t8c.f decides 2 or 1, and t8c.h is checked first for each pointer.
            type = 3;
            int size = pointers.size();
            for (int i = 0; i < size; i++) {
                g67 change = (g67) pointers.get(i);
                if (t8c.h(change)) {
                    type = 2;
                    break;
                }
                if (t8c.f(change)) {
                    type = 1;
                    break;
                }
            }
        }
        gestureType = type;
    }

    public final MotionEvent getCurrentEvent() {
        ii holder = this.holder;
        if (holder != null) {
            // The event is read from the holder's d on every call, so the constructor fetches it
            // several times.
            return (MotionEvent) ((rg4) holder.d).c;
        }
        return null;
    }
}
