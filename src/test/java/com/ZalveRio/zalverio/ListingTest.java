/*
 * Runs Listing and DetailScreen under Robolectric and checks what they do. tap launches Listing,
 * clicks a row and returns the intent it started, which open then feeds to a new DetailScreen.
 * Across the tests, these checks cover the extras sent, the shown text, typefaces, images, text
 * sizing from the seek bar, the share chooser and the back button.
 */
package com.ZalveRio.zalverio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ListingTest {

	Listing listing;

	// Starts Listing from the launcher intent and taps row pos; returns the intent that it starts.
	Intent tap(int pos) {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ZalveRio.zalverio");
		listing = Robolectric.buildActivity(Listing.class, launch).setup().get();
		ListView lv = (ListView) listing.findViewById(R.id.list);
		// The resources are expected to hold exactly three titles, with "Herb Omelette" second, so
		// rows 0 to 2 are valid for pos.
		assertEquals("Herb Omelette", ((TextView) lv.getChildAt(1)).getText());
		assertEquals(3, lv.getChildCount());
		// pos is passed as both position and id.
		lv.performItemClick(lv.getChildAt(pos), pos, pos);
		return shadowOf(listing).getNextStartedActivity();
	}

	DetailScreen open(Intent i) {
		return Robolectric.buildActivity(DetailScreen.class, i).setup().get();
	}

	int image(DetailScreen d) {
		// getCreatedFromResId yields the resource id the drawable was loaded from, so tests
		// compare resources rather than bitmaps.
		return shadowOf(((ImageView) d.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void start() {
		Intent i = tap(2);
		assertEquals(DetailScreen.class.getName(), i.getComponent().getClassName());
		assertEquals(2, i.getIntExtra("pos", -1));
		assertEquals("Banana Pancakes", i.getStringExtra("title"));
		assertEquals(listing.getResources().getStringArray(R.array.descs)[2], i.getStringExtra("desc"));
	}

	@Test
	public void readRecipe() {
		DetailScreen d = open(tap(0));
		TextView title = (TextView) d.findViewById(R.id.txttitle);
		TextView text = (TextView) d.findViewById(R.id.txtdetail);
		assertEquals("Tomato Soup", title.getText().toString());
		assertEquals(listing.list.get(0).desc, text.getText().toString());
		assertEquals(Typeface.BOLD, title.getTypeface().getStyle());
		assertEquals(Typeface.BOLD, text.getTypeface().getStyle());
		assertEquals(R.drawable.img1, image(d));
		assertEquals(R.drawable.backgrnd2, shadowOf(d.findViewById(R.id.linear1).getBackground()).getCreatedFromResId());
		// An intent carrying title and desc but no "pos" extra is expected to show img2 rather
		// than img1.
		assertEquals(R.drawable.img2, image(open(new Intent().putExtra("title", "t").putExtra("desc", "d"))));
	}

	@Test
	public void textSize() {
		DetailScreen d = open(tap(1));
		SeekBar bar = (SeekBar) d.findViewById(R.id.seekBar1);
		// Progress starts at 20 and text size follows it one to one: progress 5 gives 5f and 42
		// gives 42f.
		assertEquals(20, bar.getProgress());
		assertEquals(20f, d.txtdetail.getTextSize(), 0);
		bar.setProgress(5);
		assertEquals(5f, d.txtdetail.getTextSize(), 0);
		bar.setProgress(42);
		assertEquals(42f, d.txtdetail.getTextSize(), 0);
		// setProgress does not fire the tracking callbacks, so the stop callback is invoked by
		// hand; a freshly opened DetailScreen is then expected to start at 42.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);

		d = open(tap(2));
		assertEquals(42f, d.txtdetail.getTextSize(), 0);
	}

	@Test
	public void share() {
		DetailScreen d = open(tap(1));
		d.send.performClick();
		Intent chooser = shadowOf(d).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The SEND intent rides inside the chooser as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Herb Omelette", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(d.desc, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void back() {
		DetailScreen d = open(tap(1));
		d.back.performClick();
		Intent i = shadowOf(d).getNextStartedActivity();
		assertEquals(Listing.class.getName(), i.getComponent().getClassName());
		// Flags are compared for equality, so no flag besides REORDER_TO_FRONT may be set.
		assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, i.getFlags());
		assertTrue(d.isFinishing());
	}
}
