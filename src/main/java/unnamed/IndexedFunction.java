/*
 * Single-argument function object whose behavior is picked by kind and parameterized by the stored
 * int arg: most branches cast the argument to an expected type and either return a transformed
 * value or act on it and return Unit.
 */
package unnamed;

import com.lanrovio.ycbtsdk.YCBTClient;
import com.lanrovio.ycbtsdk.response.BleDataResponse;
import kotlin.Unit;

public final class IndexedFunction implements nx2 {
    public final int kind;
    public final int arg;

    @Override
    public Object g(Object obj) {
        int kind = this.kind;
        int arg = this.arg;
        switch (kind) {
            case 0:
                return ((it2) obj).s1(arg);
            case 1:
                return ((it2) obj).s1(arg);
            case 2:
                wc8 receiver = (wc8) obj;
                receiver.a(CompanionPoses.poseTag, arg);
                return Unit.INSTANCE;
            case 3:
                return Integer.valueOf(arg);
            case 4:
                return ((it2) obj).s1(arg);
            case 5:
                return ((it2) obj).s1(arg);
            case 6:
                return ((it2) obj).l1(arg);
            case 7:
                StewardFlow stewardFlow = (StewardFlow) obj;
                ShareOptions shareOptions = stewardFlow.options;
                // Sets the draft's day count to arg only when options exist and 1 <= arg <=
                // maxDays; with maxDays 7, an arg of 9 returns the flow unchanged.
                return shareOptions != null && 1 <= arg && arg <= shareOptions.maxDays ? StewardFlow.copy(stewardFlow, null, null, null, false, null, null, false, null,
                        ShareDraft.copy(stewardFlow.draft, null, null, Integer.valueOf(arg), 3), null, 767) : stewardFlow;
            case 8:
                wc8 measuredReceiver = (wc8) obj;
                StringBuilder sb = new StringBuilder();
                // Builds text reading measured arg seconds, so arg 30 gives 已测 30 秒.
                sb.append("已测 ");
                sb.append(arg);
                sb.append(" 秒");
                uc8.g(measuredReceiver, sb.toString());
                return Unit.INSTANCE;
            case 9:
                wc8 rangeReceiver = (wc8) obj;
                StringBuilder sb2 = new StringBuilder();
                // The text states the common range of 60 to 100 per minute, followed by this
                // reading.
                sb2.append("常见范围 60 到 100 次每分，这次 ");
                sb2.append(arg);
                uc8.g(rangeReceiver, sb2.toString());
                return Unit.INSTANCE;
            case 10:
                RepeatAction action = (RepeatAction) obj;
                xt8 snapshot = s38.d();
                nx2 readObserver = null;
                if (snapshot != null) {
                    readObserver = snapshot.e();
                }
                xt8 previous = s38.g(snapshot);
                s38.j(snapshot, previous, readObserver);
                int count = action.count;
                // A count of -1 means unset; two items are used then.
                int total = count == -1 ? 2 : count;
                // Performs indices arg through arg + total - 1, so arg 3 with an unset count
                // performs 3 and 4.
                for (int i = 0; i < total; i++) {
                    action.perform(i + arg);
                }
                return Unit.INSTANCE;
            case 11:
                PhotoCallAttempt attempt = (PhotoCallAttempt) obj;
                return PhotoCallAttempt.copy(attempt, null, null, 0, Boolean.FALSE, arg, null, null, null, null, null, null, null, null, null, null, null, 1048351);
            case 12:
                // Adds 1.0f, so arg 2 becomes 3.0f.
                uc8.t((wc8) obj, arg + 1.0f);
                return Unit.INSTANCE;
            case 13:
                uc8.t((wc8) obj, arg + 1.0f);
                return Unit.INSTANCE;
            case 14:
                JsonRecord json = ((JsonElement2) obj).m();
                // Produces a key of the converted start time, sleep length and sleep type joined
                // by colons.
                long stringTimeToLong = WearMeasureUi.stringTimeToLong(arg, EcgIndexHandler.stringField(json, "sleepStartTime"));
                Long sleepLen = EcgIndexHandler.longField(json, "sleepLen");
                Long sleepType = EcgIndexHandler.longField(json, "sleepType");
                return stringTimeToLong + ":" + sleepLen + ":" + sleepType;
            default:
                BleDataResponse response = (BleDataResponse) obj;
                // Any kind outside 0 to 14 reaches here and requests PPG data from the YCBT
                // client, using arg as the index.
                YCBTClient.collectPpgDataWithIndex(arg, response);
                return Unit.INSTANCE;
        }
    }

    /**
     * The first argument is ignored.
     */
    public IndexedFunction(Object unused, int arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    public IndexedFunction(int arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }
}
