/*
 * A composable lambda with two bodies chosen by index. Any non-zero index builds a padded,
 * full-width box aligned top-centre, whose content is a new MallSearchContent with index 0
 * carrying every captured value. Index 0 picks a column count from the available width and
 * fraction, maps the current MallSearchState to a SearchPhase, and animates between phases with a
 * MallSearchBody. Both bodies follow the composer's changed-bit protocol and skip to the group end
 * when shouldExecute returns false.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public final class MallSearchContent implements ThreeArgFunction {
    public final int index;
    public final float fraction;
    public final boolean highlighted;
    public final MutableState stateFlow;
    public final CallbackHandle searchAction;
    public final SearchViewModel2 resultsSource;
    public final FilterState filters;
    public final ImageRepository sortOrder;
    public final UnaryFunction onResultClick;
    public final Sender onBack;

    public MallSearchContent(float f, boolean z, MutableState mutableState, CallbackHandle searchAction, SearchViewModel2 searchViewModel2, FilterState filterState, ImageRepository imageRepository, UnaryFunction function1, Sender onBack, int i) {
        this.index = i;
        this.fraction = f;
        this.highlighted = z;
        this.stateFlow = mutableState;
        this.searchAction = searchAction;
        this.resultsSource = searchViewModel2;
        this.filters = filterState;
        this.sortOrder = imageRepository;
        this.onResultClick = function1;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
        switch (this.index) {
            case 0: {
                ConstraintsScope scope = (ConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // When the caller's bits under mask 6 are clear, composer.changed decides: it sets
                // 4 for a changed parameter and 2 for an unchanged one, and shouldExecute then
                // reads these bits.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // Two columns are used only when the max width is at least 340 and fraction is
                    // not above 1.3. For example, width 400 with fraction 1.0 gives 2 columns,
                    // width 400 with fraction 1.5 gives 1, and width 300 gives 1.
                    int columns = DpMath.compare(scope.getMaxWidth(), 340.0f) >= 0 && !(this.fraction > 1.3f) ? 2 : 1;
                    MutableState state = this.stateFlow;
                    // The status checks are tried in the order IDLE, LOADING, FAILED; only for any
                    // other status are the results examined, giving EMPTY for an empty list and
                    // RESULTS otherwise.
                    SearchPhase phase = ((MallSearchState) state.getValue()).status == SearchStatus.IDLE ? SearchPhase.IDLE
                            : ((MallSearchState) state.getValue()).status == SearchStatus.LOADING ? SearchPhase.LOADING
                            : ((MallSearchState) state.getValue()).status == SearchStatus.FAILED ? SearchPhase.FAILED
                            : ((MallSearchState) state.getValue()).results.isEmpty() ? SearchPhase.EMPTY : SearchPhase.RESULTS;
                    // The width is capped at 720 before filling, so on wide screens the content
                    // stays at most 720 wide.
                    Modifier modifier = SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(modifierRoot, 0.0f, 720.0f, 1), 1.0f);
                    boolean highlighted = this.highlighted;
                    boolean changedHighlight = composer.changedBoolean(highlighted);
                    Object rememberedValue = composer.nextSlot();
                    // sharedCache marks an empty slot. The FlagCallback is rebuilt only on first
                    // composition or when highlighted changes, so the same callback object is
                    // reused otherwise.
                    if (changedHighlight || rememberedValue == SharedCacheHolder.sharedCache) {
                        rememberedValue = new FlagCallback(highlighted, 13);
                        composer.updateValue(rememberedValue);
                    }
                    ContentTransitions.animatedContent(phase, modifier, (UnaryFunction) rememberedValue, null, "mall-search", null,
                            ComposableLambdas.rememberLambda(666987476, new MallSearchBody(this.searchAction, this.resultsSource,
                                    columns, this.filters, state, this.sortOrder, highlighted, this.onResultClick, this.onBack),
                                    composer),
                            composer, 1597488, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ContentPadding padding = (ContentPadding) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // The index-0 instance becomes the box's content, so its width-based column
                    // choice is measured inside the padded box.
                    Containers.box(SizeModifiers.fillMaxWidth(
                                    InsetModifiers.consumePadding(Paddings.padding(modifierRoot, padding), padding), 1.0f),
                            Alignments.TOP_CENTER,
                            ComposableLambdas.rememberLambda(-1110685158, new MallSearchContent(this.fraction,
                                    this.highlighted, this.stateFlow, this.searchAction, this.resultsSource, this.filters,
                                    this.sortOrder, this.onResultClick, this.onBack, 0), composer),
                            composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
