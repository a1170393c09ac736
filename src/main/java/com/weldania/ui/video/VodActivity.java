/*
 * Replay screen for one period, with the course's periods listed below. initialize loads the
 * period's info and plays its replays; on the first info it also loads the course's periods.
 * Tapping another period with status 3 calls playRecord for the current one and switches to the
 * tapped period. IntervalKit's count grows while the player runs, following start, pause and
 * completion. Back goes through PlaybackPrompt, and any non-loading result on the play record
 * LiveData finishes the screen.
 */
package com.weldania.ui.video;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.daltedex.common.App;
import com.daltedex.common.vo.Period;
import com.daltedex.common.vo.PeriodInfo;
import com.daltedex.common.vo.VodPlay;
import com.jalnofen.foundation.tools.IntervalKit;
import com.welnetro.student.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adapter.PeriodAdapter;
import app.base.activity.BaseActivity;
import app.databinding.VodScreenBinding;
import app.resource.Status;
import app.sort.BitrateComparator;
import app.viewmodel.VideoViewModel;
import unnamed.ConfirmDialogListener;
import video.player.listener.PlayerEventListener;
import video.player.listener.PlayerStatusListener;

/**
 * A period's replay, with the course's periods below it (the playing one marked). Playing time is
 * counted; leaving asks whether to record it (ConfirmDialogListener).
 */
public final class VodActivity extends BaseActivity<VodScreenBinding> implements PlayerEventListener, PlayerStatusListener {
    public static final String PERIOD_ID = "periodId";

    public static int requestCode = 1001;

    /** The period being played. */
    public int videoId;

    /**
     * Holds the count passed to playRecord. onPlayerStart records with a 1000 ms interval; pause,
     * completion and onDestroy stop it. Only a period switch zeroes it.
     */
    public IntervalKit intervalKit;

    private VideoViewModel viewModel;

    private final PeriodAdapter adapter = new PeriodAdapter();

    public static void start(Context context, int periodId) {
        context.startActivity(new Intent(context, VodActivity.class).putExtra(PERIOD_ID, periodId));
    }

    public static void close(VodActivity activity) {
        activity.finish();
    }

