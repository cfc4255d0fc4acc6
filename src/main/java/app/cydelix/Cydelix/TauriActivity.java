package app.cydelix.Cydelix;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.m_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;

/** MainActivity's base: shows the app's WebView and hands back presses to its dispatcher. */
public abstract class TauriActivity extends Activity implements r_2 {
	public final t_2 lifecycle = new t_2();
	public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());
	
	@Override
	public t_2 e() {
		return lifecycle;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lifecycle.a(m_2.CREATED);
		if(Build.VERSION.SDK_INT >= 33) onBackPressedDispatcher.e = getOnBackInvokedDispatcher();
		RustWebView webView = new RustWebView(this);
		// "main" is the label of the activity's one window.
		RustWebViewClient client = new RustWebViewClient("main");
		webView.setWebViewClient(client);
		webView.addJavascriptInterface(new Ipc(client), "ipc");
		setContentView(webView);
		// Back goes one page back in the WebView; with no page to go back to, the activity's own.
		onBackPressedDispatcher.a(this, new OnBackPressedCallback(true) {
			@Override
			public void a() {
				if(webView.canGoBack()) webView.goBack();
				else onBackPressedDispatcher.a.run();
			}
		});
		onWebViewCreate(webView);
	}
	
	public void onWebViewCreate(RustWebView webView) {
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		lifecycle.a(m_2.STARTED);
	}
	
	@Override
	protected void onStop() {
		lifecycle.a(m_2.CREATED);
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		lifecycle.a(m_2.DESTROYED);
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		onBackPressedDispatcher.c();
	}
}
