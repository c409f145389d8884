/*
 * Provides three groups of members. `ShowResult` swaps a composition local's executor value for a
 * saveable store before showing content. Small helpers box numbers, pad a modifier and test a
 * point against packed bounds. `parseResponse` decodes a byte payload into bounded JSON and
 * accepts only a completed response with exactly one assistant message holding one non-blank
 * `output_text` part, returning that text with the optional usage object. Every failed check goes
 * through `require` or `throwParseError`, so callers see a single `HealthAiException` for any
 * rejected payload.
 */
package unnamed;


import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ResponseParser {
    /**
     * Reads the executor from `ExecutorHolder.EXECUTOR` and uses it as the single input for
     * `idc.f`, which yields the store from `saver` and `init`. `e0c.a` then gets
     * `executorLocal.a(store)` with the content lambda, so the content sees the store through the
     * same local.
     */
    public static final void ShowResult(ComposableLambda10 content, Composer composer, int changed) {
        composer.g0(-709502251);
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            Object[] inputs = new Object[1];
            CompositionLocal executorLocal = ExecutorHolder.EXECUTOR;
            Executor executor = (Executor) composer.k(executorLocal);
            inputs[0] = executor;
            StateOwner owner = StateOwners.current(composer);
            IntLimit limit = new IntLimit(18);
            DispatchTask5 restore = new DispatchTask5(11, executor, owner);
            MultiTypeHolder saver = new MultiTypeHolder(28, limit, restore);
            boolean inputsChanged = composer.i(executor) | composer.i(owner);
            Object init = composer.T();
            // The init object is rebuilt when the executor or the state owner changes, or when the
            // slot is still empty.
            if (inputsChanged || init == SharedCacheHolder.sharedCache) {
                init = new TaskRunnable4(19, executor, owner);
                composer.o0(init);
            }
            ObservableMapStore store = (ObservableMapStore) idc.f(inputs, saver, (lx2) init, composer, 0);
            e0c.a(executorLocal.a(store), szb.d(-412824043, new HealthScreenLambda(18, content, store), composer),
                    composer, 56);
        } else {
            composer.Z();
        }
        // The restart callback is registered on both branches and re-invokes `ShowResult` with the
        // same content and flags.
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ComposableLambda3(content, changed, 9);
        }
    }

    public static JsonArrayNode asJsonArray(JsonElement2 element) {
        if (element != null) {
            if (!(element instanceof JsonArrayNode)) {
                // A non-array element, like a null one, ends in `throwParseError`.
                element = null;
            }
            if (element != null) {
                return element.l();
            }
        }
        // `throwParseError` always throws, so the `throw null` after it never runs.
        throwParseError();
        throw null;
    }

    public static Modifier padding(Modifier modifier, float f) {
        return modifier.B(new uz(f));
    }

    /**
     * `new` allocates a fresh box each call instead of going through `valueOf`'s cache, so two
     * results are never the same object.
     */
    public static final Integer boxInt(int i) {
        return new Integer(i);
    }

    public static final Long boxLong(long l) {
        return new Long(l);
    }

    public static TaggedHolder parseResponse(byte[] bytes) {
        try {
            bytes.getClass();
            // Payloads over 131072 bytes are rejected before any decoding.
            require(bytes.length <= 131072);
            xk4 reader;
            try {
                CharsetDecoder decoder = kv0.a.newDecoder();
                // With `REPORT`, malformed or unmappable bytes raise an error instead of being
                // replaced, and that error becomes a parse failure below.
                CodingErrorAction action = CodingErrorAction.REPORT;
                String text = decoder.onMalformedInput(action).onUnmappableCharacter(action)
                        .decode(ByteBuffer.wrap(bytes)).toString();
                text.getClass();
                reader = new xk4(new StringReader(text));
            } catch (Exception e) {
                // A `HealthAiException` from `require` passes through unchanged; any other failure
                // is turned into the parse error.
                if (e instanceof HealthAiException) {
                    throw e;
                }
                throwParseError();
                throw null;
            }
            JsonRecord root;
            try {
                reader.o = 3;
                // The root must be a JSON object, and the reader's next token after it must be
                // code 10.
                root = asJsonObject(readValue(0, reader));
                require(reader.b0() == 10);
            } catch (Throwable e) {
                try {
                    // `csb.e` receives the reader and the failure before it is rethrown into the
                    // inner catch.
                    csb.e(reader, e);
                    throw e;
                } catch (Exception e2) {
                    if (e2 instanceof HealthAiException) {
                        throw e2;
                    }
                    throwParseError();
                    throw null;
                }
            }
            try {
                reader.close();
                // The reader is closed before validation; from here on only the built tree is
                // inspected.
                require(asString(root.w("status")).equals("completed"));
                // Each of these keys must be missing or JSON null. A present value such as
                // `"error": {}` fails.
                for (String key : (List<String>) ListUtils.n(new String[]{"error", "incomplete_details", "refusal"})) {
                    boolean absent;
                    if (root.a.containsKey(key)) {
                        JsonElement2 value = root.w(key);
                        value.getClass();
                        absent = value instanceof JsonNull2;
                    } else {
                        absent = true;
                    }
                    require(absent);
                }
                // `object` and `model` are optional; if present, they must be the string
                // `"response"` and a non-blank string.
                JsonElement2 objectType = root.w("object");
                if (objectType != null) {
                    require(asString(objectType).equals("response"));
                }
                JsonElement2 model = root.w("model");
                if (model != null) {
                    require(!Strings.Q(asString(model)));
                }
                JsonArrayNode output = asJsonArray(root.w("output"));
                // `output` must hold exactly one element; an empty list or two messages both fail.
                require(output.a.size() == 1);
                JsonElement2 firstOutput = output.v(0);
                firstOutput.getClass();
                JsonRecord message = asJsonObject(firstOutput);
                // The message may carry only the listed keys and must have `type`, `role` and
                // `content`.
                checkKeys(message, iz.N(new String[]{"", "type", "role", "status", "content"}),
                        iz.N(new String[]{"type", "role", "content"}));
                require(asString(message.w("type")).equals("message")
                        && asString(message.w("role")).equals("assistant"));
                // `status` is optional here, but when present it must also be `"completed"`.
                JsonElement2 status = message.w("status");
                if (status != null) {
                    require(asString(status).equals("completed"));
                }
                JsonArrayNode content = asJsonArray(message.w("content"));
                require(content.a.size() == 1);
                JsonElement2 firstContent = content.v(0);
                firstContent.getClass();
                JsonRecord textPart = asJsonObject(firstContent);
                checkKeys(textPart, iz.N(new String[]{"type", "text", "annotations", "logprobs"}),
                        iz.N(new String[]{"type", "text"}));
                require(asString(textPart.w("type")).equals("output_text"));
                // `annotations` and `logprobs` may be missing, null or an empty array. A non-empty
                // array, or a value of another type, fails.
                for (String key : (List<String>) ListUtils.n(new String[]{"annotations", "logprobs"})) {
                    JsonElement2 extra = textPart.w(key);
                    if (extra != null) {
                        if (extra instanceof JsonNull2) {
                            extra = null;
                        }
                        if (extra != null) {
                            require(asJsonArray(extra).a.size() == 0);
                        }
                    }
                }
                String text = asString(textPart.w("text"));
                // The text must be non-blank and at most 16000 characters long.
                require(!Strings.Q(text) && text.length() <= 16000);
                JsonElement2 usageElement = root.w("usage");
                JsonRecord usage;
                // A `usage` that is missing or not an object gives null instead of failing.
                if (usageElement != null) {
                    if (!(usageElement instanceof JsonRecord)) {
                        usageElement = null;
                    }
                    if (usageElement != null) {
                        usage = usageElement.m();
                    } else {
                        usage = null;
                    }
                } else {
                    usage = null;
                }
                return new TaggedHolder(8, text, usage);
            } catch (Exception e) {
                if (e instanceof HealthAiException) {
                    throw e;
                }
            }
            throwParseError();
            throw null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void throwParseError() {
        throw sneakyThrow(new HealthAiException(HealthAiErrorCode.INTERRUPTED, null, null, 14));
    }

    /**
     * Both ranges are inclusive. With x bounds 0..10, both x = 0 and x = 10 count as inside. The
     * four limits are unpacked from `bounds` by the `kk1` accessors.
     */
    public static final boolean isInsideBounds(int x, int y, long bounds) {
        int minX = kk1.j(bounds);
        if (x <= kk1.h(bounds) && minX <= x) {
            int minY = kk1.i(bounds);
            if (y <= kk1.g(bounds) && minY <= y) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first key not in `allowed` fails at once. After that, every key in `required` must be
     * present, so an empty object fails unless `required` is empty.
     */
    public static void checkKeys(JsonRecord object, Set<String> allowed, Set<String> required) {
        JsonMapView members = object.a;
        Set keys = members.keySet();
        if (!keys.isEmpty()) {
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                if (!allowed.contains((String) iterator.next())) {
                    require(false);
                    return;
                }
            }
        }
        require(members.keySet().containsAll(required));
    }

    public static JsonRecord asJsonObject(JsonElement2 element) {
        if (!(element instanceof JsonRecord)) {
            element = null;
        }
        // A null element and a non-object element both fail.
        if (element == null) {
            throwParseError();
            throw null;
        }
        return element.m();
    }

    /**
     * Builds a tree recursively and fails on any limit. The root is read at depth 0, so a value
     * nested 21 levels down fails. Token 0 maps to -1 and falls to the default, as does any kind
     * without a case.
     */
    public static JsonElement2 readValue(int depth, xk4 reader) {
        require(depth <= 20);
        int token = reader.b0();
        switch (token == 0 ? -1 : SwitchIndexMap.tokenIndex[HashUtil.ordinal(token)]) {
            case 1: {
                JsonRecord object = new JsonRecord();
                reader.b();
                while (reader.s()) {
                    String name = reader.D();
                    JsonMapView members = object.a;
                    // Duplicate member names are rejected. `members.d` must be below 100 before
                    // each insert, so a 101st member fails.
                    require(!members.containsKey(name) && members.d < 100);
                    object.r(readValue(depth + 1, reader), name);
                }
                reader.g();
                return object;
            }
            case 2: {
                JsonArrayNode array = new JsonArrayNode();
                reader.a();
                while (reader.s()) {
                    // Arrays hold at most 256 elements; the 257th fails before it is read.
                    require(array.a.size() < 256);
                    array.r(readValue(depth + 1, reader));
                }
                reader.e();
                return array;
            }
            case 3:
                return new JsonPrimitive(reader.U());
            case 4: {
                String number = reader.U();
                // Number literals longer than 32 characters are rejected before `BigDecimal`
                // parses them, which bounds its work.
                require(number.length() <= 32);
                return new JsonPrimitive(new BigDecimal(number));
            }
            case 5:
                return new JsonPrimitive(Boolean.valueOf(reader.x()));
            case 6:
                reader.I();
                return JsonNull2.INSTANCE;
            default:
                throwParseError();
                throw null;
        }
    }

    public static String asString(JsonElement2 element) {
        if (element != null) {
            // Only a primitive wrapping a `String` is accepted, so a number or a boolean fails
            // even though it is a primitive.
            if (!(element instanceof JsonPrimitive) || !(element.n().a instanceof String)) {
                element = null;
            }
            if (element != null) {
                String value = element.q();
                if (value != null) {
                    return value;
                }
            }
        }
        throwParseError();
        throw null;
    }

    public static void require(boolean condition) {
        if (!condition) {
            throwParseError();
            throw null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
