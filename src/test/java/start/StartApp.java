package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welvimex.parking.app.activity.SplashActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.BackendServer;

/**
 * The start command (README "Start"), not one of the tests: `mvn -B test -Dtest=StartApp` runs the
 * launcher under Robolectric against the backend stand-in (port: -Dbackend.port, default a free
 * one), follows the screens it opens, and shows the one it ends on: its texts, and target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer().start(Integer.getInteger("backend.port", 0));
        System.setProperty("parking.endpoint", server.url());
        System.setProperty("parking.images", server.url());
        System.setProperty("parking.downloads", server.url() + "/apk/");
        System.setProperty("parking.lockReport", server.url() + "/thirdParty/reportLock");
        System.setProperty("parking.wechatApi", server.url());
        System.out.println("Backend stand-in at " + server.url());
        try {
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            System.out.println("Opened " + screen.getClass().getSimpleName());
            for (Intent next; (next = nextScreen(screen)) != null; ) {
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                System.out.println("Opened " + screen.getClass().getSimpleName());
            }
            View decor = screen.getWindow().getDecorView();
            System.out.println("Screen " + screen.getClass().getSimpleName() + " shows:");
            if (!printTexts(decor)) {
                System.out.println("  (no text)");
            }
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: target/screen.png (" + decor.getWidth() + "x" + decor.getHeight() + ")");
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper (the splash timer is a real thread) for up to 4 s, until the screen starts another. */
    private static Intent nextScreen(Activity screen) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 4000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    /** Prints the texts of the shown views (an empty field's hint in brackets); false if there are none. */
    private static boolean printTexts(View view) {
        boolean any = false;
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.length() > 0 || view instanceof EditText && text.getHint() != null) {
                System.out.println(text.length() > 0 ? "  " + text.getText() : "  [" + text.getHint() + "]");
                any = true;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            any |= printTexts(((ViewGroup) view).getChildAt(i));
        }
        return any;
    }
}
