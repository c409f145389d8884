package unnamed;

import com.brirolor.blelib.bean.BloodOxygenBean;
import com.brirolor.blelib.bean.HeartRateBean;
import com.brirolor.blelib.bean.TemperatureBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Readings the watch reported during a measurement, handed to the worker's journal as (time,
 * value text) pairs when it asks for them: kind 2 a list of temperatures, 3 a list of heart rates,
 * any other kind one blood oxygen reading (or none).
 */
public final class DataEvent implements Supplier {
    public final int kind;
    public final Object payload;

    public DataEvent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2: {
                List<TemperatureBean> readings = (List<TemperatureBean>) this.payload;
                ArrayList list = new ArrayList(readings.size());
                for (TemperatureBean bean : readings) {
                    list.add(new Pair(bean.getTime(), String.valueOf(bean.getValue())));
                }
                return list;
            }
            case 3: {
                List<HeartRateBean> readings = (List<HeartRateBean>) this.payload;
                ArrayList list = new ArrayList(readings.size());
                for (HeartRateBean bean : readings) {
                    list.add(new Pair(bean.getTime(), String.valueOf(bean.getValue())));
                }
                return list;
            }
            default: {
               // A null bean yields an empty list, not an exception.
               Iterable iterable = CollectionsKt.listOfNotNull((BloodOxygenBean)this.payload);
               int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
               ArrayList list = new ArrayList(capacity);

               for (BloodOxygenBean bean : (Iterable<BloodOxygenBean>)iterable) {
                  // Each reading contributes its time and its value as text, in iteration order.
                  list.add(new Pair(bean.getTime(), String.valueOf(bean.getValue())));
               }

               return list;
            }
        }
    }
}
