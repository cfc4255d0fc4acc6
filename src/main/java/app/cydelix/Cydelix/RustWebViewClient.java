/*
 * A WebViewClient that adds only an immutable label naming its window.
 */
package app.cydelix.Cydelix;

import android.webkit.WebViewClient;

/** The WebView's client; label is the label of its window. */
public class RustWebViewClient extends WebViewClient {
	public final String label;
	
	public RustWebViewClient(String label) {
		this.label = label;
	}
}
