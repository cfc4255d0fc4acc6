/*
 * Loads the cydelix_lib native library when the class is initialised and exposes postMessage to
 * page JavaScript, which passes each non-null message, with the client's label, to the native ipc
 * method.
 */
package app.cydelix.Cydelix;

import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.Intrinsics;

public final class Ipc {
	public final RustWebViewClient webViewClient;
	
	public Ipc(RustWebViewClient webViewClient) {
		super();
		Intrinsics.checkNotNullParameter(webViewClient, "webViewClient");
		this.webViewClient = webViewClient;
	}
	static {
		System.loadLibrary("cydelix_lib");
	}
	
	@JavascriptInterface
	public final void postMessage(String message) {
		if(message != null) {
			ipc(webViewClient.label, message);
		}
	}
	
	private final native void ipc(String label, String message);
	
	public static final class Companion {
	}
}
