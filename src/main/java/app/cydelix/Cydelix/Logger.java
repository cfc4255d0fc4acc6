/*
 * Builds a log tag: no arguments give "Tauri", and ("a", "b") gives "Tauri/a/b".
 */
package app.cydelix.Cydelix;

import android.text.TextUtils;

public final class Logger {
	public static final class Companion {
		public static String buildTag(String... paths) {
			if(paths.length < 1) return "Tauri";
			String joined = TextUtils.join("/", paths);
			return "Tauri/" + joined;
		}
	}
}
