/*
 * Holds per-stream flags for a named stream; new instances start unmuted, enabled and mirrored,
 * and the kind argument is not stored.
 */
package app.model.stats;

public class StreamOptions {
    public String name;
    // 是否静音
    public boolean muted;
    // 是否启用
    public boolean enabled;
    //是否镜像
    public boolean mirror;

    public StreamOptions(String name, String kind) {
        this.name = name;
        muted = false;
        enabled = true;
        mirror = true;
    }
}
