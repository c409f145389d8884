/*
 * Holds four shared composable style lambdas, one composable that draws a set of same-colored
 * rounded blocks, a degrees-to-quarter-turns converter, and four walkers over modifier-node
 * chains. The composable computes change bits, then either emits its layout nodes or skips to the
 * group end, and finally stores a restart callback. All four walkers examine nodes whose kind mask
 * has the 0x40000 bit. They expand delegating nodes through a pending queue and hand matching
 * value holders to a visitor whose result decides whether the walk goes on. Two climb through
 * ancestor layout nodes; two descend a subtree using an explicit stack.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
public abstract class ComposeSupport3 {
    /**
     * Created once when the class initializes and then shared by every caller; only the accent one
     * wraps a HealthActionLambda body, the other three wrap StoreMessageContent bodies.
     */
    public static final ComposableLambda10 primaryStyle;
    public static final ComposableLambda10 secondaryStyle;
    public static final ComposableLambda10 tertiaryStyle;
    public static final ComposableLambda10 accentStyle;

    static {
        // The indexes 5, 6 and 7 passed to StoreMessageContent are all that tell the first three
        // bodies apart, so swapping those numbers swaps which body each style runs.
        primaryStyle = new ComposableLambda10(-1098382414, false, new StoreMessageContent(5));
        secondaryStyle = new ComposableLambda10(-447675734, false, new StoreMessageContent(6));
        tertiaryStyle = new ComposableLambda10(328571820, false, new StoreMessageContent(7));
        accentStyle = new ComposableLambda10(-727248078, false, new HealthActionLambda(17));
    }

    /**
     * Composable taking the caller's change bits in changed and a defaults mask in which a nonzero
     * defaults & 2 means compact takes its default of false. When it executes, it emits a
     * full-width clickable column holding a large rounded block, two shorter bars and a row of two
     * equal blocks, all in one color. When it may skip, it emits nothing and leaves the previous
     * output in place.
     */
    public static final void PhoneSleepHeader(Modifier modifier, boolean compact, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1635317702);
        // Bits 0x6 are always set, so only the compact bits in 0x30 can vary between calls.
        int dirty = changed | 6;
        int compactDefault = defaults & 2;
        if (compactDefault != 0) {
            // A defaulted compact gets both 0x10 and 0x20 set, so the value the caller passed is
            // never compared with the stored one.
            dirty = changed | 0x36;
        } else if ((changed & 0x30) == 0) {
            // Only when the caller left compact's bits empty does the composer compare it with the
            // stored value: 32 if it changed, 16 if it did not.
            dirty |= composer.changed(compact) ? 32 : 16;
        }
        Modifier resultModifier;
        // Skipping is allowed only when dirty & 0x13 equals 18. Example: compact unchanged gives
        // dirty = changed | 6 | 16, and with bit 0 clear, dirty & 0x13 is 0x12 = 18, so the
        // composer may skip. If compact changed, 32 is added instead of 16; 0x20 lies outside
        // 0x13, so the result is 0x2, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (compactDefault != 0) {
                // The default is applied only on the executing path, so the restart callback at
                // the end receives false together with the original defaults mask.
                compact = false;
            }
            // Computed once per execution and reused for every block below, so all blocks share
            // one color; the raw long goes through ColorUtils.longToHighBits before use.
            long color = ColorUtils.longToHighBits(4293128174L);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier fillWidth = AnimationSpecs2.fraction(empty, 1.0F);
            // The slot's current value equals the shared sentinel only the first time this slot is
            // composed. So the ShopDispatcher is created once, stored, and the same instance is
            // returned on every later recomposition, which keeps the click handler stable.
            Object remembered = composer.currentValue();
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new ShopDispatcher(28);
                composer.updateRemembered(remembered);
            }
            // The column fills the full width and is clickable through the remembered handler; the
            // false flag is passed unchanged to ArrowIcons.clickable.
            Modifier columnModifier = ArrowIcons.clickable(fillWidth, false, (SuspendFunction1) remembered);
            // The column stacks its children with 14 spacing and aligns them to the top.
            MeasurePolicy columnPolicy = Layout2.rememberBoxMeasure(new uy(14.0F, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
            // Key hash, composition context and resolved modifier are captured before the node is
            // emitted, because the setters below apply them to that new or reused node.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState columnContext = composer.getCompositionContext();
            Modifier resolvedColumnModifier = ComposeRememberHelper.resolveModifier(composer, columnModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.endReplaceGroup();
            boolean inserting = composer.inserting;
            IndexedLambdaFactory nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            // On first composition a fresh layout node comes from the node factory; on
            // recomposition the existing node is reused, and the setters then update it.
            if (inserting) {
                composer.plus(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, composition context, key hash,
            // initialize, then modifier. The same setter objects are reused for the row further
            // down.
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setCompositionContext = ReportParser.SET_COMPOSITION_CONTEXT;
            ComposeNodeSetter.set(setCompositionContext, composer, columnContext);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setCompositeKeyHash = ReportParser.SET_COMPOSITE_KEY_HASH;
            ComposeNodeSetter.set(setCompositeKeyHash, composer, columnKeyHashValue);
            ComposeNodeSetter.initialize(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, resolvedColumnModifier);
            // Only this block depends on compact: ResponseParser.padding gets 1.8 when compact and
            // 2.43 otherwise. The block is full width with corner radius 18.
            BoxLayout.box(OnboardingUtils.withBackground(ResponseParser.padding(AnimationSpecs2.fraction(empty, 1.0F), compact ? 1.8F : 2.43F), color, CornerShapes.cornerRadius(18.0F)), composer, 0);
            // Two bars of fixed height follow: 68% of the width at height 23, then 88% at height
            // 16, both with corner radius 6.
            BoxLayout.box(OnboardingUtils.withBackground(AnimationSpecs2.height(AnimationSpecs2.fraction(empty, 0.68F), 23.0F), color, CornerShapes.cornerRadius(6.0F)), composer, 0);
            BoxLayout.box(OnboardingUtils.withBackground(AnimationSpecs2.height(AnimationSpecs2.fraction(empty, 0.88F), 16.0F), color, CornerShapes.cornerRadius(6.0F)), composer, 0);
            // A row with 10 spacing, aligned to the start, emitted with the same node steps as the
            // column. Its modifier is the plain empty modifier, so the row adds no size or click
            // behavior of its own.
            MeasurePolicy rowPolicy = DateFormatter2.rememberRowMeasure(new uy(10.0F, true, new cu(2)), Alignments.HORIZONTAL_START, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState rowContext = composer.getCompositionContext();
            Modifier resolvedRowModifier = ComposeRememberHelper.resolveModifier(composer, empty);
            composer.endReplaceGroup();
            if (composer.inserting) {
                composer.plus(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setCompositionContext, composer, rowContext);
            // Here the key hash goes through StringUtil.setCompositeKey, with the composer passed
            // twice, rather than the direct set-then-initialize sequence used for the column.
            StringUtil.setCompositeKey(rowKeyHash, composer, setCompositeKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, resolvedRowModifier);
            composer.startReplaceGroup(-50893361);
            // Exactly two cells, each with weight 1 and fill true, so they split the row width
            // left after the 10 spacing equally: a 300-wide row gives each cell 145.
            for (int index = 0; index < 2; index++) {
                BoxLayout.box(OnboardingUtils.withBackground(ResponseParser.padding(new LayoutWeightElement(1.0F, true), 1.0F), color, CornerShapes.cornerRadius(16.0F)), composer, 0);
            }
            StringUtil.endLayout(composer, false, true, true);
            // When the body runs, the restart callback receives EmptyModifier rather than the
            // modifier argument.
            resultModifier = empty;
        } else {
            // On the skipped path no nodes are touched, and the caller's modifier is handed to the
            // restart callback unchanged.
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A null scope means no callback is stored. Otherwise the scope's callback becomes an
        // UpdateBlock that carries the modifier, compact and both masks for a later restart.
        cn7 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.callback = new UpdateBlock(resultModifier, compact, changed, defaults, 1);
        }
    }

    /**
     * Maps a rotation in degrees to quarter turns: 0 gives 0, 90 gives 1, 180 gives 2, 270 gives
     * 3. Only those four exact values are accepted; -90, 360 or 45 reach the precondition below.
     */
    public static int rotationToQuarterTurns(int i) {
        switch(i) {
            case 0: {
                return 0;
            }
            case 90: {
                return 1;
            }
            case 180: {
                return 2;
            }
            case 270: {
                return 3;
            }
        }

        // Any other value reports a message built from the text and the rejected value. The
        // trailing return of 0 is reached only if Preconditions2.require returns normally.
        Preconditions2.require(Strings.concatWithInt(i, "Invalid rotation: "));
        return 0;
    }

    // Walks up the ancestors and invokes the visitor for every value holder whose value equals the key;
    // stops as soon as the visitor returns false.
    public static final void visitAncestorsOfNode(LayoutResult2 node, Object key, nx2 visitor) {
        // The node's chain head must be attached; otherwise failState is called before any walking
        // starts.
        if (!((ModifierNode) node).head.attached) {
            ArgumentChecks.failState("visitAncestors called on an unattached node");
        }
        // layoutNode is the layout node whose chain is being scanned, and current is the position
        // inside that chain. Within a chain the walk follows child links, starting from the head's
        // child.
        ModifierNode current = ((ModifierNode) node).head.child;
        ComposeCompositionKey layoutNode = LayoutNodes.ancestorOf(node);
        while (layoutNode != null) {
            // A chain whose head's childMask lacks the 0x40000 bit is skipped without visiting any
            // of its nodes; the walk then moves straight to the parent.
            if ((((ModifierNode) layoutNode.request.node).childMask & 0x40000) != 0) {
                for (; current != null; current = current.child) {
                    // Only nodes whose own kindMask has the bit are examined, and each one starts
                    // with no pending queue for its delegates.
                    if ((current.kindMask & 0x40000) != 0) {
                        ModifierNode candidate = current;
                        PendingQueue queue = null;
                        while (candidate != null) {
                            if (candidate instanceof ValueHolder) {
                                ValueHolder holder = (ValueHolder) candidate;
                                boolean proceed = true;
                                // equals is called on the caller's key, so key must not be null; a
                                // holder whose value is null simply does not match.
                                if (key.equals(holder.getValue())) {
                                    // The visitor's result is unboxed, so it must be a non-null
                                    // Boolean. Returning false ends the whole walk at once,
                                    // including all remaining ancestors.
                                    proceed = (Boolean) visitor.invoke(holder);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((candidate.kindMask & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.sibling) {
                                    if ((delegate.kindMask & 0x40000) != 0) {
                                        // Example with delegates A, B and C, all with the bit. A
                                        // becomes the candidate. At B, A is moved into the queue
                                        // and B is added; then C is added. The queue holds A, B, C
                                        // and the candidate is null.
                                        if (++matches == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (queue == null) {
                                                queue = new PendingQueue(0, new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                queue.add(candidate);
                                                candidate = null;
                                            }
                                            queue.add(delegate);
                                        }
                                    }
                                }
                                // A single match loops again without touching the queue; for zero
                                // or several matches, the next candidate comes from popNext on the
                                // queue.
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            candidate = LayoutNodes.popNext(queue);
                        }
                    }
                }
            }
            // Climb to the parent layout node and continue from its coordinator; the loop ends
            // once there is no parent.
            layoutNode = layoutNode.getParentNode();
            if (layoutNode != null) {
                Request request = layoutNode.request;
                if (request != null) {
                    current = (NodeCoordinator) request.coordinator;
                    continue;
                }
            }
            current = null;
        }
    }

    // Walks up the ancestors and invokes the visitor for every holder of the same class and value;
    // stops as soon as the visitor returns false.
    public static final void visitAncestorsOfSameType(ValueHolder node, nx2 visitor) {
        ModifierNode self = (ModifierNode) node;
        // Same attached precondition and failure message as visitAncestorsOfNode.
        if (!self.head.attached) {
            ArgumentChecks.failState("visitAncestors called on an unattached node");
        }
        ModifierNode current = self.head.child;
        ComposeCompositionKey layoutNode = LayoutNodes.ancestorOf(node);
        while (layoutNode != null) {
            if ((((ModifierNode) layoutNode.request.node).childMask & 0x40000) != 0) {
                for (; current != null; current = current.child) {
                    if ((current.kindMask & 0x40000) != 0) {
                        ModifierNode candidate = current;
                        PendingQueue queue = null;
                        while (candidate != null) {
                            if (candidate instanceof ValueHolder) {
                                ValueHolder holder = (ValueHolder) candidate;
                                boolean proceed = true;
                                // A holder matches only when its value equals this node's value,
                                // with two nulls counting as equal through
                                // Objects2.nullSafeEquals, and its runtime class is exactly the
                                // same. A subclass instance with an equal value is passed over.
                                if (Objects2.nullSafeEquals(node.getValue(), holder.getValue()) && node.getClass() == holder.getClass()) {
                                    // As in the key-based walk, the result must be a non-null
                                    // Boolean, and false stops the walk across all remaining
                                    // ancestors.
                                    proceed = (Boolean) visitor.invoke(holder);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((candidate.kindMask & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                // Delegate expansion is identical to visitAncestorsOfNode: one
                                // matching delegate is taken directly, and several are queued in
                                // sibling order.
                                ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.sibling) {
                                    if ((delegate.kindMask & 0x40000) != 0) {
                                        if (++matches == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (queue == null) {
                                                queue = new PendingQueue(0, new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                queue.add(candidate);
                                                candidate = null;
                                            }
                                            queue.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            candidate = LayoutNodes.popNext(queue);
                        }
                    }
                }
            }
            // The parent climb is identical to visitAncestorsOfNode.
            layoutNode = layoutNode.getParentNode();
            if (layoutNode != null) {
                Request request = layoutNode.request;
                if (request != null) {
                    current = (NodeCoordinator) request.coordinator;
                    continue;
                }
            }
            current = null;
        }
    }

    // Depth-first walk over the subtree; the visitor decides whether to continue, skip a subtree or cancel.
    public static final void visitSubtreeWithKey(ModifierNode node, String key, nx2 visitor) {
        // The starting chain head must be attached, or failState is called before the stack is
        // built.
        if (!node.head.attached) {
            ArgumentChecks.failState("visitSubtreeIf called on an unattached node");
        }
        // Used as a stack: entries are taken from the end with removeAt(size - 1), so the most
        // recently queued branch is visited first. It starts empty with a backing array of 16.
        PendingQueue branches = new PendingQueue(0, new ModifierNode[16]);
        ModifierNode head = node.head;
        // The walk starts at the node after the head in its own chain; only when the head has no
        // sibling does it go straight to the head's children.
        ModifierNode first = head.sibling;
        if (first == null) {
            LayoutNodes.enqueueChildren(branches, head);
        } else {
            branches.add(first);
        }
        outer:
        while (true) {
            // An empty stack ends the walk; apart from a cancel, this is the only exit.
            int size = branches.size;
            if (size == 0) {
                return;
            }
            size--;
            ModifierNode branch = (ModifierNode) branches.removeAt(size);
            // A branch whose childMask lacks the bit is not scanned, but its children are still
            // queued below, so matches deeper down are still reached.
            if ((branch.childMask & 0x40000) != 0) {
                // Scans the sibling chain starting at the branch and stops at the first detached
                // node, so nodes after a detached one in that chain are not visited.
                for (ModifierNode current = branch; current != null && current.attached; current = current.sibling) {
                    if ((current.kindMask & 0x40000) != 0) {
                        ModifierNode candidate = current;
                        PendingQueue queue = null;
                        while (candidate != null) {
                            if (candidate instanceof ValueHolder) {
                                ValueHolder holder = (ValueHolder) candidate;
                                TraversalAction action;
                                // Holders that do not match count as ContinueTraversal, so the
                                // visitor only ever sees matches. key must be non-null because
                                // equals is called on it.
                                if (key.equals(holder.getValue())) {
                                    // A null result from the visitor matches neither check below
                                    // and therefore behaves like ContinueTraversal.
                                    action = (TraversalAction) visitor.invoke(holder);
                                } else {
                                    action = TraversalAction.ContinueTraversal;
                                }
                                if (action == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                // A skip jumps to the next stacked branch. The rest of this
                                // sibling chain is not scanned, and this branch's children are
                                // never queued.
                                if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((candidate.kindMask & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.sibling) {
                                    if ((delegate.kindMask & 0x40000) != 0) {
                                        if (++matches == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (queue == null) {
                                                queue = new PendingQueue(0, new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                queue.add(candidate);
                                                candidate = null;
                                            }
                                            queue.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            candidate = LayoutNodes.popNext(queue);
                        }
                    }
                }
            }
            // Children are queued after the branch's own chain is scanned, so they are popped
            // before branches that were queued earlier.
            LayoutNodes.enqueueChildren(branches, branch);
        }
    }

    // Depth-first walk over the subtree, visiting holders of the same class and value.
    public static final void visitSubtreeOfSameType(ValueHolder node, nx2 visitor) {
        ModifierNode self = (ModifierNode) node;
        // Same attached precondition as visitSubtreeWithKey.
        if (!self.head.attached) {
            ArgumentChecks.failState("visitSubtreeIf called on an unattached node");
        }
        PendingQueue branches = new PendingQueue(0, new ModifierNode[16]);
        ModifierNode head = self.head;
        ModifierNode first = head.sibling;
        if (first == null) {
            LayoutNodes.enqueueChildren(branches, head);
        } else {
            branches.add(first);
        }
        outer:
        while (true) {
            int size = branches.size;
            if (size == 0) {
                return;
            }
            size--;
            ModifierNode branch = (ModifierNode) branches.removeAt(size);
            if ((branch.childMask & 0x40000) != 0) {
                for (ModifierNode current = branch; current != null && current.attached; current = current.sibling) {
                    if ((current.kindMask & 0x40000) != 0) {
                        ModifierNode candidate = current;
                        PendingQueue queue = null;
                        while (candidate != null) {
                            if (candidate instanceof ValueHolder) {
                                ValueHolder holder = (ValueHolder) candidate;
                                TraversalAction action;
                                // Matching follows visitAncestorsOfSameType: values must be equal
                                // under Objects2.nullSafeEquals and the runtime classes identical.
                                if (Objects2.nullSafeEquals(node.getValue(), holder.getValue()) && node.getClass() == holder.getClass()) {
                                    action = (TraversalAction) visitor.invoke(holder);
                                } else {
                                    action = TraversalAction.ContinueTraversal;
                                }
                                if (action == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    // Cancel and skip behave as in visitSubtreeWithKey: cancel
                                    // ends the walk, and skip abandons this chain and its
                                    // children.
                                    continue outer;
                                }
                            } else if ((candidate.kindMask & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.sibling) {
                                    if ((delegate.kindMask & 0x40000) != 0) {
                                        if (++matches == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (queue == null) {
                                                queue = new PendingQueue(0, new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                queue.add(candidate);
                                                candidate = null;
                                            }
                                            queue.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            candidate = LayoutNodes.popNext(queue);
                        }
                    }
                }
            }
            // Children are queued after the chain scan, which keeps the order depth first.
            LayoutNodes.enqueueChildren(branches, branch);
        }
    }
}
