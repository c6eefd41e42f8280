/*
 * Drives the app under Robolectric by building each screen from the intent the previous one
 * started, clicking views and draining the main looper, then checking the drawables, texts,
 * toasts, dialogs and wallpaper that follow. Pictures p1 to p32 form four groups of eight. Main
 * takes its group in the "number" extra, while the ad screen takes the group just finished.
 */
package magna.hotwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode gives bitmaps real pixels, so decoded pictures and the wallpaper can be
 * compared with sameAs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
	private final Context app = RuntimeEnvironment.getApplication();

	private static Activity open(Intent intent) throws Exception {
		// Robolectric builds an activity from its class, so the class is loaded from the intent's
		// component; an intent without one fails here.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Opens the screen that this one started, as the phone would. */
	private static Activity follow(Activity from) throws Exception {
		// Pops the oldest started intent not yet taken; if nothing was started this is null and
		// open fails.
		return open(shadowOf(from).getNextStartedActivity());
	}

	private static void tap(Activity screen, int id) {
		screen.findViewById(id).performClick();
		// Runs what the click posted to the main thread, so started screens and toasts exist
		// before the checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private int shown(Activity screen) {
		return shadowOf(((ImageView) screen.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
	}

	private int picture(int n) {
		// Looks the picture up by name, so n = 9 gives the id of p9; a name with no drawable gives
		// 0.
		return app.getResources().getIdentifier("p" + n, "drawable", app.getPackageName());
	}

	private Intent intent(Class<?> screen, String name, int value) {
		return new Intent(app, screen).putExtra(name, value);
	}

	private Bitmap wallpaper() {
		return shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
	}

	@Test
	public void launcherOpensTheFirstShowingThenGroupOne() throws Exception {
		Activity first = follow(open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
		assertTrue(first instanceof ad);
		assertEquals(R.drawable.ad1, shown(first));
		assertEquals("No Thanks, Show Me The Pictures!", ((Button) first.findViewById(R.id.button2)).getText().toString());
		tap(first, R.id.button2);
		assertEquals(R.drawable.p1, shown(follow(first)));
	}

	@Test
	public void eachGroupOpensOnItsFirstPictureAndNextStepsOn() throws Exception {
		for (int group = 1; group <= 4; group++) {
			// The ad screen leads to the group after its number, so group 1 is reached from 4 by
			// wrapping and group 3 is reached from 2.
			Activity between = open(intent(ad.class, "number", group == 1 ? 4 : group - 1));
			tap(between, R.id.button2);
			Activity main = follow(between);
			// Group g begins at p(8g - 7): group 2 opens on p9, and the next tap shows p10.
			assertEquals(picture(8 * group - 7), shown(main));
			tap(main, R.id.button2);
			assertEquals(picture(8 * group - 6), shown(main));
		}
	}

	@Test
	public void theEndOfAGroupOpensTheAdScreenWithItsNumber() throws Exception {
		for (int group = 1; group <= 4; group++) {
			Activity main = open(intent(Main.class, "number", group));
			// Seven taps go from the first picture to the last, p9 to p16 for group 2, without
			// leaving Main; the eighth tap starts the ad screen.
			for (int step = 0; step < 7; step++) tap(main, R.id.button2);
			assertEquals(picture(8 * group), shown(main));
			assertNull(shadowOf(main).getNextStartedActivity());
			tap(main, R.id.button2);
			Intent next = shadowOf(main).getNextStartedActivity();
			assertEquals(ad.class.getName(), next.getComponent().getClassName());
			assertEquals(group, next.getIntExtra("number", 0));

			// With "previ" set to 8, Main starts the ad screen as soon as it is built, with the
			// same group number.
			Intent late = intent(Main.class, "number", group).putExtra("previ", 8);
			next = shadowOf(open(late)).getNextStartedActivity();
			assertEquals(ad.class.getName(), next.getComponent().getClassName());
			assertEquals(group, next.getIntExtra("number", 0));
		}
	}

	@Test
	public void theAdScreenShowsTheNextOfferAndWrapsAfterTheLastGroup() throws Exception {
		// The ad screen with number g shows the offer after it, so 4 wraps back to ad1.
		int[] offers = {R.drawable.ad2, R.drawable.ad3, R.drawable.ad4, R.drawable.ad1};
		for (int group = 1; group <= 4; group++) {
			Activity between = open(intent(ad.class, "number", group));
			assertEquals(offers[group - 1], shown(between));
			String next = ((Button) between.findViewById(R.id.button2)).getText().toString();
			assertEquals(group == 4, next.equals("Show me the pictures again"));
			// The button text changes and a toast appears only after group 4; earlier groups show
			// no toast.
			assertEquals(group == 4 ? "No more pictures!" : null, ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void theOfferPictureButtonAndTextOpenTheOfferPage() throws Exception {
		Activity between = open(intent(ad.class, "number", 1));
		// Each of the three views queues one view intent, which is taken before the next tap.
		for (int id : new int[] {R.id.imageView1, R.id.button1, R.id.textT}) {
			tap(between, id);
			Intent page = shadowOf(between).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, page.getAction());
			assertEquals("http://offers.example/fa?k=CAMPAIGN_ID", page.getDataString());
		}
	}

	@Test
	public void backAsksBeforeLeaving() throws Exception {
		Activity between = open(intent(ad.class, "number", 2));
		assertFalse(between.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// Negative runs first, so the single home intent found below comes from the positive
		// button; neither button finishes the screen.
		for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
			assertTrue(between.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Do you really want to exit?", shadowOf(ask).getMessage().toString());
			ask.getButton(button).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(ask.isShowing());
			assertFalse(between.isFinishing());
		}
		Intent home = shadowOf(between).getNextStartedActivity();
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertNull(shadowOf(between).getNextStartedActivity());
	}

	@Test
	public void setAsWallpaperSetsThePictureOnScreen() throws Exception {
		Activity main = open(intent(Main.class, "number", 2));
		// Group 2 opens on p9; each round sets the shown picture as wallpaper, compares pixels,
		// then steps on to p10.
		for (int n = 9; n <= 10; n++) {
			tap(main, R.id.button1);
			Bitmap expected = BitmapFactory.decodeStream(app.getResources().openRawResource(picture(n)));
			assertTrue("p" + n, expected.sameAs(wallpaper()));
			assertEquals("The image was set as wallpaper", ShadowToast.getTextOfLatestToast());
			tap(main, R.id.button2);
		}
	}
}
