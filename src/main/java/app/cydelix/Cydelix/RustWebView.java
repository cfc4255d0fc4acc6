/*
 * A WebView that turns JavaScript on as it is built, before any page loads.
 */
package app.cydelix.Cydelix;

import android.content.Context;
import android.webkit.WebView;

/** The app's WebView, with JavaScript on. */
public class RustWebView extends WebView {
	public RustWebView(Context context) {
		super(context);
		getSettings().setJavaScriptEnabled(true);
	}
}
