/*
 * Drives MainActivity and ShayriList under Robolectric. The helpers start the home screen, tap a
 * category and capture the intent it fires, and work the exit dialog. The tests check the home
 * list and its banners, the parallel title and page extras of each category, that every page
 * exists in assets, the list and page switching in ShayriList, and the exit dialog's three
 * buttons.
 */
package com.melrino.guptrog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts MainActivity through the intent the launcher gets for this package. */
	private MainActivity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.melrino.guptrog");
		// Resolving the launcher intent also checks that the manifest makes MainActivity the
		// launch activity.
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// setup() runs create, start and resume, so the layout and its children exist before any
		// lookup.
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	private Intent pick(MainActivity home, int pos) {
		ListView list = home.findViewById(R.id.list123);
		// A null row view still reaches the item click listener, and the id is passed as the
		// position.
		list.performItemClick(null, pos, pos);
		// Pops the recorded intent, so each pick sees only what its own tap started; this is null
		// if the tap started nothing.
		return shadowOf(home).getNextStartedActivity();
	}

	private AlertDialog back(MainActivity home) {
		home.onBackPressed();
		// Returns the most recently created dialog, so a repeated back yields the new dialog
		// rather than the dismissed one.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Do you want to exit?", shadowOf(dialog).getMessage());
		return dialog;
	}

	private void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Dialog button clicks post their work, so the looper is idled to run the dismissal, toast
		// or activity start before asserting.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void homeListsCategoriesWithBanners() {
		MainActivity home = launch();
		ListView list = home.findViewById(R.id.list123);
		// Four categories, and index 3 is the last, whose title is checked verbatim.
		assertEquals(4, list.getAdapter().getCount());
		assertEquals("अन्य गुप्त रोगो के उपचार", list.getAdapter().getItem(3));
		RelativeLayout top = home.findViewById(R.id.mainLayout1);
		RelativeLayout bottom = home.findViewById(R.id.mainLayout);
		// Index 0 shows that the AdView sits before any other child of each layout.
		assertTrue(top.getChildAt(0) instanceof AdView);
		assertTrue(bottom.getChildAt(0) instanceof AdView);
	}

	@Test
	public void eachCategoryStartsShayriListWithItsOwnTitlesAndPages() {
		MainActivity home = launch();
		// For each category, the expected title count and first page name; category 3 hands over
		// 84 pages starting at Introduction.
		int[] sizes = { 5, 3, 4, 84 };
		String[] firstPages = { "PrematureEjaculation1", "Infertility1", "Aids1", "Introduction" };
		for (int pos = 0; pos < 4; pos++) {
			Intent intent = pick(home, pos);
			assertEquals(ShayriList.class.getName(), intent.getComponent().getClassName());
			String[] titles = intent.getStringArrayExtra("c");
			String[] pages = intent.getStringArrayExtra("m");
			assertEquals(sizes[pos], titles.length);
			assertEquals(titles.length, pages.length);
			assertEquals("file:///android_asset/" + firstPages[pos] + ".html", pages[0]);
		}
	}

	@Test
	public void everyPageACategoryHandsOnIsAnAsset() throws Exception {
		MainActivity home = launch();
		for (int pos = 0; pos < 4; pos++) {
			for (String page : pick(home, pos).getStringArrayExtra("m")) {
				// Strips the URL prefix to get the asset path, such as Aids1.html; open throws an
				// IOException for a missing asset, failing the test.
				home.getAssets().open(page.substring("file:///android_asset/".length())).close();
			}
		}
	}

	@Test
	public void tappedTitleShowsItsPageAndBackReturnsToListThenHome() {
		Intent intent = pick(launch(), 1);
		// The captured intent carries the extras, so ShayriList is built exactly as category 1
		// starts it.
		ShayriList topics = Robolectric.buildActivity(ShayriList.class, intent).setup().get();
		ListView list = topics.findViewById(R.id.list);
		WebView page = topics.findViewById(R.id.webView);
		String[] titles = intent.getStringArrayExtra("c");
		assertEquals(titles.length, list.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], list.getAdapter().getItem(i));
		}
		// Position 2 loads the third page, Infertility3.html, because onItemClick indexes pages by
		// position.
		list.performItemClick(null, 2, 2);
		assertEquals("file:///android_asset/Infertility3.html", shadowOf(page).getLastLoadedUrl());
		assertEquals(View.VISIBLE, page.getVisibility());
		topics.onBackPressed();
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(View.GONE, page.getVisibility());
		// The first back only swaps the views; the second reaches Activity.onBackPressed, which
		// finishes.
		assertFalse(topics.isFinishing());
		topics.onBackPressed();
		assertTrue(topics.isFinishing());
	}

	@Test
	public void exitDialogNoStaysAndYesFinishes() {
		MainActivity home = launch();
		AlertDialog dialog = back(home);
		assertEquals(home.getString(R.string.app_name), shadowOf(dialog).getTitle());
		// NEGATIVE dismisses the dialog and leaves the activity running.
		press(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());
		// A second back raises a new dialog, and POSITIVE finishes the activity.
		press(back(home), AlertDialog.BUTTON_POSITIVE);
		assertTrue(home.isFinishing());
	}

	@Test
	public void rateUsOpensMarketOrToastsWithoutIt() {
		MainActivity home = launch();
		press(back(home), AlertDialog.BUTTON_NEUTRAL);
		// NEUTRAL starts a market view intent for this package while any intent is accepted.
		assertEquals("market://details?id=com.melrino.guptrog",
				shadowOf(home).getNextStartedActivity().getDataString());
		// From here startActivity throws ActivityNotFoundException for intents no installed
		// activity resolves, so the market intent fails and the toast path runs.
		shadowOf(home.getApplication()).checkActivities(true);
		press(back(home), AlertDialog.BUTTON_NEUTRAL);
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
	}
}
