/*
 * Implements many small one-argument functions in one class, with the constructor's classId
 * picking the body that g runs. Most ids only null-check the argument through getClass() and
 * return Unit, often after passing a wc8 receiver to uc8.b. A few do real work: id 4 forwards the
 * value to each entry of du8.i under the du8.c lock, id 5 unwraps a ContextWrapper, ids 19 and 22
 * read from a gn5 match, id 26 builds a ModuleSpec from a JSON record, and id 28 and the default
 * branch rebuild a HealthTabUiState with an altered setting.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import kotlin.Unit;

public final class DispatchFunction implements nx2 {
    /**
     * Fixed at construction; any value outside 0 to 28 falls through to the default branch.
     */
    public final int classId;

    public DispatchFunction(int i) {
        this.classId = i;
    }

    @Override // unnamed.nx2
    public final Object g(Object obj) {
        switch (this.classId) {
            case 0:
                // Ids 0 to 3 ignore the argument entirely, even a null one, and return Unit.
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                // Forward the value to every registered observer while holding the shared lock.
                synchronized (du8.c) {
                    // The size is read once before the loop, so the list is expected to stay
                    // unchanged while observers run; holding du8.c keeps other threads that lock
                    // on it from altering the list meanwhile.
                    List list = du8.i;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((nx2) list.get(i)).g(obj);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Context context = (Context) obj;
                // getClass() acts as a null check: a null context throws NullPointerException
                // before the instanceof test.
                context.getClass();
                ContextWrapper contextWrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
                if (contextWrapper != null) {
                    // Only one wrapping level is removed, so a wrapper around another wrapper
                    // yields the inner wrapper; a plain Context gives null, not the context
                    // itself.
                    return contextWrapper.getBaseContext();
                }
                return null;
            case 6: {
                wc8 receiver = (wc8) obj;
                receiver.getClass();
                // Ids 8, 9, 10, 12, 13, 15, 18, 20, 21, 23, 24 and 27 repeat this exact body.
                uc8.b(receiver);
                return Unit.INSTANCE;
            }
            case 7:
                ((e82) obj).getClass();
                return Unit.INSTANCE;
            case 8: {
                wc8 receiver = (wc8) obj;
                receiver.getClass();
                uc8.b(receiver);
                return Unit.INSTANCE;
            }
            case 9: {
                wc8 receiver = (wc8) obj;
                receiver.getClass();
                uc8.b(receiver);
                return Unit.INSTANCE;
            }
            case 10: {
                wc8 receiver = (wc8) obj;
                receiver.getClass();
                uc8.b(receiver);
                return Unit.INSTANCE;
            }
            case 11:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 12: {
                wc8 receiver = (wc8) obj;
                receiver.getClass();
                uc8.b(receiver);
                return Unit.INSTANCE;
            }
            case 13: {
                wc8 receiver = (wc8) obj;
                receiver.getClass();
                uc8.b(receiver);
                return Unit.INSTANCE;
            }
            case 14:
                ((wc8) obj).getClass();
                return Unit.INSTANCE;
            case 15: {
                wc8 receiver = (wc8) obj;
                receiver.getClass();
                uc8.b(receiver);
                return Unit.INSTANCE;
            }
            case 16: {
                wc8 receiver = (wc8) obj;
                receiver.getClass();
                // Unlike its neighbours, id 16 calls uc8.k with a zero second argument instead of
                // uc8.b.
                uc8.k(receiver, 0);
                return Unit.INSTANCE;
            }
            case 17: {
                wc8 receiver = (wc8) obj;
                receiver.getClass();
                return Unit.INSTANCE;
            }
            case 18: {
                wc8 receiver = (wc8) obj;
                receiver.getClass();
                uc8.b(receiver);
                return Unit.INSTANCE;
            }
            case 19: {
                gn5 match = (gn5) obj;
                match.getClass();
                // Returns whatever c() yields for the match, not Unit.
                return match.c();
            }
            case 20: {
                wc8 receiver = (wc8) obj;
                receiver.getClass();
                uc8.b(receiver);
                return Unit.INSTANCE;
            }
            case 21: {
                wc8 receiver = (wc8) obj;
                receiver.getClass();
                uc8.b(receiver);
                return Unit.INSTANCE;
            }
            case 22: {
                gn5 match = (gn5) obj;
                match.getClass();
                // Joins elements 1 and 2 of the match's a() result; the leading empty string
                // forces string conversion, so parts "ab" and "12" give "ab12", and a null part
                // becomes the text "null".
                return "" + ((en5) match.a()).get(1) + ((en5) match.a()).get(2);
            }
            case 23: {
                wc8 receiver = (wc8) obj;
                receiver.getClass();
                uc8.b(receiver);
                return Unit.INSTANCE;
            }
            case 24: {
                wc8 receiver = (wc8) obj;
                receiver.getClass();
                uc8.b(receiver);
                return Unit.INSTANCE;
            }
            case 25: {
                wc8 receiver = (wc8) obj;
                receiver.getClass();
                // Passes this fixed literal label to uc8.g instead of calling uc8.b.
                uc8.g(receiver, "返回");
                return Unit.INSTANCE;
            }
            case 26: {
                JsonRecord json = (JsonRecord) obj;
                json.getClass();
                // recordId must exist, be a JsonPrimitive and hold a String; each failed check
                // returns null before any decoding.
                JsonElement2 element = json.w("recordId");
                if (element == null) {
                    Preconditions2.forceBlocklist("Missing string");
                    return null;
                } else if (!(element instanceof JsonPrimitive) || !(element.n().a instanceof String)) {
                    Preconditions2.failRequirement("Failed requirement.");
                    return null;
                } else {
                    String raw = element.q();
                    // The raw text is Base64-decoded, and revision is then read from the same
                    // record through SleepParser.requirePositiveLong.
                    String decoded = Base64Codec.decode(raw);
                    long revision = SleepParser.requirePositiveLong(json, "revision");
                    // The record kind is always EVIDENCE.
                    return new ModuleSpec(revision, "EVIDENCE", decoded);
                }
            }
            case 27: {
                wc8 receiver = (wc8) obj;
                receiver.getClass();
                uc8.b(receiver);
                return Unit.INSTANCE;
            }
            case 28:
                HealthTabUiState copy = (HealthTabUiState) obj;
                copy.getClass();
                ContextFactory contextFactory = copy.setting;
                // A non-null setting is copied with an empty list as its first value, and a null
                // setting stays null; the trailing integers go to the copy helpers unchanged.
                return HealthTabUiState.copy(copy, null, null, false, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, contextFactory != null ? ContextFactory.copy(contextFactory, EmptyList.INSTANCE, null, false, null, null, false, null, null, 72) : null, null, null, null, null, 1040187391);
            default:
                HealthTabUiState copy2 = (HealthTabUiState) obj;
                copy2.getClass();
                ContextFactory contextFactory2 = copy2.setting;
                // Same as id 28, except the setting copy supplies no list and passes 239 instead
                // of 72.
                return HealthTabUiState.copy(copy2, null, null, false, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, contextFactory2 != null ? ContextFactory.copy(contextFactory2, null, null, false, null, null, false, null, null, 239) : null, null, null, null, null, 1040187391);
        }
    }
}
