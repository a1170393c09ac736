package testsupport;

import android.content.SharedPreferences;

import app.preference.PreferenceUtils;

import java.lang.reflect.Field;

import kotlin.Lazy;

/**
 * PreferenceUtils keeps the preferences of the first Application it saw for the whole JVM, and
 * Robolectric makes a new Application per test: empty them before each test.
 */
public final class Prefs {
    private Prefs() {
    }

    public static void clear() throws Exception {
        Field field = PreferenceUtils.class.getDeclaredField("preferences$delegate");
        field.setAccessible(true);
        Lazy<?> lazy = (Lazy<?>) field.get(null);
        if (lazy.isInitialized()) {
            ((SharedPreferences) lazy.getValue()).edit().clear().commit();
        }
    }
}
