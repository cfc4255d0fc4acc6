/*
 * Robolectric tests of MainActivity. JUnit makes a new instance per test, so the fields build,
 * start and resume a fresh activity each time, then reach its WebView, the recording shadow and
 * the back dispatcher. The tests drive back presses, platform gesture steps, lifecycle changes,
 * file opening, window insets, permissions and log tags. They assert on history, finishing,
 * started intents and the scripts sent to the page.
 */
package app.cydelix.Cydelix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowInsets;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.OnBackPressedDispatcher;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi", shadows = MainActivityTest.RecordingWebView.class)
public class MainActivityTest {
	/** Keeps every script sent to the page. */
	@Implements(WebView.class)
	public static class RecordingWebView extends ShadowWebView {
		/**
		 * Filled only by evaluateJavascript; dispatch clears it before each use.
		 */
		final List<String> scripts = new ArrayList<>();
		
		@Implementation
		@Override
		protected void evaluateJavascript(String script, ValueCallback<String> callback) {
			scripts.add(script);
		}
	}
	
	/**
	 * setup() runs create, start, resume and visible, so the back callback is already listed and
	 * registered when a test begins.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();
	private final RustWebView webView = (RustWebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	private final RecordingWebView shadow = (RecordingWebView) shadowOf(webView);
	private final OnBackPressedDispatcher dispatcher = activity.onBackPressedDispatcher;
	
	/** The start: README's start command runs this; the stand-in prints "ipc [main] hello". */
	@Test
	public void startShowsWebViewAndCarriesIpc() {
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		Ipc ipc = (Ipc) shadow.getJavascriptInterface("ipc");
		assertSame(shadow.getWebViewClient(), ipc.webViewClient);
		assertEquals("main", ipc.webViewClient.label);
		// The test passes only if posting null, like posting text, does not throw.
		ipc.postMessage("hello");
		ipc.postMessage(null);
	}
	
	/** One test, as FileProvider keeps the first roots it reads for the rest of the run. */
	@Test
	public void openFileViewsContentUriElseSharesItAndRejectsFilesOutsideRoots() {
		// A file under getFilesDir maps to the files root of the provider URI. Activity checking
		// is still off, so the view intent starts as it is.
		activity.openFile(new File(activity.getFilesDir(), "a.txt").getPath(), "text/plain");
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("content://app.cydelix.Cydelix.fileprovider/files/a.txt", view.getData().toString());
		assertEquals("text/plain", view.getType());
		assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags());
		
