// Stands for the player kit's video-on-demand view: its controls (player_view through PlayerBinding: play/pause, seek bar
// and time, the speed list, the definition list, full screen, back) over a TextureView played by Android's MediaPlayer;
// back and full screen report to the event listeners, playing states to the status listeners. LivePlayer and MusicPlayer
// show their own layouts (LivePlayerBinding, MusicBinding) on the same player.
package kit.diswy.player;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetro.student.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.ui.binding2.LivePlayerBinding;
import app.ui.binding2.MusicBinding;
import app.ui.binding2.PlayerBinding;
import video.player.listener.PlayerEventListener;
import video.player.listener.PlayerStatusListener;

public class VodPlayer extends FrameLayout implements DefaultLifecycleObserver {
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final List<PlayerEventListener> eventListeners = new ArrayList<>();
    private final List<PlayerStatusListener> statusListeners = new ArrayList<>();
    private final Runnable tick = this::showProgress;
    private boolean fullScreen;
    private boolean prepared;
    private int resumeAt;
    private float speed = 1f;
    private List<String> urls = Collections.emptyList();
    private PlayerBinding controls;
    private ImageView playPause;
    private SeekBar seekBar;
    private TextView timeText;
    private View loading;
    private View mask;

    public VodPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.player_view);
    }

    VodPlayer(Context context, AttributeSet attrs, int layout) {
        super(context, attrs);
        ViewDataBinding views = DataBindingUtil.inflate(LayoutInflater.from(context), layout, this, true);
        if (views instanceof PlayerBinding) {
            controls = (PlayerBinding) views;
            show(controls.textureView, controls.backButton, controls.fullButton, controls.loadingView, controls.maskView);
            // The binding holds play_pause as waveView.
            transport(controls.waveView, controls.seekBar, controls.timeText);
            controls.speedText.setOnClickListener(v -> toggle(controls.speedBinding.getRoot()));
            controls.speedBinding.speedGroup.setOnCheckedChangeListener((group, id) -> {
                speed = id == R.id.speed_075f ? 0.75f : id == R.id.speed_125f ? 1.25f : id == R.id.speed_15f ? 1.5f : 1f;
                controls.speedText.setText(((TextView) group.findViewById(id)).getText());
                group.setVisibility(GONE);
                if (prepared && mediaPlayer.isPlaying()) mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
            });
            controls.definitionText.setVisibility(GONE);
            controls.definitionText.setOnClickListener(v -> toggle(controls.definitionControl));
            controls.definitionList.setLayoutManager(new LinearLayoutManager(context));
        } else if (views instanceof LivePlayerBinding) {
            LivePlayerBinding live = (LivePlayerBinding) views;
            show(live.textureView, live.playBackButton, live.fullscreenButton, live.loadingView, live.maskView);
        } else {
            MusicBinding music = (MusicBinding) views;
            transport(music.playPauseButton, music.seekBar, music.timeText);
        }
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (loading != null) loading.setVisibility(GONE);
            if (mask != null) mask.setVisibility(GONE);
            if (seekBar != null) seekBar.setMax(mp.getDuration());
            if (resumeAt > 0) mp.seekTo(resumeAt);
            start();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            stopped();
            for (PlayerStatusListener listener : statusListeners) {
                listener.onPlayerCompletion();
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            netBad();
            return true;
        });
    }

    private void show(TextureView texture, View back, View full, View loading, View mask) {
        this.loading = loading;
        this.mask = mask;
        texture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                mediaPlayer.setSurface(new Surface(surface));
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                mediaPlayer.setSurface(null);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
        back.setOnClickListener(v -> {
            for (PlayerEventListener listener : new ArrayList<>(eventListeners)) {
                listener.playerBack();
            }
        });
        full.setOnClickListener(v -> {
            fullScreen = !fullScreen;
            for (PlayerEventListener listener : new ArrayList<>(eventListeners)) {
                listener.isFull(fullScreen);
            }
        });
    }

    private void transport(ImageView playPause, SeekBar seekBar, TextView timeText) {
        this.playPause = playPause;
        this.seekBar = seekBar;
        this.timeText = timeText;
        playPause.setImageResource(android.R.drawable.ic_media_play);
        playPause.setOnClickListener(v -> {
            if (!prepared) return;
            if (mediaPlayer.isPlaying()) pause();
            else start();
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && prepared) {
                    mediaPlayer.seekTo(progress);
                    showTime(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    private static void toggle(View view) {
        view.setVisibility(view.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    private void start() {
        mediaPlayer.start();
        if (speed != 1f) mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        if (playPause != null) playPause.setImageResource(android.R.drawable.ic_media_pause);
        showProgress();
        for (PlayerStatusListener listener : statusListeners) {
            listener.onPlayerStart();
        }
    }

    private void pause() {
        mediaPlayer.pause();
        stopped();
        for (PlayerStatusListener listener : statusListeners) {
            listener.onPlayerPause();
        }
    }

    private void stopped() {
        removeCallbacks(tick);
        if (playPause != null) playPause.setImageResource(android.R.drawable.ic_media_play);
    }

    /** Moves the seek bar and the time to the playing position, twice a second while playing. */
    private void showProgress() {
        removeCallbacks(tick);
        if (!prepared || seekBar == null) return;
        int position = mediaPlayer.getCurrentPosition();
        seekBar.setProgress(position);
        showTime(position);
        if (mediaPlayer.isPlaying()) postDelayed(tick, 500);
    }

    private void showTime(int position) {
        int duration = mediaPlayer.getDuration();
        timeText.setText(String.format(Locale.ROOT, "%02d:%02d/%02d:%02d",
                position / 60000, position / 1000 % 60, duration / 60000, duration / 1000 % 60));
    }

    private void netBad() {
        for (PlayerStatusListener listener : statusListeners) {
            listener.onPlayerNetBad();
        }
    }

    public void addEventListener(PlayerEventListener listener) {
        eventListeners.add(listener);
    }

    public void addStatusListener(PlayerStatusListener listener) {
        statusListeners.add(listener);
    }

    public void play(Context context, String url) {
        play(context, Collections.singletonList(""), Collections.singletonList(url));
    }

    /** Plays the first of several definitions of one video; the definition list offers the others by name. */
    public void play(Context context, List<String> names, List<String> urls) {
        this.urls = urls;
        resumeAt = 0;
        if (controls != null) {
            controls.definitionText.setText(names.get(0));
            controls.definitionText.setVisibility(urls.size() > 1 ? VISIBLE : GONE);
            controls.definitionList.setAdapter(new Definitions(names));
        }
        open(context, urls.get(0));
    }

    private void open(Context context, String url) {
        prepared = false;
        stopped();
        if (loading != null) loading.setVisibility(VISIBLE);
        if (mask != null) mask.setVisibility(VISIBLE);
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, Uri.parse(url));
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            netBad();
        }
    }

    /** Goes on with the chosen definition from where the playing one is. */
    private void choose(int index, String name) {
        resumeAt = prepared ? mediaPlayer.getCurrentPosition() : 0;
        controls.definitionText.setText(name);
        controls.definitionControl.setVisibility(GONE);
        open(getContext(), urls.get(index));
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean full) {
        fullScreen = full;
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (prepared && mediaPlayer.isPlaying()) pause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        removeCallbacks(tick);
        prepared = false;
        mediaPlayer.release();
    }

    /** The definition list: one row of text a definition. */
    private final class Definitions extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> names;

        Definitions(List<String> names) {
            this.names = names;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setTextColor(Color.WHITE);
            row.setPadding(24, 24, 24, 24);
            row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView row = (TextView) holder.itemView;
            row.setText(names.get(position));
            row.setOnClickListener(v -> choose(holder.getBindingAdapterPosition(), names.get(holder.getBindingAdapterPosition())));
        }

        @Override
        public int getItemCount() {
            return names.size();
        }
    }
}
