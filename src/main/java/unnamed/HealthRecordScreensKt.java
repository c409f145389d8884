/*
 * Draws the health-record screens: a category-filtered list of saved watch records, a detail view
 * for the selected record, and a trend view with per-day summaries. It also holds the shared
 * pieces they use: a choice row, a load-status block, a keyed transition container and two
 * input-field wrappers. Each function taking a Composer follows one sequence: build a dirty mask
 * from the caller's changed flags and composer checks, pass it to composer.W, then either emit
 * content or call composer.Z, and finally give the scope returned by composer.v() a restart object
 * holding the original arguments. All three screens read a single HealthRecordsUiState: the list
 * uses records, filterCategory, status and nextPage, the detail view uses selectedRecord, and the
 * trend view uses trend, trendCategory and trendDays. RecordStatusContent is placed by both the
 * list and the detail screen, and ChoiceChipRow by both the list and the trend screen.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;



import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Collections;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has only static members: the functions below plus the lambda fields set up in the static
 * initializer. Being abstract, it cannot be instantiated.
 */
public abstract class HealthRecordScreensKt {
    /**
     * Each of these fields is assigned once, in the static block below, from a fixed int, the
     * constant false and a body object built from an index number.
     */
    public static final ComposableLambda10 composeLambda11;
    public static final ComposableLambda10 composeLambda12;
    public static final ComposableLambda10 composeLambda13;
    public static final ComposableLambda10 composeLambda14;
    public static final ComposableLambda10 composeLambda15;
    public static final ComposableLambda10 composeLambda16;
    public static final ComposableLambda10 composeLambda19;

    static {
        // The index given to ComposableBodies or SharedComposableBodies is the only constructor
        // argument those body objects get. Indexes 17 and 18 go to SharedComposableBodies, and 21
        // to 26 go to ComposableBodies.
        ComposableBodies body21 = new ComposableBodies(21);
        composeLambda11 = new ComposableLambda10(381933132, false, body21);
        ComposableBodies body22 = new ComposableBodies(22);
        composeLambda12 = new ComposableLambda10(-1342675190, false, body22);
        SharedComposableBodies body17 = new SharedComposableBodies(17);
        composeLambda13 = new ComposableLambda10(-571403163, false, body17);
        SharedComposableBodies body18 = new SharedComposableBodies(18);
        composeLambda14 = new ComposableLambda10(-1433707324, false, body18);
        ComposableBodies body23 = new ComposableBodies(23);
        composeLambda15 = new ComposableLambda10(1190836513, false, body23);
        ComposableBodies body24 = new ComposableBodies(24);
        composeLambda16 = new ComposableLambda10(-497962926, false, body24);
        ComposableBodies body25 = new ComposableBodies(25);
        new ComposableLambda10(-119108411, false, body25);
        ComposableBodies body26 = new ComposableBodies(26);
        composeLambda19 = new ComposableLambda10(-955223158, false, body26);
    }

