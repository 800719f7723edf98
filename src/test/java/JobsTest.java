/*
 * Drives the app's screens under Robolectric: each test builds an activity, waits with await()
 * until its loader hides the progress bar, then clicks buttons or taps rows and checks the Intent
 * that was started. openMatch and next chain screens by building the started activity from that
 * Intent, and assertWeb and assertFeed check the extras of a started WebActivity or
 * TwittersActivity. A fresh FeedServer over stubs/feeds is started before every test and stopped
 * after it, so all downloads read local files.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ahorrecomparnado.FutbolArgentina.R;
import com.sun.net.httpserver.HttpServer;
import com.telrirex.futbolgoal.ListVideoActivity;
import com.telrirex.futbolgoal.MainActivity;
import com.telrirex.futbolgoal.NewsActivity;
import com.telrirex.futbolgoal.SubMenuActivity;
import com.telrirex.futbolgoal.TwitterMainActivity;
import com.telrirex.futbolgoal.TwittersActivity;
import com.telrirex.futbolgoal.WebActivity;
import com.telrirex.futbolgoal.net.DownloadXML;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The jobs of ../shared/jobs.md, run as a user runs them against the feed stand-in in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/**
	 * Feed URLs resolve through FeedServer to stubs/feeds/feeds.example/ plus the path.
	 */
	static final String FEEDS = "http://feeds.example/";
	/**
	 * Match page URLs are only compared with Intent extras, never downloaded.
	 */
	static final String PAGES = "http://www.futbol.example/boca/";

	HttpServer server;

	@Before
	public void startFeeds() throws Exception {
		// start() also points the JVM's HTTP proxy at the new port, so it must run before any
		// activity downloads.
		server = FeedServer.start(new File("stubs/feeds"));
	}

	@After
	public void stopFeeds() {
		server.stop(0);
	}

	/** The start that the README names: the launcher fills its grid from the feed. */
	@Test
	public void start() throws Exception {
		// Only create() runs here, so the notice dialog can be checked before the grid has loaded.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
		AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(notice.isShowing());
		// OK stays disabled while the feed loads.
		assertFalse(notice.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());

		MainActivity main = controller.start().resume().visible().get();
		AdapterView<?> grid = await(main, R.id.gridview_main);
		// The local main feed lists three matches.
		assertEquals(3, grid.getCount());
		TextView tile = (TextView) grid.getAdapter().getView(0, null, grid);
		assertEquals("Boca Juniors", tile.getText().toString());
		// getCreatedFromResId gives the drawable resource the background was built from.
		assertEquals(R.drawable.blue, shadowOf(tile.getBackground()).getCreatedFromResId());
		// Racing Club's <image> names no known colour.
		tile = (TextView) grid.getAdapter().getView(2, null, grid);
		assertEquals(R.drawable.yellow, shadowOf(tile.getBackground()).getCreatedFromResId());
		// Once loading ends, the notice's OK button is enabled.
		assertTrue(notice.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
	}

	@Test
	public void moreAppsAndComments() {
		// setup() runs create, start, postCreate, resume and visible.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		click(main, "More Apps");
		assertWeb(main, "http://www.apps.example/Gadgets/iphone/publicidad.php", "More Apps");
		click(main, "Comments");
		assertWeb(main, "http://www.apps.example/Gadgets/iphone/futbol_colombia.php", "Comments");
	}

	@Test
	public void openMatch() throws Exception {
		// The -1 default tells a missing position apart from tile 0.
		assertEquals(1, openMatch(1).getIntent().getIntExtra(SubMenuActivity.KEY_POSITION, -1));
	}

	@Test
	public void matchPages() throws Exception {
		SubMenuActivity menu = openMatch(0);
		click(menu, "Goleador");
		assertWeb(menu, PAGES + "goleadores.html", "Goleador");
		click(menu, "Posiciones");
		assertWeb(menu, PAGES + "posiciones.html", "Posiciones");
		click(menu, "Estadísticas");
		// Estadísticas is expected to open the same standings page and title as Posiciones.
		assertWeb(menu, PAGES + "posiciones.html", "Posiciones");
		click(menu, "Imágenes");
		assertWeb(menu, PAGES + "imagenes.html", "Images");
	}

	@Test
	public void matchPagesNeedAPosition() {
		// No Intent extras, so the screen has no KEY_POSITION.
		SubMenuActivity menu = Robolectric.buildActivity(SubMenuActivity.class).setup().get();
		for (String button : new String[] { "Goleador", "Posiciones", "Estadísticas", "Imágenes" }) {
			click(menu, button);
			// getNextStartedActivity removes what it returns, so null means this click started
			// nothing.
			assertNull(shadowOf(menu).getNextStartedActivity());
		}
	}

	@Test
	public void news() throws Exception {
		NewsActivity news = next(openMatch(0), "Noticias", NewsActivity.class);
		AdapterView<?> list = (AdapterView<?>) news.findViewById(R.id.listview);
		// Row 0 holds the string "Noticias" itself.
		assertEquals("Noticias", list.getItemAtPosition(0));
		tap(list, 1);
		assertFeed(news, FEEDS + "news/boca2.xml", "mas noticias");
	}

	@Test
	public void twitterAccounts() throws Exception {
		TwitterMainActivity accounts = next(openMatch(0), "Twitter", TwitterMainActivity.class);
		AdapterView<?> list = (AdapterView<?>) accounts.findViewById(R.id.listview);
		tap(list, 2);
		// Row 2 opens the third account's feed.
		assertFeed(accounts, FEEDS + "twitter/boca3.xml", "@bocahinchas");
	}

	@Test
	public void feedEntries() throws Exception {
		Intent intent = new Intent().putExtra(TwittersActivity.KEY_URL, FEEDS + "twitter/boca1.xml")
				.putExtra(TwittersActivity.KEY_TITLE, "@bocaoficial");
		TwittersActivity feed = Robolectric.buildActivity(TwittersActivity.class, intent).setup().get();
		assertEquals("@bocaoficial", ((TextView) feed.findViewById(R.id.top_bar)).getText().toString());
		// boca1.xml holds two entries.
		AdapterView<?> list = await(feed, R.id.listview);
		assertEquals(2, list.getCount());
		tap(list, 1);
		// The page title joins the account and the entry title.
		assertWeb(feed, "http://twitter.example/bocaoficial/status/2", "@bocaoficial: mensaje 2");
	}

	@Test
	public void videos() throws Exception {
		ListVideoActivity videos = next(openMatch(0), "Videos", ListVideoActivity.class);
		// The videos screen shows a dialog while its feed loads.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		AdapterView<?> list = await(videos, R.id.listview);
		assertEquals("Video de Boca 1", text(list, 0));
		tap(list, 1);
		assertWeb(videos, "http://video.example/boca/2", "Video");
	}

	@Test
	public void webPage() {
		Intent intent = new Intent().putExtra("url", PAGES + "imagenes.html").putExtra("ktitle", "Images");
		WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
		assertEquals("Images", ((TextView) web.findViewById(R.id.top_bar)).getText().toString());
		// Robolectric's WebView records the URL instead of fetching it.
		assertEquals(PAGES + "imagenes.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	/** A feed that answers 404, or a server that can't be reached, leaves an empty list. */
	@Test
	public void missingFeedsLeaveEmptyLists() throws Exception {
		server.stop(0);
		// The new server serves target/no-feeds, expected to hold no feed files, so every request
		// answers 404.
		server = FeedServer.start(new File("target/no-feeds"));
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(0, await(main, R.id.gridview_main).getCount());
		// OK is enabled even after a failed load.
		assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
		try {
			new DownloadXML().downloadXML(main, FEEDS + "videos/boca.xml");
			fail("a 404 is no download");
		} catch (IOException e) {
		}

		// Stopped without a replacement, yet the proxy settings still name its port, so downloads
		// now fail to connect.
		server.stop(0);
		Intent intent = new Intent().putExtra(ListVideoActivity.KEY_URL, FEEDS + "videos/boca.xml");
		ListVideoActivity videos = Robolectric.buildActivity(ListVideoActivity.class, intent).setup().get();
		assertEquals(0, await(videos, R.id.listview).getCount());
	}

	/** The tap on a grid tile, then the SubMenuActivity it starts. */
	static SubMenuActivity openMatch(int position) throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		tap(await(main, R.id.gridview_main), position);
		return open(main, SubMenuActivity.class);
	}

	/** Runs the main looper until the screen's loader has hidden its progress bar. */
	static AdapterView<?> await(Activity activity, int listId) throws InterruptedException {
		View progressBar = activity.findViewById(R.id.progressBar);
		// At most 1000 rounds of 10 ms, about 10 seconds: the sleep lets the loader's background
		// work finish and idle() runs what it posted to the main thread.
		for (int i = 0; i < 1000 && progressBar.getVisibility() != View.GONE; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Fails the test if the bar is still visible after the limit.
		assertEquals(View.GONE, progressBar.getVisibility());
		return (AdapterView<?>) activity.findViewById(listId);
	}

	static void click(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		// FIND_VIEWS_WITH_TEXT matches any text containing the given string, ignoring case, so the
		// first match in view order is clicked.
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// No match throws IndexOutOfBoundsException.
		found.get(0).performClick();
	}

	static void tap(AdapterView<?> list, int position) {
		// The row view is freshly built, not the one on screen; the id passed equals the position.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	static String text(AdapterView<?> list, int position) {
		return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
	}

	static <T extends Activity> T next(Activity from, String button, Class<T> screen) {
		click(from, button);
		return open(from, screen);
	}

	/** The screen that from started, built from the Intent it started it with. */
	static <T extends Activity> T open(Activity from, Class<T> screen) {
		// The new screen gets the exact Intent the click started, so its extras reach onCreate.
		return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
	}

	static Intent started(Activity from, Class<? extends Activity> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// A null Intent, meaning nothing was started, fails here with NullPointerException.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	static void assertWeb(Activity from, String url, String title) {
		Intent intent = started(from, WebActivity.class);
		assertEquals(url, intent.getStringExtra("url"));
		assertEquals(title, intent.getStringExtra("ktitle"));
	}

	static void assertFeed(Activity from, String url, String title) {
		Intent intent = started(from, TwittersActivity.class);
		assertEquals(url, intent.getStringExtra(TwittersActivity.KEY_URL));
		assertEquals(title, intent.getStringExtra(TwittersActivity.KEY_TITLE));
	}
}
