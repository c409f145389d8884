package com.obvato.timelandapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvato.backend.ReplacementBackend;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.ui.main.MainActivity;
import com.obvato.timelandapp.util.SearchResultAdapter;
import com.obvato.timelandapp.util.SharedPrefsManager;
import com.obvato.timelandapp.widget.CommonDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * What the screens' tests share: users signed in on the replacement backend (as the app's SMS login
 * leaves them), calls to the backend outside the app to set a scene, starting a screen, and running
 * the main thread (its clock too) until the network's answers have arrived.
 */
public final class ScreenDriver {

    private ScreenDriver() {
    }

    public static ReplacementBackend backend() {
        try {
            return TestBackend.get();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs a user in with an SMS code (registering them the first time); their session's answer. */
    public static JsonObject login(String phone) {
        String[] captcha = backend().newCaptcha();
        post("api/v1/auth/app/send-sms", "{\"phone\":\"" + phone + "\",\"captchaKey\":\"" + captcha[0] + "\",\"captchaCode\":\""
                + captcha[1] + "\"}", null);
        return post("api/v1/auth/app/login/sms",
                "{\"phone\":\"" + phone + "\",\"smsCode\":\"" + backend().lastSmsCode(phone) + "\"}", null)
                .getAsJsonObject("data");
    }

    /** Logs a user in and keeps the session in the app, as the app's login does; their id. */
    public static long signIn(String phone) {
        JsonObject auth = login(phone);
        SharedPrefsManager prefs = SharedPrefsManager.getInstance();
        prefs.saveToken(auth.get("accessToken").getAsString());
        prefs.saveRefreshToken(auth.get("refreshToken").getAsString());
        prefs.saveTokenExpireAt(auth.get("accessTokenExpireAt").getAsLong());
        prefs.saveUserId(auth.get("userId").getAsString());
        prefs.saveNickname(auth.get("nickname").getAsString());
        prefs.setLoggedIn(true);
        return auth.get("userId").getAsLong();
    }

    /** The signed-in user's token. */
    public static String token() {
        return SharedPrefsManager.getInstance().getToken();
    }

    public static JsonObject post(String path, String json, String token) {
        return call("POST", path, json, token);
    }

    /** Calls the backend as the token's user (or as nobody), outside the app; its JSON answer. */
    public static JsonObject call(String method, String path, String json, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("timeland.api.baseUrl") + path)
                    .openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (json != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    public static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        backend();
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return start(screen, intent(screen)).get();
    }

    /** The page has opened the main screen on that tab (an empty list's way back to it) and closed. */
    public static void assertLeftForTab(Activity page, int tab) {
        Intent main = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(tab, main.getIntExtra("target_tab", -1));
        assertTrue(page.isFinishing());
    }

    /** The pull-to-refresh gesture's end: the layout hands the pull to its listener. */
    public static void pull(SwipeRefreshLayout swipe) {
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
    }

    /** Lays the list out 600 px high and scrolls it down to its end. */
    public static void scrollDown(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        list.scrollBy(0, 100_000);
    }

    /** Lays the list out 1000 x 2000 px and gives the row at that position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The ids of the products a search's results list holds, in its order. */
    public static List<String> shownProducts(SearchResultAdapter results) {
        List<com.obvato.timelandapp.data.remote.response.shop.ProductResponse> products =
                ReflectionHelpers.getField(results, "products");
        return products.stream().map(com.obvato.timelandapp.data.remote.response.shop.ProductResponse::getId)
                .collect(java.util.stream.Collectors.toList());
    }

    /** The app's HTTP client has no call out (RetrofitClient keeps it in its Retrofit). */
    public static boolean noCallsOut() {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) ReflectionHelpers.getField(
                RetrofitClient.getInstance(), "retrofit")).callFactory()).dispatcher();
        return calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0;
    }

    /** The dialog the page shows last, once the main thread has run. */
    public static CommonDialog shownDialog(FragmentActivity page) {
        ShadowLooper.idleMainLooper();
        List<Fragment> shown = page.getSupportFragmentManager().getFragments();
        return (CommonDialog) shown.get(shown.size() - 1);
    }

    /**
     * Runs the main thread, its clock going on 100 ms a step, until the condition holds (network
     * answers arrive meanwhile); 20 s of real time at most.
     */
    public static void until(BooleanSupplier condition) {
        long end = java.time.Instant.now().toEpochMilli() + 20_000;
        while (true) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (java.time.Instant.now().toEpochMilli() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
