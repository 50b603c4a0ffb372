package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part of running the app, as Android would: start the manifest's launcher, create the
 * services the app starts (and hand out their binders), start the activities the app asks for, and
 * tell what each screen shows. The app's own classes do the rest.
 */
public class Host {
    public final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);
    public final List<Activity> activities = new ArrayList<>();
    public final List<Intent> unresolved = new ArrayList<>();
    private long lastStep = System.currentTimeMillis();
    private final java.util.Map<String, Integer> launchModes = new java.util.HashMap<>();
    private final java.util.Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();
    /** Each activity's lifecycle state, as its controller last moved it. */
    private final java.util.Map<Activity, Integer> states = new java.util.HashMap<>();
    private static final int DESTROYED = 0, STOPPED = 1, PAUSED = 2, RESUMED = 3;
    private final List<Service> services = new ArrayList<>();
    private int toastsSeen;
    private long downloadsDone;
    private final boolean print;
    private final List<Throwable> crashes = new ArrayList<>();

    public Host(boolean print) {
        this.print = print;
        // an exception on the app's main thread is a crash: the runner reports it, a test fails on it
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // a device has an ANDROID_ID (the app sends it as deviceId)
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // the permissions LaunchActivity asks for are granted, as a user would
        shadowApp.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
    }

    /** Starts the activity of the manifest's MAIN / LAUNCHER filter. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        ResolveInfo launcher = found.get(0);
        main.setComponent(new ComponentName(launcher.activityInfo.packageName, launcher.activityInfo.name));
        return start(main);
    }

    /** Starts the activity that takes the intent, as Android would. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                unresolved.add(intent);
                say("  (no activity for " + intent + ")");
                return null;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            unresolved.add(intent);
            say("  (" + component.getClassName() + " is not in the build yet: " + intent.getDataString() + ")");
            return null;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            // the task is cleared: what ran in it finishes and is destroyed before the new one starts
            for (Activity old : activities) {
                if (!old.isFinishing()) old.finish();
                moveTo(old, DESTROYED);
            }
        }
        Activity running = activity(type);
        // FLAG_ACTIVITY_SINGLE_TOP: the one on top, of the same class, takes the intent
        boolean onTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && running != null && running == top();
        if (launchMode(component) == ActivityInfo.LAUNCH_SINGLE_TASK && running != null && !running.isFinishing() || onTop) {
            // as in its task: the activities above it close, and it comes to the front
            for (Activity above : new ArrayList<>(activities.subList(activities.indexOf(running) + 1, activities.size()))) {
                if (!above.isFinishing()) above.finish();
                moveTo(above, Math.min(states.get(above), PAUSED));
            }
            activities.remove(running);
            activities.add(running);
            moveTo(running, PAUSED);
            controllers.get(running).newIntent(intent);
            moveTo(running, RESUMED);
            settle();
            say("== " + type.getSimpleName() + " gets the new intent" + (intent.getData() != null ? "  [" + intent.getDataString() + "]" : ""));
            return running;
        }
        // the screen on top is paused before the new one starts, and stopped once it covers it
        List<Activity> covered = new ArrayList<>();
        for (Activity below : activities) {
            if (states.get(below) != RESUMED) continue;
            covered.add(below);
            moveTo(below, PAUSED);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        Activity activity = controller.setup().get();
        activities.add(activity);
        controllers.put(activity, controller);
        states.put(activity, RESUMED);
        for (Activity below : covered) moveTo(below, STOPPED);
        say("== " + type.getSimpleName() + (intent.getData() != null ? "  [" + intent.getDataString() + "]" : ""));
        return activity;
    }

    /** Recreates a running activity from its saved state, as Android does after a rotation; returns the new instance. */
    public Activity recreate(Activity activity) {
        ActivityController<? extends Activity> controller = controllers.remove(activity);
        controller.recreate();
        Activity fresh = controller.get();
        activities.set(activities.indexOf(activity), fresh);
        controllers.put(fresh, controller);
        states.put(fresh, states.remove(activity));
        return fresh;
    }

    /** Moves an activity through its lifecycle to the state, as Android would. */
    private void moveTo(Activity activity, int state) {
        ActivityController<? extends Activity> controller = controllers.get(activity);
        int now = states.get(activity);
        if (now == DESTROYED) return;
        if (now == RESUMED && state < RESUMED) controller.pause();
        if (now >= PAUSED && state < PAUSED) controller.stop();
        if (state == DESTROYED) controller.destroy();
        if (now == STOPPED && state > STOPPED) controller.restart();
        if (now < RESUMED && state == RESUMED) controller.resume();
        states.put(activity, state);
    }

    /**
     * A finished activity is paused, the one below it comes back (restarted and resumed), then the
     * finished one is stopped and destroyed. True when something moved.
     */
    private boolean settle() {
        boolean moved = false;
        List<Activity> finished = new ArrayList<>();
        for (Activity activity : activities) {
            if (activity.isFinishing() && states.get(activity) != DESTROYED) {
                finished.add(activity);
                moveTo(activity, Math.min(states.get(activity), PAUSED));
            }
        }
        Activity top = null;
        for (Activity activity : activities) if (!activity.isFinishing()) top = activity;
        if (top != null && states.get(top) != RESUMED) {
            moveTo(top, RESUMED);
            say("== back to " + top.getClass().getSimpleName());
            show(top);
            moved = true;
        }
        for (Activity activity : finished) moveTo(activity, DESTROYED);
        return moved || !finished.isEmpty();
    }

    private int launchMode(ComponentName component) {
        return launchModes.computeIfAbsent(component.getClassName(), name -> {
            try {
                return app.getPackageManager().getActivityInfo(component, 0).launchMode;
            } catch (Exception e) {
                return ActivityInfo.LAUNCH_MULTIPLE;
            }
        });
    }

    /** Runs the main looper, the services and the started activities until nothing happens for quietMillis, or timeoutMillis. */
    public void follow(long quietMillis, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        long lastEvent = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - lastEvent < quietMillis) {
            if (step()) lastEvent = System.currentTimeMillis();
            else sleep(20);
        }
    }

    /** Runs until the condition holds, or fails after timeoutMillis. */
    public void until(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            if (!step()) sleep(20);
        }
    }

    /** One round: idle the main looper, start what the app started. True when something happened. */
    public boolean step() {
        boolean happened = false;
        // the app's clock runs with the real one, so that its delayed tasks come due
        long now = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - lastStep));
        lastStep = now;
        if (!crashes.isEmpty()) {
            Throwable crash = crashes.remove(0);
            if (!print) throw new AssertionError("the app crashed", crash);
            say("  (crash: " + crash + ")");
        }
        Intent service;
        while ((service = shadowApp.getNextStartedService()) != null) {
            startService(service);
            happened = true;
        }
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        while (downloadsDone < shadowOf(downloads).getRequestCount()) {
            download(shadowOf(shadowOf(downloads).getRequest(downloadsDone)), downloadsDone++);
            happened = true;
        }
        List<Toast> toasts = shadowApp.getShownToasts();
        while (toastsSeen < toasts.size()) {
            say("  toast: " + ShadowToast.getTextOfLatestToast());
            toastsSeen++;
            happened = true;
        }
        Intent next;
        while ((next = shadowApp.getNextStartedActivity()) != null) {
            say("  -> starts " + describe(next));
            Activity started = start(next);
            if (started != null) show(started);
            happened = true;
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (settle()) happened = true;
        return happened;
    }

    /** The system's download service: fetches a queued request's URL to its destination, then announces it. */
    private void download(ShadowDownloadManager.ShadowRequest request, long id) {
        File destination = new File(request.getDestination().getPath());
        destination.getParentFile().mkdirs();
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            Files.copy(in, destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            say("  downloaded " + request.getUri() + " to " + destination);
        } catch (IOException e) {
            request.setStatus(DownloadManager.STATUS_FAILED);
            say("  (download of " + request.getUri() + " failed: " + e + ")");
        }
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        String name = intent.getComponent().getClassName();
        for (Service running : services) {
            if (running.getClass().getName().equals(name)) return;
        }
        try {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(name);
            Service service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
            services.add(service);
            IBinder binder = service.onBind(intent);
            if (binder != null) shadowApp.setComponentNameAndServiceForBindService(intent.getComponent(), binder);
            say("  service " + type.getSimpleName() + " running");
        } catch (ClassNotFoundException e) {
            say("  (service " + name + " is not in the build yet)");
        }
    }

    private static String describe(Intent intent) {
        if (intent.getData() != null) return intent.getDataString();
        return intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.toString();
    }

    /** The newest activity of the given class that the host started. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T activity(Class<T> type) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (type.isInstance(activities.get(i))) return (T) activities.get(i);
        }
        return null;
    }

    /** The newest activity still running: the one on screen. */
    public Activity top() {
        for (int i = activities.size() - 1; i > 0; i--) {
            if (!activities.get(i).isFinishing()) return activities.get(i);
        }
        return activities.get(0);
    }

    /** Waits until an activity of the class is on screen. */
    public <T extends Activity> T await(Class<T> type) {
        until(() -> activity(type) != null, 15000);
        return activity(type);
    }

    /** The intents the app started that no activity here takes, as their data (or action). */
    public List<String> unresolvedTargets() {
        List<String> targets = new ArrayList<>();
        for (Intent intent : unresolved) targets.add(intent.getData() != null ? intent.getDataString() : intent.getAction());
        return targets;
    }

    /** Prints the visible texts of the activity's window. */
    public void show(Activity activity) {
        if (!print) return;
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (String text : texts) say("   | " + text);
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().replace('\n', ' '));
            else if (((TextView) view).getHint() != null) texts.add("[" + ((TextView) view).getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    private void say(String line) {
        if (print) System.out.println(line);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
