/*
 * Zero-argument callback that does one of several unrelated jobs chosen by kind, on a payload
 * whose type depends on that kind. Kinds 0 to 5 are handled in the switch; any other kind falls
 * through to building an ActionCardProto from an ActionCardInfo.
 */
package unnamed;

import kotlin.Unit;
import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class LazySupplier3 extends TypedSerializable implements Callback2 {
    public final int kind;
    public final Object payload;

    public LazySupplier3(int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ((MutableState) payload).setValue(false);
                return Unit.INSTANCE;
            case 1:
                VisibilityTransition transition = (VisibilityTransition) payload;
                // True only when the transition is already PostExit and its target is PostExit
                // too, so an exit still under way reports false.
                if (transition.currentState() == EnterExitPhase.PostExit && transition.targetState.getValue() == EnterExitPhase.PostExit) {
                    return true;
                }
                return false;
            case 2:
                ProtoBuilder builder = StatusProto.newBuilder();
                StatusInfo info = (StatusInfo) payload;
                int code = info.code;
                // copyOnWrite precedes each direct write to builder.instance; new setters should
                // follow the same order.
                builder.copyOnWrite();
                ((StatusProto) builder.instance).setCode(code);
                String context = info.context;
                // Context is optional and left unset when null.
                if (context != null) {
                    builder.copyOnWrite();
                    ((StatusProto) builder.instance).setContext(context);
                }
                return (StatusProto) builder.build();
            case 3:
                return ((List) payload);
            case 4:
                Callback2 source = (Callback2) payload;
                List result;
                try {
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // A peer verification failure from the inner callback yields an empty list
                    // instead of propagating; other exceptions pass through.
                    result = (List) source.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    result = EmptyList.INSTANCE;
                }
                return result;
            case 5:
                ProtoMessage message = ((ShopPayloadParcelable) payload).computeBytes();
                message.getClass();
                try {
                    // Serializes into an array sized exactly by getSerializedSize; e.g. size 12
                    // with only 10 bytes written leaves a gap of 2 and throws
                    // IllegalStateException.
                    int size = ((GeneratedProto) message).getSerializedSize(null);
                    byte[] bytes = new byte[size];
                    CodedOutputStream2 output = new CodedOutputStream2(size, bytes);
                    message.writeTo(output);
                    if (size - output.position != 0) {
                        throw new IllegalStateException("Did not write as much data as expected.");
                    }
                    return bytes;
                } catch (IOException e) {
                    throw new RuntimeException("Serializing " + message.getClass().getName() + " to a byte array threw an IOException (should never happen).", e);
                }
        }
        // Kinds above 5 and negative kinds reach here; subtitle is optional while title, sortOrder
        // and enabled are always set.
        ActionCardInfo card = (ActionCardInfo) payload;
        ProtoBuilder builder = ActionCardProto.newBuilder();
        String title = card.title;
        builder.copyOnWrite();
        ((ActionCardProto) builder.instance).setTitle(title);
        int sortOrder = card.sortOrder;
        builder.copyOnWrite();
        ((ActionCardProto) builder.instance).setSortOrder(sortOrder);
        String subtitle = card.subtitle;
        if (subtitle != null) {
            builder.copyOnWrite();
            ((ActionCardProto) builder.instance).setSubtitle(subtitle);
        }
        boolean enabled = card.enabled;
        builder.copyOnWrite();
        ((ActionCardProto) builder.instance).setEnabled(enabled);
        return ((ActionCardProto) builder.build());
    }
}