    /**
     * Places options in a full-width container through qe4.a. The content for each option lives in
     * ChipRowContent, which receives options, the current density, a scroll state from eob.p, the
     * label function, onSelect and selected. A null entry in options is an ordinary choice:
     * HealthRecordsScreen puts null first to mean no category filter.
     */
    public static final void ChoiceChipRow(List options, Object selected, nx2 label, nx2 onSelect, Composer composer,
            int changed) {
        // Calling getClass() on each of these throws NullPointerException at once when it is null.
        // selected is left out because null is a valid choice.
        options.getClass();
        label.getClass();
        onSelect.getClass();
        composer.g0(-1793262166);
        int dirty;
        // dirty holds one three-bit field per parameter, starting at bit 1: options in 0xe,
        // selected in 0x70, label in 0x380, onSelect in 0x1c00. A field the caller left at zero in
        // changed is filled here with the high value when the composer check returns true and the
        // low value otherwise, e.g. 4 or 2 for options and 2048 or 1024 for onSelect.
        if ((changed & 6) == 0) {
            dirty = (composer.i(options) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 0x40 of changed picks which composer check runs for selected: g when the bit is
        // clear, i when it is set.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(selected) : composer.i(selected)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onSelect) ? 2048 : 1024;
        }
        // The second argument to W is false only when bit 0 of dirty is clear and the low bit of
        // all four fields is set, 1170 being 2 | 16 | 128 | 1024. Example: if options passes its
        // check, dirty is 4 + 16 + 128 + 1024 = 1172, dirty & 0x493 gives 1168, which differs from
        // 1170, so the argument is true.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            he9 scrollState = eob.p(composer);
            Density density = (Density) composer.k(LocalKeys.DENSITY);
            // The density is cast from what composer.k returns for LocalKeys.DENSITY. The trailing
            // 11 is a constant int handed to ChipRowContent, and 3078 and 6 are constant ints for
            // qe4.a.
            qe4.a(cfc.b(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F)), null,
                    szb.d(1575716992, new ChipRowContent(options, density, scrollState, label, onSelect, selected, 11),
                    composer), composer, 3078, 6);
        } else {
            composer.Z();
        }
        // v() is called on both paths, after either the content or Z. A returned scope gets a
        // callback built from the original changed value, not dirty, so none of the bits computed
        // here are carried into it.
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new RestartCallback(changed, 19, options, selected, label, onSelect);
        }
    }

    public static final void InfoText(String text, Composer composer, int changed) {
        composer.g0(1611890315);
        int dirty;
        // Only the text field (0xe) is tracked. When changed leaves it zero, composer.g(text)
        // fills it with 4 or 2.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 is false only when bit 0 is clear and bit 1 is set, which happens when
        // the text field holds 2 or 6. A field value of 4 makes it true.
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            // T() returns what this slot stored earlier, or SharedCacheHolder.sharedCache if nothing is stored yet. Only
            // in that case is a new lambda made and saved with o0, so later passes reuse the same
            // instance.
            Object rememberedSemantics = composer.T();
            if (rememberedSemantics == SharedCacheHolder.sharedCache) {
                rememberedSemantics = new SmallLambdas(23);
                composer.o0(rememberedSemantics);
            }
            nx2 semantics = (nx2) rememberedSemantics;
            Modifier modifier = mc8.b(Modifier.Companion, false, semantics);
            // The text is drawn with size tm5.d(19), line height tm5.d(29) and
            // FontWeights.SEMI_BOLD, and li4.b is the third argument to xd9.b.
            long fontSize = tm5.d(19);
            long lineHeight = tm5.d(29);
            FontWeight fontWeight = FontWeights.SEMI_BOLD;
            // Of this call's bits only text's field (dirty & 0xe) is passed on, ORed with the
            // constant 0x186180. 48 and 260008 are further constant ints for xd9.b.
            xd9.b(text, modifier, li4.b, fontSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null,
                    composer, dirty & 0xe | 0x186180, 48, 260008);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // TextRestartCallback receives text, the original changed and the constant 17.
            scope.callback = new TextRestartCallback(text, changed, 17);
        }
    }

    /**
     * Shows, under content, a block chosen by the load status: a loading row, a header from
     * IntroWidgets.IntroHeader with a retry text button, or an error message with a retry button.
     * Two status ordinals draw nothing. Both HealthRecordsScreen and RecordDetailScreen place it,
     * passing their own bits for state, animate and onRefresh.
     */
    public static final void RecordStatusContent(HealthRecordsUiState state, boolean animate, lx2 onRetry,
            Composer composer, int changed) {
        composer.g0(-380073683);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(animate) ? 32 : 16;
        }
        // onRetry sits in the third field (0x380). The W argument checks bit 0 plus the low bits
        // of the three fields, 146 being 2 | 16 | 128.
        int dirty1 = (changed & 0x180) == 0 ? dirty | (composer.i(onRetry) ? 256 : 128) : dirty;
        if (composer.W(dirty1 & 1, (dirty1 & 0x93) != 146)) {
            // The branch is chosen by ordinal, not by enum constant, so reordering
            // RecordLoadStatus changes which block each status gets.
            int ordinal = state.status.ordinal();
            // Ordinals 0 and 2 both call f0 with -178575599 and then q(false), drawing nothing.
            // Ordinal 1 gives the loading row, ordinal 3 the header and text button, and any
            // ordinal above 3 the error block.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    composer.f0(-178584053);
                    // LoadingRow receives animate's field at its own position (dirty1 & 0x70) ORed
                    // with 6.
                    RecordWidgets.LoadingRow(dirty1 & 0x70 | 6, composer, "\u6b63\u5728\u8bfb\u53d6\u8bb0\u5f55",
                            animate);
                    composer.q(false);
                } else if (ordinal != 2) {
                    if (ordinal != 3) {
                        composer.f0(-1240850479);
                        // errorMessage may be null, and then a fixed fallback message is shown
                        // instead. pac.n is given 14.0F as its middle value.
                        String message = state.errorMessage;
                        CommonWidgets.BodyText(message == null
                                ? "\u8bb0\u5f55\u6682\u65f6\u672a\u80fd\u8bfb\u53d6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002"
                                : message, pac.n(Modifier.Companion, 0.0F, 14.0F, 1), false, composer, 48, 4);
                        // dirty1 << 3 & 0x1c00 moves onRetry's field from 0x380 to 0x1c00, the
                        // fourth field, which matches onRetry's place as PrimaryButton's fourth
                        // argument. For example, a field value of 256 becomes 2048.
                        CommonWidgets.PrimaryButton("\u91cd\u65b0\u8bfb\u53d6", false, true, onRetry, composer,
                                dirty1 << 3 & 0x1c00 | 0x186, 2);
                        composer.q(false);
                    } else {
                        composer.f0(-1241064844);
                        // shifted serves both calls. Animate's field 0x70 lands on 0x380,
                        // IntroHeader's third argument, and onRetry's field 0x380 lands on 0x1c00,
                        // TextButtonRow's fourth argument.
                        int shifted = dirty1 << 3;
                        IntroWidgets.IntroHeader("\u8fd8\u6ca1\u6709\u4fdd\u5b58\u7684\u65e5\u5e38",
                                "\u4e0b\u6b21\u540c\u6b65\u624b\u8868\u540e\uff0c\u518d\u6765\u770b\u770b\u3002", animate,
                                composer, shifted & 0x380 | 0x36);
                        RecordWidgets.TextButtonRow("\u91cd\u65b0\u8bfb\u53d6", false, 0L, onRetry, composer,
                                shifted & 0x1c00 | 6, 6);
                        composer.q(false);
                    }
                } else {
                    composer.f0(-178575599);
                    composer.q(false);
                }
            } else {
                composer.f0(-178575599);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new StatusRestartCallback(state, animate, onRetry, changed, 0);
        }
    }

    /**
     * Draws one keyed child per entry of a remembered list of transition states, all inside a
     * single layout node that uses the r03.c measure policy. Three objects are kept across passes:
     * the key selector, the list of visible states seeded with transition.c(), and a map from each
     * state to its content lambda. Whenever the map gives false for b(target), the target is added
     * to the list or replaces the entry with the same key, and every state gets a new
     * CrossfadeItemContent entry. When transition.c() equals the target value, the list is handed
     * to s31.A with a TransitionEntryPredicate, unless it already holds just the target.
     */
    public static final void TrendChart(vk9 transition, Modifier modifier, on2 animationSpec, nx2 contentKey, ComposableLambda10 content,
            Composer composer, int changed) {
        composer.g0(-1877370462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        // The contentKey field is filled with 0xc00 without any composer check, and content takes
        // the fifth field (0xe000, low bit 0x2000).
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.i(animationSpec) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty1 |= composer.i(content) ? 16384 : 8192;
        }
        nx2 keySelector;
        // 9362 is 2 | 16 | 128 | 1024 | 8192, the low bits of all five fields. As elsewhere, the W
        // argument is false only when all of them are set and bit 0 is clear.
        if (composer.W(dirty1 & 1, (dirty1 & 0x2493) != 9362)) {
            // The selector, the state list and the map each follow the same stored-once check
            // against SharedCacheHolder.sharedCache as InfoText. The list receives transition.c()
            // only at the moment it is created.
            Object rememberedKey = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (rememberedKey == empty) {
                rememberedKey = KeySelectors.identity;
                composer.o0(rememberedKey);
            }
            keySelector = (nx2) rememberedKey;
            Object rememberedStates = composer.T();
            if (rememberedStates == empty) {
                ou8 created = new ou8();
                rememberedStates = created;
                created.add(transition.c());
                composer.o0(rememberedStates);
            }
            ou8 visibleStates = (ou8) rememberedStates;
            Object rememberedMap = composer.T();
            if (rememberedMap == empty) {
                long[] emptySlots = i78.a;
                rememberedMap = new p46();
                composer.o0(rememberedMap);
            }
            p46 contentByState = (p46) rememberedMap;
            Object currentState = transition.c();
            MutableState targetState = transition.d;
            // Only when transition.c() equals targetState's value is s31.A applied. The inner
            // check skips even that when the list already has size 1 and its only element equals
            // the target.
            if (Intrinsics.areEqual(currentState, targetState.getValue())) {
                composer.f0(321145192);
                if (visibleStates.size() == 1 && Intrinsics.areEqual(visibleStates.get(0), targetState.getValue())) {
                    composer.f0(321469824);
                    composer.q(false);
                } else {
                    composer.f0(321279546);
                    // transitionChanged is 1 when transition's field equals 4, the value its
                    // composer check gives on true. The predicate object is rebuilt in that case
                    // or when nothing is stored yet, and otherwise the stored one is reused.
                    int transitionChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
                    Object rememberedFilter = composer.T();
                    if (transitionChanged != 0 || rememberedFilter == empty) {
                        rememberedFilter = new TransitionEntryPredicate(3, transition);
                        composer.o0(rememberedFilter);
                    }
                    s31.A(visibleStates, (nx2) rememberedFilter);
                    contentByState.a();
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.f0(321475776);
                composer.q(false);
            }
            if (!contentByState.b(targetState.getValue())) {
                composer.f0(321536443);
                // A linear search for the first visible state whose keySelector.g result equals
                // the target's; index ends at -1 when none matches. With visibleStates [A, B] and
                // a target whose key equals B's, index stops at 1 and B is replaced in place. With
                // no match, the target is appended, giving [A, B, target].
                ListIterator iterator = visibleStates.listIterator();
                int index = 0;
                while (true) {
                    yo3 stateIterator = (yo3) iterator;
                    if (!stateIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(keySelector.g(stateIterator.next()), keySelector.g(targetState.getValue()))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    visibleStates.add(targetState.getValue());
                } else {
                    visibleStates.set(index, targetState.getValue());
                }
                contentByState.a();
                // After the list changes, every state, not only the target, gets a fresh
                // CrossfadeItemContent entry with the same transition, animationSpec and content.
                // States are read by index, so the loop sees the list as just updated.
                int size = visibleStates.size();
                for (int stateIndex = 0; stateIndex < size; stateIndex++) {
                    Object state = visibleStates.get(stateIndex);
                    contentByState.m(state, szb.d(-934471669,
                            new CrossfadeItemContent(transition, animationSpec, state, content), composer));
                }
                composer.q(false);
            } else {
                composer.f0(322279296);
                composer.q(false);
            }
            // A single node is emitted. l(NodeSetters.CONSTRUCTOR) creates it when composer.S is set, and r0() is
            // used otherwise. The gub calls then apply measure policy, locals, key hash and
            // modifier, in that order.
            MeasurePolicy measurePolicy = xc0.c(r03.c, false);
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
            gub.c(composer, keyHash);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            composer.f0(-1312707512);
            // Children are drawn in list order. Each gets a d0 call whose second argument is
            // keySelector.g(state). A state whose map lookup returns null takes the f0(1959122128)
            // branch and draws nothing.
            int count = visibleStates.size();
            for (int stateIndex = 0; stateIndex < count; stateIndex++) {
                Object state = visibleStates.get(stateIndex);
                composer.d0(1171574969, keySelector.g(state));
                by2 stateContent = (by2) contentByState.g(state);
                if (stateContent == null) {
                    composer.f0(1959122128);
                } else {
                    composer.f0(1171576145);
                    stateContent.n(composer, 0);
                }
                // Each child pass makes one d0 and one f0 call, and these two q(false) calls
                // follow it in both branches.
                composer.q(false);
                composer.q(false);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
            // On the skip path the restart object receives contentKey as given, while the emit
            // path passes the remembered selector instead.
            keySelector = contentKey;
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new CrossfadeTransitionRestart(transition, modifier, animationSpec, keySelector, content,
                    changed);
        }
    }

    /**
     * Wraps TrendChart around a transition that usb.s builds from targetState. In defaults, bit 2
     * marks modifier as omitted, and Modifier.Companion is used in its place. Bit 8 marks label as omitted, and
     * "Crossfade" is used.
     */
    public static final void CrossfadeSection(Object targetState, Modifier modifier, on2 animationSpec, String label,
            ComposableLambda10 content, Composer composer, int changed, int defaults) {
        composer.g0(-513216493);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed switches targetState's check from composer.g to composer.i, like
            // bit 0x40 does for selected in ChoiceChipRow.
            dirty = (((changed & 8) == 0 ? composer.g(targetState) : composer.i(targetState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A set default bit fills that parameter's field with its full value (0x30 or 0xc00), so
        // no composer check runs for it. The value actually used is chosen later, inside the emit
        // branch.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(animationSpec) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        if (labelDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(label) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(content) ? 16384 : 8192;
        }
        String actualLabel;
        Modifier actualModifier;
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            actualModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (labelDefault != 0) {
                actualLabel = "Crossfade";
            } else {
                actualLabel = label;
            }
            // usb.s gets targetState's field (dirty & 0xe) plus label's field moved from 0x1c00
            // down to 0x70 by >> 6. TrendChart gets dirty & 0xe3f0, which keeps the modifier and
            // animationSpec fields (0x3f0) and content's field (0xe000). It drops the targetState
            // and label fields, so TrendChart runs its own check on the transition it receives.
            TrendChart(usb.s(targetState, actualLabel, composer, dirty & 0xe | dirty >> 6 & 0x70, 0), actualModifier,
                    animationSpec, null, content, composer, dirty & 0xe3f0);
        } else {
            composer.Z();
            actualModifier = modifier;
            actualLabel = label;
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // On the skip path actualModifier and actualLabel are the raw arguments, and defaults
            // is passed along unchanged together with changed.
            scope.callback = new CrossfadeRestart(targetState, actualModifier, animationSpec, actualLabel, content, changed,
                    defaults);
        }
    }

    /**
     * Builds an input field over the state object state. It settles style, line limits, scroll
     * state, shape and padding, picks a text colour, merges that colour into the style and hands
     * everything to FieldDecorationContent inside e0c.a. Only state, modifier, label, placeholder,
     * isError, the two transformations and colors go through composer checks, and the remaining
     * fields are filled with constant bits.
     */
    public static final void TrendLayer(id9 state, Modifier modifier, boolean enabled, TextStyle textStyle, nnb lineLimits,
            cy2 label, by2 placeholder, by2 supportingText, boolean isError, it1 inputTransformation,
            kt1 outputTransformation, zl4 keyboardOptions, pb9 onKeyboardAction, w88 scrollState, bg8 shape,
            aa9 colors, jg6 contentPadding, Composer composer, int changed) {
        composer.g0(-2007078942);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        // 0xd80 puts 3 into both the 0x380 and the 0x1c00 fields. 0x2d80 also sets 0x2000, and is
        // used only when changed leaves 0x6000 at zero.
        int dirty1 = dirty | 0xd80;
        if ((changed & 0x6000) == 0) {
            dirty1 = dirty | 0x2d80;
        }
        int unchangedFlag = 65536;
        if ((0x30000 & changed) == 0) {
            dirty1 |= 0x10000;
        }
        if ((0x180000 & changed) == 0) {
            dirty1 |= composer.i(label) ? 1048576 : 524288;
        }
        // dirty2 adds 0x36000000 outright. dirty3 and dirty4 are built only from constants and the
        // isError, inputTransformation, outputTransformation and colors checks, without reading
        // changed.
        int dirty2 = ((0xc00000 & changed) == 0 ? dirty1 | (composer.i(placeholder) ? 8388608 : 4194304) : dirty1)
                | 0x36000000;
        int partialFlags = (composer.h(isError) ? 2048 : 1024) | 0x61801b6
                | (composer.g(inputTransformation) ? 16384 : 8192);
        int dirty3 = (composer.g(outputTransformation) ? 131072 : unchangedFlag) | partialFlags | 0x30c00000;
        int dirty4 = (composer.g(colors) ? 256 : 128) | 0x6412;
        nnb resolvedLimits;
        boolean resolvedEnabled;
        w88 resolvedScroll;
        bg8 resolvedShape;
        TextStyle resolvedStyle;
        jg6 resolvedPadding;
        // 0x12492493 keeps bit 0 and the low bit of ten fields, and 306783378 (0x12492492) is
        // those low bits alone. The W argument is true as soon as any of the three words differs
        // from its all-low-bits pattern.
        if (composer.W(dirty2 & 1, (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378
                || (dirty4 & 0x2493) != 9362)) {
            composer.b0();
            nnb limits;
            // Caller values are kept only when bit 0 of changed is set and composer.E() returns
            // false. Otherwise all six values are replaced, and enabled becomes true whatever was
            // passed.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
                resolvedStyle = textStyle;
                limits = lineLimits;
                resolvedScroll = scrollState;
                resolvedShape = shape;
                resolvedPadding = contentPadding;
            } else {
                resolvedStyle = (TextStyle) composer.k(xd9.a);
                limits = new ib9(0);
                resolvedScroll = mbc.g(composer);
                resolvedShape = fg8.b(4, composer);
                // The replacement values are style from composer.k(xd9.a), limits ib9(0), scroll
                // state mbc.g, shape fg8.b(4, composer), and padding of 16 on all four sides.
                resolvedPadding = new ng6(16.0F, 16.0F, 16.0F, 16.0F);
                enabled = true;
            }
            composer.r();
            composer.f0(1647396217);
            Object remembered = composer.T();
            // The interaction source is the stored slot's object when one exists, or else the
            // result of ComposeOutlines.newInteractionSource. The same object is read by iac.a
            // below and passed into the decoration content.
            w36 interactionSource = (w36) (remembered == SharedCacheHolder.sharedCache ? ComposeOutlines.newInteractionSource(composer)
                    : remembered);
            composer.q(false);
            composer.f0(-362494724);
            long styleColor = resolvedStyle.c();
            // When the style's c() returns 16L, the colour comes from colors.e with enabled,
            // isError and the boolean read from iac.a on the interaction source. Any other value
            // is used as it is.
            long textColor = styleColor != 16L ? styleColor
                    : colors.e(enabled, isError,
                    ((Boolean) iac.a(interactionSource, composer, 0).getValue()).booleanValue());
            composer.q(false);
            // TextStyles.create is given the chosen colour, zeros and nulls for every other
            // argument, and the constant 16777214, and the result is merged into the style through
            // e().
            TextStyle mergedStyle = resolvedStyle.e(TextStyles.create(textColor, 0L, null, null, 0L, null, 0, 0, 0L, null, 0,
                    16777214));
            // resolvedLimits and resolvedEnabled are assigned inside this argument list, so the
            // restart object below receives the values chosen in this branch.
            e0c.a(re9.a.a(colors.k),
                    szb.d(-416142558,
                    new FieldDecorationContent(modifier, label, resolvedLimits = limits, isError, colors, state,
                    resolvedEnabled = enabled, onKeyboardAction, outputTransformation, interactionSource, placeholder,
                    supportingText, resolvedPadding, inputTransformation, mergedStyle, keyboardOptions,
                    resolvedScroll, resolvedShape), composer),
                    composer, 56);
        } else {
            // The skip path takes every resolved value straight from the parameters.
            composer.Z();
            resolvedEnabled = enabled;
            resolvedStyle = textStyle;
            resolvedLimits = lineLimits;
            resolvedScroll = scrollState;
            resolvedShape = shape;
            resolvedPadding = contentPadding;
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // FieldRestart receives the resolved values rather than the raw parameters, together
            // with the original changed.
            scope.callback = new FieldRestart(state, modifier, resolvedEnabled, resolvedStyle, resolvedLimits, label,
                    placeholder, supportingText, isError, inputTransformation, outputTransformation, keyboardOptions,
                    onKeyboardAction, resolvedScroll, resolvedShape, colors, resolvedPadding, changed);
        }
    }

    /**
     * Same structure as TrendLayer, but for a String value with onValueChange, leading and
     * trailing icons, prefix, suffix, a visual transformation, keyboard actions and line counts.
     * Omitted arguments are flagged in defaults and replaced inside the emit branch. Bits of
     * defaults: 8 enabled, 0x20 textStyle, 0x40 label, 0x80 placeholder, 0x100 leadingIcon, 0x200
     * trailingIcon, 0x800 prefix, 0x1000 suffix, 0x2000 isError, 0x4000 visualTransformation,
     * 0x8000 keyboardOptions, 0x10000 keyboardActions, 0x20000 singleLine, 0x40000 maxLines,
     * 0x80000 minLines, 0x200000 shape, 0x400000 colors.
     */
    public static final void TextInputField(String value, nx2 onValueChange, Modifier modifier, boolean enabled,
            TextStyle textStyle, by2 label, by2 placeholder, by2 leadingIcon, by2 trailingIcon, by2 prefix, by2 suffix,
            boolean isError, cw9 visualTransformation, zl4 keyboardOptions, xl4 keyboardActions, boolean singleLine,
            int maxLines, int minLines, bg8 shape, aa9 colors, Composer composer, int changed, int changed1,
            int changed2, int defaults) {
        composer.g0(1901501544);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        // As in CrossfadeSection, a set default bit fills the matching field with its full value
        // and skips the composer check.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(enabled) ? 2048 : 1024;
        }
        int dirty1 = dirty | 0x6000;
        TextStyle resolvedStyle;
        if ((changed & 0x30000) == 0) {
            resolvedStyle = textStyle;
            // && skips composer.g(textStyle) entirely when default bit 0x20 is set, leaving 65536
            // in the field.
            dirty1 |= (defaults & 0x20) == 0 && composer.g(textStyle) ? 131072 : 65536;
        } else {
            resolvedStyle = textStyle;
        }
        int labelDefault = defaults & 0x40;
        int changedFlag20 = 1048576;
        by2 resolvedLabel;
        if (labelDefault != 0) {
            dirty1 |= 0x180000;
            resolvedLabel = label;
        } else {
            resolvedLabel = label;
            if ((changed & 0x180000) == 0) {
                dirty1 |= composer.i(label) ? 1048576 : 524288;
            }
        }
        int placeholderDefault = defaults & 0x80;
        int changedFlag23 = 8388608;
        by2 resolvedPlaceholder;
        if (placeholderDefault != 0) {
            dirty1 |= 0xc00000;
            resolvedPlaceholder = placeholder;
        } else {
            resolvedPlaceholder = placeholder;
            if ((changed & 0xc00000) == 0) {
                dirty1 |= composer.i(placeholder) ? 8388608 : 4194304;
            }
        }
        int leadingDefault = defaults & 0x100;
        int unchangedFlag25 = 33554432;
        by2 resolvedLeading;
        if (leadingDefault != 0) {
            dirty1 |= 0x6000000;
            resolvedLeading = leadingIcon;
        } else {
            resolvedLeading = leadingIcon;
            if ((changed & 0x6000000) == 0) {
                dirty1 |= composer.i(leadingIcon) ? 67108864 : 33554432;
            }
        }
        int trailingDefault = defaults & 0x200;
        int unchangedFlag28 = 268435456;
        if (trailingDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty1 |= composer.i(trailingIcon) ? 536870912 : 268435456;
        }
        // changed1 and changed2 carry the fields of the later parameters. Their lowest field is
        // forced to 6 without any composer check.
        int dirty2 = changed1 | 6;
        int prefixDefault = defaults & 0x800;
        if (prefixDefault != 0) {
            dirty2 = changed1 | 0x36;
        } else if ((changed1 & 0x30) == 0) {
            dirty2 |= composer.i(prefix) ? 32 : 16;
        }
        int suffixDefault = defaults & 0x1000;
        int dirty3;
        if (suffixDefault != 0) {
            dirty3 = dirty2 | 0x180;
        } else {
            dirty3 = (changed1 & 0x180) == 0 ? dirty2 | (composer.i(suffix) ? 256 : 128) : dirty2;
        }
        int isErrorDefault = defaults & 0x2000;
        if (isErrorDefault != 0) {
            dirty3 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty3 |= composer.h(isError) ? 2048 : 1024;
        }
        int transformationDefault = defaults & 0x4000;
        if (transformationDefault != 0) {
            dirty3 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty3 |= composer.g(visualTransformation) ? 16384 : 8192;
        }
        int keyboardOptionsDefault = defaults & 0x8000;
        if (keyboardOptionsDefault != 0) {
            dirty3 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty3 |= composer.g(keyboardOptions) ? 131072 : 65536;
        }
        int keyboardActionsDefault = defaults & 0x10000;
        if (keyboardActionsDefault != 0) {
            dirty3 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty3 |= !composer.g(keyboardActions) ? 524288 : changedFlag20;
        }
        int singleLineDefault = defaults & 0x20000;
        if (singleLineDefault != 0) {
            dirty3 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty3 |= !composer.h(singleLine) ? 4194304 : changedFlag23;
        }
        if ((changed1 & 0x6000000) == 0) {
            // maxLines is checked with composer.e only when default bit 0x40000 is clear, the same
            // short-circuit as for textStyle.
            dirty3 |= (defaults & 0x40000) == 0 && composer.e(maxLines) ? 67108864 : unchangedFlag25;
        }
        int minLinesDefault = defaults & 0x80000;
        if (minLinesDefault != 0) {
            dirty3 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty3 |= composer.e(minLines) ? 536870912 : unchangedFlag28;
        }
        int dirty4Base = changed2 | 6;
        int dirty4 = ((changed2 & 0x30) == 0
                ? dirty4Base | ((defaults & 0x200000) == 0 && composer.g(shape) ? 32 : 16) : dirty4Base)
                | ((defaults & 0x400000) == 0 && composer.g(colors) ? 256 : 128);
        // 1 is the minLines default. It is replaced by minLines only when bit 0x80000 is clear.
        int resolvedMinLines = 1;
        zl4 resolvedKeyboardOptions;
        xl4 resolvedKeyboardActions;
        cw9 resolvedTransformation;
        by2 resolvedTrailing;
        by2 resolvedSuffix;
        bg8 resolvedShape;
        aa9 resolvedColors;
        by2 resolvedPrefix;
        if (composer.W(dirty1 & 1, (dirty1 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378
                || (dirty4 & 0x93) != 146)) {
            composer.b0();
            // When caller values are kept, style, label, placeholder and leading icon already hold
            // the raw arguments from the assignments above, and minLines and maxLines stay as
            // passed.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
                resolvedTrailing = trailingIcon;
                resolvedPrefix = prefix;
                resolvedSuffix = suffix;
                resolvedTransformation = visualTransformation;
                resolvedKeyboardOptions = keyboardOptions;
                resolvedKeyboardActions = keyboardActions;
                resolvedShape = shape;
                resolvedColors = colors;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x20) != 0) {
                    resolvedStyle = (TextStyle) composer.k(xd9.a);
                }
                // resolvedSuffix is first set to null and then restored from suffix when its
                // default bit is clear, which ends the same way as the if/else used for the other
                // nullable slots.
                resolvedSuffix = null;
                if (labelDefault != 0) {
                    resolvedLabel = null;
                }
                if (placeholderDefault != 0) {
                    resolvedPlaceholder = null;
                }
                if (leadingDefault != 0) {
                    resolvedLeading = null;
                }
                if (trailingDefault != 0) {
                    resolvedTrailing = null;
                } else {
                    resolvedTrailing = trailingIcon;
                }
                if (prefixDefault != 0) {
                    resolvedPrefix = null;
                } else {
                    resolvedPrefix = prefix;
                }
                if (suffixDefault == 0) {
                    resolvedSuffix = suffix;
                }
                if (isErrorDefault != 0) {
                    isError = false;
                }
                if (transformationDefault != 0) {
                    // The defaults are p16.v for the visual transformation, zl4.g for keyboard
                    // options and xl4.d for keyboard actions.
                    resolvedTransformation = p16.v;
                } else {
                    resolvedTransformation = visualTransformation;
                }
                if (keyboardOptionsDefault != 0) {
                    resolvedKeyboardOptions = zl4.g;
                } else {
                    resolvedKeyboardOptions = keyboardOptions;
                }
                if (keyboardActionsDefault != 0) {
                    resolvedKeyboardActions = xl4.d;
                } else {
                    resolvedKeyboardActions = keyboardActions;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                // The maxLines default reads singleLine after singleLine's own default has been
                // applied: true gives 1, false gives Integer.MAX_VALUE. Example: with defaults
                // 0x60000, singleLine is first set to false, so maxLines becomes
                // Integer.MAX_VALUE.
                if ((defaults & 0x40000) != 0) {
                    if (singleLine) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                }
                if (minLinesDefault == 0) {
                    resolvedMinLines = minLines;
                }
                if ((defaults & 0x200000) != 0) {
                    resolvedShape = fg8.b(4, composer);
                } else {
                    resolvedShape = shape;
                }
                if ((defaults & 0x400000) != 0) {
                    // The colours default is mac.w(6, composer). minLines is set from
                    // resolvedMinLines on both paths, so it carries 1 when defaulted.
                    resolvedColors = mac.w(6, composer);
                    minLines = resolvedMinLines;
                } else {
                    minLines = resolvedMinLines;
                    resolvedColors = colors;
                }
            }
            composer.r();
            composer.f0(1310000147);
            Object remembered = composer.T();
            w36 interactionSource = (w36) (remembered == SharedCacheHolder.sharedCache ? ComposeOutlines.newInteractionSource(composer)
                    : remembered);
            composer.q(false);
            composer.f0(1981926178);
            long styleColor = resolvedStyle.c();
            // Same colour rule as in TrendLayer, evaluated after the defaults, so a defaulted
            // enabled reaches resolvedColors.e as true.
            long textColor = styleColor == 16L
                    ? resolvedColors.e(enabled, isError,
                    ((Boolean) iac.a(interactionSource, composer, 0).getValue()).booleanValue())
                    : styleColor;
            composer.q(false);
            TextStyle mergedStyle = resolvedStyle.e(TextStyles.create(textColor, 0L, null, null, 0L, null, 0, 0, 0L, null, 0,
                    16777214));
            // InputDecorationContent receives every resolved value, and resolvedColors.k feeds
            // re9.a.a for e0c.a.
            e0c.a(re9.a.a(resolvedColors.k),
                    szb.d(1874034984,
                    new InputDecorationContent(modifier, resolvedLabel, isError, resolvedColors, value, onValueChange,
                    enabled, mergedStyle, resolvedKeyboardOptions, resolvedKeyboardActions, singleLine, maxLines,
                    minLines, resolvedTransformation, interactionSource, resolvedPlaceholder, resolvedLeading,
                    resolvedTrailing, resolvedPrefix, resolvedSuffix, resolvedShape), composer), composer, 56);
        } else {
            composer.Z();
            resolvedPrefix = prefix;
            resolvedSuffix = suffix;
            resolvedTransformation = visualTransformation;
            resolvedKeyboardActions = keyboardActions;
            resolvedShape = shape;
            resolvedColors = colors;
            resolvedTrailing = trailingIcon;
            resolvedKeyboardOptions = keyboardOptions;
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // InputRestart receives the resolved values along with the original changed, changed1,
            // changed2 and defaults.
            scope.callback = new InputRestart(value, onValueChange, modifier, enabled, resolvedStyle, resolvedLabel,
                    resolvedPlaceholder, resolvedLeading, resolvedTrailing, resolvedPrefix, resolvedSuffix, isError,
                    resolvedTransformation, resolvedKeyboardOptions, resolvedKeyboardActions, singleLine, maxLines,
                    minLines, resolvedShape, resolvedColors, changed, changed1, changed2, defaults);
        }
    }

    /**
     * Turns each day into a value range with WatchSaveText.dailyRange and derives one shared scale
     * from all the ranges. It then lays the days out as a row of equal-width columns, each holding
     * a bar from BarDrawer 116 high, a value label and a date label. Footnotes follow: one only
     * when there are more than seven days, and one always, extended when the category is SLEEP.
     */
    public static final void DailySummaryList(List days, WatchSaveCategory category, Composer composer, int changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        composer.g0(-1291358839);
        // Both composer checks run on every call and are ORed into changed without reading its
        // fields; category is checked by ordinal through composer.e. (dirty & 0x13) != 18 covers
        // bit 0 and the low bits 2 and 16 of the two fields.
        int dirty = changed | (composer.i(days) ? 4 : 2) | (composer.e(category.ordinal()) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            // ranges gets exactly one entry per day, in the same order, and an entry may be null.
            // The row loop below depends on this when it reads ranges.get(dayIndex) for each day.
            ArrayList ranges = new ArrayList<>(ListUtils.h(days));
            Iterator iterator = days.iterator();
            while (iterator.hasNext()) {
                ranges.add(WatchSaveText.dailyRange((DailySummary) iterator.next(), category));
            }
            ArrayList highs = new ArrayList<>();
            int size = ranges.size();
            int index = 0;
            while (index < size) {
                Object item = ranges.get(index);
                index++;
                Pair2 range = (Pair2) item;
                Double high;
                if (range != null) {
                    high = (Double) range.second;
                } else {
                    high = null;
                }
                if (high != null) {
                    highs.add(high);
                }
            }
            // maxValue is the largest non-null high, or 1.0 when there is none, and it is raised
            // to 1.0 when smaller. Example: highs [0.4, 0.7] give 0.7, which is lifted to 1.0;
            // highs [3.2, 7.5] give 7.5.
            Double highest = CollectionUtils.maxOrNull(highs);
            double maxValue;
            if (highest != null) {
                maxValue = highest;
            } else {
                maxValue = 1.0;
            }
            if (maxValue < 1.0) {
                maxValue = 1.0;
            }
            WatchSaveCategory heartRate = WatchSaveCategory.HEART_RATE;
            double minValue = 0.0;
            // Only HEART_RATE gets a lower bound, the smallest non-null low minus 5, or -5 when
            // there is no low. Every other category starts at 0.
            if (category == heartRate) {
                ArrayList lows = new ArrayList<>();
                int lowCount = ranges.size();
                int lowIndex = 0;
                while (lowIndex < lowCount) {
                    Object item = ranges.get(lowIndex);
                    lowIndex++;
                    Pair2 range = (Pair2) item;
                    Double low;
                    if (range != null) {
                        low = (Double) range.first;
                    } else {
                        low = null;
                    }
                    if (low != null) {
                        lows.add(low);
                    }
                }
                Double lowest = CollectionUtils.minOrNull(lows);
                if (lowest != null) {
                    minValue = lowest;
                }
                minValue -= 5.0;
            }
            // HEART_RATE also gets 5 added above maxValue, and span never drops below 1.0.
            // Heart-rate example: lows [58, 62] and highs [110, 120] give minValue 53 and span 125
            // - 53 = 72. With every range null, heart rate gives 1 + 5 - (-5) = 11, and other
            // categories give 1.0.
            double span = (category == heartRate ? maxValue + 5.0 : maxValue) - minValue;
            if (span < 1.0) {
                span = 1.0;
            }
            // scale is the value read through g0() on the current density, raised to at least 1.
            // Column width is 44 × scale, capped at 90: 1.0 gives 44, 1.5 gives 66, and 2.5 gives
            // 110, which is capped to 90.
            float fontScale = ((Density) composer.k(LocalKeys.DENSITY)).g0();
            float scale = fontScale < 1.0F ? 1.0F : fontScale;
            c62 columnWidth = new c62(44.0F * scale);
            c62 maxColumnWidth = new c62(90.0F);
            if (columnWidth.compareTo(maxColumnWidth) <= 0) {
                maxColumnWidth = columnWidth;
            }
            Modifier companion = Modifier.Companion;
            Modifier rowModifier = pac.n(mbc.d(SizeModifiers.fillMaxWidth(companion, 1.0F), mbc.g(composer), false, 14), 0.0F, 16.0F, 1);
            Object rememberedSemantics = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (rememberedSemantics == empty) {
                rememberedSemantics = new SmallLambdas(22);
                composer.o0(rememberedSemantics);
            }
            Modifier semanticRow = mc8.a(rowModifier, (nx2) rememberedSemantics);
            MeasurePolicy rowPolicy = x48.a(new uy(4.0F, true, new cu(2)), r03.l, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, semanticRow);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, rowPolicy);
            gub.i(setLocals, composer, locals);
            ComposeOutlines.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            // ComposeOutlines.setModifierAndIterate is given the row's materialized modifier and
            // the constant -715624561, and returns the iterator the loop below walks over days.
            Iterator dayIterator = ComposeOutlines.setModifierAndIterate(composer, materialized, setModifier,
                    -715624561, days);
            int dayIndex = 0;
            while (dayIterator.hasNext()) {
                Object next = dayIterator.next();
                int nextIndex = dayIndex + 1;
                // The int counter turns negative only after wrapping past Integer.MAX_VALUE items,
                // and then throwIndexOverflow throws.
                if (dayIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                DailySummary day = (DailySummary) next;
                Pair2 range = (Pair2) ranges.get(dayIndex);
                Modifier cellModifier = SizeModifiers.width(companion, maxColumnWidth.a);
                Alignment.Horizontal centerHorizontally = r03.p;
                MeasurePolicy columnPolicy = f41.a(qe4.e, centerHorizontally, composer, 48);
                int cellKeyHash = Long.hashCode(composer.T);
                zl6 cellLocals = composer.m();
                Modifier cellMaterialized = a0c.e(composer, cellModifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, columnPolicy);
                gub.i(setLocals, composer, cellLocals);
                ComposeOutlines.setCompositeKeyHash(cellKeyHash, composer, setKeyHash, composer);
                gub.i(setModifier, composer, cellMaterialized);
                Modifier barModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 116.0F);
                // The plain | operators evaluate every composer check on every pass. A new drawer
                // is needed when category's field is 32 or when any of range, minValue or span
                // fails its check.
                boolean invalid = (dirty & 0x70) == 32
                        | (composer.g(range) | composer.c(minValue) | composer.c(span));
                Object rememberedDraw = composer.T();
                Pair2 drawnRange;
                if (!invalid && rememberedDraw != empty) {
                    drawnRange = range;
                } else {
                    double barMin;
                    double barSpan;
                    // When a new BarDrawer is needed, or when the slot is still empty, it is built
                    // from this day's range, the category and the shared minValue and span, and
                    // stored with o0. Otherwise the stored drawer is reused.
                    BarDrawer drawer = new BarDrawer(drawnRange = range, category, barMin = minValue,
                            barSpan = span);
                    minValue = barMin;
                    span = barSpan;
                    composer.o0(drawer);
                    rememberedDraw = drawer;
                }
                rnb.a(barModifier, (nx2) rememberedDraw, composer, 6);
                String valueText;
                // A null range shows a fixed placeholder string. Otherwise the label depends on
                // the category ordinal. Ordinal 0 shows the high truncated to a whole number, so
                // 8432.9 becomes 8432. Ordinal 1 joins both ends truncated to ints with a
                // separator, so 58.7 and 121.2 give 58 and 121. Ordinal 2 shows the high to one
                // decimal, so 7.26 becomes 7.3.
                if (drawnRange == null) {
                    valueText = "\u2014";
                } else {
                    Object high = drawnRange.second;
                    int ordinal = category.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                cn1.n();
                                return;
                            }
                            // Locale.ROOT keeps the decimal separator a period whatever the device
                            // locale.
                            valueText = String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{high}, 1));
                        } else {
                            valueText = (int) ((Number) drawnRange.first).doubleValue() + "\u2013"
                                    + (int) ((Number) high).doubleValue();
                        }
                    } else {
                        valueText = String.valueOf((long) ((Number) high).doubleValue());
                    }
                }
                long valueFontSize = tm5.d(11);
                long valueLineHeight = tm5.d(18);
                xd9.b(valueText, null, li4.b, valueFontSize, null, null, 0L, null, valueLineHeight, 0, false, 0, 0,
                        null, null, composer, 24960, 48, 260074);
                // The date is shown as month/day, with no leading zeros and no year.
                String dateText = day.date.format(DateTimeFormatter.ofPattern("M/d"));
                dateText.getClass();
                long dateFontSize = tm5.d(11);
                long dateLineHeight = tm5.d(18);
                xd9.b(dateText, null, li4.c, dateFontSize, null, null, 0L, null, dateLineHeight, 0, false, 0, 0,
                        null, null, composer, 24960, 48, 260074);
                composer.q(true);
                dayIndex = nextIndex;
            }
            composer.q(false);
            composer.q(true);
            // This extra footnote appears only when there are more than seven days, so exactly
            // seven shows none.
            if (days.size() > 7) {
                composer.f0(249787943);
                CommonWidgets.FootnoteText(
                        "\u5de6\u53f3\u6ed1\u52a8\u67e5\u770b\u65e5\u671f\uff1b\u4e0b\u65b9\u53ef\u9010\u65e5\u9605\u8bfb\u3002",
                        null, composer, 6, 2);
            } else {
                composer.f0(-861195847);
            }
            composer.q(false);
            // This footnote is always shown. A second sentence is appended to it only for
            // WatchSaveCategory.SLEEP.
            CommonWidgets.FootnoteText(
                    "\u201c\u2014\u201d\u8868\u793a\u65e0\u53ef\u6c47\u603b\u503c\uff0c\u4fdd\u7559\u4e3a\u7a7a\u3002"
                    .concat(category == WatchSaveCategory.SLEEP
                            ? "\u56fe\u4e2d\u5355\u4f4d\u4e3a\u5c0f\u65f6\u3002" : ""), null, composer, 0, 2);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new SummaryListRestart(days, category, changed, 4);
        }
    }

    /** Maps a value to its vertical position inside the chart area, leaving a 7-unit margin at top and bottom. */
    public static final float valueToY(double min, double span, e82 drawScope, double value) {
        // Higher values map to smaller y and nothing is clamped. The height is the float stored in
        // the low 32 bits of drawScope.h(). o0(14.0F) is subtracted from that height, and o0(7.0F)
        // is added as an offset. Example with min 50, span 100 and value 100: the fraction is 0.5,
        // so y is half of (height - o0(14)) plus o0(7). value = min gives the lowest point, and
        // value = min + span gives just o0(7).
        return (float) ((1.0 - (value - min) / span)
                * (Float.intBitsToFloat((int) (drawScope.h() & 0xffffffffL)) - drawScope.o0(14.0F))
                + drawScope.o0(7.0F));
    }

    /**
     * Shows one record. When state.selectedRecord is null it shows only RecordStatusContent.
     * Otherwise it draws a revealed column with a category image, a title, a large primary value
     * and secondary text, then an info card for the data, an expandable section, an optional
     * sleep-stage section, back, manage and refresh buttons, and finally RecordStatusContent
     * again. The parameter order differs from the other screens: changed comes first, and state
     * and animate come last.
     */
    public static final void RecordDetailScreen(int changed, lx2 onRefresh, lx2 onBack, lx2 onManage,
            nx2 onAction, Composer composer, HealthRecordsUiState state, boolean animate) {
        // Only state, onRefresh and onBack are null-checked; onManage and onAction are not.
        state.getClass();
        onRefresh.getClass();
        onBack.getClass();
        composer.g0(-355500622);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(animate) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onRefresh) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onManage) ? 16384 : 8192;
        }
        int dirty1 = (0x30000 & changed) == 0 ? dirty | (composer.i(onAction) ? 131072 : 65536) : dirty;
        // 74898 is the low bits of the six fields: 2 | 16 | 128 | 1024 | 8192 | 65536.
        if (composer.W(dirty1 & 1, (0x12493 & dirty1) != 74898)) {
            WatchRecordEntry selected = state.selectedRecord;
            // This early return skips the common tail, so this path stores its own restart object,
            // with variant 0 instead of 1. dirty1 & 0x3fe passes the first three fields, which
            // line up with RecordStatusContent's state, animate and onRetry.
            if (selected == null) {
                composer.f0(670555521);
                RecordStatusContent(state, animate, onRefresh, composer, dirty1 & 0x3fe);
                composer.q(false);
                cn7 scope = composer.v();
                if (scope != null) {
                    scope.callback = new DetailRestartCallback(state, animate, onRefresh, onBack, onManage, onAction,
                            changed, 0);
                    return;
                }
                return;
            }
            Object payloadObject = selected.payload;
            composer.f0(665150640);
            composer.q(false);
            // A payload of another type throws ClassCastException at this cast.
            WatchRecordPayload payload = (WatchRecordPayload) payloadObject;
            WatchSaveData data = payload.data;
            WatchSaveCategory category = data.category;
            Modifier companion = Modifier.Companion;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            String recordId = selected.id;
            int animateFlags = dirty1 & 0x70;
            // The reveal modifier is given the record id and animate's field ORed with 6.
            Modifier revealed = RevealModifier.reveal(fillWidth, animate, recordId, 0.0F, composer, animateFlags | 6, 12);
            Alignment.Horizontal centerHorizontally = r03.p;
            MeasurePolicy columnPolicy = f41.a(qe4.e, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, revealed);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
            Integer boxedHash = keyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            // Ordinal 0 selects the activity image, 1 the heart image and 2 the sleep image.
            int ordinal = category.ordinal();
            int imageRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        cn1.n();
                        return;
                    }
                    imageRes = R.drawable.health_record_sleep_v3;
                } else {
                    imageRes = R.drawable.watch_measure_heart_v4;
                }
            } else {
                imageRes = R.drawable.health_record_activity_v3;
            }
            gfc.a(q2c.h(imageRes, composer, 0), null, SizeModifiers.size(companion, 150.0F), null, el1.b, 0.0F, null, composer,
                    25016, 104);
            String title;
            // ACTIVITY gets its own title. Every other category is titled through the same ordinal
            // mapping that HealthRecordsScreen uses for its header.
            if (category == WatchSaveCategory.ACTIVITY) {
                title = "\u6d3b\u52a8\u589e\u91cf";
            } else {
                category.getClass();
                int titleOrdinal = category.ordinal();
                if (titleOrdinal != 0) {
                    if (titleOrdinal != 1) {
                        if (titleOrdinal != 2) {
                            cn1.n();
                            return;
                        }
                        title = "\u7761\u7720";
                    } else {
                        title = "\u5fc3\u7387";
                    }
                } else {
                    title = "\u6b65\u6570";
                }
            }
            CommonWidgets.BodyText(title, null, false, composer, 0, 6);
            // WatchSaveText.primaryValue(data) is drawn at size tm5.d(34) with line height
            // tm5.d(46), semi-bold, and WatchSaveText.secondaryText(data) follows below.
            String valueText = WatchSaveText.primaryValue(data);
            Modifier valuePadding = pac.n(companion, 0.0F, 12.0F, 1);
            long fontSize = tm5.d(34);
            long lineHeight = tm5.d(46);
            FontWeight fontWeight = FontWeights.SEMI_BOLD;
            xd9.b(valueText, valuePadding, li4.b, fontSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0,
                    null, null, composer, 1597872, 48, 260008);
            CommonWidgets.BodyText(WatchSaveText.secondaryText(data), null, true, composer, 384, 2);
            composer.q(true);
            khc.c(composer, SizeModifiers.height(companion, 22.0F));
            WatchSaveData shown;
            // The card content is SectionContent(9, data), and the following expandable section
            // uses SectionContent(10, selected). Both sections below share the same flags,
            // animate's field ORed with 0xc06.
            CommonWidgets.InfoCard(0L, 0, szb.d(267975637, new SectionContent(9, shown = data), composer), composer,
                    384, 3);
            khc.c(composer, SizeModifiers.height(companion, 12.0F));
            ComposableLambda10 sourceContent = szb.d(1385873258, new SectionContent(10, selected), composer);
            int sectionFlags = animateFlags | 0xc06;
            RecordWidgets.ExpandableSection("\u65f6\u95f4\u4e0e\u6765\u6e90", animate, false, sourceContent,
                    composer, sectionFlags, 4);
            // The stage section appears only when sleep is non-null and its stages list is
            // non-empty. An empty list is treated the same as no sleep detail.
            SleepDetail sleep = shown.sleep;
            List stages = null;
            if (sleep != null) {
                List sleepStages = (List) sleep.stages;
                if (!sleepStages.isEmpty()) {
                    stages = sleepStages;
                }
            }
            if (stages == null) {
                composer.f0(672331107);
                composer.q(false);
            } else {
                composer.f0(672331108);
                khc.c(composer, SizeModifiers.height(companion, 12.0F));
                RecordWidgets.ExpandableSection("\u7761\u7720\u9636\u6bb5", animate, false,
                        szb.d(-808066357, new StageListContent(14, stages), composer), composer, sectionFlags, 4);
                composer.q(false);
            }
            String note = payload.note;
            composer.f0(672975225);
            composer.q(false);
            khc.c(composer, SizeModifiers.height(companion, 18.0F));
            // Every button keeps its callback's bits in the fourth field (0x1c00). onBack is
            // already there. onManage moves from 0xe000 by >> 3, and onRefresh moves from 0x380 by
            // << 3.
            CommonWidgets.PrimaryButton("\u8fd4\u56de\u8bb0\u5f55", false, true, onBack, composer,
                    dirty1 & 0x1c00 | 0x186, 2);
            RecordWidgets.TextButtonRow("\u7ba1\u7406\u8fd9\u6761\u8bb0\u5f55",
                    !state.stale && state.status == RecordLoadStatus.AVAILABLE, 0L, onManage, composer,
                    dirty1 >> 3 & 0x1c00 | 6, 4);
            RecordWidgets.TextButtonRow("\u5237\u65b0\u8fd9\u6761\u8bb0\u5f55", false, 0L, onRefresh, composer,
                    dirty1 << 3 & 0x1c00 | 6, 6);
            RecordStatusContent(state, animate, onRefresh, composer, dirty1 & 0x3fe);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new DetailRestartCallback(state, animate, onRefresh, onBack, onManage, onAction, changed, 1);
        }
    }

    /**
     * Lists saved records. A choice row picks the category filter, and a revealed header shows a
     * title for that filter, followed by a trend button, an optional stale notice, one clickable
     * card per matching record, and a message when the filter hides every loaded record. Below
     * these come RecordStatusContent, an optional loading row, a load-more button when another
     * page exists, a refresh row when status is AVAILABLE, and a fixed expandable section. onBack
     * only passes through the dirty bits and the restart object.
     */
    public static final void HealthRecordsScreen(HealthRecordsUiState state, boolean animate, nx2 onSelectCategory,
            nx2 onOpenRecord, lx2 onRefresh, lx2 onLoadMore, lx2 onShowTrend, lx2 onBack, Composer composer,
            int changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        Alignment.Horizontal startAlignment = r03.o;
        state.getClass();
        RecordLoadStatus status = state.status;
        boolean continueEarlier = state.continueEarlier;
        boolean loadingEarlier = state.loadingEarlier;
        List records = state.records;
        WatchSaveCategory filter = state.filterCategory;
        onSelectCategory.getClass();
        onOpenRecord.getClass();
        onRefresh.getClass();
        onLoadMore.getClass();
        onShowTrend.getClass();
        composer.g0(-1748214014);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(animate) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onSelectCategory) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onOpenRecord) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onRefresh) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onLoadMore) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.i(onShowTrend) ? 1048576 : 524288;
        }
        int dirty1;
        int dirtyAll = dirty1 = (changed & 0xc00000) == 0 ? dirty | (composer.i(onBack) ? 8388608 : 4194304) : dirty;
        // 4793490 is the low bits of all eight fields. dirtyAll and dirty1 hold the same value.
        if (composer.W(dirty1 & 1, (dirtyAll & 0x492493) != 4793490)) {
            // The options list is built from a one-element list holding null and
            // WatchSaveCategory.entries. A null filter means every record is shown, as the filter
            // loop below applies it.
            ArrayList filterOptions = CollectionUtils.h0(Collections.singletonList(null), WatchSaveCategory.entries);
            WatchSaveCategory selectedFilter = state.filterCategory;
            Object rememberedLabel = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (rememberedLabel == empty) {
                rememberedLabel = new SmallLambdas(20);
                composer.o0(rememberedLabel);
            }
            // onSelectCategory's field moves from 0x380 to 0x1c00 by << 3, ChoiceChipRow's fourth
            // argument, and 0x180 marks the remembered label function. options and selected keep
            // zero fields, so ChoiceChipRow checks them itself.
            ChoiceChipRow(filterOptions, selectedFilter, (nx2) rememberedLabel, onSelectCategory, composer,
                    dirty1 << 3 & 0x1c00 | 0x180);
            Modifier companion = Modifier.Companion;
            Modifier headerPadding = pac.n(companion, 0.0F, 16.0F, 1);
            int animateFlags = dirty1 & 0x70;
            int revealFlags = animateFlags | 6;
            Modifier revealed = RevealModifier.reveal(headerPadding, animate, null, 0.0F, composer, revealFlags, 14);
            MeasurePolicy headerPolicy = f41.a(qe4.e, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, revealed);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, headerPolicy);
            gub.i(setLocals, composer, locals);
            ComposeOutlines.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            gub.i(setModifier, composer, materialized);
            String title;
            // A non-null filter gets a category name plus a fixed suffix as its title, and null
            // gets a fixed title. The ordinal mapping is the same as in RecordDetailScreen.
            if (filter != null) {
                int ordinal = filter.ordinal();
                String categoryName;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            cn1.n();
                            return;
                        }
                        categoryName = "\u7761\u7720";
                    } else {
                        categoryName = "\u5fc3\u7387";
                    }
                } else {
                    categoryName = "\u6b65\u6570";
                }
                title = categoryName.concat("\u8bb0\u5f55");
            } else {
                title = "\u65e5\u5e38\u8bb0\u5f55";
            }
            RecordWidgets.SectionHeader(title, R.drawable.watch_records_companion_v1, false, composer, 0, 4);
            composer.q(true);
            // onShowTrend's field (0x380000) moves to 0x1c00 by >> 9.
            CommonWidgets.PrimaryButton("\u67e5\u770b\u8d8b\u52bf", false, false, onShowTrend, composer,
                    dirty1 >> 9 & 0x1c00 | 6, 6);
            khc.c(composer, SizeModifiers.height(companion, 16.0F));
            if (state.stale) {
                composer.f0(-701429632);
                CommonWidgets.BodyText(
                        "\u4e0b\u9762\u4fdd\u7559\u4e0a\u6b21\u8bfb\u53d6\u7684\u8bb0\u5f55\uff0c\u8bf7\u5237\u65b0\u6838\u5bf9\u3002",
                        pac.p(companion, 0.0F, 0.0F, 0.0F, 10.0F, 7), false, composer, 54, 4);
            } else {
                composer.f0(-272155488);
            }
            composer.q(false);
            // A record is kept when the filter is null or when its payload's data.category equals
            // the filter. Every entry is cast to WatchRecordEntry and WatchRecordPayload, so
            // another type throws ClassCastException.
            ArrayList visibleRecords = new ArrayList<>();
            Iterator iterator = records.iterator();
            while (iterator.hasNext()) {
                Object next;
                Object element = next = iterator.next();
                WatchRecordEntry entry = (WatchRecordEntry) next;
                if (filter == null || ((WatchRecordPayload) entry.payload).data.category == filter) {
                    visibleRecords.add(element);
                }
            }
            MeasurePolicy listPolicy = f41.a(new uy(10.0F, true, new cu(2)), startAlignment, composer, 6);
            int listKeyHash = Long.hashCode(composer.T);
            zl6 listLocals = composer.m();
            Modifier listMaterialized = a0c.e(composer, companion);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, listPolicy);
            gub.i(setLocals, composer, listLocals);
            ComposeOutlines.setCompositeKeyHash(listKeyHash, composer, setKeyHash, composer);
            int count = ComposeOutlines.setModifierAndCount(composer, listMaterialized, setModifier, 1136963067,
                    visibleRecords);
            int index = 0;
            while (index < count) {
                Object item = visibleRecords.get(index);
                index++;
                WatchRecordEntry entry = (WatchRecordEntry) item;
                // Each card's d0 call is given entry.id, so two entries with the same id would
                // share that value.
                composer.d0(1544317753, entry.id);
                RoundedCornerShape cardShape = s48.b(20.0F);
                long cardColor = t31.c;
                Modifier cardModifier = RevealModifier.reveal(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0F), 72.0F, 0.0F, 2), animate,
                        entry.id, 0.0F, composer, revealFlags, 12);
                // The click action is rebuilt when onOpenRecord's field is 2048 or when the entry
                // fails its check. Otherwise the stored RecordClickAction is reused.
                boolean invalid = (dirty1 & 0x1c00) == 2048 | composer.i(entry);
                Object rememberedClick = composer.T();
                if (invalid || rememberedClick == empty) {
                    rememberedClick = new RecordClickAction(onOpenRecord, entry, 0);
                    composer.o0(rememberedClick);
                }
                j49.c((lx2) rememberedClick, cardModifier, false, cardShape, cardColor, 0L, 0.0F, null, null,
                        szb.d(1688097770, new RecordRowContent(entry, 0), composer), composer, 24576, 996);
                composer.q(false);
            }
            composer.q(false);
            composer.q(true);
            // This message shows only when the filter hid every loaded record. With no records at
            // all, the block from RecordStatusContent covers the empty case instead.
            if (visibleRecords.isEmpty() && !records.isEmpty()) {
                composer.f0(-267809164);
                CommonWidgets.BodyText(
                        "\u5df2\u8bfb\u53d6\u7684\u8bb0\u5f55\u91cc\u8fd8\u6ca1\u6709\u8fd9\u4e00\u9879\u3002",
                        pac.n(companion, 0.0F, 16.0F, 1), false, composer, 54, 4);
            } else {
                composer.f0(-272155488);
            }
            composer.q(false);
            int shifted = dirty1 >> 6;
            // state and animate keep their fields (0x7e), and onRefresh's field moves from 0xe000
            // to 0x380 by >> 6.
            RecordStatusContent(state, animate, onRefresh, composer, dirty1 & 0x7e | shifted & 0x380);
            if (loadingEarlier) {
                composer.f0(-701371038);
                RecordWidgets.LoadingRow(revealFlags, composer,
                        "\u6b63\u5728\u8bfb\u53d6\u8f83\u65e9\u8bb0\u5f55", animate);
            } else {
                composer.f0(-272155488);
            }
            composer.q(false);
            // The load-more button appears only when nextPage is non-null. Its label depends on
            // continueEarlier, and its boolean is false while loadingEarlier is set or status is
            // LOADING. onLoadMore's field moves from 0x70000 to 0x1c00 through shifted (>> 6).
            if (state.nextPage != null) {
                ComposeOutlines.startGroupWithSpacer(composer, -267593497, companion, 14.0F, composer);
                String moreText = continueEarlier ? "\u7ee7\u7eed\u67e5\u770b\u66f4\u65e9\u8bb0\u5f55"
                        : "\u52a0\u8f7d\u66f4\u591a\u8bb0\u5f55";
                boolean canLoadMore;
                if (!loadingEarlier && status != RecordLoadStatus.LOADING) {
                    canLoadMore = true;
                } else {
                    canLoadMore = false;
                }
                CommonWidgets.PrimaryButton(moreText, canLoadMore, true, onLoadMore, composer,
                        shifted & 0x1c00 | 0x180, 0);
                if (continueEarlier) {
                    composer.f0(-701360841);
                    CommonWidgets.FootnoteText(
                            "\u7ee7\u7eed\u540e\u663e\u793a\u4e0b\u4e00\u6279\u8f83\u65e9\u8bb0\u5f55\u3002",
                            pac.p(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), composer, 54, 0);
                    composer.q(false);
                } else {
                    composer.f0(-272155488);
                    composer.q(false);
                }
            } else {
                composer.f0(-272155488);
            }
            composer.q(false);
            // The refresh row appears only when status is AVAILABLE. onRefresh moves from 0xe000
            // to 0x1c00 by >> 3.
            if (status == RecordLoadStatus.AVAILABLE) {
                composer.f0(-701357299);
                RecordWidgets.TextButtonRow("\u5237\u65b0\u8bb0\u5f55", false, 0L, onRefresh, composer,
                        dirty1 >> 3 & 0x1c00 | 6, 6);
            } else {
                composer.f0(-272155488);
            }
            composer.q(false);
            composer.f0(-272155488);
            composer.q(false);
            RecordWidgets.ExpandableSection("\u65f6\u95f4\u4e0e\u6765\u6e90", animate, false,
                    RecordsComposables.timeAndSourceContent, composer, animateFlags | 0xc06, 4);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new RecordsScreenRestart(state, animate, onSelectCategory, onOpenRecord, onRefresh, onLoadMore,
                    onShowTrend, onBack, changed);
        }
    }

    /**
     * Shows a trend view. A choice row of 7 and 30 days is drawn first. When state.trend is null,
     * a header, a calendar image and either a loading row or a range card with an optional error
     * message follow, and the function returns early. Otherwise it draws a category choice row, a
     * chart card and a list card that share one series, an expandable section built on the trend,
     * and a rebuild text row.
     */
    public static final void HealthTrendScreen(HealthRecordsUiState state, boolean animate, nx2 onSelectCategory,
            nx2 onSelectDays, nx2 onPickRange, lx2 onConfirmRange, lx2 onRebuild, Composer composer, int changed) {
        state.getClass();
        RecordLoadStatus status = state.status;
        onSelectCategory.getClass();
        onSelectDays.getClass();
        onPickRange.getClass();
        onConfirmRange.getClass();
        onRebuild.getClass();
        composer.g0(300302169);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(animate) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onSelectCategory) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onSelectDays) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onPickRange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onConfirmRange) ? 131072 : 65536;
        }
        int dirty1 = (0x180000 & changed) == 0 ? dirty | (composer.i(onRebuild) ? 1048576 : 524288) : dirty;
        cn7 scope;
        TrendRestartCallback restart;
        // 599186 is the low bits of all seven fields.
        if (composer.W(dirty1 & 1, (0x92493 & dirty1) != 599186)) {
            List dayOptions = ListUtils.n(new Integer[]{7, 30});
            Integer selectedDays = state.trendDays;
            Object rememberedLabel = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (rememberedLabel == empty) {
                rememberedLabel = new SmallLambdas(24);
                composer.o0(rememberedLabel);
            }
            // onSelectDays is already in the fourth field, and 0x186 marks the fixed options list
            // and the remembered label. selected's field stays zero.
            ChoiceChipRow(dayOptions, selectedDays, (nx2) rememberedLabel, onSelectDays, composer,
                    dirty1 & 0x1c00 | 0x186);
            TrendReport trend = state.trend;
            Modifier companion = Modifier.Companion;
            // The header receives animate's field moved to 0x380. The image is limited by heightIn
            // to at most 220 and revealed with animate's field ORed with 6.
            if (trend == null) {
                composer.f0(-114601225);
                IntroWidgets.IntroHeader("\u56de\u770b\u8fd9\u6bb5\u65e5\u5e38",
                        "\u6309\u8bb0\u5f55\u65f6\u95f4\u6574\u7406\u6b65\u6570\u3001\u5fc3\u7387\u4e0e\u7761\u7720\u3002\u53ea\u7528\u4e8e\u672c\u6b21\u67e5\u770b\u3002",
                        animate, composer, dirty1 << 3 & 0x380 | 0x36);
                ph6 calendarImage = q2c.h(R.drawable.watch_trend_calendar_v1, composer, 0);
                Modifier imageModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 220.0F, 1);
                int revealFlags = dirty1 & 0x70 | 6;
                gfc.a(calendarImage, null,
                        RevealModifier.reveal(imageModifier, animate, null, 0.0F, composer, revealFlags, 14), null,
                        el1.b, 0.0F, null, composer, 24632, 104);
                // LOADING replaces the range card with a loading row. Any other status shows
                // TrendRangeCard, wired to onPickRange and onConfirmRange.
                if (status == RecordLoadStatus.LOADING) {
                    composer.f0(827595867);
                    RecordWidgets.LoadingRow(revealFlags, composer,
                            "\u6b63\u5728\u6574\u7406\u5df2\u4fdd\u5b58\u7684\u8bb0\u5f55", animate);
                    composer.q(false);
                } else {
                    composer.f0(-114259047);
                    CommonWidgets.InfoCard(0L, 0,
                            szb.d(2105935829, new TrendRangeCard(state, onPickRange, onConfirmRange), composer),
                            composer, 384, 3);
                    // The error text appears for every status except IDLE and AVAILABLE, and falls
                    // back to a fixed message when errorMessage is null.
                    if (!iz.N(new RecordLoadStatus[]{RecordLoadStatus.IDLE, RecordLoadStatus.AVAILABLE})
                            .contains(status)) {
                        composer.f0(827621891);
                        String message = state.errorMessage;
                        CommonWidgets.BodyText(message == null
                                ? "\u8fd9\u6b21\u6682\u672a\u8bfb\u53d6\u6210\u529f\uff0c\u8bf7\u786e\u8ba4\u540e\u91cd\u8bd5\u3002"
                                : message, pac.p(companion, 0.0F, 14.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
                    } else {
                        composer.f0(-123259959);
                    }
                    composer.q(false);
                    composer.q(false);
                }
                CommonWidgets.FootnoteText(
                        "\u53ea\u6574\u7406\u5df2\u4fdd\u5b58\u7684\u8bb0\u5f55\uff0c\u4e0d\u5305\u542b\u672a\u4fdd\u5b58\u7684\u6570\u636e\u3002",
                        pac.p(companion, 0.0F, 14.0F, 0.0F, 0.0F, 13), composer, 54, 0);
                composer.q(false);
                // This early return skips the common tail, so this path stores its own restart
                // object, with variant 1 instead of 0.
                scope = composer.v();
                if (scope != null) {
                    restart = new TrendRestartCallback(state, animate, onSelectCategory, onSelectDays, onPickRange,
                            onConfirmRange, onRebuild, changed, 1);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            composer.f0(-123259959);
            composer.q(false);
            khc.c(composer, SizeModifiers.height(companion, 14.0F));
            WatchSaveCategory trendCategory = state.trendCategory;
            Object rememberedCategoryLabel = composer.T();
            if (rememberedCategoryLabel == empty) {
                // The category label function refers to WatchSaveText.category and is created only
                // when the slot is empty.
                rememberedCategoryLabel = new FunctionRefLambda(1, WatchSaveText.INSTANCE, WatchSaveText.class,
                        "category", "category(Lcom/obvato/android/health/WatchSaveCategory;)Ljava/lang/String;", 0,
                        10);
                composer.o0(rememberedCategoryLabel);
            }
            nx2 categoryLabel = (nx2) (FunctionRef) rememberedCategoryLabel;
            // onSelectCategory's field moves from 0x380 to 0x1c00 by << 3. trendCategory may be
            // any entry of WatchSaveCategory.entries.
            ChoiceChipRow(WatchSaveCategory.entries, trendCategory, categoryLabel, onSelectCategory, composer,
                    dirty1 << 3 & 0x1c00);
            // A category missing from seriesByCategory yields the fallback list EmptyList.INSTANCE, so the
            // cards below always receive a list.
            List series = (List) trend.seriesByCategory.get(state.trendCategory);
            List days = series == null ? EmptyList.INSTANCE : series;
            khc.c(composer, SizeModifiers.height(companion, 14.0F));
            // TrendChartCard and TrendListCard receive the same days list, so both cards always
            // show the same series.
            CommonWidgets.InfoCard(0L, 0, szb.d(-55238890, new TrendChartCard(state, trend, days, 8), composer),
                    composer, 384, 3);
            khc.c(composer, SizeModifiers.height(companion, 12.0F));
            CommonWidgets.InfoCard(0L, 0, szb.d(1665475085, new TrendListCard(16, days, state), composer), composer,
                    384, 3);
            khc.c(composer, SizeModifiers.height(companion, 12.0F));
            RecordWidgets.ExpandableSection("\u7edf\u8ba1\u8303\u56f4\u4e0e\u8bf4\u660e", animate, false,
                    szb.d(-168341343, new SectionContent(8, trend), composer), composer, dirty1 & 0x70 | 0xc06, 4);
            // onRebuild's field moves from 0x380000 to 0x1c00 by >> 9.
            RecordWidgets.TextButtonRow("\u91cd\u65b0\u6574\u7406", false, 0L, onRebuild, composer,
                    dirty1 >> 9 & 0x1c00 | 6, 6);
        } else {
            composer.Z();
        }
        scope = composer.v();
        if (scope == null) {
            return;
        }
        // Reached both after the full trend view and on the skip path, and both use variant 0.
        restart = new TrendRestartCallback(state, animate, onSelectCategory, onSelectDays, onPickRange,
                onConfirmRange, onRebuild, changed, 0);
        scope.callback = restart;
    }
}