		// With checking on, starting an intent that nothing resolves fails. Only the chooser is
		// made resolvable, so openFile has to fall back to sharing.
		shadowOf(activity.getApplication()).checkActivities(true);
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), new ResolveInfo());
		activity.openFile(new File(activity.getCacheDir(), "b.pdf").getPath(), "application/pdf");
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, started.getAction());
		Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("application/pdf", send.getType());
		assertEquals(Uri.parse("content://app.cydelix.Cydelix.fileprovider/cache/b.pdf"), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
		assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags());
		// FileProvider's getUriForFile rejects a path outside its roots with
		// IllegalArgumentException, and that exception reaches the caller.
		assertThrows(IllegalArgumentException.class, () -> activity.openFile("/outside/a.txt", "text/plain"));
	}
	
	private void history() {
		// Two entries give exactly one step back before canGoBack turns false.
		shadow.pushEntryToHistory("https://app.invalid/one");
		shadow.pushEntryToHistory("https://app.invalid/two");
	}
	
	@Test
	public void backGoesBackInWebViewElseFinishes() {
		history();
		activity.onBackPressed();
		assertEquals(1, shadow.getGoBackInvocations());
		assertFalse(activity.isFinishing());
		// With no page left, the callback runs the fallback, Activity's own back handling, which
		// finishes the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void callbackFollowsLifecycleAndPlatformRegistration() {
		assertEquals(1, dispatcher.onBackPressedCallbacks.size());
		assertTrue(dispatcher.backInvokedCallbackRegistered);
		// Stopping drops the lifecycle to CREATED: the callback leaves the list and the platform
		// callback is unregistered.
		controller.pause().stop();
		assertTrue(dispatcher.onBackPressedCallbacks.isEmpty());
		assertFalse(dispatcher.backInvokedCallbackRegistered);
		history();
		activity.onBackPressed();
		assertEquals(0, shadow.getGoBackInvocations());
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void platformCallbackDispatchesAndCancelledGestureResets() {
		history();
		OnBackAnimationCallback platform = (OnBackAnimationCallback) dispatcher.onBackInvokedCallback;
		// The start picks the newest enabled callback, here the only one.
		platform.onBackStarted(new BackEvent(0f, 0f, 0f, BackEvent.EDGE_LEFT));
		assertSame(dispatcher.onBackPressedCallbacks.get(0), dispatcher.inProgressCallback);
		// Cancel clears the in-progress callback, yet a later invoke still counts as a full back
		// press.
		platform.onBackCancelled();
		assertNull(dispatcher.inProgressCallback);
		platform.onBackInvoked();
		assertEquals(1, shadow.getGoBackInvocations());
	}
	
	/** Sets the view's root insets and dispatches them, as the window does; gives what was sent. */
	private List<String> dispatch(WindowInsets insets) throws ReflectiveOperationException {
		Field last = ViewRootImpl.class.getDeclaredField("mLastWindowInsets");
		last.setAccessible(true);
		// Set in ViewRootImpl so that reads of the root insets during dispatch agree with the
		// dispatched ones.
		last.set(webView.getViewRootImpl(), insets);
		// Cleared first and copied on return, so the result holds only scripts from this one
		// dispatch.
		shadow.scripts.clear();
		webView.dispatchApplyWindowInsets(insets);
		return new ArrayList<>(shadow.scripts);
	}
	
	@Test
	public void insetsReachPageOnceEachChangeAndAgainForNewPage() throws ReflectiveOperationException {
		WindowInsets insets = new WindowInsets.Builder()
			.setInsetsIgnoringVisibility(WindowInsets.Type.systemBars(), Insets.of(0, 48, 0, 120))
			.setInsets(WindowInsets.Type.displayCutout(), Insets.of(0, 60, 0, 0))
			.build();
		// At xhdpi the density is 2, so pixels halve to the page's values. The bottom of 120
		// becomes 60, and the top of 30 is the 60 px cutout, not the 48 px bar.
		List<String> sent = dispatch(insets);
		assertEquals(1, sent.size());
		assertTrue(sent.get(0).contains("window.__nativeInsets(s);})({top:30,bottom:60,left:0,right:0})"));
		assertEquals(List.of(), dispatch(insets));
		webView.loadUrl("https://app.invalid/next");
		// Advancing the main looper lets the page-load handling run. The first script sent
		// afterwards must match the one sent before.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertEquals(sent.get(0), shadow.scripts.get(0));
	}
	
	@Test
	public void keyboardReachesPageWhenShownAndHidden() throws ReflectiveOperationException {
		WindowInsets.Builder builder = new WindowInsets.Builder()
			.setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 120))
			.setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 900))
			.setVisible(WindowInsets.Type.ime(), true);
		List<String> shown = dispatch(builder.build());
		assertEquals(1, shown.size());
		// Halved at xhdpi, the 900 px keyboard is 450 and the 120 px navigation bar is 60. The
		// height is their difference: 450 - 60 = 390.
		assertTrue(shown.get(0).contains("window.__nativeKeyboard(s);})({visible:true,heightPx:390,imeRawPx:450,navPx:60})"));
		// Once hidden, only the visible flag and the height change, to false and 0. The raw
		// keyboard and bar sizes are still reported.
		assertEquals(List.of(shown.get(0).replace("true,heightPx:390", "false,heightPx:0")), dispatch(builder.setVisible(WindowInsets.Type.ime(), false).build()));
	}
	
	@Test
	public void hasPermissionsOnlyWhenAllAreGranted() {
		String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
		shadowOf(activity.getApplication()).grantPermissions(permissions);
		assertTrue(PermissionHelper.hasPermissions(activity, permissions));
		shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
		assertFalse(PermissionHelper.hasPermissions(activity, permissions));
		// An empty request is satisfied, as there is nothing to deny.
		assertTrue(PermissionHelper.hasPermissions(activity, new String[0]));
	}
	
	@Test
	public void buildTagJoinsPathsUnderTauri() {
		assertEquals("Tauri", Logger.Companion.buildTag());
		assertEquals("Tauri/a/b", Logger.Companion.buildTag("a", "b"));
	}
}
