/*
 * Bundles nine small functions behind one SuspendFunction1: the constructor stores a selector and
 * a captured object, and each invoke call casts both the captured object and its argument to the
 * types that selector's branch expects. The branches clamp a scroll offset, attach a holder to
 * link annotations, clear a camera repository and submit a named graph request under a lock.
 * Others build watch setting text from status-tagged values, append text to builders, update a
 * data store and start a sync. A captured object or argument of the wrong type for the chosen
 * selector fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import java.time.LocalTime;
import java.util.List;

public final class DispatchFunction8 implements SuspendFunction1 {
    /**
     * Selects the branch in invoke; values 0 through 8 have their own case and any other value
     * runs the default sync branch.
     */
    public final int kind;

    /**
     * Captured object whose runtime type must match the branch chosen by kind, since invoke casts
     * it without checking.
     */
    public final Object payload;

    public DispatchFunction8(int i, Object obj) {
        kind = i;
        payload = obj;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        int i = kind;
        Object obj2 = payload;
        // kind picks which lambda body runs against the captured payload
        switch (i) {
            case 0:
                ScrollController scrollController = (ScrollController) obj2;
                float floatValue = ((Float) obj).floatValue();
                OffsetValue offsetValue = scrollController.offset;
                // Proposed new offset; the delta is then clamped so the offset stays between 0 and
                // minOffset's value. Example: offset 90, minOffset 100, delta 25 gives 115, so the
                // delta becomes 10 and the offset ends at 100; delta -120 gives -30, so it becomes
                // -90 and the offset ends at 0.
                float value = offsetValue.getValue() + floatValue;
                OffsetValue offsetValue2 = scrollController.minOffset;
                if (value > offsetValue2.getValue()) {
                    floatValue = offsetValue2.getValue() - offsetValue.getValue();
                } else if (value < 0.0f) {
                    floatValue = -offsetValue.getValue();
                }
                offsetValue.setValue(offsetValue.getValue() + floatValue);
                // Returns the delta actually applied, which can be smaller in size than the one
                // requested.
                return Float.valueOf(floatValue);
            case 1:
                SubscriptionHolder subscriptionHolder = (SubscriptionHolder) obj2;
                AnnotatedSpan annotatedSpan = (AnnotatedSpan) obj;
                SpanAnnotation annotation = (SpanAnnotation) annotatedSpan.annotation;
                // Only link annotations without a holder get a copy carrying subscriptionHolder;
                // those already holding one, and all other annotations, come back unchanged.
                if (annotation instanceof LinkAnnotation) {
                    LinkAnnotation linkAnnotation = (LinkAnnotation) annotation;
                    if (linkAnnotation.holder == null) {
                        return AnnotatedSpan.copy(annotatedSpan, new LinkAnnotation(linkAnnotation.text, subscriptionHolder, linkAnnotation.callback), 0, 0, 14);
                    }
                }
                if (annotation instanceof LinkAnnotation2) {
                    LinkAnnotation2 linkAnnotation2 = (LinkAnnotation2) annotation;
                    if (linkAnnotation2.holder == null) {
                        annotatedSpan = AnnotatedSpan.copy(annotatedSpan, new LinkAnnotation2(linkAnnotation2.text, subscriptionHolder, linkAnnotation2.callback), 0, 0, 14);
                    }
                }
                return annotatedSpan;
            case 2:
                CameraRepository cameraRepository = (CameraRepository) obj2;
                // Only drops the reference held in current; nothing is closed or released here.
                cameraRepository.current = null;
                return Unit.INSTANCE;
            case 3:
                Downloader downloader = (Downloader) obj2;
                StreamConfiguration streamConfiguration = (StreamConfiguration) obj;
                // getClass() here only forces a NullPointerException when the argument is null.
                streamConfiguration.getClass();
                ByteStringUtil byteStringUtil = downloader.pipeline;
                GraphInstance graphInstance;
                // The closed check and the submit run under the same lock, so they form one step
                // with respect to other code that holds it.
                synchronized (byteStringUtil.lock) {
                    if (byteStringUtil.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    IdCounter idCounter = TextValue.ZERO;
                    // Draws a new number from NEXT_ID on each call and names the graph
                    // CameraGraph- followed by that number.
                    graphInstance = byteStringUtil.submitRequest(streamConfiguration, new TextValue("CameraGraph-" + IdCounter.NEXT_ID.incrementAndGet(idCounter)));
                }
                return graphInstance;
            case 4:
                ObjectWrapper objectWrapper = (ObjectWrapper) obj2;
                Boolean bool = (Boolean) obj;
                // A false argument yields an empty string without reading either holder.
                if (bool.booleanValue()) {
                    TaggedHolder startHolder = (TaggedHolder) objectWrapper.extra;
                    ValidationStatus validationStatus = (ValidationStatus) startHolder.secondary;
                    String str = "";
                    Object obj3;
                    // A KNOWN status with a non-null time shows that time; a KNOWN status with a
                    // null time falls through to the ordinal checks below.
                    if (validationStatus == ValidationStatus.KNOWN && (obj3 = startHolder.primary) != null) {
                        str = ((LocalTime) obj3).toString();
                    } else {
                        int ordinal = validationStatus.ordinal();
                        // Ordinals 0, 1 and 2 leave the text empty, 3 selects the fixed watch
                        // message, and any other ordinal goes to Unreachable.fail and returns
                        // null.
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                str = "";
                            } else if (ordinal != 2) {
                                if (ordinal != 3) {
                                    Unreachable.fail();
                                    return null;
                                }
                                str = "请在手表上查看";
                            }
                        }
                    }
                    // The end value is resolved by the same rules as the start value.
                    TaggedHolder endHolder = (TaggedHolder) objectWrapper.secondary;
                    ValidationStatus validationStatus3 = (ValidationStatus) endHolder.secondary;
                    String str2 = "";
                    Object obj4;
                    if (validationStatus3 == ValidationStatus.KNOWN && (obj4 = endHolder.primary) != null) {
                        str2 = ((LocalTime) obj4).toString();
                    } else {
                        int ordinal3 = validationStatus3.ordinal();
                        if (ordinal3 != 0) {
                            if (ordinal3 == 1) {
                                str2 = "";
                            } else if (ordinal3 != 2) {
                                if (ordinal3 != 3) {
                                    Unreachable.fail();
                                    return null;
                                }
                                str2 = "请在手表上查看";
                            }
                        }
                    }
                    return TextUtils3.join("", str, "", str2);
                }
                return "";
            case 5:
                WatchSettingsSender watchSettingsSender = (WatchSettingsSender) obj2;
                Boolean bool2 = (Boolean) obj;
                if (!bool2.booleanValue()) {
                    return "";
                }
                TaggedHolder enabledHolder = (TaggedHolder) watchSettingsSender.enabled;
                ValidationStatus validationStatus2 = (ValidationStatus) enabledHolder.secondary;
                String valueOf = "";
                Object obj5;
                // Same status rules as the time branches, except that a known value is an Integer
                // rendered in decimal.
                if (validationStatus2 == ValidationStatus.KNOWN && (obj5 = enabledHolder.primary) != null) {
                    valueOf = String.valueOf(((Integer) obj5).intValue());
                } else {
                    int ordinal2 = validationStatus2.ordinal();
                    if (ordinal2 != 0) {
                        if (ordinal2 == 1) {
                            valueOf = "";
                        } else if (ordinal2 != 2) {
                            if (ordinal2 != 3) {
                                Unreachable.fail();
                                return null;
                            }
                            valueOf = "请在手表上查看";
                        }
                    }
                }
                return TextJoin.join("", valueOf, "");
            case 6:
                TaggedHolder taggedHolder = (TaggedHolder) obj2;
                Builder builder = (Builder) obj;
                builder.getClass();
                // Renders the list in taggedHolder.primary through DisplayLabelFunction(5) and
                // appends the result as one joined string.
                Checker.appendItems(builder, CollectionUtils.joinToString((List) taggedHolder.primary, "", null, null, new DisplayLabelFunction(5), 30));
                return Unit.INSTANCE;
            case 7:
                FeatureState featureState = (FeatureState) obj2;
                Builder builder2 = (Builder) obj;
                builder2.getClass();
                Checker.appendText(builder2, new AnnotatedText(featureState.name));
                return Unit.INSTANCE;
            case 8:
                DataStore dataStore = (DataStore) obj2;
                String str4 = (String) obj;
                str4.getClass();
                // Every update from this branch passes false as the second argument.
                dataStore.update(str4, false);
                return Unit.INSTANCE;
            default:
                WatchSyncController watchSyncController = (WatchSyncController) obj2;
                DeviceFlag deviceFlag = (DeviceFlag) obj;
                deviceFlag.getClass();
                // Starts a sync covering only the given flag, with an empty list and false.
                watchSyncController.startSync(EmptyList2.INSTANCE, SetUtils.setOf(deviceFlag), false);
                return Unit.INSTANCE;
        }
    }
}
