/*
 * A one-argument callback that launches a share target through ShareLauncher using the captured
 * context, ResolveInfo, flag and label, plus a LaunchTime built from the timestamp. It then closes
 * the sheet passed in as its argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ShareTargetLauncher implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean flag;
    public final CharSequence label;
    public final long timestamp;

    public ShareTargetLauncher(Context context, ResolveInfo resolveInfo, boolean flag, CharSequence label, long timestamp) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.flag = flag;
        this.label = label;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a SheetHandle, or this cast throws.
        SheetHandle sheetHandle = (SheetHandle) obj;
        Boolean flag = this.flag;
        long j = this.timestamp;
        LaunchTime launchTime = new LaunchTime(j);
        // The launch runs before the sheet closes. If the launch throws, the sheet stays open.
        ShareLauncher.INSTANCE.launch(context, resolveInfo, flag, label, launchTime);
        sheetHandle.close();
        return Unit.INSTANCE;
    }
}
