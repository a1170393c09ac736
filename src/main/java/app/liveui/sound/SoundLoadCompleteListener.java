/*
 * Sound pool load listener that plays the captured sound when loading completes, at the captured
 * volume on both channels, priority 0, no loop and normal rate; the callback's sample id and
 * status are not checked.
 */
package app.liveui.sound;

import android.media.SoundPool;

public final class SoundLoadCompleteListener implements SoundPool.OnLoadCompleteListener {
    public final SoundPool pool;
    public final int soundId;
    public final int volume;

    public SoundLoadCompleteListener(SoundPool pool, int soundId, int volume) {
        this.pool = pool;
        this.soundId = soundId;
        this.volume = volume;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int i, int i2) {
        float playVolume = volume;
        pool.play(soundId, playVolume, playVolume, 0, 0, 1.0F);
    }
}
