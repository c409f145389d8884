/*
 * Composes one filter section inside a box-with-constraints scope: a header with a title and
 * unread count, a bubble card, a detail line and an image. When the section is not expanded, it
 * first measures every line of every catalog bubble against a space derived from the box scope and
 * remembers whether all of them fit. Expanded sections, or any line that is too wide, give the
 * stacked layout, in which the bubble sits above a box holding the image and an overlaid detail
 * line. Otherwise a row is used, with a fixed spacer beside a weighted column, and the image is
 * drawn separately against the box. A base size f, which is 177 when expanded and 166 otherwise,
 * scales the stacked offsets.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.Unit;

public final class FilterSectionContent implements cy2 {
    /**
     * When true, the stacked layout is used without measuring, and the base size f is 177 instead
     * of 166.
     */
    public final boolean expanded;
    public final FollowFilter filter;
    public final lx2 onTitleClick;
    public final lx2 onMoreClick;
    public final Long count;
    public final HomeBubble bubble;
    public final lx2 onDetailClick;
    public final int imageRes;
    public final Modifier imageModifier;
    public final boolean animateImage;

    public FilterSectionContent(boolean expanded, FollowFilter filter, lx2 onTitleClick, lx2 onMoreClick, Long count, HomeBubble bubble, lx2 onDetailClick, int imageRes, Modifier imageModifier, boolean animateImage) {
        this.expanded = expanded;
        this.filter = filter;
        this.onTitleClick = onTitleClick;
        this.onMoreClick = onMoreClick;
        this.count = count;
        this.bubble = bubble;
        this.onDetailClick = onDetailClick;
        this.imageRes = imageRes;
        this.imageModifier = imageModifier;
        this.animateImage = animateImage;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) obj;
        Composer ez = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // If the caller left bits 1 and 2 empty, they are filled with 4 when
        // ez.g(boxConstraintsScope) is true and with 2 otherwise.
        if ((iIntValue & 6) == 0) {
            iIntValue |= ez.g(boxConstraintsScope) ? 4 : 2;
        }
        // Starts as true so the expanded path keeps the stacked layout; only the measuring path
        // can change it to false.
        boolean stacked = true;
        if (ez.W(iIntValue & 1, (iIntValue & 19) != 18)) {
            boolean expanded = this.expanded;
            if (expanded) {
                ez.f0(117534163);
                ez.q(false);
            } else {
                ez.f0(-966039459);
                // 22 and 18 are the numbers later passed to pac.o for the column, and 132.282 is
                // the row spacer; for example, if c() returns 400, the result is 400 - 22 - 18 -
                // 132.282 - 28 = 199.718.
                float fMaxHeight = boxConstraintsScope.c() - 22.0f - 18.0f - 132.282f - 28.0f;
                he9 textMeasurer = eob.p(ez);
                int iD0 = ((Density) ez.k(LocalKeys.h)).D0(fMaxHeight);
                // The fit result is recomputed only when iD0 or textMeasurer differs, or when the
                // stored slot equals SharedCacheHolder.sharedCache.
                boolean zE = ez.e(iD0) | ez.g(textMeasurer);
                Object objT2 = ez.T();
                if (zE || objT2 == SharedCacheHolder.sharedCache) {
                    // Every bubble line has to fit the available width, otherwise the stacked layout is used
                    boolean fits;
                    measured: {
                        tooWide: {
                            // Zero or negative space skips measuring and leaves fits false, which
                            // selects the stacked layout.
                            if (iD0 > 0) {
                                List list = (List) BubbleCatalog.bubbles.getValue();
                                // An empty catalog skips the loop and ends with fits set to true.
                                if (list == null || !list.isEmpty()) {
                                    for (HomeBubble homeBubble : (List<HomeBubble>) list) {
                                        Iterable lines = HealthDisclaimerDialog.S(homeBubble.line);
                                        ArrayList arrayList = new ArrayList<>(HtmlRenderer.sizeHint(lines));
                                        int index = 0;
                                        for (Object line : lines) {
                                            int nextIndex = index + 1;
                                            if (index < 0) {
                                                HtmlRenderer.throwIndexOverflow();
                                                throw null;
                                            }
                                            // Only the first line of a bubble gets primaryStyle
                                            // and each later line gets secondaryStyle, while every
                                            // detail line below gets tertiaryStyle.
                                            TextStyle style = index == 0 ? HomeComponentsKt.primaryStyle : HomeComponentsKt.secondaryStyle;
                                            arrayList.add(new Pair2((String) line, style));
                                            index = nextIndex;
                                        }
                                        Iterable detailLines = null;
                                        String str = homeBubble.detail;
                                        if (str != null) {
                                            detailLines = HealthDisclaimerDialog.S(str);
                                        }
                                        // A null detail adds no lines.
                                        if (detailLines == null) {
                                            detailLines = EmptyList.INSTANCE;
                                        }
                                        ArrayList arrayList2 = new ArrayList<>(HtmlRenderer.sizeHint(detailLines));
                                        for (String detailLine : (Iterable<String>) detailLines) {
                                            TextStyle style = HomeComponentsKt.tertiaryStyle;
                                            arrayList2.add(new Pair2(detailLine, style));
                                        }
                                        ArrayList allLines = CollectionUtils.h0(arrayList, arrayList2);
                                        if (!allLines.isEmpty()) {
                                            int size = allLines.size();
                                            int position = 0;
                                            while (position < size) {
                                                Object item = allLines.get(position);
                                                position++;
                                                Pair2 styledLine = (Pair2) item;
                                                // The upper 32 bits of the measured result's c field
                                                // are compared with iD0; one line above it breaks
                                                // out to tooWide, sets fits to false and stops all
                                                // further measuring.
                                                if ((int) (he9.a(textMeasurer, (String) styledLine.first, (TextStyle) styledLine.second, 0L, 996).c >> 32) > iD0) {
                                                    break tooWide;
                                                }
                                            }
                                        }
                                    }
                                }
                                fits = true;
                                break measured;
                            }
                        }
                        fits = false;
                    }
                    objT2 = fits;
                    ez.o0(objT2);
                }
                // Stacked is the negation of the remembered Boolean, so the row layout is used
                // only when every line fit.
                stacked = !(Boolean) objT2;
                ez.q(false);
            }
            // This value is fixed at 177 whenever the stacked layout is reached through expanded;
            // the measured path always uses 166.
            float f = expanded ? 177.0f : 166.0f;
            // For f = 166, f2 = 16 - 22.244 = -6.244; for f = 177, f2 = 16 - 23.718 = -7.718.
            float f2 = 16.0f - 0.134f * f;
            HomeDaylightUtils.a(boxConstraintsScope.d(), ez, 0);
            Modifier companion = Modifier.Companion;
            Modifier modifierF = Layout2.f(companion, 1.0f);
            WeakHashMap weakHashMap = Binder2.w;
            // The last number given to pac.o is 6 for the stacked layout and 26 for the row
            // layout.
            Modifier modifierPaddingEach = pac.o(FnvHasher.g(ValueProvider3.b(ez).l, 16, modifierF), 22.0f, 12.0f, 18.0f, stacked ? 6.0f : 26.0f);
            Alignment.Horizontal horizontalAlignment = r03.o;
            Arrangement.Vertical verticalArrangement = qe4.e;
            // The same sequence repeats for every child layout below: branch on ez.S, then hand
            // the measure policy, ez.m(), the hash of ez.T and the modifier to the ReportParser
            // setters.
            MeasurePolicy columnPolicy = f41.a(verticalArrangement, horizontalAlignment, ez, 0);
            int iHashCode = Long.hashCode(ez.T);
            ScopeState scopeStateM = ez.m();
            Modifier modifierE = a0c.e(ez, modifierPaddingEach);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            ez.i0();
            boolean inserting = ez.S;
            NodeConstructor jf = ComposeNodeFactory.S;
            if (inserting) {
                ez.l(jf);
            } else {
                ez.r0();
            }
            NodeSetter setMeasurePolicy = ReportParser.g;
            ComposeNodeSetter.i(setMeasurePolicy, ez, columnPolicy);
            NodeSetter setLocalMap = ReportParser.f;
            ComposeNodeSetter.i(setLocalMap, ez, scopeStateM);
            Integer hash = iHashCode;
            NodeSetter setHash = ReportParser.h;
            ComposeNodeSetter.i(setHash, ez, hash);
            ComposeNodeSetter.h(ez);
            NodeSetter setModifier = ReportParser.e;
            ComposeNodeSetter.i(setModifier, ez, modifierE);
            FollowFilter followFilter = this.filter;
            boolean selected = followFilter.selected;
            String description = followFilter.description;
            FollowCategory category = followFilter.category;
            // The default title stays when the filter is not selected; a selected filter uses its
            // own title when it has one, otherwise a text chosen by category ordinal.
            String str2 = "\u9009\u62e9\u5173\u6ce8";
            if (selected) {
                String str3 = followFilter.title;
                if (str3 == null) {
                    int ordinal = category.ordinal();
                    // Ordinal 0 keeps the default text, ordinal 5 takes a fixed text, and every
                    // other ordinal concatenates a prefix with
                    // HealthSummaryUi.categoryLabel(category).
                    if (ordinal != 0) {
                        str2 = ordinal != 5 ? "\u5173\u6ce8".concat(HealthSummaryUi.categoryLabel(category)) : "\u5176\u4ed6\u5173\u6ce8";
                    }
                } else {
                    str2 = str3;
                }
            }
            Long lValueOf = this.count;
            // The same count feeds both the unread label and the count content lambda passed to
            // FilterHeader.show.
            String strUnreadLabel = HomeComponentsKt.unreadLabel(lValueOf);
            ComposableLambda10 countContent = szb.d(1271928752, new ComposeRouteLambda(lValueOf, 1, (byte) 0), ez);
            FilterHeader.show(str2, this.onTitleClick, this.onMoreClick, null, strUnreadLabel, countContent, ez, 1572870);
            // The gap under the header is 14 in the stacked layout and 24 in the row layout.
            khc.c(ez, Layout2.h(companion, stacked ? 14.0f : 24.0f));
            HomeBubble homeBubble = this.bubble;
            lx2 onDetailClick = this.onDetailClick;
            int imageRes = this.imageRes;
            Modifier imageModifier = this.imageModifier;
            boolean animateImage = this.animateImage;
            if (stacked) {
                ez.f0(1173414688);
                // The third argument is f / 2 + f2 - 22; for f = 166 it is 83 - 6.244 - 22 =
                // 54.756.
                HomeComponentsKt.BubbleCard(homeBubble, Layout2.f(companion, 1.0f), new Density2(f / 2.0f + f2 - 22.0f), ez, 48, 0);
                Modifier modifierF2 = Layout2.f(companion, 1.0f);
                float f5 = f * 1.158192f;
                // For f = 166 the box height argument is 192.26 - 10 = 182.26, and for f = 177 it
                // is 205.0 - 10 = 195.0.
                Modifier modifierH = Layout2.h(modifierF2, f5 - 10.0f);
                Alignment topStart = r03.c;
                MeasurePolicy boxPolicy = ColumnScope2.c(topStart, false);
                int iHashCode2 = Long.hashCode(ez.T);
                ScopeState scopeStateM2 = ez.m();
                Modifier modifierE2 = a0c.e(ez, modifierH);
                ez.i0();
                if (ez.S) {
                    ez.l(jf);
                } else {
                    ez.r0();
                }
                ComposeNodeSetter.i(setMeasurePolicy, ez, boxPolicy);
                ComposeNodeSetter.i(setLocalMap, ez, scopeStateM2);
                StringUtil.s(iHashCode2, ez, setHash, ez);
                ComposeNodeSetter.i(setModifier, ez, modifierE2);
                DefaultGestureModifier boxScope = DefaultGestureModifier.a;
                // The sizes f and f * 1.158192 keep the 177 by 204.99998 ratio of the row-layout
                // image; the third argument is imageRes only when animateImage is true, and 0
                // otherwise.
                ResourceImage.show(imageRes, Layout2.q(ValueProvider3.g(boxScope.a(companion, topStart), f2 - 22.0f, -10.0f).B(imageModifier), f, f5), animateImage ? imageRes : 0, ez, 0, 0);
                // Start offset for f = 166: 143.756 - 6.244 + 9 - 22 = 124.512.
                HomeComponentsKt.DetailLine(description, onDetailClick, pac.p(boxScope.a(companion, r03.e), f * 0.866f + f2 + 9.0f - 22.0f, 4.0f, 0.0f, 0.0f, 12), ez, 0);
                ez.q(true);
                ez.q(false);
            } else {
                ez.f0(-654859097);
                Modifier modifierP = pac.p(Layout2.f(companion, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                MeasurePolicy rowPolicy = x48.a(qe4.c, r03.l, ez, 0);
                int iHashCode4 = Long.hashCode(ez.T);
                ScopeState scopeStateM4 = ez.m();
                Modifier modifierE4 = a0c.e(ez, modifierP);
                ez.i0();
                if (ez.S) {
                    ez.l(jf);
                } else {
                    ez.r0();
                }
                ComposeNodeSetter.i(setMeasurePolicy, ez, rowPolicy);
                ComposeNodeSetter.i(setLocalMap, ez, scopeStateM4);
                StringUtil.s(iHashCode4, ez, setHash, ez);
                ComposeNodeSetter.i(setModifier, ez, modifierE4);
                // This spacer width is the 132.282 subtracted when the available space was
                // computed, so the measurement matches the column beside it.
                khc.c(ez, Layout2.t(companion, 132.282f));
                // Weight 1 with fill set to true lets the column take the width left after the
                // spacer.
                LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                MeasurePolicy columnPolicy2 = f41.a(verticalArrangement, horizontalAlignment, ez, 0);
                int iHashCode5 = Long.hashCode(ez.T);
                ScopeState scopeStateM5 = ez.m();
                Modifier modifierE5 = a0c.e(ez, weight);
                ez.i0();
                if (ez.S) {
                    ez.l(jf);
                } else {
                    ez.r0();
                }
                ComposeNodeSetter.i(setMeasurePolicy, ez, columnPolicy2);
                ComposeNodeSetter.i(setLocalMap, ez, scopeStateM5);
                StringUtil.s(iHashCode5, ez, setHash, ez);
                ComposeNodeSetter.i(setModifier, ez, modifierE5);
                HomeComponentsKt.BubbleCard(homeBubble, Layout2.f(companion, 1.0f), null, ez, 48, 4);
                HomeComponentsKt.DetailLine(description, onDetailClick, pac.p(companion, 0.0f, 9.0f, 0.0f, 0.0f, 13), ez, 384);
                StringUtil.v(ez, true, true, false);
            }
            ez.q(true);
            // The side image is drawn only in the row layout, aligned with r03.i, offset by -8 and
            // -5, and always sized 177 by 204.99998.
            if (!stacked) {
                ez.f0(-965967924);
                ResourceImage.show(imageRes, Layout2.q(ValueProvider3.g(boxConstraintsScope.a(companion, r03.i), -8.0f, -5.0f).B(imageModifier), 177.0f, 204.99998f), animateImage ? imageRes : 0, ez, 0, 0);
            } else {
                ez.f0(110685871);
            }
            ez.q(false);
        } else {
            ez.Z();
        }
        return Unit.INSTANCE;
    }
}
