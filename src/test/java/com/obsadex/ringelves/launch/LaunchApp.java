/*
 * Starts the app the way a device would and records what it shows. It finds the manifest's
 * launcher activity, runs it under Robolectric and prints its visible texts with a screenshot. If
 * a dialog is showing, it prints and captures it, then ticks the box and taps agree. It then polls
 * the launcher's started intents until a next screen appears, builds that screen, waits for it to
 * settle, and captures it too. Main-looper time advances only through idle, so every wait pairs
 * looper time with a short real sleep.
 */
package com.obsadex.ringelves.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import com.csxm.happinessrings.R;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import server.AppServer;

/**
 * Not part of the normal test run (name does not end in Test). Starts the server replacement and
 * the manifest's launcher activity as a device would, agrees where the agreement dialog asks,
 * follows the splash to the next screen, prints the texts each screen shows and saves
 * target/screens/launch.png (the splash), agreement.png (its dialog) and target/screens/main.png (the screen it leads to):
 *   mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone-sized 720x1280 screen
public class LaunchApp {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        // The server replacement on a free port (as unnamed.TestServer does; javac compiles this
        // class before the Kotlin tests, so it can't call TestServer).
        if (System.getProperty("server.url") == null) {
            // Port 0 lets the system choose a free port. A server.url already passed in is kept
            // instead of starting a new server.
            System.setProperty("server.url", AppServer.start(0).baseUrl());
        }
        Context context = RuntimeEnvironment.getApplication();
        // The package manager resolves the launcher from the manifest, so a change of launcher
        // activity needs no change here.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        // The class name comes from the intent at run time, hence the unchecked cast and the
        // suppressed warning.
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup()) {
            // idle advances the main looper's clock by one second and runs everything due in that
            // window.
            idle(1000);
            Activity activity = controller.get();
            print(activity);
            File png = Screens.save(activity.getWindow().getDecorView(), "launch");
            System.out.println("Screenshot: " + png.getAbsolutePath());

            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog can be null or a dialog that was already closed, so isShowing is
            // checked as well.
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog:");
                for (String text : Screens.visibleTexts(dialog.getWindow().getDecorView())) {
                    System.out.println("  text: " + text);
                }
                File dialogPng = Screens.save(dialog.getWindow().getDecorView(), "agreement");
                System.out.println("Screenshot: " + dialogPng.getAbsolutePath());
                System.out.println("Agreeing");
                ((CheckBox) dialog.findViewById(R.id.cbAgree)).setChecked(true);
                dialog.findViewById(R.id.tvAgree).performClick();
            }

            // The splash goes on after the ad stand-in closes and the tourist login answers.
            Intent next = null;
            // The deadline is wall-clock time. Each round advances the looper by 100 ms and sleeps
            // 20 ms so that work on other threads can post back.
            long end = System.currentTimeMillis() + 15_000;
            while (next == null && System.currentTimeMillis() < end) {
                idle(100);
                Thread.sleep(20);
                // Robolectric only records started intents. getNextStartedActivity removes the
                // oldest one, so the first screen started is the one followed.
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) throw new AssertionError("the launcher activity started no other screen");
            Class<? extends Activity> nextCls =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // A recorded intent launches nothing by itself, so the next screen is built from it
            // explicitly.
            try (ActivityController<? extends Activity> nextController = Robolectric.buildActivity(nextCls, next).setup()) {
                // its pages load from the server in real time: let the answers and their animations land
                for (int i = 0; i < 30; i++) {
                    idle(100);
                    Thread.sleep(20);
                }
                Activity nextActivity = nextController.get();
                print(nextActivity);
                File mainPng = Screens.save(nextActivity.getWindow().getDecorView(), "main");
                System.out.println("Screenshot: " + mainPng.getAbsolutePath());
            }
        }
    }

    private static void idle(long millis) {
        // idleFor runs every main-looper task that falls due within the given span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Prints the activity's class name, then each text that Screens.visibleTexts finds under its
     * decor view.
     */
    private static void print(Activity activity) {
        System.out.println("Started " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        for (String text : Screens.visibleTexts(root)) {
            System.out.println("  text: " + text);
        }
    }
}
