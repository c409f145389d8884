/*
 * One SuspendFunction1 whose behaviour is chosen by the variant fixed at construction. invoke
 * switches on it, casts the argument to the type that case expects and returns a value, or Unit
 * for cases run only for their effect. A wrong argument type for the variant throws
 * ClassCastException, and each getClass() call rejects null with NullPointerException. Several
 * cases do nothing beyond the cast.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import kotlin.Unit;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import java.util.Arrays;

public final class ModeDispatcher3 implements SuspendFunction1 {
    public final int variant;

    public ModeDispatcher3(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    StatusHolder status = (StatusHolder) value;
                    // Returns true for null or for any code other than 2, and false only for a
                    // status whose code is 2.
                    return !(status != null && status.code == 2);
                }
            // Cases 1, 2 and 24 only cast the argument and return Unit.
            case 1:
                {
                    Builder builder = (Builder) value;
                    return unit;
                }
            case 2:
                {
                    Builder builder = (Builder) value;
                    return unit;
                }
            case 3:
                {
                    Builder builder = (Builder) value;
                    builder.getClass();
                    // Cases 3 and 5 run the same check with 0 on the builder.
                    Checker.check(builder, 0);
                    return unit;
                }
            case 4:
                {
                    Builder builder = (Builder) value;
                    builder.getClass();
                    Checker.reset(builder);
                    return unit;
                }
            case 5:
                {
                    Builder builder = (Builder) value;
                    builder.getClass();
                    Checker.check(builder, 0);
                    return unit;
                }
            case 6:
                {
                    LoginUiState state = (LoginUiState) value;
                    state.getClass();
                    String contact = state.contact;
                    // Copies the state, putting a fixed fallback message in the contact position
                    // when contact is null. Every other position gets the literal value shown;
                    // which fields those values set is decided inside copyWith.
                    return LoginUiState.copyWith(state, false,
                            contact == null ? "暂时无法读取最新联系方式" : contact,
                            null, null, null, null, null, null, null, null, null, null, null, false, null, false, null,
                            false, null, false, false, false, false, null, false, false, null, false, false, false,
                            false, -5, 1);
                }
            case 7:
                {
                    ((Builder) value).getClass();
                    return unit;
                }
            case 8:
                // Halves the float: 3.0 gives 1.5. A null argument throws when it is unboxed.
                return (Float) value / 2.0F;
            case 9:
                {
                    StatusHolder status = (StatusHolder) value;
                    return Boolean.TRUE;
                }
            case 10:
                {
                    ((Integer) value).getClass();
                    // Returns NaN whatever the integer is, once null has been rejected.
                    return Float.NaN;
                }
            case 11:
                // Cases 9, 11 and 12 return TRUE after at most a cast.
                return Boolean.TRUE;
            case 12:
                {
                    PendingMarker marker = (PendingMarker) value;
                    return Boolean.TRUE;
                }
            case 13:
                // Cases 13 and 16 both return the result of StyleFlags.check for the style holder.
                return StyleFlags.check((TextStyleHolder) value);
            case 14:
                return (Callbacks) value;
            case 15:
                {
                    ComposeScopeState scope = (ComposeScopeState) value;
                    CompositionLocal configurationKey = AppMetadataHolder.localConfiguration;
                    scope.getClass();
                    // The configuration lookup's result is discarded; only the context lookup
                    // supplies the Resources returned.
                    ContextMenuKt.requirePresent(scope, configurationKey);
                    return ((Context) ContextMenuKt.requirePresent(scope, AppMetadataHolder.localContext)).getResources();
                }
            case 16:
                return StyleFlags.check((TextStyleHolder) value);
            case 17:
                {
                    Builder builder = (Builder) value;
                    PropertyRef[] properties = Checker.properties;
                    // Stores Unit under flagKey; case 19 does the same under markerKey.
                    builder.put(BuilderKeys.flagKey, unit);
                    return unit;
                }
            case 18:
                {
                    ((Long) value).getClass();
                    return unit;
                }
            case 19:
                {
                    Builder builder = (Builder) value;
                    PropertyRef[] properties = Checker.properties;
                    builder.put(BuilderKeys.markerKey, unit);
                    return unit;
                }
            case 20:
                {
                    ((Long) value).getClass();
                    return unit;
                }
            case 21:
                {
                    LayoutEvent event = (LayoutEvent) value;
                    return unit;
                }
            case 22:
                {
                    ((Long) value).getClass();
                    return unit;
                }
            case 23:
                {
                    DelayProvider provider = (DelayProvider) value;
                    Handler handler = provider.getHandler();
                    PendingTask task = provider.task;
                    // Posts the provider's task to its handler, so the task runs later on that
                    // handler's thread instead of inside this call.
                    handler.post(new RunnableTask(task, 4));
                    return unit;
                }
            case 24:
                {
                    Builder builder = (Builder) value;
                    return unit;
                }
            case 25:
                {
                    LayoutEvent event = (LayoutEvent) value;
                    return unit;
                }
            case 26:
                {
                    View view = (View) value;
                    return unit;
                }
            case 27:
                // Masking with 0xff makes the byte unsigned before it is formatted as two
                // lowercase hex digits: byte -1 becomes 255, giving "ff", and byte 10 gives "0a".
                return String.format("%02x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) value).byteValue() & 0xff)}, 1));
            // Same formatting as case 27.
            case 28:
                return String.format("%02x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) value).byteValue() & 0xff)}, 1));
            default:
                // True for any style that is not a ParagraphStyle, and for null, since instanceof
                // is false on null.
                return !((StyleBase) value instanceof ParagraphStyle);
        }
    }
}
