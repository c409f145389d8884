/*
 * One untyped target field serves several unrelated roles, and each method casts target to the
 * type it needs. With a CodedOutput target, two writers emit a message either as a group or as a
 * length-prefixed field. With a Toolbar target, onMenuChanged refreshes the menu providers and
 * forwards the change. get returns target as the item, and measure runs an animation using target
 * as the motion spec. The int constructor creates its own target: a TaskCompletionSource for kind
 * 10, otherwise a SynchronizedLazy built from this adapter.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuPresenterAdapter implements SizeMeasurer, MenuItemListener, IndexedGetter {
    public Object target;

    public MenuPresenterAdapter(int kind) {
        switch (kind) {
            case 10: this.target = new TaskCompletionSource(); break;
            default: {
                AdapterInitializer initializer = new AdapterInitializer(this);
                this.target = new SynchronizedLazy(initializer);
            }
        }
    }

    public void writeMessage(int fieldNumber, Object message, MessageOperations operations) {
        AbstractMessage obj = (AbstractMessage) message;
        CodedOutput output = (CodedOutput) this.target;
        // In protobuf wire format, wire type 3 opens a group and wire type 4 closes it, so the
        // message body sits between two tags carrying the same field number.
        output.writeTag(fieldNumber, 3);
        operations.writeTo(obj, output.output);
        output.writeTag(fieldNumber, 4);
    }

    @Override
    public boolean onItemSelected(MediaItem menu, MenuItem item) { return false; }

    @Override
    public void onMenuChanged(MediaItem menu) {
        Toolbar t = (Toolbar) this.target;
        // Menu providers are re-prepared only while no overflow menu is showing, or when the
        // toolbar has no presenter.
        MenuPresenter presenter = t.a.t;
        if (presenter == null || !presenter.isOverflowShowing()) {
            for (Supplier2 provider : (CopyOnWriteArrayList<Supplier2>) t.G.b) {
                ((ComponentHolder) provider).owner.prepareMenu();
            }
        }

        ActionDispatcher6 listener = t.O;
        if (listener != null) {
            listener.onModeChanged(menu);
        }

    }

    public void writeLengthDelimited(int fieldNumber, Object message, MessageOperations operations) {
        AbstractMessage obj = (AbstractMessage) message;
        CodedOutput output = (CodedOutput) this.target;
        // The tag is the field number shifted left by 3 with wire type 2; field 5 gives 42. The
        // size is written before the bytes so a reader knows where the field ends.
        output.writeVarint(fieldNumber << 3 | 2);
        output.writeVarint(obj.serializedSize(operations));
        operations.writeTo(obj, output.output);
    }

    @Override
    public ItemContent get(int index) {
        // The index is ignored; every position yields the same target.
        return (ItemContent) this.target;
    }

    @Override
    public Object measure(Interpolator2 interpolator, Float magnitude, Float direction, SuspendFunction1 onFrame, PointMapper continuation) {
        float magnitudeValue = magnitude.floatValue();
        float directionValue = direction.floatValue();
        AnimationState state = AnimationStates.create(0.0F, directionValue, 28);
        // The signed argument takes magnitude's size and direction's sign: magnitude -3 with
        // direction 2 gives 3.
        float abs = Math.abs(magnitudeValue);
        Object result = SleepSessionUtils.runAnimation(interpolator, Math.signum(directionValue) * abs, magnitudeValue, state, (MotionSpec) this.target, onFrame, continuation);
        // The suspension marker is returned as is; any other result is cast to MotionResult.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : (MotionResult) result;
    }

    public MenuPresenterAdapter(Object target) {
        this.target = target;
    }

    public MenuPresenterAdapter() {
    }
}
