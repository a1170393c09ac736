/*
 * Drives the video tab, the course list, the schedule and the replay, live and media players under
 * Robolectric against the SchoolServerRule server. Each test starts with cleared preferences, this
 * app's routes and student id 1 stored. Activities started through ARouter are read with
 * nextStarted, which waits for the start; a fragment click that starts an activity directly is
 * read at once from the host's shadow. scheduleWithLiveEndedAndReplay and click let the schedule
 * tests reach periods of a given status. mediaPlays makes ShadowMediaPlayer sources playable and
 * collects the shadows in players, so tests can check and move their state.
 */
package com.weldania.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.daltedex.common.vo.Period;
import com.daltedex.common.vo.Video;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.adapter.PeriodAdapter;
import app.adapter.VideoAdapter;
import app.adapter.VideoPeriodAdapter;
import app.ui.binding2.PlayerBinding;
import app.preference.PreferenceUtils;
import app.resource.Status;
import app.video.fragment.VideoFragment;
import com.daltedex.common.web.js.AndroidInterface;
import com.weldania.ui.EbdWebActivity;
import kotlin.Pair;
import testsupport.Prefs;
import testsupport.Routes;
import testsupport.SchoolServerRule;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {
    @Rule
    public SchoolServerRule server = new SchoolServerRule();

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void signIn() throws Exception {
        // Prefs.clear comes first, so the id stored after it survives.
        Prefs.clear();
        Routes.useThisApp();
        PreferenceUtils.INSTANCE.put(new Pair<>("zyx_user_id", 1));
    }

    /**
     * Names are compared as ordered lists, so the order in which the server returns courses is
     * part of each check.
     */
    private static List<String> names(List<Video> videos) {
        List<String> out = new ArrayList<>();
        for (Video v : videos) out.add(v.getName());
        return out;
    }

    private Intent nextStarted() throws InterruptedException {
        // ARouter runs its interceptors off the main thread before starting the activity.
        Wait.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void videoTabOpensTheCourseListAndTheSchedule() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoFragment tab = new VideoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The tab's buttons start their screens within performClick, so the next started activity
        // is read without waiting.
        tab.getBinding().geneButton.performClick();
        assertEquals(VideoListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        tab.getBinding().frontButton.performClick();
        assertEquals(ScheduleActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void courseListFiltersByGradeAndOpensACourseWithItsSessions() throws Exception {
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        VideoAdapter adapter = (VideoAdapter) list.binding.listView.getAdapter();
        // the student's own courses: not 八年级物理精讲, which is another student's
        Wait.until(() -> names(adapter.getData()).equals(List.of("七年级英语同步课", "七年级数学精讲")));

        // Tab 8 leaves no course, and tab 7 brings back the same two courses in the same order.
        // The click on row 0 then opens the first course, whose title and four sessions
        // VideoActivity loads.
        list.binding.secondTabs.getTabAt(8).select();
        Wait.until(() -> adapter.getData().isEmpty());

        list.binding.secondTabs.getTabAt(7).select();
        Wait.until(() -> names(adapter.getData()).equals(List.of("七年级英语同步课", "七年级数学精讲")));
        adapter.getOnItemClickListener().onItemClick(adapter, list.binding.listView, 0);
        VideoActivity course = Robolectric.buildActivity(VideoActivity.class, nextStarted()).setup().get();
        assertEquals("七年级英语同步课", course.getSupportActionBar().getTitle().toString());
        VideoPeriodAdapter sessions = (VideoPeriodAdapter) course.binding.vodRv.getAdapter();
        Wait.until(() -> sessions.getData().size() == 4);
        assertEquals("Unit 1 Words", sessions.getData().get(0).getName());
    }

    /**
     * Statuses are gathered from the month shown first and, if 1, 2 and 3 are not all found, from
     * the month before; the loop stops as soon as all three have been seen. For the earlier month,
     * the wait compares list references, so it passes only once the adapter holds a new list
     * object. m copies month because the lambda needs an effectively final value. The assertion
     * message prints the statuses found.
     */
    private ScheduleActivity scheduleWithLiveEndedAndReplay() throws Exception {
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
        Set<Integer> statuses = new HashSet<>();
        // Periods of the last days may lie in the month before.
        for (int month = 0; month < 2 && !statuses.containsAll(Set.of(1, 2, 3)); month++) {
            List<Period> before = schedule.getAdapter().getData();
            if (month > 0) schedule.binding.calendarView.scrollToPre();
            int m = month;
            Wait.until(() -> m == 0 ? !schedule.getAdapter().getData().isEmpty() : schedule.getAdapter().getData() != before);
            for (Period p : schedule.getAdapter().getData()) statuses.add(p.getStatus());
        }
        assertTrue(statuses.toString(), statuses.containsAll(Set.of(1, 2, 3)));
        return schedule;
    }

    /**
     * Clicks the first period with that status through the adapter's item listener. If no period
     * has it, nothing is clicked and the following nextStarted wait fails.
     */
    private void click(ScheduleActivity schedule, int status) {
        List<Period> data = schedule.getAdapter().getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getStatus() == status) {
                schedule.getAdapter().getOnItemClickListener().onItemClick(schedule.getAdapter(), schedule.binding.recordList, i);
                return;
            }
        }
    }

    @Test
    public void replayFromTheScheduleRecordsTheWatchedTimeOnLeaving() throws Exception {
        ScheduleActivity schedule = scheduleWithLiveEndedAndReplay();
        click(schedule, 3);
        Intent intent = nextStarted();
        assertEquals(VodActivity.class.getName(), intent.getComponent().getClassName());
        VodActivity vod = Robolectric.buildActivity(VodActivity.class, intent).setup().get();
        Wait.until(() -> vod.getViewModel().getPeriodInfoLiveData().getValue().status == Status.SUCCESS
                && vod.getBinding().videoList.getAdapter().getItemCount() > 0);
        assertTrue(vod.getViewModel().getPeriodInfoLiveData().getValue().data.getVodList().get(0).getUrl().endsWith(".mp4"));
        PeriodAdapter periods = (PeriodAdapter) vod.getBinding().videoList.getAdapter();
        // The row selected in the period list must be the period whose id is videoId.
        assertEquals(vod.videoId, periods.getData().get(periods.selectedPosition).getId());

        // Back does not finish at once; it shows a dialog. Its positive button finishes the screen
        // and leaves the play-record LiveData at SUCCESS.
        vod.onBackPressed();
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(vod::isFinishing);
        assertEquals(Status.SUCCESS, vod.getViewModel().getPlayRecordLiveData().getValue().status);
    }

    @Test
    public void upArrowOnTheReplayAsksToRecordAsBackDoes() {
        // Period 11 is opened directly, without the schedule. The home item must raise the same
        // record prompt as back and leave the activity running.
        VodActivity vod = Robolectric.buildActivity(VodActivity.class, new Intent(app, VodActivity.class).putExtra(VodActivity.PERIOD_ID, 11)).setup().get();
        shadowOf(vod).clickMenuItem(android.R.id.home);
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(vod.getString(com.welnetro.student.R.string.vod_record_prompt), ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(vod.isFinishing());
    }

    @Test
    public void livePeriodFromTheScheduleOpensTheLiveScreenWithItsPullUrl() throws Exception {
        ScheduleActivity schedule = scheduleWithLiveEndedAndReplay();
        // Status 1 opens ObsLiveActivity. Its pull URL carries the server's port and p22 in the
        // path.
        click(schedule, 1);
        ObsLiveActivity live = Robolectric.buildActivity(ObsLiveActivity.class, nextStarted()).setup().get();
        Wait.until(() -> live.getPullUrl() != null);
        assertEquals("http://127.0.0.1:" + server.server.port() + "/live/p22.m3u8", live.getPullUrl());
    }

    /**
     * The create listener adds shadows in creation order, so index 0 is the first player made in a
     * test and the last index is the newest.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    private void mediaPlays() {
        // Every data source gets 60 s of media and no preparation delay, whatever URL is set. The
        // create listener must be set before an activity makes its player, or that player is not
        // recorded.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @Test
    public void replayControlsPauseAndChangeTheDefinitionOnTheMediaPlayer() throws Exception {
        mediaPlays();
        VodActivity vod = Robolectric.buildActivity(VodActivity.class, new Intent(app, VodActivity.class).putExtra(VodActivity.PERIOD_ID, 11)).setup().get();
        ShadowMediaPlayer media = players.get(0);
        Wait.until(() -> media.getState() == ShadowMediaPlayer.State.STARTED);
        String base = "http://127.0.0.1:" + server.server.port() + "/media/vod-11-";
        // The player starts on the 1500 kbps source.
        assertEquals(base + "1500.mp4", media.getSourceUri().toString());
        // The control views live in the first child of vodPlayer and are reached through its data
        // binding.
        PlayerBinding controls = DataBindingUtil.getBinding(vod.getBinding().vodPlayer.getChildAt(0));

        controls.waveView.performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, media.getState());
        // The position is set to 20 s while paused. After the switch to the second definition, 800
        // kbps, the player restarts on the 800 URL within 1000 ms of that position.
        media.setCurrentPosition(20_000);
        assertEquals("1500kbps", controls.definitionText.getText().toString());
        controls.definitionText.performClick();
        assertEquals(View.VISIBLE, controls.definitionControl.getVisibility());
        Wait.until(() -> controls.definitionList.getChildCount() == 2);
        controls.definitionList.getChildAt(1).performClick();
        Wait.until(() -> media.getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(base + "800.mp4", media.getSourceUri().toString());
        assertEquals(20_000, media.getCurrentPositionRaw(), 1000);
        assertEquals("800kbps", controls.definitionText.getText().toString());
    }

    @Test
    public void webPagePlayOpensTheMediaScreenWithItsUrl() throws Exception {
        mediaPlays();
        EbdWebActivity web = Robolectric.buildActivity(EbdWebActivity.class).setup().get();
        // The page's JavaScript interface is fetched from the WebView shadow under the name
        // "android" and called as the page would call it. play starts MediaActivity with the URL
        // in its mediaUrl extra.
        AndroidInterface page = (AndroidInterface) shadowOf(web.getBinding().webView).getJavascriptInterface("android");
        page.play("http://127.0.0.1:" + server.server.port() + "/media/vod-21-600.mp4");
        Intent intent = nextStarted();
        assertEquals(MediaActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(MediaActivity.class, intent).setup();
        // The newest recorded player is the one MediaActivity made, and it must start on the URL
        // from the intent.
        Wait.until(() -> players.get(players.size() - 1).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(intent.getStringExtra("mediaUrl"), players.get(players.size() - 1).getSourceUri().toString());
    }
}
