/*
 * Walks the app's screens end to end, keeping a picture and the visible texts of each. start runs
 * a school server, sets server.base.url to the server's port and builds the launcher activity. It
 * then repeats: sign in when a login button is on screen, get the next screen from next, and pass
 * it to show and tabs, stopping when next returns null. The server is stopped in finally even if a
 * step throws.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.welnetro.student.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.SchoolServer;
import testsupport.Wait;

/**
 * The README's start command: runs the app from its launcher in Robolectric against the stand-in
 * school server. It does the host's part (starting the screen each intent names, drawing it) and
 * plays the user where a screen waits for one (agreeing to the privacy terms, signing in as
 * student1). Each screen is written to target/screens/NN-name.png and its visible texts printed.
 * Not part of `mvn test` (surefire excludes it unless named with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Output folder, created by start before the first capture.
     */
    private final File dir = new File("target/screens");
    /**
     * Count of pictures taken. capture pre-increments it, so the first file is 01 and the files
     * sort in the order they were taken.
     */
    private int shot;
    /**
     * Robolectric's shown-dialog list keeps earlier dialogs, so this set lets show draw each
     * dialog only once.
     */
    private final java.util.Set<Dialog> captured = new java.util.HashSet<>();

    @Test
    public void start() throws Exception {
        SchoolServer server = SchoolServer.start(0);
        // Set before the launcher is built, so the property names the port this server actually
        // reports.
        System.setProperty("server.base.url", "http://127.0.0.1:" + server.port() + "/");
        dir.mkdirs();
        try {
            Activity screen = Robolectric.buildActivity(launcher()).setup().get();
            show(screen);
            Dialog privacy = ShadowDialog.getLatestDialog();
            // The privacy dialog is only answered when the launcher has one still open.
            if (privacy != null && privacy.isShowing()) {
                System.out.println("[user] taps 同意 (agree)");
                privacy.findViewById(R.id.private_confirm).performClick();
            }
            while (screen != null) {
                if (screen.findViewById(R.id.btn_login) != null) {
                    System.out.println("[user] signs in as student1");
                    ((EditText) screen.findViewById(R.id.et_account)).setText("student1");
                    ((EditText) screen.findViewById(R.id.et_password)).setText("123456");
                    screen.findViewById(R.id.btn_login).performClick();
                    Activity login = screen;
                    // Waits for the login screen to be finishing before next looks for the intent
                    // that login started.
                    Wait.until(login::isFinishing);
                }
                screen = next(screen);
                if (screen != null) {
                    show(screen);
                    tabs(screen);
                }
            }
        } finally {
            server.stop();
        }
    }

    /** On a screen with a bottom bar, the user taps each tab in turn. */
    private void tabs(Activity screen) throws Exception {
        View bar = screen.findViewById(R.id.mainTab);
        if (!(bar instanceof com.ashokvarma.bottomnavigation.BottomNavigationBar)) {
            return;
        }
        com.ashokvarma.bottomnavigation.BottomNavigationBar tabs = (com.ashokvarma.bottomnavigation.BottomNavigationBar) bar;
        // Tab 0 is already on screen, so the loop taps tabs 1 to 3, and tab 0 is reselected
        // afterwards.
        for (int i = 1; i < 4; i++) { // the main screen's four tabs
            System.out.println("[user] taps tab " + i);
            tabs.selectTab(i);
            Wait.until(() -> true);
            Thread.sleep(300);
            capture(screen.getClass().getSimpleName() + "-tab" + i, screen.getWindow().getDecorView());
        }
        tabs.selectTab(0);
    }

    /**
     * Returns the class of the first activity that answers MAIN with LAUNCHER in the app's own
     * package.
     */
    private Class<? extends Activity> launcher() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        return Class.forName(name).asSubclass(Activity.class);
    }

    /** The screen the app asked for, as the host starts it; null where there is none or it is not built. */
    private Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A screen may be started from the activity or from the application context, so both
        // shadows are checked, in that order.
        if (intent == null) {
            intent = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        }
        if (intent == null || intent.getComponent() == null) {
            System.out.println("== the app starts no further screen" + (from.isFinishing() ? " (a screen it routes to is not built yet)" : ""));
            return null;
        }
        String name = intent.getComponent().getClassName();
        try {
            // The intent is passed along so that the new screen gets the extras it was started
            // with.
            return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            System.out.println("== next screen " + name + " is not built yet; the start ends here");
            return null;
        }
    }

    private void show(Activity activity) throws Exception {
        Wait.until(() -> true);
        capture(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // add returns false for a dialog already captured, so only newly shown open dialogs
            // are drawn, under the screen's name plus "-dialog".
            if (dialog.isShowing() && captured.add(dialog)) {
                capture(activity.getClass().getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
            }
        }
    }

    private void capture(String name, View root) throws Exception {
        // createBitmap rejects a zero width or height, so a view that has not been laid out is
        // drawn onto a 1 x 1 bitmap.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // FancyButton sets its background while it draws: the second pass shows it
        root.draw(new Canvas(bitmap));
        root.draw(new Canvas(bitmap));
        // Shot 3 of a screen named Home is written as target/screens/03-Home.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== screen " + name + " -> " + file.getPath());
        System.out.println("   texts: " + texts);
    }

    private void collect(View view, List<String> texts) {
        // A view that is not visible is skipped along with its whole subtree; texts from the rest
        // are added in depth-first order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
