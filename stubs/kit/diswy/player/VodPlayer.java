// Stands for the player kit's video-on-demand view: a TextureView played by Android's MediaPlayer, its full screen state and listeners;
// its own back and full-screen buttons report to the event listeners.
package kit.diswy.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import video.player.listener.PlayerEventListener;
import video.player.listener.PlayerStatusListener;

public class VodPlayer extends FrameLayout implements DefaultLifecycleObserver {
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final List<PlayerEventListener> eventListeners = new ArrayList<>();
    private final List<PlayerStatusListener> statusListeners = new ArrayList<>();
    private boolean fullScreen;

    public VodPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextureView texture = new TextureView(context);
        addView(texture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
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
        ImageButton back = new ImageButton(context);
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setOnClickListener(v -> {
            for (PlayerEventListener listener : new ArrayList<>(eventListeners)) {
                listener.playerBack();
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        ImageButton full = new ImageButton(context);
        full.setImageResource(android.R.drawable.ic_menu_crop);
        full.setOnClickListener(v -> {
            fullScreen = !fullScreen;
            for (PlayerEventListener listener : new ArrayList<>(eventListeners)) {
                listener.isFull(fullScreen);
            }
        });
        addView(full, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            for (PlayerStatusListener listener : statusListeners) {
                listener.onPlayerStart();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            for (PlayerStatusListener listener : statusListeners) {
                listener.onPlayerCompletion();
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            netBad();
            return true;
        });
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
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, Uri.parse(url));
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            netBad();
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean full) {
        fullScreen = full;
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            for (PlayerStatusListener listener : statusListeners) {
                listener.onPlayerPause();
            }
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        mediaPlayer.release();
    }
}
