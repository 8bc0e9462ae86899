package standin.host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.rest.RestStandIn;

/**
 * Stand-in for a phone starting the app: starts the REST stand-in on its usual port, opens the
 * manifest's launcher activity under Robolectric, lets the main looper run until the start has
 * moved on from the splash, prints the screen in front, and writes a PNG of each screen reached
 * into target/screens. Run it with: mvn -B test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void launch() throws Exception {
        RestStandIn server = RestStandIn.start();
        try {
            Activity splash = Host.launch();
            File dir = new File("target/screens");
            dir.mkdirs();
            int saved = 0;
            long end = System.currentTimeMillis() + 20000;
            while (System.currentTimeMillis() < end) {
                Host.run(200);
                while (saved < Host.shown.size()) {
                    Activity activity = Host.shown.get(saved++);
                    write(activity, new File(dir, saved + "-" + activity.getClass().getSimpleName() + ".png"));
                }
                if (Host.current() != splash) {
                    Host.run(1500);
                    break;
                }
            }
            Activity current = Host.current();
            write(current, new File(dir, "showing-" + current.getClass().getSimpleName() + ".png"));
            System.out.println("Showing: " + current.getClass().getName());
        } finally {
            server.stop();
        }
    }

    private static void write(Activity activity, File file) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
