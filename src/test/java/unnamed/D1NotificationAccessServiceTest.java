/*
 * Checks that the system can find and bind the watch's notification listener. The listener action
 * is resolved within the app's own package and must match exactly one service, which must be
 * D1NotificationAccessService guarded by the bind permission. The resolved component is then
 * created through Robolectric and bound with that same intent, and its binder must report the
 * platform listener interface's descriptor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.obvato.android.watch.D1NotificationAccessService;

/**
 * The watch's notification access: the system finds the app's listener through the listener
 * action, binds it under the listener permission and gets the platform's listener interface.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class D1NotificationAccessServiceTest {

    @Test
    public void theSystemFindsAndBindsTheListenerThroughItsIntent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(app.getPackageName());

        // Resolution reads the manifest that Robolectric loads; a count of one means no second
        // service answers the listener action.
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(bind, PackageManager.GET_META_DATA);
        assertEquals(1, found.size());
        ServiceInfo info = found.get(0).serviceInfo;
        assertEquals(D1NotificationAccessService.class.getName(), info.name);
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, info.permission);

        // Makes the intent explicit with the resolved component, as the system does when it binds.
        bind.setClassName(info.packageName, info.name);
        D1NotificationAccessService service = Robolectric.buildService(D1NotificationAccessService.class, bind).create().get();
        IBinder binder = service.onBind(bind);
        assertEquals("android.service.notification.INotificationListener", binder.getInterfaceDescriptor());
    }
}
