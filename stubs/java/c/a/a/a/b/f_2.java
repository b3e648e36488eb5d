// Stand-in for the YouTube player library's player (shrunk name c.a.a.a.b.f_2): e(videoId, startSeconds) is
// loadVideo. The player view stand-in (com.pierfrancescosoffritti...YouTubePlayerView) supplies one.
package c.a.a.a.b;

public interface f_2 {
    void e(String videoId, float startSeconds);
}
