/*
 * Composable content lambda for a camera preview, selected by flag. Flag 0 provides TRUE for
 * ComposeDialogs.windowFlags and hosts a remembered copy of itself with flag 1. Any other flag
 * emits one layout node whose modifier adds semantics and a position callback. That node is hidden
 * with zero alpha until the camera's position can be calculated, and it also receives the lambda
 * currently held in content. Both branches skip their work when the composer reports nothing to
 * do.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class PreviewContentLambda implements BinaryOperation {
    public final int flag;
    public final PositionState camera;
    public final MutableState content;

    public PreviewContentLambda(PositionState cv, MutableState state, int flag) {
        this.flag = flag;
        this.camera = cv;
        this.content = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int flag = this.flag;
        Unit u = Unit.INSTANCE;
        boolean run = false;
        MutableState content = this.content;
        PositionState v = this.camera;
        switch (flag) {
            case 0: {
                Composer c = (Composer)composerArg;
                int ch = (Integer)changedArg;
                // The low bits of the changed mask decide whether this group runs; when it does
                // not, skipToGroupEnd keeps the composer's position consistent without emitting
                // anything.
                run = c.shouldExecute(ch&1, (ch&3)!=2);
                if(run) {
                    PreviewContentLambda inner = new PreviewContentLambda(v, content, 1);
                    ComposeStates.rememberKeyed(ComposeDialogs.windowFlags.provides(Boolean.TRUE), ComposeSupport2.rememberLambda(1022273628, inner, c), c, 0x38);
                    return u;
                }
                else {
                    c.skipToGroupEnd();
                    return u;
                }
            }
            default: {
                Composer c = (Composer)composerArg;
                int changed = (Integer)changedArg;
                run = c.shouldExecute(changed&1, ((changed&3)!=2));
                if(run) {
                    // Compares against the shared sentinel to tell an empty slot from a stored
                    // value, so the semantics action is created once and reused on later passes.
                    Object cached = c.rememberedValue();
                    Object empty = SharedCacheHolder.sharedCache;
                    if(cached==empty) {
                        cached = new ModeDispatcher3(19);
                        c.updateRememberedValue(cached);
                    }
                    Modifier modifier = ArrowIcons.withSemantics(EmptyModifier.INSTANCE, false, (SuspendFunction1)cached);
                    // The position callback is rebuilt whenever camera changes, so it never holds
                    // an outdated PositionState; otherwise the remembered one is reused.
                    run = c.changed(v);
                    Object callback = c.rememberedValue();
                    if(run||callback==empty) {
                        callback = new PositionCallback(v, 1);
                        c.updateRememberedValue(callback);
                    }
                    modifier = ModifierChains.withCallback(modifier, (SuspendFunction1)callback);
                    // Alpha 0 keeps the node laid out but invisible while
                    // getCanCalculatePosition() is false; the check is repeated on every pass
                    // through this branch.
                    Modifier smn = AlphaModifiers.alpha(modifier, v.getCanCalculatePosition() ? 1.0f : 0.0f);
                    // The body is whatever lambda content holds at this pass.
                    BinaryOperation body = (BinaryOperation)content.getValue();
                    // Remembered reads and writes must happen in the same order on every pass,
                    // since each rememberedValue call returns the next slot; this third slot holds
                    // the default layout policy.
                    cached = c.rememberedValue();
                    if(cached==empty) {
                        cached = LayoutPolicies.defaultPolicy;
                        c.updateRememberedValue(cached);
                    }
                    BrushSpec brusSpec = (BrushSpec)cached;
                    long keyHash = c.compoundKeyHash;
                    ComposeScopeState locals = c.currentLocalMap();
                    Modifier smn1 = ComposeRememberHelper.materialize(c, smn);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    // Reuses the existing node on later passes and creates one only while
                    // inserting; the properties below are then set on whichever node is current.
                    c.startReusableNode();
                    if(c.inserting) {
                        c.createNode(ComposeCompositionKey.nodeFactory);
                    }
                    else {
                        c.useNode();
                    }
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, c, brusSpec);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, c, locals);
                    ComposeNodeSetter.set(NodeSetters.zeroCounter, c, Long.hashCode(keyHash));
                    ComposeNodeSetter.finishKeyUpdate(c);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, c, smn1);
                    HashUtil.removePath(0, body, c, true);
                }
                else {
                    c.skipToGroupEnd();
                }
                return u;
            }
        }
    }
}
