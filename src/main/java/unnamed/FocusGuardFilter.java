/*
 * Runs one of three lambda bodies, chosen by kind. Body 0 casts its four captures to
 * ScaledEffectFilter, builds two slide-based transition specs whose arrangement depends on the
 * mode of the scope payload, combines them, and runs the scope with the result behind a gate that
 * wraps the last filter. Bodies 1 and 2 first check that the focus owner's active item is still
 * the first capture. If it is, they run a directional search on the second capture and return that
 * result; otherwise they return TRUE.
 */
package unnamed;

// Holds the captures of three different lambdas; kind selects which body runs
public final class FocusGuardFilter implements SuspendFunction1 {

    /**
     * 0 selects the transition body, 1 the candidate-item search, and any other value the child
     * search that takes a point.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Passed to IndexedFunction in body 0 and to the search call in bodies 1 and 2.
     */
    public final int slot;

    public final Object last;

    public FocusGuardFilter(int slot, int kind, Object first, Object second, Object third, Object last) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.slot = slot;
        this.last = last;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        // Stays null unless a branch assigns it, so the focus bodies can return null.
        Boolean result = null;
        Object last = this.last;
        int slot = this.slot;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ScaledEffectFilter scaleFilter = (ScaledEffectFilter) first;
                    ScaledEffectFilter secondFilter = (ScaledEffectFilter) second;
                    ScaledEffectFilter thirdFilter = (ScaledEffectFilter) third;
                    ScaledEffectFilter lastFilter = (ScaledEffectFilter) last;
                    ActionScope scope = (ActionScope) input;
                    LayoutHolder layout;
                    // With mode 1, the first Slide gets the dispatcher offset and the second gets
                    // the slot-indexed offset, and createTransitionSpec(thirdFilter, 2) comes
                    // before the second slide. Any other mode swaps both offsets and puts that
                    // spec after the slide.
                    if (((SourceType2) scope.payload()).mode == 1) {
                        ActionDispatcher2 dispatcher = new ActionDispatcher2(9);
                        SpringConfig spring = AnimationSpecs.springConfig;
                        OffsetTransition offset = new OffsetTransition(1, dispatcher);
                        // In both branches, each Slide uses scaleFilter and the same trailing 125,
                        // and the first spec always adds createFloatSpec(secondFilter, 2).
                        AnimationSpec anim = new AnimationSpec(new TransitionData(null, new Slide(offset, scaleFilter), null, null, null, 125)).plus(AnimationSpecs.createFloatSpec(secondFilter, 2));
                        TransitionSpec transition = AnimationSpecs.createTransitionSpec(thirdFilter, 2);
                        IndexedFunction indexed = new IndexedFunction(slot, 3);
                        OffsetTransition offset1 = new OffsetTransition(3, indexed);
                        layout = ByteDecoder.combine(anim, transition.plus(new TransitionSpec(new TransitionData(null, new Slide(offset1, scaleFilter), null, null, null, 125))));
                    } else {
                        IndexedFunction indexed = new IndexedFunction(slot, 3);
                        SpringConfig spring = AnimationSpecs.springConfig;
                        OffsetTransition offset = new OffsetTransition(1, indexed);
                        AnimationSpec anim = new AnimationSpec(new TransitionData(null, new Slide(offset, scaleFilter), null, null, null, 125)).plus(AnimationSpecs.createFloatSpec(secondFilter, 2));
                        ActionDispatcher2 dispatcher = new ActionDispatcher2(9);
                        OffsetTransition offset1 = new OffsetTransition(3, dispatcher);
                        layout = ByteDecoder.combine(anim, new TransitionSpec(new TransitionData(null, new Slide(offset1, scaleFilter), null, null, null, 125)).plus(AnimationSpecs.createTransitionSpec(thirdFilter, 2)));
                    }
                    // The gate is built with true and wraps lastFilter under code 16, and it is
                    // applied with the combined layout.
                    Wrapper guard = new Wrapper(16, lastFilter);
                    return scope.run(layout, new ApplyGate(true, guard));
                }
            case 1:
                {
                    FocusItem current = (FocusItem) first;
                    FocusItem container = (FocusItem) second;
                    FocusItem candidate = (FocusItem) third;
                    DispatchingTask dispatch = (DispatchingTask) last;
                    Flag flag = (Flag) input;
                    // The active item has moved away from current, so the body answers TRUE
                    // without searching.
                    if (current != ((LayoutNode) ((Owner3) LayoutNodes.requireOwner(container)).getFocusOwner()).getActiveItem()) {
                        result = Boolean.TRUE;
                    } else {
                        boolean handled = FocusTraversal.searchInDirection(container, candidate, slot, dispatch);
                        // The outcome depends on the search and the flag. A handled search returns
                        // TRUE. An unhandled search returns FALSE when flag is not set, and null
                        // when it is set.
                        Boolean boxed = handled;
                        if (handled || !flag.isSet()) {
                            result = boxed;
                        }
                    }
                    return result;
                }
            default:
                {
                    FocusItem current = (FocusItem) first;
                    FocusItem container = (FocusItem) second;
                    PointValue point = (PointValue) third;
                    DispatchingTask dispatch = (DispatchingTask) last;
                    Flag flag = (Flag) input;
                    // Same active-item guard as body 1.
                    if (current != ((LayoutNode) ((Owner3) LayoutNodes.requireOwner(container)).getFocusOwner()).getActiveItem()) {
                        result = Boolean.TRUE;
                    } else {
                        // This search runs on the container's children using point instead of a
                        // candidate item. The result rules match body 1: a move gives TRUE, and no
                        // move gives FALSE or null depending on the flag.
                        boolean moved = PostComposer.searchChildrenInDirection(slot, dispatch, container, point);
                        Boolean boxed = moved;
                        if (moved || !flag.isSet()) {
                            result = boxed;
                        }
                    }
                    return result;
                }
        }
    }
}
