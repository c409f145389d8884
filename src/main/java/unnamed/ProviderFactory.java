/*
 * Factory serving two interfaces. The bg8 method a builds a ce6 from path. The no-argument a
 * returns a value chosen by caseIndex, for example a random int, random UUIDs, an HTTP client, a
 * service client, a UI dispatcher context, new false-valued states or Unit. The first constructor
 * fixes caseIndex at 0, the AppModule constructor at 19, and the int constructor takes any index.
 * The last two leave path null.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import android.app.Application;
import android.os.Looper;
import android.view.Choreographer;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class ProviderFactory implements bg8, lx2 {
    public final ij path;
    public final int caseIndex;

    public ProviderFactory(ij path) {
        this.path = path;
        this.caseIndex = 0;
    }

    public ProviderFactory(AppModule module, Application application) {
        this.caseIndex = 19;
        this.path = null;
    }

    public ProviderFactory(int caseIndex) {
        this.caseIndex = caseIndex;
        this.path = null;
    }

    @Override
    public final m1c a(long size, LayoutDirection layoutDirection, Density density) {
        // Instances from the second and third constructors pass a null path into ce6.
        return new ce6(this.path);
    }

    @Override
    public final Object a() {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;

        switch (caseIndex) {
            case 0: {
                f1 defaultRandom = sk7.a;
                // Assuming nextInt(bound) returns 0 to bound-1, the result is 65536 to 2147483647.
                // The largest value, 2147418111 + 65536, is exactly Integer.MAX_VALUE, so the
                // addition cannot overflow.
                return sk7.a.c().nextInt(2147418112) + 65536;
            }
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                // Cases 2 to 6 pass a local's name to ContextLocal.a and then throw null. None of
                // them returns a value, and a NullPointerException follows if ContextLocal.a
                // itself returns.
                ContextLocal.a("LocalConfiguration");
                throw null;
            case 3:
                ContextLocal.a("LocalContext");
                throw null;
            case 4:
                ContextLocal.a("LocalImageVectorCache");
                throw null;
            case 5:
                ContextLocal.a("LocalResourceIdCache");
                throw null;
            case 6:
                ContextLocal.a("LocalView");
                throw null;
            case 7:
                return UUID.randomUUID();
            case 8:
                return UUID.randomUUID();
            case 9:
                return "DEFAULT_TEST_TAG";
            case 10: {
                Object dispatcherState = rl.m;
                Choreographer choreographer;
                // Choreographer.getInstance returns the calling thread's instance. So the
                // main-thread instance is fetched directly only on the main thread, and from any
                // other thread through ComposeUtilsKt.c with an ol block.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    dx1 mainDispatcher = z42.a;
                    choreographer = (Choreographer) ComposeUtilsKt.c(CoroutineContexts2.a, new ol(2, 0, null));
                }
                // The dispatcher pairs that Choreographer with a handler for the main looper. The
                // returned context combines the dispatcher with its l field.
                rl uiDispatcher = new rl(choreographer, kbc.b(Looper.getMainLooper()));
                return CoroutineContexts.h(uiDispatcher, uiDispatcher.l);
            }
            case 11:
            case 12:
            case 13:
                return unit;
            case 14:
                return Boolean.FALSE;
            case 15:
                return new HttpClientHolder();
            case 16: {
                int ignored = sl8.a;
                return null;
            }
            case 17: {
                HttpClientConfig config = new HttpClientConfig();
                // The config gets b(15L), 30- and 40-second values in x and v converted through
                // BoundsChecker.b, and three boolean fields set to false before the client is
                // built.
                config.b(15L);
                config.x = BoundsChecker.b(30L, TimeUnit.SECONDS);
                config.v = BoundsChecker.b(40L, TimeUnit.SECONDS);
                config.f = false;
                config.h = false;
                config.i = false;
                return new HttpClient(config);
            }
            case 18:
                return Boolean.FALSE;
            case 19:
                // Case 19 builds a service client against a fixed API base address, with a
                // Logger2(0).
                return ServiceBuilder.build(ServerAddresses.api("https://api.service.example/"), false, new Logger2(0));
            case 20:
                return unit;
            case 21:
                return unit;
            case 22:
                return null;
            case 23: {
                // The brush color comes from ColorUtils.b applied to a fixed packed int.
                long color = ColorUtils.b(1308617531);
                return new SolidBrush(color);
            }
            case 24: {
                o59 quirk = BackportedFixQuirk.a;
                return new SessionHolder2();
            }
            case 25:
                return null;
            case 26:
                return null;
            case 27:
                return new yp7();
            case 28:
                // Cases 28 and the default each build a new state holding false on every call, so
                // callers never share one state.
                return StateFactory.b(Boolean.FALSE);
            default:
                return StateFactory.b(Boolean.FALSE);
        }
    }
}
