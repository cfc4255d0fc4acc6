/*
 * Hosts the app's WebView activity. It opens or shares local files through a FileProvider content
 * URI and, from API 30, keeps page JavaScript informed of window insets and keyboard state through
 * the publish lambda, which compares against the cached fields before each send.
 */
package app.cydelix.Cydelix;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends TauriActivity {
	/**
	 * Last values sent to the page; -1 and null mean nothing has been sent since start or since
	 * the last URL change.
	 */
	public int keyboardHeightDp;
	public Boolean keyboardVisible;
	public String lastUrl;
	public int insetTopDp;
	public int insetBottomDp;
	public int insetLeftDp;
	public int insetRightDp;
	public static final int DEFAULT_INSET = 0;
	
	public MainActivity() {
		this.keyboardHeightDp = -1;
		this.insetTopDp = -1;
		this.insetBottomDp = -1;
		this.insetLeftDp = -1;
		this.insetRightDp = -1;
	}
	
	@Keep
	public final void openFile(String absolutePath, String mimeType) {
		Intrinsics.checkNotNullParameter(absolutePath, "absolutePath");
		Intrinsics.checkNotNullParameter(mimeType, "mimeType");
		// The authority must match a FileProvider declared for this package, and getUriForFile
		// throws if the file lies outside that provider's configured paths.
		String authority = this.getPackageName() + ".fileprovider";
		Uri uri = FileProvider.getUriForFile(
			this,
			authority,
			new File(absolutePath)
		);
		Intent openIntent = new Intent(Intent.ACTION_VIEW);
		openIntent.setDataAndType(uri, mimeType);
		openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		try {
			this.startActivity(openIntent);
		} catch (ActivityNotFoundException _e) {
			this.shareFile(absolutePath, mimeType);
		}
	}
	
	@Keep
	public final void shareFile(String absolutePath, String mimeType) {
		Intrinsics.checkNotNullParameter(absolutePath, "absolutePath");
		Intrinsics.checkNotNullParameter(mimeType, "mimeType");
		String authority = this.getPackageName() + ".fileprovider";
		Uri uri = FileProvider.getUriForFile(
			this,
			authority,
			new File(absolutePath)
		);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType(mimeType);
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		this.startActivity(Intent.createChooser(shareIntent, null));
	}
	
	@Override
	public final void onWebViewCreate(RustWebView webView) {
		Intrinsics.checkNotNullParameter(webView, "webView");
		// Below API 30 no listeners are installed, so insets and keyboard state are never
		// published.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return;
		
		MainActivity$onWebViewCreate$publish$1 publish = new MainActivity$onWebViewCreate$publish$1(webView, this);
		ViewCompat.setOnApplyWindowInsetsListener(webView, (v, insets) -> {
			publish.invoke();
			// Returning the insets unchanged leaves them for the view's normal handling.
			return insets;
		});
		webView.addOnLayoutChangeListener((View view, int l, int t, int r, int b, int ol, int ot, int oright, int ob) -> {
			publish.invoke();
		});
		// Publish again a few times while the layout settles
		webView.postDelayed(() -> {
			publish.invoke();
		}, 0L);
		// Extra calls cost little, because publish sends nothing when the values are unchanged.
		webView.postDelayed(() -> {
			publish.invoke();
		}, 400L);
		webView.postDelayed(() -> {
			publish.invoke();
		}, 1200L);
		webView.postDelayed(() -> {
			publish.invoke();
		}, 3000L);
	}
}
