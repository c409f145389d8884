/*
 * Broadcast receiver that acts only on the photo retest reminder action when it carries a
 * reminderToken extra. It calls goAsync to keep the broadcast open, then launches a
 * ReminderDeliveryTask on a new coroutine scope with the context, token and pending result.
 */
package com.obvato.android.detection.photo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.CoroutineLauncher;
import unnamed.DefaultDispatcher;
import unnamed.DefaultDispatcher2;
import unnamed.IoDispatcher2;
import unnamed.Objects2;
import unnamed.ReminderDeliveryTask;

public final class PhotoRetestReminderReceiver extends BroadcastReceiver {

    @Override public void onReceive(@NonNull Context context, @NonNull Intent intent) {
        context.getClass();
        intent.getClass();
        if (Objects2.nullSafeEquals(
                intent.getAction(), "com.obvato.android.PHOTO_RETEST_REMINDER")) {
            String token = intent.getStringExtra("reminderToken");
            if (token != null) {
                // goAsync must be called inside onReceive. The task that receives the
                // PendingResult must finish it, or the broadcast stays open until the system times
                // it out.
                PendingResult pendingResult = this.goAsync();
                DefaultDispatcher dispatcher = IoDispatcher2.DEFAULT;
                CoroutineScope scope =
                        CoroutineScopeKt.CoroutineScope(DefaultDispatcher2.INSTANCE);
                CoroutineLauncher.launch(
                        scope,
                        null,
                        null,
                        new ReminderDeliveryTask(context, token, pendingResult, null, 0),
                        3);
            }
        }
    }
}
