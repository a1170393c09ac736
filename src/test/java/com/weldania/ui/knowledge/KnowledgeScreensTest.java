/*
 * Drives the sync-course, knowledge-point, knowledge-list and course-player activities under
 * Robolectric against the SchoolServerRule server, tapping rows and checking the loaded data and
 * the intents each tap starts. Before each test, signIn stores a signed-in user in preferences.
 * tap lays a RecyclerView out so its rows exist and can be clicked. nextStarted takes the intent a
 * tap started, so the next screen can be built from it and the path can be followed from list to
 * list to player.
 */
package com.weldania.ui.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.daltedex.common.App;
import com.daltedex.common.vo.User;
import com.welnetro.student.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;

import app.preference.PreferenceUtils;
import kotlin.Pair;
import testsupport.Prefs;
import testsupport.Routes;
import testsupport.SchoolServerRule;
import testsupport.Wait;
import video.player.listener.PlayerStatusListener;

/** The knowledge screens against the stand-in server, opened and tapped as a student would. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeScreensTest {
    @Rule public SchoolServerRule server = new SchoolServerRule();

    /**
     * Prefs.clear runs before the two puts, so it cannot wipe the user they store. The subjects
     * keep this order: the second has id 13, the value the first test expects after tapping
     * position 1 of the subject filter.
     */
    @Before
    public void signIn() throws Exception {
        Routes.useThisApp();
        Prefs.clear();
        User user = new User(1, "李明", "", 0, 0, true, 1, 1,
                Arrays.asList(new User.Subject(7, "数学"), new User.Subject(13, "语文"), new User.Subject(12, "英语")));
        PreferenceUtils.INSTANCE.put(new Pair<>("zyx_user", App.getInstance().getAppComponent().gson().toJson(user)));
        PreferenceUtils.INSTANCE.put(new Pair<>("zyx_user_id", 1));
    }

    /**
     * A RecyclerView in a test is not laid out by itself, so findViewHolderForAdapterPosition
     * would return null and the click would throw. Measuring to 720 by 1280 pixels and laying out
     * binds the rows that fit that height. Positions below those rows still give null. Idling the
     * main looper afterwards runs whatever the click posted before the caller checks anything.
     */
    private static void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Takes and removes the oldest intent recorded by the application's shadow, so two calls
     * return two different starts. It returns null when nothing was started.
     */
    private static Intent nextStarted() {
        return shadowOf((App) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    @Test
    public void aSubjectFilterThenAChapterOpensTheSectionVideos() throws Exception {
        SyncCourseActivity sync = Robolectric.buildActivity(SyncCourseActivity.class).setup().get();
        Wait.until(() -> sync.mAdapter.getData().size() == 2);
        assertEquals("七年级", sync.getBinding().tvGrade.getText().toString());
        assertEquals("七年级数学上册", sync.getBinding().tvTextbook.getText().toString());

        // Opening the subject popup and tapping its second row switches to subject 13. That
        // reloads both the textbook title and the chapter list from the server, so the test waits
        // for the title before checking the list.
        sync.getBinding().filterSubject.performClick();
        RecyclerView popList = sync.filterPop.rv;
        tap(popList, 1);
        Wait.until(() -> "七年级语文上册".equals(sync.getBinding().tvTextbook.getText().toString()));
        assertFalse(sync.filterPop.isShowing());
        assertEquals(13, sync.subjectId);
        Wait.until(() -> sync.mAdapter.getData().size() == 1 && "第一单元".equals(((com.daltedex.common.vo.CourseRootNode) sync.mAdapter.getData().get(0)).getTitle()));

        // Tapping the single chapter root expands it, so the list grows from 1 to 2 rows and row 1
        // is its section. Tapping that section starts the knowledge list with functionId 0 and
        // sectionId 2011.
        tap(sync.getBinding().recyclerView, 0);
        Wait.until(() -> sync.mAdapter.getData().size() == 2);
        tap(sync.getBinding().recyclerView, 1);
        Intent list = nextStarted();
        assertEquals(KnowledgeListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(0, list.getIntExtra("functionId", -1));
        assertEquals(2011, list.getIntExtra("sectionId", -1));

        KnowledgeListActivity videos = Robolectric.buildActivity(KnowledgeListActivity.class, list).setup().get();
        Wait.until(() -> videos.adapter.getData().size() == 1);
        assertEquals("1 春", videos.getBinding().toolbar.getTitle().toString());
        assertEquals("《春》朗读与赏析", videos.adapter.getData().get(0).getName());
    }

    @Test
    public void aChapterThatFailsToLoadShowsTheError() throws Exception {
        SyncCourseActivity sync = Robolectric.buildActivity(SyncCourseActivity.class).setup().get();
        Wait.until(() -> sync.mAdapter.getData().size() == 2);
        // The server is stopped only after the two chapters have loaded, so only the expand
        // request fails. port() is read after the stop and still gives the port that the
        // connection error names.
        server.server.stop(); // the school's server is unreachable when the chapter is tapped
        tap(sync.getBinding().recyclerView, 0);
        Wait.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Failed to connect to /127.0.0.1:" + server.server.port(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openingAKnowledgePointShowsItsChildrenAndAChildOpensItsList() throws Exception {
        KnowledgePointsActivity points = Robolectric.buildActivity(KnowledgePointsActivity.class).setup().get();
        Wait.until(() -> points.adapter.getData().size() == 2);
        tap(points.getBinding().recyclerView, 0);
        // Expanding the first point adds two child rows, taking the count from 2 to 4. Row 1 is
        // the first child, whose id 11 and name reach the list screen as extras together with
        // functionId 1.
        Wait.until(() -> points.adapter.getData().size() == 4);
        tap(points.getBinding().recyclerView, 1);
        Intent list = nextStarted();
        assertEquals(KnowledgeListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("functionId", -1));
        assertEquals(11, list.getIntExtra("sectionId", -1));
        assertEquals("有理数", list.getStringExtra("sectionName"));
    }

    @Test
    public void aRefreshedListStartsAgainAtTheFirstPage() throws Exception {
        Intent intent = new Intent().putExtra("functionId", 1).putExtra("sectionId", 11).putExtra("sectionName", "有理数");
        KnowledgeListActivity list = Robolectric.buildActivity(KnowledgeListActivity.class, intent).setup().get();
        Wait.until(() -> list.adapter.getData().size() == 3);
        assertEquals(2, list.paging.getPage());
        assertEquals(LoadMoreStatus.End, list.adapter.getLoadMoreModule().getLoadMoreStatus());
        // A refresh must replace the data, not append to it. If the refreshed page were added to
        // the 3 items already shown, the size would be 6. Paging must also come back to page 2
        // once refreshing stops.
        list.getBinding().refreshLayout.autoRefresh();
        Wait.until(() -> list.paging.getPage() == 2 && !list.getBinding().refreshLayout.isRefreshing());
        assertEquals(3, list.adapter.getData().size());
    }

    @Test
    public void aTappedVideoPlaysAndTurnsToLandscapeAndBack() throws Exception {
        Intent intent = new Intent().putExtra("functionId", 1).putExtra("sectionId", 11).putExtra("sectionName", "有理数");
        KnowledgeListActivity list = Robolectric.buildActivity(KnowledgeListActivity.class, intent).setup().get();
        Wait.until(() -> list.adapter.getData().size() == 3);
        tap(list.getBinding().knowledgeListView, 0);
        Intent play = nextStarted();
        assertEquals(PlayCourseActivity.class.getName(), play.getComponent().getClassName());
        String url = play.getStringExtra("chapterItemUrl");
        assertTrue(url.endsWith("media/clip-1.mp4"));

        // The clip is given a length of 60000 ms and no preparation delay for its URL. This is
        // registered before create, so it is in place when the player is set up.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ApplicationProvider.getApplicationContext(), Uri.parse(url)),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Only create runs here. The status listener is therefore attached before start and resume
        // can begin playback, and its onPlayerStart is not missed.
        ActivityController<PlayCourseActivity> controller = Robolectric.buildActivity(PlayCourseActivity.class, play).create();
        PlayCourseActivity player = controller.get();
        boolean[] started = {false};
        player.getBinding().videoPlayer.addStatusListener(new PlayerStatusListener() {
            public void onPlayerNetBad() { }
            public void onPlayerStart() { started[0] = true; }
            public void onPlayerPause() { }
            public void onPlayerCompletion() { }
            public void onReplaying() { }
        });
        controller.start().resume().visible();
        Wait.until(() -> started[0]);
        assertEquals(url, player.chapterItemUrl);

        ViewGroup vod = player.getBinding().videoPlayer;
        // The full-screen button turns the activity to landscape and stretches the player to
        // MATCH_PARENT height. The first back press only undoes this, returning to portrait
        // without finishing; the second press finishes the activity.
        vod.findViewById(R.id.play_full).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, vod.getLayoutParams().height);
        player.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }
}
