/*
 * Holds Android attribute tables and Compose helpers. The int arrays list framework attribute ids
 * for vector, group, path and clip-path elements. buildTimeSlot sorts a timestamp's hour into a
 * period. The remember-style methods keep objects across calls: each reads the composer slot with
 * T(), compares the result with the SharedCacheHolder.sharedCache sentinel, and passes any newly
 * built object to o0. ShowSection calls rememberLambdaState, shifting its own change bits into the
 * position that method reads. createProxy is a separate reflection helper.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

public abstract class ComposeHelpers4 {

    /**
     * If an array is passed to obtainStyledAttributes, each value's index is its position here, so
     * reordering or inserting entries shifts every index; name is at index 0 in all four arrays.
     */
    public static final int[] VECTOR_ATTRS = new int[] {
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight,
    };

    public static final int[] GROUP_ATTRS = new int[] {
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY,
    };

    /**
     * pathData is at index 2 here but at index 1 in CLIP_PATH_ATTRS.
     */
    public static final int[] PATH_ATTRS = new int[] {
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType,
    };

    public static final int[] CLIP_PATH_ATTRS = new int[] {
            android.R.attr.name,
            android.R.attr.pathData,
    };

    /**
     * now and questions throw NullPointerException through getClass() when null, while ids and
     * collectionReason are passed to CoroutineUpdater unchecked; the date is the local date of
     * now.
     */
    public static CoroutineUpdater buildTimeSlot(ZonedDateTime now, ArrayList ids, List questions, String collectionReason) {
        now.getClass();
        questions.getClass();
        LocalDate date = now.toLocalDate();
        date.getClass();

        String prompt = PolicyDataSummary.policyPrompt;
        int hour = now.getHour();

        String period;
        // The buckets are half-open, [0,5), [5,8), [8,11), [11,13), [13,17), [17,19) and [19,23),
        // and hour 23 falls through to else; for example, hour 12 takes the [11,13) branch.
        if (0 <= hour && hour < 5) {
            period = "";
        } else if (5 <= hour && hour < 8) {
            period = "";
        } else if (8 <= hour && hour < 11) {
            period = "";
        } else if (11 <= hour && hour < 13) {
            period = "";
        } else if (13 <= hour && hour < 17) {
            period = "";
        } else if (17 <= hour && hour < 19) {
            period = "";
        } else if (19 <= hour && hour < 23) {
            period = "";
        } else {
            period = "";
        }

        String slot = period;
        return new CoroutineUpdater(date, slot, ids, questions, collectionReason);
    }

    public static final SessionHost rememberLambdaState(ComposableLambda content, Composer composer, int changed) {
        // invalid is true when (changed & 6) == 4, whatever composer.g returns. For changed 0, the
        // mask is 0 and 0^6 = 6 > 4, so the result of composer.g(content) decides. For changed 2
        // or 6, neither test holds, so the stored host is kept unless the slot holds the sentinel.
        int mask = changed & 14;
        boolean invalid = (mask ^ 6) > 4 && composer.g(content) || (changed & 6) == 4;

        Object rememberedState = composer.T();
        Object emptySlot = SharedCacheHolder.sharedCache;

        if (invalid || rememberedState == emptySlot) {
            rememberedState = new SessionHost(content);
            composer.o0(rememberedState);
        }

        SessionHost triggerState = (SessionHost) rememberedState;

        // The trigger is rebuilt whenever composer.g(triggerState) is true, so it tracks the host
        // instance returned above.
        boolean isTriggerInvalid = composer.g(triggerState);
        Object triggerArg = composer.T();

        if (isTriggerInvalid || triggerArg == SharedCacheHolder.sharedCache) {
            CallbackDispatcher3 effectTrigger = new CallbackDispatcher3(15, triggerState);
            composer.o0(effectTrigger);
            triggerArg = effectTrigger;
        }

        SuspendFunction1 trigger = (SuspendFunction1) triggerArg;

        ComposeStateHelpers.rememberCaptured1(triggerState, trigger, composer);

        return triggerState;
    }

    public static final void ShowSection(Modifier states, StoreFactory contentFactory, ComposableLambda sectionContent, Composer composer, int changed) {
        composer.g0(-714464401);
        // For each argument whose bits in changed are zero, one of two bits is set in its slot,
        // based on composer.g or composer.i: 4 or 2 for states, 32 or 16 for contentFactory, 256
        // or 128 for SectionDefaults.content, and 2048 or 1024 for sectionContent.
        int dirty = ((changed & 6) == 0 ? (composer.g(states) ? 4 : 2) | changed : changed);
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(contentFactory) ? 32 : 16;
        }
        int defaultBits = changed & 0x180;
        ComposableLambda composableLambda = SectionDefaults.content;
        if (defaultBits == 0) {
            dirty |= composer.i(composableLambda) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(sectionContent) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the upper bit of each of the four slots, and it equals 1170 only
        // when bit 0 is clear and every slot holds its lower value (2, 16, 128, 1024); the second
        // argument to W is then false.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // shouldShow is rebuilt only when the slot holds the sentinel; no argument change
            // resets it.
            if (remembered == empty) {
                remembered = new ParcelableMutableState(null, Frame.DEFAULT);
                composer.o0(remembered);
            }
            MutableState shouldShow = (MutableState) remembered;
            // Moves the third slot down to bits 1 to 3; for example, dirty bit 256 becomes 256 >>
            // 6 = 4, so rememberLambdaState sees (changed & 6) == 4 and rebuilds its host.
            SessionHost middlewareHost = rememberLambdaState(composableLambda, composer, dirty >> 6 & 0xE);
            Object request = contentFactory.createRequest(middlewareHost);
            ComposeStates.rememberKeyed(request, ComposeSupport2.rememberLambda(274270255, new ComposableBlock(states, shouldShow, sectionContent, middlewareHost, 1), composer), composer, 56);
        } else {
            composer.Z();
        }
        cn7 composeResult = composer.v();
        // The callback keeps the caller's original changed, not dirty.
        if (composeResult != null) {
            composeResult.callback = new ShowSectionCallback(changed, 3, states, contentFactory, sectionContent);
        }
    }

    /**
     * Returns null for a null handler. Otherwise Proxy.newProxyInstance throws
     * IllegalArgumentException unless clazz is an interface visible from this class's loader, and
     * the proxy implements only clazz.
     */
    public static Object createProxy(Class clazz, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        ClassLoader loader = ComposeHelpers4.class.getClassLoader();
        return clazz.cast(Proxy.newProxyInstance(loader, new Class[]{clazz}, invocationHandler));
    }

    public static final DirectionalOffsetFunction rememberCardState(int changed, lx2 action, Composer composer, boolean expanded) {
        OffsetMapper coordinatePair = (OffsetMapper) composer.k(OffsetMapperLocals.local);

        FullScreenApp fullScreenState = (FullScreenApp) composer.k(LocalKeys.fullScreenApp);
        
        // The bits at 0x180 belong to action. The first slot is tested against the constant false,
        // not against a parameter.
        boolean invalidOrChanged = ((changed & 0x380 ^ 0x180) > 256 && composer.g(action) || (changed & 0x180) == 256)
                | ((changed & 14 ^ 6) > 4 && composer.h(false) || (changed & 6) == 4);
        int directionOrdinal = fullScreenState.ordinal();
        // Non-short-circuit | runs every composer check on each call, even after an earlier one is
        // already true; a new DirectionalOffsetFunction is built if any of them is true or if the
        // slot holds the sentinel.
        boolean changedState = (invalidOrChanged | composer.e(directionOrdinal)) | composer.g(coordinatePair) | ((changed & 112 ^ 48) > 32 && composer.h(expanded) || (changed & 48) == 32);
        Object rememberedState = composer.T();
        
        if (changedState || rememberedState == SharedCacheHolder.sharedCache) {
            rememberedState = new DirectionalOffsetFunction(action, fullScreenState, expanded, coordinatePair);
            composer.o0(rememberedState);
        }
        
        return (DirectionalOffsetFunction) rememberedState;
    }

}
