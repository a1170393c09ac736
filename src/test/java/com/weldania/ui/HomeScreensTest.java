/*
 * Drives the student's main screens under Robolectric against the test server of SchoolServerRule.
 * Covered are the step from splash to main, the home tab's notices, banner and entries, the
 * document download list, the web page screen and the question bank's access window. Each test
 * first stores a user the way login does, then builds activities and waits for asynchronous loads
 * by idling the main looper in a polling loop. Started screens are read from Robolectric's
 * shadows, not launched. Which notices, homework and access a screen shows depends on the stored
 * user id and the server's canned data.
 */
package com.weldania.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.chart.home.HomeFragment;
import app.databinding.HomeBaseBinding;
import app.preference.PreferenceUtils;
import app.resource.Resource;
import app.resource.Status;

import com.daltedex.common.App;
import com.daltedex.common.vo.PushData;
import com.daltedex.common.vo.User;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.weldania.ui.home.FileActivity;
import com.weldania.ui.user.MineFragment;
import com.welnetro.student.R;

import java.io.File;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import kotlin.Pair;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import testsupport.SchoolServerRule;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    @Rule public SchoolServerRule server = new SchoolServerRule();

    /** Stores what login stores for the student. */
    private static void signIn(int id, String name) {
        // Only the id and the name vary between tests, and the other constructor arguments stay
        // fixed.
        User user = new User(id, name, "", 1, 6, true, 1, 1, Collections.emptyList());
        // The user is serialised with the app's own Gson instance, so it reads back in the format
        // the app itself writes.
        PreferenceUtils.INSTANCE.put(new Pair<>("zyx_user", App.getInstance().getAppComponent().gson().toJson(user)));
        PreferenceUtils.INSTANCE.put(new Pair<>("zyx_user_id", id));
    }

    /**
     * Polls up to 300 times, idling the main looper and sleeping 20 ms each round, so callbacks
     * posted from background work run between checks. The final assert fails the test when the
     * condition never came true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static MainActivity openMain() {
        // setup() takes the activity through creation to resumed and visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static HomeBaseBinding home(MainActivity main) {
        // The home tab's fragment sits in R.id.container, and the cast fails if another fragment
        // is found there.
        return ((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container)).getBinding();
    }

    private static Intent next(Activity activity) {
        // Robolectric removes the intent it returns, so each call yields the next started screen
        // and checks must follow the order of clicks.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void loginOpensMainScreenWithItsTabs() throws Exception {
        signIn(1, "李明");
        // A stored false marks consent as already given, so the splash screen goes on without the
        // privacy dialog.
        PreferenceUtils.INSTANCE.put(new Pair<>("zyx_launcher", false));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // proceed is called directly to move past the splash screen.
        splash.proceed();
        Intent intent = next(splash);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The main screen is built from the very intent the splash screen started, so any extras
        // it carries arrive.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        // The strategy image turning visible is the sign that the main screen has finished
        // loading.
        await(() -> main.getBinding().imgStrategy.getVisibility() == View.VISIBLE);
        // Tab 3 brings up MineFragment, which then becomes the second fragment in the manager,
        // after the home tab.
        main.getBinding().mainTab.selectTab(3);
        ShadowLooper.idleMainLooper();
        Fragment mine = main.getSupportFragmentManager().getFragments().get(1);
        assertTrue(mine instanceof MineFragment && mine.isVisible());
        // The shown name comes from the user stored by signIn.
        assertEquals("李明", ((MineFragment) mine).getBinding().nameView.getText().toString());
    }

    @Test
    public void homeShowsNoticesAndPendingHomework() throws Exception {
        signIn(1, "李明");
        HomeBaseBinding home = home(openMain());
        // Three children means the three notices served for user 1 have been added.
        await(() -> home.hornFlipper.getChildCount() == 3);
        assertEquals("如何制定寒假学习计划", ((TextView) home.hornFlipper.getChildAt(0)).getText().toString());
        // User 1 has pending homework, so the banner uses the new-work drawable, unlike user 3
        // below.
        assertEquals(R.drawable.bg_home_new_work, shadowOf(home.bannerImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void noticesFlipToTheSecondWhichIsOpened() throws Exception {
        signIn(1, "李明");
        MainActivity main = openMain();
        HomeBaseBinding home = home(main);
        await(() -> home.hornFlipper.getChildCount() == 3);
        // ViewFlipper flips only while it is marked visible, and this call marks it so.
        home.hornFlipper.dispatchWindowVisibilityChanged(View.VISIBLE); // the window is on screen, as the host tells it
        // Three seconds of looper time let the flipper's timer move on from the first notice to
        // the second.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, home.hornFlipper.getDisplayedChild());
        // Clicking the flipper opens the notice currently shown, so the second notice's page is
        // expected.
        home.hornFlipper.performClick();
        assertEquals("http://notice.example/page/detail?id=2", next(main).getStringExtra(EbdWebActivity.EXTRA_URL));
    }

    @Test
    public void aLaterPushWithoutNoticesEmptiesAndHidesTheFlipper() throws Exception {
        signIn(1, "李明");
        MainActivity main = openMain();
        HomeBaseBinding home = home(main);
        await(() -> home.hornFlipper.getChildCount() == 3);
        HomeFragment fragment = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Posting an empty notice list as SUCCESS stands for a later refresh, and the observer
        // must then remove the views and hide the flipper.
        fragment.getViewModel().getPushLiveData().postValue(new Resource<>(Status.SUCCESS, new PushData(Collections.emptyList()), null));
        ShadowLooper.idleMainLooper();
        assertEquals(0, home.hornFlipper.getChildCount());
        assertEquals(View.GONE, home.hornFlipper.getVisibility());
    }

    @Test
    public void recreatedMainScreenHoldsOneHomeTab() {
        signIn(1, "李明");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Recreation restores fragments from saved state, so a screen that also added a fresh home
        // fragment would hold two in the container.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        // Counts only fragments attached to the container, so other tabs restored alongside are
        // ignored.
        long inContainer = controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.container).count();
        assertEquals(1, inContainer);
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }

    @Test
    public void homeWithoutPendingHomeworkShowsNoWorkBanner() throws Exception {
        // User 3 has no pending homework on the test server.
        signIn(3, "王芳");
        HomeBaseBinding home = home(openMain());
        // The banner has no other sign of loading, so the wait is for any drawable at all.
        await(() -> home.bannerImage.getDrawable() != null);
        assertEquals(R.drawable.bg_home_no_work, shadowOf(home.bannerImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void homeEntriesReachTheirScreens() throws Exception {
        signIn(1, "李明");
        MainActivity main = openMain();
        HomeBaseBinding home = home(main);
        // Each entry click starts one screen, read and removed by next(main) before the following
        // click.
        home.libraryImage.performClick();
        assertEquals(GankaoLibActivity.class.getName(), next(main).getComponent().getClassName());
        home.myVideoText.performClick();
        assertEquals(com.weldania.ui.homework.MyWorkActivity.class.getName(), next(main).getComponent().getClassName());
        home.myWorkCard.performClick();
        assertEquals("https://articles.example/guide", next(main).getStringExtra(EbdWebActivity.EXTRA_URL));
        home.myScheduleCard.performClick();
        // The schedule card shows a dialog instead of starting a screen.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        // The notices must be loaded before the flipper can open one, and without a flip the first
        // notice's page opens.
        await(() -> home.hornFlipper.getChildCount() == 3);
        home.hornFlipper.performClick();
        assertEquals("http://notice.example/page/detail?id=1", next(main).getStringExtra(EbdWebActivity.EXTRA_URL));
        home.workStatusImage.performClick();
        // Without storage permissions the work status entry asks for them, which Robolectric
        // records as a started intent with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(main).getAction());
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // After both permissions are granted, the same click opens FileActivity.
        home.workStatusImage.performClick();
        assertEquals(FileActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void documentIsListedDownloadedAndOpened() throws Exception {
        signIn(1, "李明");
        Robolectric.setupContentProvider(OkDownloadProvider.class); // as Android starts the library's provider
        FileActivity files = Robolectric.buildActivity(FileActivity.class).setup().get();
        // Two documents are listed for user 1.
        await(() -> files.adapter.getData().size() == 2);
        RecyclerView list = files.getBinding().recycler.rv;
        // RecyclerView creates view holders only after measure and layout, so it is laid out by
        // hand at 720 by 1280.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        TextView button = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.file_button);
        assertEquals("下载", button.getText().toString());
        button.performClick();
        // The download is expected in the app's external files folder, under the document name
        // shown in the list.
        File file = new File(files.getExternalFilesDir(null), "CloudClass/document/寒假作业安排.txt");
        // The row is looked up again on every poll, because the adapter may have rebound position
        // 0 to another view holder.
        await(() -> file.exists() && "打开".contentEquals(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.file_button)).getText()));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.file_button).performClick();
        Intent open = next(files);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The type text/plain matches the .txt name of the downloaded file.
        assertEquals("text/plain", open.getType());
    }

    @Test
    public void webPageOpensWithItsTitle() {
        // A bare Activity is enough as the host, and the intent that start() issues is read back
        // from its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EbdWebActivity.start(host, "http://127.0.0.1:8787/notice", "通知详情");
        // The intent from start() is fed back in, so the title and the URL arrive as its extras.
        EbdWebActivity web = Robolectric.buildActivity(EbdWebActivity.class, next(host)).setup().get();
        assertEquals("通知详情", web.getBinding().toolbar.getTitle().toString());
        // The shadow WebView records the last URL passed to it, which shows the page was asked to
        // load the given address.
        assertEquals("http://127.0.0.1:8787/notice", shadowOf(web.getBinding().webView).getLastLoadedUrl());
    }

    @Test
    public void questionBankIsRefusedOutsideItsWindow() throws Exception {
        // User 2 falls outside the window in which the server grants the question bank.
        signIn(2, "张华");
        GankaoLibActivity lib = Robolectric.buildActivity(GankaoLibActivity.class).setup().get();
        await(() -> lib.getBinding().titleView.getVisibility() == View.VISIBLE);
        // Null means the WebView was never asked to load anything.
        assertNull(shadowOf(lib.getBinding().webView).getLastLoadedUrl());
        // The title shows the no-permission text in place of the page.
        assertTrue(lib.getBinding().titleView.getText().toString().startsWith("暂无查看权限"));
    }

    @Test
    public void questionBankOpensInsideItsWindow() throws Exception {
        signIn(1, "李明");
        GankaoLibActivity lib = Robolectric.buildActivity(GankaoLibActivity.class).setup().get();
        await(() -> shadowOf(lib.getBinding().webView).getLastLoadedUrl() != null);
        // Inside the window the page loaded is the one in the string resource.
        assertEquals(lib.getString(R.string.gankao_lib_url), shadowOf(lib.getBinding().webView).getLastLoadedUrl());
    }
}
