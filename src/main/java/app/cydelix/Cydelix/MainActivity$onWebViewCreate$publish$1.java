/*
 * Reads the WebView's root window insets and pushes two states into page JavaScript, one for the
 * edge insets and one for the keyboard. Each is sent only when its values differ from those cached
 * on MainActivity. Moving to a new URL clears that cache, so the new page receives both states
 * again.
 */
package app.cydelix.Cydelix;

import android.webkit.WebView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MainActivity$onWebViewCreate$publish$1 extends Lambda implements Function0 {
	public final MainActivity activity;
	public final WebView view;
	
	public MainActivity$onWebViewCreate$publish$1(WebView view, MainActivity activity) {
		super(0);
		this.view = view;
		this.activity = activity;
	}
	
	@Override
	public final Object invoke() {
		String url = this.view.getUrl();
		// Intrinsics.areEqual treats two nulls as equal, so a null URL matches the initial null
		// lastUrl and triggers no reset.
		if(!Intrinsics.areEqual(url, this.activity.lastUrl)) {
			this.activity.lastUrl = url;
			// Null and -1 differ from every value computed below, since those are non-negative, so
			// both scripts run on the next pass.
			this.activity.keyboardVisible = null;
			this.activity.keyboardHeightDp = -1;
			this.activity.insetTopDp = -1;
			this.activity.insetBottomDp = -1;
			this.activity.insetLeftDp = -1;
			this.activity.insetRightDp = -1;
		}
		WindowInsetsCompat rootWindowInsetsCompat = ViewCompat.getRootWindowInsets(this.view);
		// Without root insets, such as before the view is attached, it returns and leaves the
		// cache untouched, so a later call still sends.
		if(rootWindowInsetsCompat == null) return Unit.INSTANCE;
		int imeBottom = rootWindowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime()).bottom;
		boolean visible = rootWindowInsetsCompat.isVisible(WindowInsetsCompat.Type.ime());
		int navBottom = rootWindowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
		// Subtracts the navigation bar when the IME is taller: an IME of 900 px over a 132 px bar
		// gives 768 px, and an IME of 0 stays 0.
		int insetBottomPx = (imeBottom > navBottom) ? imeBottom - navBottom : imeBottom;
		Insets system = rootWindowInsetsCompat.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars());
		Intrinsics.checkNotNullExpressionValue(system, "getInsetsIgnoringVisibility(...)");
		Insets cutout = rootWindowInsetsCompat.getInsets(WindowInsetsCompat.Type.displayCutout());
		Intrinsics.checkNotNullExpressionValue(cutout, "getInsets(...)");
		float density = this.view.getResources().getDisplayMetrics().density;
		MainActivity$onWebViewCreate$publish$1$insetDp$1 insetDp = new MainActivity$onWebViewCreate$publish$1$insetDp$1(density);
		// Each edge takes the larger of system bars and display cutout, in dp.
		int top = ((Number)insetDp.invoke(system.top, cutout.top)).intValue();
		int bottom = ((Number)insetDp.invoke(system.bottom, cutout.bottom)).intValue();
		int left = ((Number)insetDp.invoke(system.left, cutout.left)).intValue();
		int right = ((Number)insetDp.invoke(system.right, cutout.right)).intValue();
		if (top != activity.insetTopDp || bottom != activity.insetBottomDp || left != activity.insetLeftDp || right != activity.insetRightDp) {
			this.activity.insetTopDp = top;
			this.activity.insetBottomDp = bottom;
			this.activity.insetLeftDp = left;
			this.activity.insetRightDp = right;
			// The state is stored on window before the optional callback runs, so a page that
			// defines __nativeInsets later can still read __nativeInsetsState.
			this.view.evaluateJavascript("(function(s){window.__nativeInsetsState=s;if(typeof window.__nativeInsets==='function')window.__nativeInsets(s);})({top:" + (top) + ",bottom:" + (bottom) + ",left:" + (left) + ",right:" + (right) + "})", null);
		}
		// Keyboard height in dp, zero while the keyboard is hidden
		int keyboardHeight = visible ? Math.round(insetBottomPx / density) : 0;
		// keyboardVisible starts null, so the first call after a reset always sends.
		if (!Boolean.valueOf(visible).equals(this.activity.keyboardVisible) || keyboardHeight != this.activity.keyboardHeightDp) {
			this.activity.keyboardVisible = visible;
			this.activity.keyboardHeightDp = keyboardHeight;
			// All three numbers sent are in dp, each rounded after dividing by density.
			this.view.evaluateJavascript("(function(s){window.__nativeKeyboardState=s;if(typeof window.__nativeKeyboard==='function')window.__nativeKeyboard(s);})({visible:" + (visible) + ",heightPx:" + (keyboardHeight) + ",imeRawPx:" + (Math.round(imeBottom / density)) + ",navPx:" + (Math.round(navBottom / density)) + "})", null);
		}
		return Unit.INSTANCE;
	}
}
