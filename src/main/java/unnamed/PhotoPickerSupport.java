/*
 * Static helpers for a Compose UI layer: a photo picker config sized from platform support,
 * lifecycle-aware collection of a flow into state, a listener modifier, and strict validation of a
 * registration-state JSON object into a Revocation. The validation path logs through Logger2.fail
 * and returns null at the first requirement that fails.
 */
package unnamed;


import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.compose.ui.Modifier;
import android.os.Build;
import android.provider.MediaStore;

public abstract class PhotoPickerSupport {
    /**
     * Creates a PickerConfig whose item limit depends on the platform's photo picker support.
     */
    public static PickerConfig createPickerConfig() {
        int sdkVersion = Build.VERSION.SDK_INT;

        // Use the system photo picker's limit where it is available
        int maxLimit;
        // The system limit is queried on API 33 and up, or on API 30 to 32 when the SDK extension
        // level is at least 2; on every other device maxLimit stays at the largest int.
        if (sdkVersion >= 33 || (sdkVersion >= 30 && SdkExtensionLevel.current() >= 2)) {
            maxLimit = MediaStore.getPickImagesMaxLimit();
        } else {
            maxLimit = Integer.MAX_VALUE;
        }

        DisplayInsets displayInsets = DisplayInsets.ONE;

        if (sdkVersion >= 33 || (sdkVersion >= 30 && SdkExtensionLevel.current() >= 2)) {
            MediaStore.getPickImagesMaxLimit();
        }

        PickerConfig config = new PickerConfig();

        config.mode = DefaultPickerMode.INSTANCE;

        if (sdkVersion >= 33 || (sdkVersion >= 30 && SdkExtensionLevel.current() >= 2)) {
            MediaStore.getPickImagesMaxLimit();
        }
        // The returned config carries ActivePickerMode, because this is the last mode assigned.
        config.mode = ActivePickerMode.INSTANCE;

        config.maxLimit = maxLimit;
        config.displayInsets = displayInsets;


        return config;
    }

    // Remembers a producer that collects the flow while the lifecycle is at least STARTED.
    public static final ValueState collectWithLifecycle(kx8 flow, Composer composer) {
        // The four keys (flow, lifecycle, STARTED and context) are passed to StateProducer.produce
        // together with the flow's current value, which serves as the initial state.
        Object[] keys = new Object[4];
        keys[0] = flow;
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.current(AppStateKey.LOCAL);
        Object value = flow.getValue();
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        keys[1] = lifecycle;
        Lifecycle.State minActiveState = Lifecycle.State.STARTED;
        keys[2] = minActiveState;
        EmptyContext context = EmptyContext.INSTANCE;
        keys[3] = context;
        // Uses | rather than || so that every changed check runs, even after an earlier one
        // returns true.
        boolean changed = composer.changedInstance(lifecycle) | composer.changedInt(minActiveState.ordinal()) | composer.changedInstance(context) | composer.changedInstance(flow);
        Object producer = composer.rememberedValue();
        // The producer task is rebuilt when any input changed or when the slot still holds the
        // shared sentinel.
        if (changed || producer == SharedCacheHolder.sharedCache) {
            ApiTaskContinuation task = new ApiTaskContinuation(lifecycle, minActiveState, context, flow, null, 11);
            composer.updateRememberedValue(task);
            producer = task;
        }
        return StateProducer.produce(value, keys, (BinaryOperation) producer, composer);
    }

    public static final Modifier withListener(Modifier modifier, SuspendFunction3 listener) {
        // Appends a ListenerElement that wraps the listener to the end of the modifier chain.
        return modifier.then(new ListenerElement(listener));
    }

    /**
     * Validates a registration-state JSON object into a Revocation. An unknown phase name makes
     * valueOf throw IllegalArgumentException instead of returning null.
     */
    public static Revocation parseRegistrationState(JsonFields json) {
        // Verify condition: phase string must match enum name
        final ConfirmationState expectedPhase = ConfirmationState.valueOf(ReportUtils.getRequiredString(json, "phase"));

        // Verify and optionally extract failure code
        final Integer failureCodeOrNull;
        // The failureCode key must exist, but its value may be JSON null, which yields a null
        // code. Any other value is read as a long and narrowed with toIntExact, which throws
        // ArithmeticException outside the int range.
        if (json.entries.containsKey("failureCode")) {
            failureCodeOrNull = json.element("failureCode") instanceof JsonNull2 ? null : Math.toIntExact(ReportUtils.getRequiredLong(json, "failureCode"));
            if (failureCodeOrNull != null) {
                // Verify condition: failureCode must be within [13000, 13999]
                if (!new NumberRange(13000, 13999, 1).contains(failureCodeOrNull)) {
                    Logger2.fail("Failed requirement.");
                    return null;
                }
            }


            // CONFIRMED must carry a null failure code.
            if (expectedPhase == ConfirmationState.CONFIRMED) {
                if (failureCodeOrNull != null) {
                    Logger2.fail("Failed requirement.");
                    return null;
                }
            }

            // PENDING allows a null code or exactly 13006; for example, 13005 passes the range
            // check above but returns null here. Other phases accept any code in range.
            if (expectedPhase == ConfirmationState.PENDING) {
                if (failureCodeOrNull != null) {
                    // Verify condition: failureCodeOrNull must be 13006
                    if (failureCodeOrNull != 13006) {
                        Logger2.fail("Failed requirement.");
                        return null;
                    }
                }
            }

            // The registration id is normalized through normalizeUuid before it is stored.
            final String expectedRegistrationId = ReportUtils.normalizeUuid(ReportUtils.getRequiredString(json, "registrationId"));
            final long expectedRegistrationEpoch = ReportUtils.getRequiredLong(json, "scopeEpoch");


            // scopeEpoch must be positive before operationId and expectedRevision are read; for
            // example, an epoch of 0 fails without touching those keys.
            if (expectedRegistrationEpoch > 0) {
                final String expectedStateOperationId = ReportUtils.normalizeUuid(ReportUtils.getRequiredString(json, "operationId"));
                final long expectedStateRevision = ReportUtils.getRequiredLong(json, "expectedRevision");


                // A positive expectedRevision completes the checks, and the Revocation is built
                // from all six validated values.
                if (expectedStateRevision > 0) {
                    return new Revocation(
                            expectedRegistrationId,
                            expectedRegistrationEpoch,
                            expectedStateOperationId,
                            expectedStateRevision,
                            expectedPhase,
                            failureCodeOrNull
                    );
                } else {
                    Logger2.fail("Failed requirement.");
                    return null;
                }
            } else {
                Logger2.fail("Failed requirement.");
                return null;
            }
        } else {
            Logger2.fail("Failed requirement.");
            return null;
        }

    }
}
