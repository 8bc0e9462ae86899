package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Stand-in for the phone's side of the app's life under Robolectric (the host): it opens the
 * manifest's launcher activity as a phone does, starts the activities the app asks for, runs
 * their lifecycles, hands results back to the activity that asked for them, and lets the main
 * looper run while the network answers. It holds no app logic.
 */
public final class Host {

    /** One activity on the back stack, with the request it was started for (or -1). */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private static final List<Entry> stack = new ArrayList<>();
    /** Every activity that was shown, in order. */
    public static final List<Activity> shown = new ArrayList<>();

    private Host() {
    }

    /** Opens the activity that the manifest names MAIN/LAUNCHER. */
    public static Activity launch() {
        stack.clear();
        shown.clear();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        return open(main, -1);
    }

    /** Opens the given intent as a new task, as another app or the system would. */
    public static Activity open(Intent intent, int requestCode) {
        if (!stack.isEmpty()) {
            top().controller.pause();
        }
        Class<? extends Activity> type = activityClass(intent);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(new Entry(controller, intent, requestCode));
        controller.setup();
        shown.add(controller.get());
        return controller.get();
    }

    /** Finishes the activities below the given one, as the phone does on finishAffinity(). */
    static void finishTaskBelow(Activity activity) {
        for (int i = 0; i < stack.size(); i++) {
            if (stack.get(i).controller.get() == activity) {
                for (Entry below : stack.subList(0, i)) {
                    below.controller.get().finish();
                }
            }
        }
    }

    /** The activity in front. */
    public static Activity current() {
        return stack.isEmpty() ? null : top().controller.get();
    }

    /** Runs the main looper and the back stack until the condition holds or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        long last = System.currentTimeMillis();
        while (true) {
            step();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            // The looper's clock moves with the time that passed, so delayed work comes due.
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        }
    }

    /** Waits until the activity in front is of the given class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T waitForScreen(Class<T> type, long timeoutMillis) {
        waitFor(() -> type.isInstance(current()), timeoutMillis);
        return type.isInstance(current()) ? (T) current() : null;
    }

    /** Lets the looper and the network run for the given time. */
    public static void run(long millis) {
        waitFor(() -> false, millis);
    }

    /** One round: idle the looper, start what was asked for, close what finished. */
    public static void step() {
        shadowOf(Looper.getMainLooper()).idle();
        for (boolean changed = true; changed; ) {
            changed = false;
            for (Entry entry : new ArrayList<>(stack)) {
                ShadowActivity shadow = shadowOf(entry.controller.get());
                ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
                if (next != null && activityClass(next.intent) != null) {
                    open(next.intent, next.requestCode);
                    changed = true;
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry entry = stack.get(i);
                if (entry.controller.get().isFinishing()) {
                    close(i);
                    changed = true;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void close(int index) {
        Entry entry = stack.remove(index);
        Activity activity = entry.controller.get();
        boolean wasTop = index == stack.size();
        entry.controller.pause().stop().destroy();
        if (index > 0 && entry.requestCode >= 0) {
            Activity parent = stack.get(index - 1).controller.get();
            ShadowActivity shadow = shadowOf(activity);
            shadowOf(parent).callOnActivityResult(entry.requestCode, shadow.getResultCode(),
                    shadow.getResultIntent());
        }
        if (wasTop && !stack.isEmpty() && !top().controller.get().isFinishing()) {
            top().controller.restart().resume();
        }
    }

    private static Entry top() {
        return stack.get(stack.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        if (intent.getComponent() == null) {
            return null;
        }
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
