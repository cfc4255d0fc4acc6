/*
 * Static helpers add and remove a platform back callback on an OnBackInvokedDispatcher, a type
 * that exists only from API 33, so callers must not reach them on older systems.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/** Registration of platform back callbacks (API 33 and later). */
public final class Api33Impl {
	public static void registerOnBackInvokedCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
		dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
	}
	
	public static void unregisterOnBackInvokedCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
		dispatcher.unregisterOnBackInvokedCallback(callback);
	}
}
