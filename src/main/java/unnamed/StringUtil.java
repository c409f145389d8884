package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import java.util.Iterator;
import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Steps that the shrinker cut out of the app's composables and string building and gathered here:
 * setting the compound key hash on the node the composer is at (as ComposeNodeSetter.s, under each
 * name the files call it by), setting the node's modifier and then starting a weighted child's
 * modifier or the loop over a list, calling a scope's content and ending the node, ending several
 * groups or nodes in a row (true ends a node), and joining strings.
 */
public class StringUtil extends ComposeNodeSetter {
    public static void setKeyHash(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void setCompositeKeyHash(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void setHash(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void applyKeyHash(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void updateCompositeKeyHash(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void setCompositeHash(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void updateNode(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void setCompositeKey(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void rememberKeyed(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void updateKeyHash(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void setComposerKey(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void setInt(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void storeKeyHash(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void setHashedKey(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void updateCompoundKey(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void applyCompositeKeyHash(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void setNodeHash(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void updateHash(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void updateKey(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void updateInt(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void update(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    public static void closeNodeGroups(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    public static void closeGroups(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    /** Sets the node's modifier, then gives the weight modifier of a child that fills the rest of a row or column. */
    public static Modifier setModifierAndWeight(Composer composer, Modifier modifier, Function2 setter, float weight, boolean fill) {
        set(setter, composer, modifier);
        return Modifier.Companion.then(new LayoutWeightElement(weight, fill));
    }

    /** Sets the node's modifier, then gives the weight modifier of a child that fills the rest of a row or column. */
    public static Modifier setModifierWithWeight(Composer composer, Modifier modifier, Function2 setter, float weight, boolean fill) {
        set(setter, composer, modifier);
        return Modifier.Companion.then(new LayoutWeightElement(weight, fill));
    }

    /** Sets the node's modifier, then gives the weight modifier of a child that fills the rest of a row or column. */
    public static Modifier layoutWithPadding(Composer composer, Modifier modifier, Function2 setter, float weight, boolean fill) {
        set(setter, composer, modifier);
        return Modifier.Companion.then(new LayoutWeightElement(weight, fill));
    }

    /** Sets the node's modifier, then gives the weight modifier of a child that fills the rest of a row or column. */
    public static Modifier setModifierThenWeight(Composer composer, Modifier modifier, Function2 setter, float weight, boolean fill) {
        set(setter, composer, modifier);
        return Modifier.Companion.then(new LayoutWeightElement(weight, fill));
    }

    /** Sets the node's modifier, then gives the weight modifier of a child that fills the rest of a row or column. */
    public static Modifier setModifierWeighted(Composer composer, Modifier modifier, Function2 setter, float weight, boolean fill) {
        set(setter, composer, modifier);
        return Modifier.Companion.then(new LayoutWeightElement(weight, fill));
    }

    /** Sets the node's modifier and starts the group that the loop over the items runs in. */
    public static Iterator setModifierAndIterate(Composer composer, Modifier modifier, Function2 setter, int key, Iterable items) {
        set(setter, composer, modifier);
        composer.startReplaceGroup(key);
        return items.iterator();
    }

    /** Sets the node's modifier and starts the group that the loop over the items runs in. */
    public static Iterator keyedIterator(Composer composer, Modifier modifier, Function2 setter, int key, Iterable items) {
        set(setter, composer, modifier);
        composer.startReplaceGroup(key);
        return items.iterator();
    }

    /** Sets the node's modifier and starts the group that the loop over the items runs in. */
    public static Iterator beginItems(Composer composer, Modifier modifier, Function2 setter, int key, Iterable items) {
        set(setter, composer, modifier);
        composer.startReplaceGroup(key);
        return items.iterator();
    }

    /** Sets the node's modifier and starts the group that the loop over the items runs in. */
    public static Iterator startItems(Composer composer, Modifier modifier, Function2 setter, int key, Iterable items) {
        set(setter, composer, modifier);
        composer.startReplaceGroup(key);
        return items.iterator();
    }

    /** Calls the content in its scope, then ends the node (or group) it sits in. */
    public static void wrapContent(int changed, Object content, Object scope, Composer composer, boolean isNode) {
        ((Function3) content).invoke(scope, composer, changed);
        composer.end(isNode);
    }

    /** Calls the content in its scope, then ends the node (or group) it sits in. */
    public static void invokeScopedContent(int changed, Object content, Object scope, Composer composer, boolean isNode) {
        ((Function3) content).invoke(scope, composer, changed);
        composer.end(isNode);
    }

    /** Calls the content in its scope, then ends the node (or group) it sits in. */
    public static void invokeContent(int changed, Object content, Object scope, Composer composer, boolean isNode) {
        ((Function3) content).invoke(scope, composer, changed);
        composer.end(isNode);
    }

    public static String join(Object first, Object second, Object third, Object fourth) {
        return "" + first + second + third + fourth;
    }

    public static String concat4(Object first, Object second, Object third, Object fourth) {
        return join(first, second, third, fourth);
    }

    /** The text before a value: concat(value, text) is text + value. */
    public static String concat(Object value, String text) {
        return text + value;
    }

    public static String prefixed(Object value, String text) {
        return text + value;
    }

    public static String withSuffix(Object value, String text) {
        return value + text;
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean nullSafeEquals(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String text) {
        return Strings.appendAndFinish(builder, value, text);
    }

    public static String appendAndClose(StringBuilder builder, int value, String text) {
        return Strings.appendAndFinish(builder, value, text);
    }

    public static String concatSuffix(StringBuilder builder, Object value, String text) {
        return Strings.appendAndFinish(builder, value, text);
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String text) {
        return Strings.appendAndFinish(builder, value, text);
    }

    /** Appends the value, the flag's label, the flag and the next field's label. */
    public static void appendFields(String value, String flagLabel, String nextLabel, StringBuilder builder, boolean flag) {
        builder.append(value);
        builder.append(flagLabel);
        builder.append(flag);
        builder.append(nextLabel);
    }

    public static void appendCheckoutFlags(String value, String flagLabel, String nextLabel, StringBuilder builder, boolean flag) {
        appendFields(value, flagLabel, nextLabel, builder, flag);
    }

    public static void appendStringAndBoolean(String value, String flagLabel, String nextLabel, StringBuilder builder, boolean flag) {
        appendFields(value, flagLabel, nextLabel, builder, flag);
    }

    /** Appends the first value, its following label, the second value and the next label. */
    public static void appendPair(StringBuilder builder, int first, String label, int second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }

    /** A builder holding the first label, the first value, the second label, the second value and the third label. */
    public static StringBuilder appendPair(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        builder.append(thirdLabel);
        return builder;
    }

    /** Starts a replaceable group with the key and lays out a spacer of the height (dp) under the modifier. */
    public static void spacer(Composer composer, int key, Modifier modifier, float height, Composer content) {
        composer.startReplaceGroup(key);
        Spacers.spacer(content, SizeModifiers.height(modifier, height));
    }

    public static void startSpacedGroup(Composer composer, int key, Modifier modifier, float height, Composer content) {
        spacer(composer, key, modifier, height, content);
    }

    public static void sideEffectGroup(Composer composer, int key, Modifier modifier, float height, Composer content) {
        spacer(composer, key, modifier, height, content);
    }

    public static void u(Composer composer, int key, Modifier modifier, float height, Composer content) {
        spacer(composer, key, modifier, height, content);
    }

    public static String concat(String head, Object value, String suffix) {
        return head + value + suffix;
    }

    // The constructor's parameter checks: each argument must be non-null.
    public static void requireAllNonNull(Object first, Object second, Object third) {
        Objects.requireNonNull(first);
        Objects.requireNonNull(second);
        Objects.requireNonNull(third);
    }
}
