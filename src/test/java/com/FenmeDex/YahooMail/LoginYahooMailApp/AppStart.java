/*
 * Finds the launcher activity by asking the package manager for MAIN/LAUNCHER in this package,
 * then builds it through its full lifecycle with that intent. It moves the paused main looper on
 * so timed work runs, then walks the view tree. Any throwable while starting is caught and
 * printed, so the run ends with a report instead of a failure.
 */
package com.FenmeDex.YahooMail.LoginYahooMailApp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The app's start on its host, Robolectric (not a test; the README's start command runs it):
 * launches the manifest's MAIN/LAUNCHER activity, lets 8 s pass, and prints the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match. With no launcher activity it throws
        // IndexOutOfBoundsException, which happens outside the try.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // Setting the component makes the intent explicit, naming the class that resolved.
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        try {
            // Class.forName and asSubclass turn the manifest's class name into an Activity class.
            // setup runs create, start, resume and visible in order.
            Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
            // Delayed posts that fall within the 8 s run now, so a screen reached by a timer is
            // the one reported.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(8));
            System.out.println("Screen reached: " + activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
            print(activity.getWindow().getDecorView());
        } catch (Throwable stopped) {
            System.out.println("The app stopped at " + info.activityInfo.name + ": " + stopped);
        }
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextView subclasses, so their labels print too. Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
