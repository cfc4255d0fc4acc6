/*
 * Drives a hand-run LifecycleRegistry from the activity callbacks and routes every back press
 * through an OnBackPressedDispatcher. The dispatcher's fallback is Activity's own back handling.
 * onCreate builds the WebView, its client and the ipc bridge, then adds one back callback tied to
 * this lifecycle. Last, it hands the view to onWebViewCreate.
 */
package app.cydelix.Cydelix;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** MainActivity's base: shows the app's WebView and hands back presses to its dispatcher. */
public abstract class TauriActivity extends Activity implements LifecycleOwner {
	public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
	/**
	 * The fallback calls Activity's onBackPressed directly; calling this class's override instead
	 * would re-enter the dispatcher and its callback again.
	 */
	public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());
	
	@Override
	public Lifecycle getLifecycle() {
		return lifecycle;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lifecycle.setCurrentState(Lifecycle.State.CREATED);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) onBackPressedDispatcher.invokedDispatcher = getOnBackInvokedDispatcher();
		RustWebView webView = new RustWebView(this);
		// "main" is the label of the activity's one window.
		RustWebViewClient client = new RustWebViewClient("main");
		webView.setWebViewClient(client);
		webView.addJavascriptInterface(new Ipc(client), "ipc");
		setContentView(webView);
		// Back goes one page back in the WebView; with no page to go back to, the activity's own.
		onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				if(webView.canGoBack()) webView.goBack();
				else onBackPressedDispatcher.fallbackOnBackPressed.run();
			}
		});
		// Called last, so overrides see the view with its client, bridge, content and back
		// handling already in place.
		onWebViewCreate(webView);
	}
	
	public void onWebViewCreate(RustWebView webView) {
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		lifecycle.setCurrentState(Lifecycle.State.STARTED);
	}
	
	@Override
	protected void onStop() {
		// Dropping to CREATED takes the back callback out of the dispatcher's list, so a later
		// press goes straight to the fallback.
		lifecycle.setCurrentState(Lifecycle.State.CREATED);
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		onBackPressedDispatcher.onBackPressed();
	}
}
