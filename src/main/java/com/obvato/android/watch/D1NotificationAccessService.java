/*
 * Empty notification listener service that adds nothing of its own.
 */
package com.obvato.android.watch;

import android.service.notification.NotificationListenerService;

public final class D1NotificationAccessService extends NotificationListenerService {
}
