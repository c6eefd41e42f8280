/*
 * Opens the ad screen with the extra "start" set to 1, then finishes at once, so Back from there
 * skips this screen.
 */
package magna.hotwallpapers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: opens the ad screen's first showing.
 */
public class Start extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent first = new Intent(Start.this, ad.class);
		first.putExtra("start", 1);
		startActivity(first);
		finish();
	}
}
