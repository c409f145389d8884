package com.obvato.timelandapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.google.mlkit.vision.documentscanner.GmsDocumentScannerActivity;
import com.obvato.timelandapp.data.repository.AuthRepository;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Waiting for the app's network answers, which come back on OkHttp's threads, in the view app's tests. */
public final class Screens {

    private Screens() {
    }

    /** Runs the main looper until the condition holds (at most 20 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = java.time.Instant.now().toEpochMilli() + 20_000;
        while (!condition.getAsBoolean()) {
            if (java.time.Instant.now().toEpochMilli() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A repository callback that writes "ok", "error CODE" or "failure" into answer[0]. */
    public static <T> AuthRepository.AuthCallback<T> answer(String[] answer) {
        return new AuthRepository.AuthCallback<T>() {
            @Override
            public void onSuccess(T data) {
                answer[0] = "ok";
            }

            @Override
            public void onError(int code, String message) {
                answer[0] = "error " + code;
            }

            @Override
            public void onFailure(String message) {
                answer[0] = "failure";
            }
        };
    }

    /**
     * The next activity the app started, waited for (at most 20 s). The main looper runs one task at a time and
     * stops at the task that started it, as a device opens the started screen next: answers that come back later
     * (a record's sync that renames it, say) are not run before the test opens that screen.
     */
    public static Intent nextStarted() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = java.time.Instant.now().toEpochMilli() + 20_000;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null) {
            if (java.time.Instant.now().toEpochMilli() > end) {
                throw new AssertionError("timed out");
            }
            if (main.isIdle()) {
                Thread.sleep(20);
            } else {
                main.runOneTask();
            }
        }
        return next;
    }

    /** Runs the document scanner the screen just started (its stand-in hands the pages) and gives its result back. */
    public static void returnFromScanner(ComponentActivity screen) {
        ShadowActivity.IntentSenderRequest request = shadowOf(screen).getLastIntentSenderRequest();
        GmsDocumentScannerActivity scanner = Robolectric.buildActivity(GmsDocumentScannerActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        screen.getActivityResultRegistry().dispatchResult(request.requestCode,
                shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }
}
