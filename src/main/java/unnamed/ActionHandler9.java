/*
 * Implements one callback whose behaviour is fixed by a case index given at construction; g casts
 * its argument to the type that case expects and passes it on to a helper. Cases 8, 10, 12, 13,
 * 14, 16, 17, 19 and the default hand a wc8 to uc8 helpers, 9 and 18 call f(1) on a g28, 11 and 26
 * work on an sn4, 21 and 22 on a j70, and 23 on an i25. Case 20 validates a JsonRecord, and the
 * CoroutineUpdater constructor selects that case.
 */
package unnamed;

import kotlin.Unit;

/**
 * Handler whose behaviour is chosen by caseIndex. Every case returns Unit.INSTANCE except case 25 and the
 * failed check in case 20.
 */
public final class ActionHandler9 implements nx2 {
    /**
     * Index read by g on every call; any value outside 0 to 28 falls to the default branch, which
     * behaves like case 12.
     */
    public final int caseIndex;

    public ActionHandler9(CoroutineUpdater coroutineUpdater) {
        // The updater argument is not stored, and every handler built this way runs the JsonRecord
        // validation in case 20.
        this(20);
    }

    @Override // unnamed.nx2
    public final Object g(Object obj) {
        // Each case casts obj to its own expected type, so an argument of the wrong type throws
        // ClassCastException before any helper runs.
        switch (this.caseIndex) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                wc8 builder = (wc8) obj;
                // getClass() serves as a null check, so a null builder throws NullPointerException
                // before uc8 is called.
                builder.getClass();
                uc8.b(builder);
                return Unit.INSTANCE;
            case 9:
                g28 graphicsLayer = (g28) obj;
                graphicsLayer.getClass();
                graphicsLayer.f(1);
                return Unit.INSTANCE;
            case 10:
                wc8 builder2 = (wc8) obj;
                builder2.getClass();
                uc8.g(builder2, "本机号码一键登录");
                return Unit.INSTANCE;
            case 11:
                sn4 drawScope2 = (sn4) obj;
                drawScope2.getClass();
                drawScope2.b();
                Pair2[] pair2Arr = new Pair2[3];
                Float valueOf = Float.valueOf(0.0f);
                long j = t31.b;
                pair2Arr[0] = new Pair2(valueOf, new t31(j));
                pair2Arr[1] = new Pair2(Float.valueOf(0.62f), new t31(j));
                pair2Arr[2] = new Pair2(Float.valueOf(1.0f), new t31(t31.f));
                // Draws a three-stop gradient in which the stops at 0 and 0.62 share the colour
                // t31.b, so the shift toward t31.f happens only over the last 38% of the range.
                e82.V0(drawScope2, r03.Z(pair2Arr, 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 62);
                return Unit.INSTANCE;
            case 12:
                uc8.b((wc8) obj);
                return Unit.INSTANCE;
            case 13:
                uc8.g((wc8) obj, "时光管家在向你招手");
                return Unit.INSTANCE;
            case 14:
                wc8 builder3 = (wc8) obj;
                builder3.getClass();
                uc8.k(builder3, 0);
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                wc8 builder4 = (wc8) obj;
                builder4.getClass();
                uc8.b(builder4);
                return Unit.INSTANCE;
            case 17:
                wc8 builder5 = (wc8) obj;
                builder5.getClass();
                uc8.k(builder5, 0);
                return Unit.INSTANCE;
            case 18:
                g28 graphicsLayer2 = (g28) obj;
                graphicsLayer2.getClass();
                graphicsLayer2.f(1);
                return Unit.INSTANCE;
            case 19:
                wc8 builder6 = (wc8) obj;
                builder6.getClass();
                uc8.g(builder6, "时光管家在向你招手");
                return Unit.INSTANCE;
            case 20:
                JsonRecord jsonObject = (JsonRecord) obj;
                jsonObject.getClass();
                // The three required keys are checked in this order, so a missing revision is
                // reported before either flag.
                CoroutineUpdater.requireNumber(jsonObject, "revision");
                CoroutineUpdater.requireBoolean(jsonObject, "ordinaryEnabled");
                CoroutineUpdater.requireBoolean(jsonObject, "pushEnabled");
                JsonElement2 maxPerWeek = jsonObject.w("maxOrdinaryPerWeek");
                if (maxPerWeek != null) {
                    // A value of type JsonNull2 counts the same as a missing key, so it is not checked.
                    if (maxPerWeek instanceof JsonNull2) {
                        maxPerWeek = null;
                    }
                    if (maxPerWeek != null) {
                        // The content is parsed as a decimal int: "3" passes, "-1" reaches
                        // requireFailed, and a non-numeric value makes parseInt throw
                        // NumberFormatException.
                        String content = maxPerWeek.q();
                        content.getClass();
                        if (Integer.parseInt(content) < 0) {
                            Preconditions2.requireFailed("Failed requirement.");
                            // The null return is reached only if requireFailed returns normally.
                            return null;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 21:
                j5c.h((j70) obj);
                return Unit.INSTANCE;
            case 22:
                ((j70) obj).n1();
                return Unit.INSTANCE;
            case 23:
                i25 drawScope3 = (i25) obj;
                // Takes the upper 32 bits of the packed value from n() as an int and widens it to
                // float; for example (100L << 32) | 40 gives 100.0f.
                float f = (int) (drawScope3.b().n() >> 32);
                drawScope3.c(i15.b, f);
                drawScope3.c(i15.a, 0.0f);
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                // Unboxes and reboxes the argument, so null throws NullPointerException and a
                // non-Long throws ClassCastException.
                return Long.valueOf(((Long) obj).longValue());
            case 26:
                ((sn4) obj).b();
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                uc8.b((wc8) obj);
                return Unit.INSTANCE;
        }
    }

    public ActionHandler9(int i) {
        this.caseIndex = i;
    }
}
