/*
 * Crossfades content keyed on the current day period and holds small JSON helpers for building and
 * reading response payloads. HomeDaylightScreen remembers one MutableState holding a
 * HomeDaylightFrame, seeds it with the period for the system clock and zone, and hands it to two
 * remembered tasks keyed on the lifecycle (one also on the context). refreshDaylightState
 * recomputes the period for such a state and decides whether the new frame is flagged to animate.
 * The JSON readers return null or an empty list instead of throwing on a missing or mistyped
 * field, and addThinkingOptions and filterMessageOutputs build on them. findIndex is a standalone
 * binary search over SortedIntArray.
 */
package unnamed;


import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class HomeDaylightUtils {
    /**
     * The body is skipped only when the modifier is reported unchanged and no recompose is forced.
     * The modifier slot gets 4 when the composer sees a new value and 2 when it is the same, so
     * ($dirty & 3) != 2 is false only for that "same, not forced" pattern.
     */
    public static final void HomeDaylightScreen(Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1096761676);
        int $dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
        if ($composer.shouldExecute(1 & $dirty, ($dirty & 3) != 2)) {
            Context context = (Context) $composer.consume(ContextLocal.localContext);
            ContentRequest lifecycle = ((LifecycleOwner) $composer.consume(AppStateKey.lifecycleOwner)).getLifecycle();
            // rememberedValue returns the sharedCache sentinel only the first time at this call
            // site, so the frame state is created once and later recompositions keep the same
            // MutableState and any period written into it.
            Object it$iv = $composer.rememberedValue();
            if (it$iv == SharedCacheHolder.sharedCache) {
                Instant now = Instant.now();
                ZoneId systemDefault = ZoneId.systemDefault();
                it$iv = StateFactory.mutableStateOf(new HomeDaylightFrame(DisplayInsets.dayPeriodOf(now, systemDefault)));
                $composer.updateRememberedValue(it$iv);
            }
            ValueProvider3 frameState = (MutableState) it$iv;
            // isLocked is read on every composition and sets the tween length below: 2400 only
            // when it is true and the current frame is flagged animated, otherwise 0. For example,
            // with isLocked false the period swaps with no fade.
            boolean isLocked = ContentUtil.isLocked($composer);
            boolean changedInstance = $composer.changedInstance(lifecycle) | $composer.changedInstance(context);
            Object it$iv2 = $composer.rememberedValue();
            // The task is rebuilt whenever the lifecycle or context instance differs from the last
            // composition, so it never keeps a replaced one; otherwise the remembered instance is
            // reused.
            if (changedInstance || it$iv2 == SharedCacheHolder.sharedCache) {
                it$iv2 = new DispatchingTask(lifecycle, context, frameState, 25);
                $composer.updateRememberedValue(it$iv2);
            }
            EffectRunner.rememberCaptured2(context, lifecycle, (Function1) it$iv2, $composer);
            boolean changedInstance2 = $composer.changedInstance(lifecycle);
            Object it$iv3 = $composer.rememberedValue();
            // Same pattern keyed on the lifecycle alone; a new lifecycle instance yields a new
            // MultiSuspendLambda over the same frame state.
            if (changedInstance2 || it$iv3 == SharedCacheHolder.sharedCache) {
                it$iv3 = new MultiSuspendLambda(lifecycle, frameState, null, 25);
                $composer.updateRememberedValue(it$iv3);
            }
            EffectRunner.rememberComposableLambda1((Function2) it$iv3, $composer, lifecycle);
            // Changes of the day period only animate when flagged as such.
            CrossfadeUtils.CrossfadeSection(((HomeDaylightFrame) frameState.getValue()).period, modifier, UiComponentsKt.createTweenSpec((isLocked && ((HomeDaylightFrame) frameState.getValue()).animated) ? 2400 : 0, 6, null), "home_daylight", TextLayoutUtils.composableLambda, $composer, (($dirty << 3) & 112) | 27648, 0);
        } else {
            // When skipped, the remembered state and both tasks stay as they were.
            $composer.skipToGroupEnd();
        }
        // Registering RecomposeLambda with the original modifier and $changed lets the runtime
        // re-run this function on its own when state it read changes.
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new RecomposeLambda(modifier, $changed, 4);
        }
    }

    /**
     * Reads the stored frame, computes the live period, and writes one frame back. With isLocked
     * false it always stores a frame built from the live period alone. With isLocked true it
     * stores an animated frame only when the period moved, and otherwise writes the same frame
     * object back. Example: locked, with the stored period equal to the live one, keeps the
     * unchanged frame, so nothing starts a new fade.
     */
    public static final void refreshDaylightState(MutableState frameState, boolean isLocked) {
        HomeDaylightFrame liveState = (HomeDaylightFrame) frameState.getValue();
        Instant now = Instant.now();
        ZoneId systemDefault = ZoneId.systemDefault();
        DayPeriod livePeriod = DisplayInsets.dayPeriodOf(now, systemDefault);
        if (!isLocked) {
            liveState = new HomeDaylightFrame(livePeriod);
        } else if (livePeriod != liveState.period) {
            liveState = new HomeDaylightFrame(livePeriod, true);
        }
        frameState.setValue(liveState);
    }

    /**
     * Returns the field as an Integer only when it is a JSON primitive holding a Number. A missing
     * field, an object, an array or a quoted string such as "12" all give null.
     */
    public static Integer getIntegerField(JsonObject $this$integerField, String field) {
        JsonElement obj = $this$integerField.get(field);
        if (obj == null) {
            return null;
        }
        JsonElement jsonElement = obj instanceof JsonPrimitive && obj.asPrimitive().value instanceof Number ? obj : null;
        if (jsonElement != null) {
            return jsonElement.asInteger();
        }
        return null;
    }

    /**
     * Writes the fixed stream, store and thinking options into jsonObject, then the optional
     * effort and token limit. level must be null or one of low, medium or high; any other value is
     * reported through Logger2.fail and the method returns before the limit is read.
     * maxOutputTokens is read from jsonObject2 and copied as max_output_tokens only within
     * 1024..32768 inclusive: 1024 and 32768 pass, while 1023 or 32769 are reported instead.
     */
    public static void addThinkingOptions(JsonObject jsonObject, JsonObject jsonObject2, String level) {
        jsonObject.put("stream", false);
        jsonObject.put("store", false);
        JsonObject $this$buildJsonObject$iv = new JsonObject();
        $this$buildJsonObject$iv.addProperty("type", "enabled");
        jsonObject.add($this$buildJsonObject$iv, "thinking");
        if (level != null && !ArrayUtils.asList(new String[]{"low", "medium", "high"}).contains(level)) {
            Logger2.fail("Failed requirement.");
            return;
        }
        // A null level adds no reasoning object at all.
        if (level != null) {
            JsonObject $this$buildJsonObject$iv2 = new JsonObject();
            $this$buildJsonObject$iv2.addProperty("effort", level);
            jsonObject.add($this$buildJsonObject$iv2, "reasoning");
        }
        Integer max = getIntegerField(jsonObject2, "maxOutputTokens");
        if (max != null) {
            int intValue = max.intValue();
            if (1024 <= intValue && intValue < 32769) {
                jsonObject.addProperty("max_output_tokens", Integer.valueOf(intValue));
                return;
            }
            Logger2.fail("Failed requirement.");
        }
    }

    /**
     * Keeps the entries of the output array whose type is exactly "message". Non-object entries
     * are already dropped by getArrayField, and a blank or missing type reads as null, so those
     * entries are skipped too.
     */
    public static ArrayList filterMessageOutputs(JsonObject jsonObject) {
        Iterable $this$none$iv = getArrayField(jsonObject, "output");
        ArrayList $this$filterIsInstance$iv$iv$iv = new ArrayList();
        for (Object element$iv$iv$iv : $this$none$iv) {
            JsonObject output = (JsonObject) element$iv$iv$iv;
            Set outputTypes = ArkResponsesClient.outputTypes;
            if (EqualityUtils.areEqual(getStringField(output, "type"), "message")) {
                $this$filterIsInstance$iv$iv$iv.add(element$iv$iv$iv);
            }
        }
        return $this$filterIsInstance$iv$iv$iv;
    }

    /**
     * Null for a missing field or for any value that is not a JSON object.
     */
    public static JsonObject getObjectField(JsonObject jsonObject, String field) {
        JsonElement obj = jsonObject.get(field);
        if (obj == null) {
            return null;
        }
        return obj instanceof JsonObject ? obj.asObject() : null;
    }

    /**
     * Builds a new list of the array's object elements in two passes: the first drops numbers,
     * strings, nulls and nested arrays, and the second converts the rest. A missing or non-array
     * field returns the shared EmptyLists.EMPTY, while an array with no objects returns a new
     * empty list.
     */
    public static List getArrayField(JsonObject $this$arrayField, String field) {
        JsonElement obj = $this$arrayField.get(field);
        ArrayList destination$iv$iv2 = null;
        if (obj instanceof JsonArray) {
            JsonArray as = obj.asArray();
            ArrayList destination$iv$iv = new ArrayList();
            for (Object element$iv$iv : as.elements) {
                if (element$iv$iv instanceof JsonObject) {
                    destination$iv$iv.add(element$iv$iv);
                }
            }
            destination$iv$iv2 = new ArrayList(ListUtils.sizeHint(destination$iv$iv));
            for (Object item$iv$iv : destination$iv$iv) {
                destination$iv$iv2.add(((JsonElement) item$iv$iv).asObject());
            }
        }
        if (destination$iv$iv2 == null) {
            return EmptyLists.EMPTY;
        }
        return destination$iv$iv2;
    }

    /**
     * Binary search for key + 1 in keys, returning that match's index or else the insertion point.
     * With ascending unique keys this is the index of the first key above key. Example with keys
     * [2,5,9]: key 4 finds 5 at index 1, and key 5 searches for 6, ends with from 2 and returns 2.
     */
    public static final int findIndex(SortedIntArray sortedIntArray, int key) {
        int i;
        // key Integer.MAX_VALUE wraps to Integer.MIN_VALUE here, so the search returns 0.
        int i2 = key + 1;
        int[] $this$binarySearch$iv = sortedIntArray.keys;
        int fromIndex$iv = 0;
        // The upper bound comes from values.length, so keys must hold at least that many entries;
        // an empty values array returns 0 at once.
        int toIndex$iv = sortedIntArray.values.length - 1;
        while (true) {
            if (fromIndex$iv > toIndex$iv) {
                i = (-fromIndex$iv) - 1;
                break;
            }
            int midVal$iv = (fromIndex$iv + toIndex$iv) >>> 1;
            int i3 = $this$binarySearch$iv[midVal$iv];
            if (i3 < i2) {
                fromIndex$iv = midVal$iv + 1;
            } else if (i3 <= i2) {
                i = midVal$iv;
                break;
            } else {
                toIndex$iv = midVal$iv - 1;
            }
        }
        // A miss leaves i = -from - 1, and ~i turns it back into from, the insertion point.
        return i >= 0 ? i : ~i;
    }

    /**
     * Gives the field's string only when it is a JSON primitive with non-blank text; a missing,
     * non-primitive, null or blank value such as "  " returns null.
     */
    public static String getStringField(JsonObject jsonObject, String field) {
        Object obj = jsonObject.get(field);
        if (obj == null) {
            return null;
        }
        JsonElement jsonElement = obj instanceof JsonPrimitive ? (JsonPrimitive) obj : null;
        if (jsonElement != null) {
            String value = jsonElement.asString();
            if (value == null || StringUtils.isBlank(value)) {
                value = null;
            }
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /**
     * Collects the non-blank strings of an array field, skipping non-primitive and blank elements.
     * A missing or non-array field gives the shared EMPTY, and an array with no usable strings
     * gives a new empty list.
     */
    public static List getStringList(JsonObject jsonObject, String property) {
        JsonElement obj = jsonObject.get(property);
        ArrayList destination$iv$iv = null;
        if (obj instanceof JsonArray) {
            JsonArray jsonArray = obj.asArray();
            destination$iv$iv = new ArrayList();
            for (Object element$iv$iv : jsonArray.elements) {
                JsonElement it = (JsonElement) element$iv$iv;
                String value = it instanceof JsonPrimitive ? it.asString() : null;
                if (!(value == null || StringUtils.isBlank(value))) {
                    destination$iv$iv.add(value);
                }
            }
        }
        if (destination$iv$iv == null) {
            return EmptyLists.EMPTY;
        }
        return destination$iv$iv;
    }
}
