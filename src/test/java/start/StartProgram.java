/*
 * Runs the app inside a Robolectric device from a plain main method. main runs the single test
 * through JUnit and turns its result into the exit code. start brings up a local radio directory
 * server, publishes its addresses as system properties, installs four device songs and opens the
 * launcher activity. Each name in the clicks property is resolved to a view, first by shown text
 * and then by id name, and tapped; after each tap, settle and the permission answers run so
 * background work finishes before the screen is read. open, allowAskedPermissions and settle share
 * the static answered set, so a request already allowed is not answered again.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jobs.DeviceSongs;
import jobs.RadioDevice;
import radioserver.RadioDirectoryServer;

/**
 * The start command's host part (not a test: surefire doesn't pick this name). Robolectric is the
 * device, with the media session service and service binding that jobs.RadioDevice adds: it starts
 * the launcher activity from the manifest, with the stand-in radio directory running on this
 * machine, prints the texts the screen shows and saves a PNG of it. Run with
 * `mvn -B -q test-compile exec:java@start`; `-Dclicks=Next,Countries` taps the views showing those
 * texts (or, for a view without text, with that id, e.g. iv_Image), one after another, as a user
 * would, and shows each screen they open.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-mdpi", shadows = {RadioDevice.RealMediaController.class, RadioDevice.RealTimeAudioTrack.class})
public class StartProgram {

    // Requests already allowed, so a later check that sees the same request again grants nothing
    // and sends no second result.
    private static final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartProgram.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code is 0 only when the test passed, so a script running the exec goal can tell
        // success from failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The port comes from -Dradio.port and is 8089 by default; the addresses are set as
        // properties before the device starts, so anything read during start or launch sees them.
        RadioDirectoryServer server = RadioDirectoryServer.start(Integer.getInteger("radio.port", 8089));
        System.setProperty("radio.browser.base", server.baseUrl());
        System.setProperty("radio.default.stream", server.defaultStream());
        System.setProperty("radio.default.image", server.defaultImage());
        try {
            RadioDevice.start();
            // In each row, the last field pairs with the album name: the Coastline rows carry 1
            // and the Night Drive rows carry 2.
            DeviceSongs.install(
                    new Object[]{"1", "Morning Tide", "Coastline", "Lena Hart", 215000L, "/storage/emulated/0/Music/morning_tide.mp3", "1"},
                    new Object[]{"2", "City Lights", "Night Drive", "The Avenues", 187000L, "/storage/emulated/0/Music/city_lights.mp3", "2"},
                    new Object[]{"3", "Harvest Moon", "Coastline", "Lena Hart", 242000L, "/storage/emulated/0/Music/harvest_moon.mp3", "1"},
                    new Object[]{"4", "Paper Planes", "Night Drive", "The Avenues", 198000L, "/storage/emulated/0/Music/paper_planes.mp3", "2"});
            DeviceSongs.bindService();
            android.content.Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = open(launch);
            show(activity, 0);
            String clicks = System.getProperty("clicks", "");
            int step = 0;
            // An empty property splits into one empty string, which the blank check skips, so with
            // no clicks only screen 0 is shown.
            for (String text : clicks.split(",")) {
                if (text.trim().isEmpty()) {
                    continue;
                }
                View view = find(activity.getWindow().getDecorView(), text.trim());
                if (view == null) {
                    // The text is looked up first; only when no shown view has it is it taken as
                    // an id name such as iv_Image, and getIdentifier returns 0 for an unknown
                    // name.
                    int id = activity.getResources().getIdentifier(text.trim(), "id", activity.getPackageName());
                    view = id == 0 ? null : activity.findViewById(id);
                }
                if (view == null) {
                    System.out.println("No view shows \"" + text.trim() + "\" here.");
                    // The first tap that cannot be resolved ends the run, and the clicks after it
                    // are not tried.
                    break;
                }
                System.out.println("> tap \"" + text.trim() + "\"");
                view.performClick();
                settle();
                allowAskedPermissions(activity);
                Intent next = shadowOf(activity).getNextStartedActivity();
                // Implicit intents, such as a share chooser, have no component and cannot be
                // loaded as a class, so they are skipped. When no intent has a component, the
                // current activity stays and its screen is shown again, for example with a dialog
                // now open.
                while (next != null && next.getComponent() == null) {
                    next = shadowOf(activity).getNextStartedActivity();
                }
                if (next != null) {
                    activity = open(next);
                }
                // Screen 0 is the launch, so the first tap saves start-screen-1.png.
                show(activity, ++step);
            }
        } finally {
            server.stop();
        }
    }

    private static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs the calls from create through resume and makes the window visible, so the
        // views are laid out. A lifecycle callback may ask for a permission on resume, which is
        // why the permission check follows.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        allowAskedPermissions(activity);
        return activity;
    }

    /** The device's permission dialog, answered "Allow" as a user does. */
    private static void allowAskedPermissions(Activity activity) throws InterruptedException {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked != null && answered.add(asked)) {
            System.out.println("> allow " + String.join(", ", asked.requestedPermissions));
            // The grant is recorded on the application first, so a permission check made inside
            // the result callback already sees it.
            shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
            // A new int array is all zeros, which is PackageManager.PERMISSION_GRANTED, so every
            // requested permission is reported as granted.
            int[] granted = new int[asked.requestedPermissions.length];
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            settle();
        }
    }

    /**
     * Lets the device run for a while (its clock moves on too), so the screen's background loads and
     * the player get done and their results reach the main thread.
     */
    private static void settle() throws InterruptedException {
        // The condition never holds, so waitFor runs for its whole wait and the device clock moves
        // on.
        RadioDevice.waitFor(() -> false);
    }

    private static void show(Activity activity, int step) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // A window that is not laid out has zero size, and createBitmap rejects that, so the
        // picture is skipped but the texts are still printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and a run saves each step's picture
            // to the same file name every time.
            File png = new File("target/start-screen-" + step + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (picture: " + png.getPath() + ")");
        }
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not shown is skipped with its whole subtree, so only what a user could
        // see is printed, in child index order.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The shown view with this text, or its nearest clickable parent. */
    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares characters, so styled text matches a plain String; when several
        // views show the text, the first one depth-first wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            // The text view itself often has no listener, so the search climbs to a clickable
            // parent. If none is clickable, it stops at the decor view, whose parent is not a
            // View, and returns that view.
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
