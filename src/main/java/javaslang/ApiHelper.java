/*
 * Static one-line wrappers that construct platform and library objects, cast a value, forward one
 * call or test a predicate. None of them keeps state, so they can be called in any order.
 */
package javaslang;

import android.app.NotificationChannelGroup;
import android.webkit.WebViewRenderProcessClient;

import com.unity3d.services.ads.video.VideoPlayerView;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.util.function.Predicate;

public final class ApiHelper {

    public static NotificationChannelGroup newNotificationChannelGroup(String id, CharSequence name) {
        return new NotificationChannelGroup(id, name);
    }

    /**
     * A null argument is returned as null; any other object that is not a
     * WebViewRenderProcessClient throws ClassCastException.
     */
    public static WebViewRenderProcessClient castToWebViewRenderProcessClient(Object api) {
        return (WebViewRenderProcessClient) api;
    }

    public static FileSystemException newFileSystemException(String file) {
        return new FileSystemException(file);
    }

    public static FileSystemLoopException newFileSystemLoopException(String file) {
        return new FileSystemLoopException(file);
    }

    public static void doNothing() {
        // intentionally empty
    }

    public static void setAudioFocusRequest(VideoPlayerView vpv, int audioFocusRequest) {
        vpv.setAudioFocusRequest(audioFocusRequest);
    }

    /**
     * The raw Predicate type accepts any object, and the predicate's own test decides the result.
     */
    public static boolean testPredicate(Predicate predicate, Object object) {
        return predicate.test(object);
    }

    public static void doNothingAgain() {
        // intentionally empty
    }

}
