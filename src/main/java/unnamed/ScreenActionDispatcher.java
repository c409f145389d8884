/*
 * Single-method callback whose behavior is fixed by the id given at construction; g casts its
 * argument to whatever type that branch expects. Ids 0 to 9 and 13 configure a wc8 builder, 6
 * paints four glow layers, 10 returns CameraBinder.DEFAULT, 11 lists PROCESS_TEXT handlers, 12
 * fills keyframes, 14 does nothing, and 15 destroys a WebView. Id 16 draws content between a state
 * save and a restore, 17 wraps a float in an AnimatedFloatState, and 18 and every other id return
 * changed ReportArchiveUiState copies. Passing an argument of the wrong type for the id fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public final class ScreenActionDispatcher implements nx2 {
    public final int actionId;

    public ScreenActionDispatcher(int i) {
        this.actionId = i;
    }

    @Override
    public final Object g(Object obj) {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Ids 0 to 5 and 7 all do the same thing: pass the builder to uc8.b.
            case 0:
                wc8 builder = (wc8) obj;
                uc8.b(builder);
                return unit;
            case 1:
                wc8 builder2 = (wc8) obj;
                uc8.b(builder2);
                return unit;
            case 2:
                wc8 builder3 = (wc8) obj;
                uc8.b(builder3);
                return unit;
            case 3:
                wc8 builder4 = (wc8) obj;
                uc8.b(builder4);
                return unit;
            case 4:
                wc8 builder5 = (wc8) obj;
                uc8.b(builder5);
                return unit;
            case 5:
                wc8 builder6 = (wc8) obj;
                uc8.b(builder6);
                return unit;
            case 6:
                e82 drawScope = (e82) obj;
                // Each call passes the scope, a color and then four fractions. Layers alternate
                // between li4.g and the same lsb.c color.
                GlowBackground.drawGlow(drawScope, li4.g, 0.55f, 0.9f, 0.12f, 0.75f);
                GlowBackground.drawGlow(drawScope, lsb.c(4294298246L), 0.28f, 0.05f, 0.08f, 0.55f);
                GlowBackground.drawGlow(drawScope, li4.g, 0.4f, 0.1f, 0.62f, 0.7f);
                GlowBackground.drawGlow(drawScope, lsb.c(4294298246L), 0.18f, 0.95f, 0.9f, 0.6f);
                return unit;
            case 7:
                wc8 builder7 = (wc8) obj;
                uc8.b(builder7);
                return unit;
            case 8:
                wc8 builder8 = (wc8) obj;
                // Unlike the uc8.b cases, this passes an empty string to uc8.g, and the next case
                // passes 0 to uc8.k.
                uc8.g(builder8, "");
                return unit;
            case 9:
                wc8 builder9 = (wc8) obj;
                uc8.k(builder9, 0);
                return unit;
            case 10:
                return CameraBinder.DEFAULT;
            case 11:
                Context context = (Context) obj;
                PackageManager packageManager = context.getPackageManager();
                List<ResolveInfo> list = packageManager.queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(list.size());
                for (ResolveInfo resolveInfo : list) {
                    // Other apps' activities count only if exported and their permission is held.
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // checkSelfPermission returns 0, PERMISSION_GRANTED, when the permission
                        // is held; any other result skips the entry.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    // Activities from this app's own package are added without either check, even
                    // if they are not exported.
                    arrayList.add(resolveInfo);
                }
                return arrayList;
            case 12:
                cm4 keyframes = (cm4) obj;
                // Total length 6000. Each angle is reached after a 300-step move and then held for
                // 1200; for example, 90 is held from 300 to 1500, and the value reaches 180 at
                // 1800. Only the entry at 300 has its b set, to a jo1.
                keyframes.a = 6000;
                keyframes.a(Float.valueOf(90.0f), 300).b = new jo1(0.05f, 0.7f, 0.1f, 1.0f);
                keyframes.a(Float.valueOf(90.0f), 1500);
                keyframes.a(Float.valueOf(180.0f), 1800);
                keyframes.a(Float.valueOf(180.0f), 3000);
                keyframes.a(Float.valueOf(270.0f), 3300);
                keyframes.a(Float.valueOf(270.0f), 4500);
                keyframes.a(Float.valueOf(360.0f), 4800);
                keyframes.a(Float.valueOf(360.0f), 6000);
                return unit;
            case 13:
                wc8 builder10 = (wc8) obj;
                pg7 rangeInfo = pg7.c;
                ll4[] properties = uc8.a;
                vc8 key = tc8.c;
                ll4 property = uc8.a[1];
                key.getClass();
                // Stores pg7.c under key tc8.c; the getClass() call just before rejects a null key
                // first.
                builder10.a(key, rangeInfo);
                return unit;
            case 14:
                return unit;
            case 15:
                WebView webView = (WebView) obj;
                // After destroy the WebView must not be used again.
                webView.destroy();
                return unit;
            case 16:
                sn4 contentScope = (sn4) obj;
                fw drawState = contentScope.a.b;
                // The value from H() is kept so that restoreCanvas in the finally block receives
                // it, even when f or b() throws.
                long h = drawState.H();
                drawState.A().i();
                try {
                    ((rva) drawState.b).f(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    contentScope.b();
                    return unit;
                } finally {
                    HashUtil.restoreCanvas(drawState, h);
                }
            case 17:
                float floatValue = ((Float) obj).floatValue();
                // A new zm seeded with the float is built on every call, so each call returns a
                // separate state.
                zm animatable = new zm(Float.valueOf(floatValue), idc.a, null, 12);
                return new AnimatedFloatState(animatable);
            case 18:
                // Ids 18 and 21 pass the same final int, 425983, and differ only in which of two
                // later booleans is true.
                return ReportArchiveUiState.copy((ReportArchiveUiState) obj, null, null, null, null, null, null, 0, 0, null, null, null, false, false, false, null, true, false, false, null, 425983);
            case 19:
                // Rebuilds secondaryPage through HistoryEntry.copy with true and false. Id 28
                // repeats this case exactly, while id 20 and the default pass false and true
                // instead.
                return ReportArchiveUiState.copy((ReportArchiveUiState) obj, null, null, null, null, null, HistoryEntry.copy(((ReportArchiveUiState) obj).secondaryPage, null, true, false, 11), 0, 0, null, null, null, false, false, false, null, false, false, false, null, 524255);
            case 20:
                return ReportArchiveUiState.copy((ReportArchiveUiState) obj, null, null, null, null, null, HistoryEntry.copy(((ReportArchiveUiState) obj).secondaryPage, null, false, true, 11), 0, 0, null, null, null, false, false, false, null, false, false, false, null, 524255);
            case 21:
                return ReportArchiveUiState.copy((ReportArchiveUiState) obj, null, null, null, null, null, null, 0, 0, null, null, null, false, false, false, null, false, true, false, null, 425983);
            case 22:
                // Ids 22 and 23 share the final int 518143 and differ only in which of two
                // adjacent booleans is true.
                return ReportArchiveUiState.copy((ReportArchiveUiState) obj, null, null, null, null, null, null, 0, 0, null, null, null, true, false, false, null, false, false, false, null, 518143);
            case 23:
                return ReportArchiveUiState.copy((ReportArchiveUiState) obj, null, null, null, null, null, null, 0, 0, null, null, null, false, true, false, null, false, false, false, null, 518143);
            case 24:
                // Ids 24 and 26 are identical, as are 25 and 27. Each rebuilds primaryPage the
                // same way the secondary-page cases rebuild secondaryPage.
                return ReportArchiveUiState.copy((ReportArchiveUiState) obj, null, null, null, null, HistoryEntry.copy(((ReportArchiveUiState) obj).primaryPage, null, true, false, 11), null, 0, 0, null, null, null, false, false, false, null, false, false, false, null, 524271);
            case 25:
                return ReportArchiveUiState.copy((ReportArchiveUiState) obj, null, null, null, null, HistoryEntry.copy(((ReportArchiveUiState) obj).primaryPage, null, false, true, 11), null, 0, 0, null, null, null, false, false, false, null, false, false, false, null, 524271);
            case 26:
                return ReportArchiveUiState.copy((ReportArchiveUiState) obj, null, null, null, null, HistoryEntry.copy(((ReportArchiveUiState) obj).primaryPage, null, true, false, 11), null, 0, 0, null, null, null, false, false, false, null, false, false, false, null, 524271);
            case 27:
                return ReportArchiveUiState.copy((ReportArchiveUiState) obj, null, null, null, null, HistoryEntry.copy(((ReportArchiveUiState) obj).primaryPage, null, false, true, 11), null, 0, 0, null, null, null, false, false, false, null, false, false, false, null, 524271);
            case 28:
                return ReportArchiveUiState.copy((ReportArchiveUiState) obj, null, null, null, null, null, HistoryEntry.copy(((ReportArchiveUiState) obj).secondaryPage, null, true, false, 11), 0, 0, null, null, null, false, false, false, null, false, false, false, null, 524255);
            default:
                return ReportArchiveUiState.copy((ReportArchiveUiState) obj, null, null, null, null, null, HistoryEntry.copy(((ReportArchiveUiState) obj).secondaryPage, null, false, true, 11), 0, 0, null, null, null, false, false, false, null, false, false, false, null, 524255);
        }
    }
}
