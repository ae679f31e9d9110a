/*
 * Opens one activity in Robolectric, advances the main looper in fixed steps so posted and delayed
 * work runs, then prints every visible non-empty text of its decor view and of any showing dialog,
 * and draws the decor view into a PNG.
 */
package com.talsalia.yueketao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import server.FeedServer;

/**
 * The host part of the start command (start.sh): opens one screen of the app in Robolectric against the server
 * stand-ins, runs its looper for the delayed loads, prints the texts it shows and writes a PNG of it under target/.
 * System properties: activity (default MainActivity; ".x.Y" is taken under the app's package), extras (k=v,k=v).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Servers.start();
        String name = System.getProperty("activity", "");
        // Empty means MainActivity, and ".activity.CallActivity" becomes
        // com.talsalia.yueketao.activity.CallActivity; any other value is taken as a full class
        // name.
        name = name.isEmpty() ? MainActivity.class.getName() : name.startsWith(".") ? "com.talsalia.yueketao" + name : name;
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        // An empty property yields one empty entry, which is skipped for lacking '='. Only the
        // first '=' splits, so "url=a=b" gives url → "a=b", and eq > 0 drops an entry such as
        // "=x".
        for (String extra : System.getProperty("extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq > 0) {
                intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
            }
        }
        // setup() runs create, start and resume and makes the window visible, so the views are
        // laid out before anything is printed or drawn.
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name), intent).setup().get();
        // 80 steps of 100 ms move the looper clock 8 s, and the 50 ms real sleeps, 4 s in all, let
        // background threads post their results.
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " shows:");
        print(root);
        // Null when no dialog was ever created.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== and a dialog over it:");
            print(dialog.getWindow().getDecorView());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        File png = new File("target", activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + png.getAbsolutePath());
        Servers.backend.stop();
        FeedServer.stop();
    }

    /**
     * Depth-first in child order; a view that is not shown, or has no part on screen, is skipped
     * along with its whole subtree.
     */
    private static void print(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
