package unnamed;

import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.snapshots.Snapshot;

import com.obvato.backend.ReplacementBackend;

import java.time.Instant;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Compose app's replacement backend for a test (a rule): started on a free port with the app's
 * address setting pointed at it and stopped after the test; a phone signed in over plain HTTP, the
 * app's suspend calls run to their end, and the main looper run until what they change holds.
 */
public final class ComposeServer extends ExternalResource {
    public final ReplacementBackend backend = ReplacementBackend.composeApp();
    public String baseUrl;

    @Override
    protected void before() throws Exception {
        if (android.os.Looper.getMainLooper() != null) {
            // under Robolectric: the sandbox's Retrofit answers on the main thread, as the view app's tests need
            com.obvato.timelandapp.HostedObvaToApp.retrofitOnAndroid();
        }
        baseUrl = backend.start();
        System.setProperty("obvato.api.baseUrl", baseUrl);
    }

    @Override
    protected void after() {
        backend.stop();
        System.clearProperty("obvato.api.baseUrl");
    }

    /** A service as the app builds it, at its own address setting. */
    public <T> T service(Class<T> type) {
        return ServiceBuilder.build(ServerAddresses.api("https://api.service.example/"), false, null).create(type);
    }

    private String post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(baseUrl + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return mgc.d(response.body().string()).m().y("data").toString();
        }
    }

    /** Signs a new phone in (SMS code, then registration with its ticket); gives its Authorization value. */
    public String signIn(String phone) throws Exception {
        post("api/v1/auth/sms-codes", "{\"phone\":\"" + phone + "\",\"purpose\":\"LOGIN\"}");
        String login = post("api/v1/auth/login/sms", "{\"phone\":\"" + phone + "\",\"smsCode\":\"" + backend.lastSmsCode(phone) + "\"}");
        String ticket = mgc.d(login).m().w("registrationTicket").q();
        String tokens = post("api/v1/auth/register/complete", "{\"registrationTicket\":\"" + ticket + "\",\"password\":\"secret123\"}");
        return "Bearer " + mgc.d(tokens).m().w("accessToken").q();
    }

    @SuppressWarnings("unchecked")
    public static <T> T call(kotlin.jvm.functions.Function1<Continuation<? super T>, Object> body) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> body.invoke((Continuation<? super T>) continuation));
    }

    /** Runs the main looper (the app's calls resume there) until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The wall clock: Robolectric's System.currentTimeMillis is the looper's, which stands still here.
        long end = Instant.now().toEpochMilli() + 30_000;
        // A screen that keeps animating (a progress spinner) keeps the main looper busy, so idling
        // does not return while it shows; a message posted at the deadline ends the wait.
        AtomicBoolean waiting = new AtomicBoolean(true);
        Handler main = new Handler(Looper.getMainLooper());
        Timer deadline = new Timer(true);
        deadline.schedule(new TimerTask() {
            @Override
            public void run() {
                main.post(() -> assertTrue("timed out", !waiting.get()));
            }
        }, 30_000);
        try {
            while (true) {
                Snapshot.Companion.sendApplyNotifications();
                ShadowLooper.idleMainLooper();
                if (condition.getAsBoolean()) {
                    return;
                }
                assertTrue("timed out", Instant.now().toEpochMilli() < end);
                Thread.sleep(5);
            }
        } finally {
            waiting.set(false);
            deadline.cancel();
        }
    }

    /** The state once it passes the test. */
    public static <S> S await(Supplier<S> state, Predicate<? super S> done) throws InterruptedException {
        await(() -> done.test(state.get()));
        return state.get();
    }
}