    /**
     * Null until initialize runs.
     */
    public VideoViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_vod;
    }

    @Override
    public String pageTitle() {
        return getString(R.string.vod_title);
    }

    @Override
    public void initialize() {
        // 0 when the extra is missing.
        videoId = getIntent().getIntExtra(PERIOD_ID, 0);
        viewModel = new ViewModelProvider(this, App.getInstance().getAppComponent().viewModelFactory()).get(VideoViewModel.class);
        intervalKit = new IntervalKit();
        getLifecycle().addObserver(getBinding().vodPlayer);
        getBinding().vodPlayer.addEventListener(this);
        getBinding().vodPlayer.addStatusListener(this);
        getBinding().videoList.setAdapter(adapter);
        viewModel.getPeriodInfoLiveData().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                PeriodInfo info = resource.data;
                // An empty replay list only shows a toast; the period list below still loads.
                if (info.getVodList().isEmpty()) {
                    Toast.makeText(this, R.string.vod_no_replay, Toast.LENGTH_SHORT).show();
                } else {
                    playDefinitions(info.getVodList());
                }
                // Loads the course's periods only while the list is empty, so a later switch keeps
                // the list and only moves the mark.
                if (adapter.getData().isEmpty()) viewModel.loadPeriod(info.getPeriod().getCourseId());
            } else if (resource.status == Status.ERROR) {
                handleExceptions(resource.throwable);
            }
        });
        viewModel.getPeriodListLiveData().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                adapter.setNewInstance(new ArrayList<>(resource.data));
                // Runs after the data is set because it looks up videoId's position in the new
                // list.
                markPlaying();
            }
        });
        // The record asked for on leaving is sent; then the screen closes whatever the answer.
        viewModel.getPlayRecordLiveData().observe(this, resource -> {
            // Success or error, any finished result closes the screen.
            if (resource.status != Status.LOADING) close(this);
        });
        adapter.setOnItemClickListener((a, view, position) -> {
            Period period = adapter.getItem(position);
            // Only periods with status 3 switch, and tapping the playing period does nothing. For
            // example, with period 5 playing and count 40, tapping period 8 calls playRecord(5,
            // 40, true), then stops and zeroes the counter, sets videoId to 8, moves the mark and
            // loads period 8's info.
            if (period.getStatus() == 3 && period.getId() != videoId) {
                viewModel.playRecord(videoId, intervalKit.count, true);
                intervalKit.stop();
                intervalKit.count = 0;
                videoId = period.getId();
                markPlaying();
                viewModel.loadPeriodInfo(videoId);
            }
        });
        viewModel.loadPeriodInfo(videoId);
    }

    /** The period's replay in each of its definitions, the highest bitrate first. */
    private void playDefinitions(List<VodPlay> vodList) {
        List<VodPlay> vods = new ArrayList<>(vodList);
        Collections.sort(vods, new BitrateComparator<>());
        List<String> names = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (VodPlay vod : vods) {
            // A bitrate of 800 gives the name 800kbps. Names and urls share indices, so each name
            // matches its address.
            names.add(vod.getVBitrate() + "kbps");
            urls.add(vod.getUrl());
        }
        getBinding().vodPlayer.play(this, names, urls);
    }

    private void markPlaying() {
        List<Period> periods = adapter.getData();
        int old = adapter.selectedPosition;
        // Reset to -1 first, so a videoId missing from the list leaves no row marked.
        adapter.selectedPosition = -1;
        for (int i = 0; i < periods.size(); i++) {
            if (periods.get(i).getId() == videoId) adapter.selectedPosition = i;
        }
        // Only the old and new rows are redrawn; a side that is -1 is skipped.
        if (old >= 0) adapter.notifyItemChanged(old);
        if (adapter.selectedPosition >= 0) adapter.notifyItemChanged(adapter.selectedPosition);
    }

    /** The toolbar's ← asks as back does. */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back leaves full screen first. Outside full screen it shows the prompt instead of
        // finishing, so leaving waits for an answer.
        if (getBinding().vodPlayer.isFullScreen()) {
            getBinding().vodPlayer.setFullScreen(false);
            isFull(false);
        } else {
            new PlaybackPrompt(this).show();
        }
    }

    @Override
    public void playerBack() {
        onBackPressed();
    }

    /** Full screen: the player fills the screen in landscape; else it keeps its height above the list. */
    @Override
    public void isFull(boolean full) {
        // Changes the existing layout params in place, so requestLayout is needed for the new
        // height to apply.
        getBinding().vodPlayer.getLayoutParams().height = full ? ViewGroup.LayoutParams.MATCH_PARENT
                : getResources().getDimensionPixelOffset(R.dimen.player_height);
        getBinding().vodPlayer.requestLayout();
        setRequestedOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (full) getSupportActionBar().hide(); else getSupportActionBar().show();
    }

    @Override
    protected void onDestroy() {
        intervalKit.stop();
        super.onDestroy();
    }

    @Override
    public void onPlayerStart() {
        // Each start resumes counting; pause and completion stop it without zeroing.
        intervalKit.record(1000L);
    }

    @Override
    public void onPlayerPause() {
        intervalKit.stop();
    }

    @Override
    public void onPlayerCompletion() {
        intervalKit.stop();
    }

    @Override
    public void onPlayerNetBad() {
    }

    @Override
    public void onReplaying() {
    }

    /** Asks on leaving whether the watched time is recorded. */
    public static final class PlaybackPrompt {
        public final VodActivity activity;

        public PlaybackPrompt(VodActivity activity) {
            this.activity = activity;
        }

        /**
         * The positive button is given index 0 and the negative index 1. Both go to a
         * ConfirmDialogListener built with this prompt, which holds the activity.
         */
        public AlertDialog show() {
            return new AlertDialog.Builder(activity)
                    .setMessage(R.string.vod_record_prompt)
                    .setPositiveButton(R.string.vod_record, new ConfirmDialogListener(0, this))
                    .setNegativeButton(R.string.vod_leave, new ConfirmDialogListener(1, this))
                    .show();
        }
    }
}
