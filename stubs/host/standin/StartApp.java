/*
 * The start command's launcher (the host's part, not a test of the app): starts the app under
 * Robolectric the way a phone does, through the manifest's launcher intent, lets the main looper
 * run for start.seconds (default 25), then prints the visible texts top to bottom and saves a PNG
 * of the screen to target/start.png. Run: see README ("Start").
 */
package standin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    StandInServer.start();
    android.content.Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
    // Half a second of looper time per step, with real time in between for background work.
    for (long ms = 0; ms < Long.getLong("start.seconds", 25) * 1000; ms += 500) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
      Thread.sleep(20);
    }
    View root = activity.getWindow().getDecorView();
    List<TextView> texts = new ArrayList<>();
    collect(root, texts);
    int[] at = new int[2];
    texts.sort(Comparator.<TextView>comparingInt(t -> { t.getLocationOnScreen(at); return at[1]; })
        .thenComparingInt(t -> { t.getLocationOnScreen(at); return at[0]; }));
    System.out.println("== Screen of " + activity.getClass().getSimpleName() + " ==");
    for (TextView t : texts) System.out.println(t.getText());
    Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(shot));
    try (FileOutputStream out = new FileOutputStream("target/start.png")) {
      shot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("== Screenshot: target/start.png ==");
  }

  private static void collect(View view, List<TextView> texts) {
    if (!view.isShown()) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add((TextView) view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
  }
}
