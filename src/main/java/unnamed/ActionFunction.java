/*
 * Packs thirty small unrelated functions into one SuspendFunction1 and picks one by the fixed
 * integer i. The branches test for null, cast and null-check an argument and return Unit, store
 * keys on a Builder or hand it to Checker helpers, split an annotated span in two, decode a list
 * into a SpanDescriptor, divide integers, and convert between FloatValue, c62 and numbers. A call
 * reads only its argument and i.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ActionFunction implements SuspendFunction1 {
    /**
     * Selects the branch in invoke; values outside 0 to 28 fall to the default branch, which
     * expects a FloatValue.
     */
    public final int i;

    public ActionFunction(int i) {
        this.i = i;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        switch (this.i) {
            case 0:
                // Returns true exactly when the argument is null.
                return Boolean.valueOf(((PointValue) obj) == null);
            // Cases 1 to 5, 9, 13 and 23 only cast and null-check the argument, throwing on null
            // or a wrong type, and then return Unit.
            case 1:
                ((List) obj).getClass();
                return Unit.INSTANCE;
            case 2:
                ((ListItem) obj).getClass();
                return Unit.INSTANCE;
            case 3:
                ((List) obj).getClass();
                return Unit.INSTANCE;
            case 4:
                ((ListItem) obj).getClass();
                return Unit.INSTANCE;
            case 5:
                ((LayoutResult) obj).getClass();
                return Unit.INSTANCE;
            // Returns a list holding the span alone, unless its content is a ContentSpec whose
            // second holder has any of style, paragraph, brush or shadow set. In that case a
            // second span is added after the original, covering the same start and end and
            // carrying the holder's style.
            case 6: {
                AnnotatedSpan span = (AnnotatedSpan) obj;
                Object content = span.content;
                if (content instanceof ContentSpec) {
                    SubscriptionHolder second = ((ContentSpec) content).getSecond();
                    if (second != null ? !(second.style == null && second.paragraph == null && second.brush == null && second.shadow == null) : false) {
                        Object spanContent = span.content;
                        spanContent.getClass();
                        SubscriptionHolder holder = ((ContentSpec) spanContent).getSecond();
                        DefaultTextStyleData defaultTextStyleData = holder != null ? holder.style : null;
                        // A holder with paragraph, brush or shadow but no style still yields the
                        // extra span, carrying a DefaultTextStyleData built from default
                        // arguments.
                        if (defaultTextStyleData == null) {
                            defaultTextStyleData = new DefaultTextStyleData(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        return MembershipOrderUiKt.arrayListOf(new AnnotatedSpan[]{span, new AnnotatedSpan(defaultTextStyleData, span.start, span.end)});
                    }
                }
                return MembershipOrderUiKt.arrayListOf(new AnnotatedSpan[]{span});
            }
            // Cases 7 and 8 store Unit under a TextStyleKeys key on the Builder; cases 10, 11, 14,
            // 15, 16, 17 and 22 delegate to Checker helpers instead.
            case 7:
                ((Builder) obj).set(TextStyleKeys.FLAG_KEY, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8: {
                Builder builder = (Builder) obj;
                builder.set(TextStyleKeys.MARK_KEY, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9:
                ((Builder) obj).getClass();
                return Unit.INSTANCE;
            case 10:
                Checker.applyFlag((Builder) obj);
                return Unit.INSTANCE;
            case 11:
                Checker.applyFlag((Builder) obj);
                return Unit.INSTANCE;
            // Needs at least three elements: Integers at index 0 and 1 and a Boolean at index 2.
            // For example [4, 9, true, 1] gives SpanDescriptor(true, 4, 9, 1) and [4, 9, false]
            // gives SpanDescriptor(false, 4, 9, 0); fewer than three elements throws from get.
            case 12: {
                List list = (List) obj;
                // The size check lets a three-element list leave the flag at 0 instead of failing
                // on get(3).
                int flag = list.size() > 3 && Objects2.nullSafeEquals(list.get(3), Integer.valueOf(1)) ? 1 : 0;
                Object first = list.get(0);
                first.getClass();
                int intValue = ((Integer) first).intValue();
                Object second = list.get(1);
                second.getClass();
                int intValue2 = ((Integer) second).intValue();
                Object third = list.get(2);
                third.getClass();
                return new SpanDescriptor(((Boolean) third).booleanValue(), intValue, intValue2, flag);
            }
            case 13:
                ((Builder) obj).getClass();
                return Unit.INSTANCE;
            case 14: {
                Builder builder = (Builder) obj;
                builder.getClass();
                Checker.applyMark(builder);
                return Unit.INSTANCE;
            }
            case 15: {
                Builder builder = (Builder) obj;
                builder.getClass();
                Checker.setLabel(builder, "");
                return Unit.INSTANCE;
            }
            case 16: {
                Builder builder = (Builder) obj;
                builder.getClass();
                Checker.applyMark(builder);
                return Unit.INSTANCE;
            }
            case 17: {
                Builder builder = (Builder) obj;
                builder.getClass();
                Checker.setLabel(builder, "");
                return Unit.INSTANCE;
            }
            // Integer division truncates toward zero, so 12 gives 2 and -12 gives -2.
            case 18:
                return Integer.valueOf(((Integer) obj).intValue() / 5);
            // Negates before dividing, so 30 gives -2, -30 gives 2, and 11 gives 0 because of
            // truncation toward zero.
            case 19:
                return Integer.valueOf(-((Integer) obj).intValue() / 12);
            case 20:
                return Integer.valueOf(-((Integer) obj).intValue() / 12);
            case 21:
                return Integer.valueOf(((Integer) obj).intValue() / 5);
            case 22:
                Checker.setKind((Builder) obj, 1);
                return Unit.INSTANCE;
            case 23:
                ((DetectionResult) obj).getClass();
                return Unit.INSTANCE;
            // Throws on a null holder, otherwise returns its value field as is.
            case 24: {
                StatusHolder holder = (StatusHolder) obj;
                holder.getClass();
                return holder.value;
            }
            case 25:
                return new FloatValue((Float) obj);
            case 26:
                return new FloatValue(((Integer) obj).intValue());
            // The narrowing cast drops the fraction toward zero, so 2.9 gives 2 and -2.9 gives -2.
            case 27:
                return Integer.valueOf((int) ((FloatValue) obj).value);
            case 28:
                return new FloatValue(((c62) obj).a);
            // Reverses case 28 by wrapping the FloatValue's value in a new c62.
            default:
                return new c62(((FloatValue) obj).value);
        }
    }
}
