package testsupport;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;

/**
 * ARouter is set up once per JVM and keeps the first Application in a static field, while
 * Robolectric makes a new Application per test: point it at this test's, so routed screens start
 * from it.
 */
public final class Routes {
    private Routes() {
    }

    public static void useThisApp() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, ApplicationProvider.getApplicationContext());
    }
}
