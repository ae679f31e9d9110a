package com.talsalia.yueketao.tools;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styling: a transparent bar over the page, dark icons on a light bar, or a solid colour.
 */
public class StatusBarUtil {

	/** Lets the page draw under a transparent status bar. */
	public static void transparencyBar(Activity activity) {
		Window window = activity.getWindow();
		// A translucent status flag overrides the colour set below, so it is cleared first.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// The flags are OR-ed onto the current ones, so a light bar set earlier stays.
		// LAYOUT_FULLSCREEN puts content under the bar.
		window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		// setStatusBarColor only takes effect with this flag.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
	}

	/** Dark status bar icons, for light page tops (API 23 and up). */
	public static void StatusBarLightMode(Activity activity) {
		// The light-bar flag exists only from Build.VERSION_CODES.M; below that nothing changes.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			View decor = activity.getWindow().getDecorView();
			decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}

	/** Solid status bar in the given colour resource. */
	public static void setStatusBarColor(Activity activity, int colorId) {
		Window window = activity.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// colorId is a colour resource id, not a colour value.
		window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
	}
}
