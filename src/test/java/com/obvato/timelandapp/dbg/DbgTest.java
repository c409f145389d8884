package com.obvato.timelandapp.dbg;

import android.os.Looper;
import com.obvato.timelandapp.*;
import com.obvato.timelandapp.ui.splash.SplashActivity;
import com.obvato.timelandapp.util.SharedPrefsManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DbgTest {
    @Test
    public void t() throws Exception {
        TestBackend.get();
        System.out.println("app=" + RuntimeEnvironment.getApplication().getClass());
        android.content.Intent launcher = new android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_LAUNCHER);
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        System.out.println("finishing=" + a.isFinishing() + " taskRoot=" + a.isTaskRoot());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        for (int i = 0; i < 50; i++) { Shadows.shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); }
        System.out.println("navigated=" + a.navigated + " canShow=" + a.canShowUpdate + " next=" + Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
