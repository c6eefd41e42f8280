/*
 * Opens the launch intent, then replays the comma-separated taps. After each tap it follows the
 * chain of app screens started until one stays, and prints a summary of that screen. open and next
 * call each other, so a screen that only starts another, like Start, is passed through at once.
 * The toast field is the only state kept between screens, and the PNGs are written after the last
 * tap.
 */
package magna.hotwallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches the app under Robolectric as the phone's launcher does, then taps what -Dtaps lists
 * (view ids such as button2, or back, exit, stay), printing each screen. The last screen is saved as
 * target/screen.png, and the wallpaper, once set, as target/wallpaper.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
	/**
	 * Holds the toast printed last, so a toast that is still the latest on a later screen is not
	 * printed twice.
	 */
	private Toast toast;

	@Test
	public void run() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// With no taps the property splits into one empty item, which is skipped below, and only
		// the first screen is saved.
		for (String tap : System.getProperty("taps", "").split(",")) {
			if (tap.isEmpty()) continue;
			System.out.println("tap " + tap);
			// Read before the tap: exit and stay click a button of a dialog shown earlier, so they
			// need Back to have opened one.
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			if (tap.equals("back")) {
				screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			} else if (tap.equals("exit") || tap.equals("stay")) {
				dialog.getButton(tap.equals("exit") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
			} else {
				// An unknown name gives id 0, and a name the current screen lacks gives no view.
				screen.findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName())).performClick();
			}
			shadowOf(Looper.getMainLooper()).idle();
			screen = next(screen);
		}
		View decor = screen.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(shot));
		// PNG is lossless, so the quality of 100 is ignored; the target folder must already exist.
		shot.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		if (wallpaper != null) wallpaper.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/wallpaper.png"));
	}

	private Activity open(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return next(Robolectric.buildActivity(type, intent).setup().get());
	}

	/** Opens the app's own screen that this one started; other intents are only printed. */
	private Activity next(Activity screen) throws Exception {
		Intent started = shadowOf(screen).getNextStartedActivity();
		// Only intents naming a component are opened; others are printed as a URI.
		if (started != null && started.getComponent() != null) return open(started);
		if (started != null) System.out.println("starts " + started.toUri(0));
		StringBuilder line = new StringBuilder("screen " + screen.getLocalClassName() + ":");
		// Views a screen lacks are null and skipped; buttons are TextViews, so they print their
		// text.
		for (int id : new int[] {R.id.textT, R.id.imageView1, R.id.button1, R.id.button2}) {
			View view = screen.findViewById(id);
			if (view instanceof TextView) {
				line.append(" ").append(screen.getResources().getResourceEntryName(id)).append(" \"").append(((TextView) view).getText()).append("\"");
			} else if (view instanceof ImageView) {
				line.append(" picture ").append(screen.getResources().getResourceEntryName(shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId()));
			}
		}
		System.out.println(line);
		Toast latest = ShadowToast.getLatestToast();
		if (latest != null && latest != toast) System.out.println("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
		toast = latest;
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// A dialog is listed only while it is showing, with the two taps that answer it.
		if (dialog != null && dialog.isShowing()) System.out.println("dialog \"" + shadowOf(dialog).getMessage() + "\" [exit] [stay]");
		return screen;
	}
}
