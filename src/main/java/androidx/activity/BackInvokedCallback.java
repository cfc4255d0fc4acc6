/*
 * Adapts the API 33 platform callback, which has only the final invoke step, by running the given
 * BackLambda each time back is invoked.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

/** The API 33 platform back callback: an invoked back runs onBackInvoked. */
public final class BackInvokedCallback implements OnBackInvokedCallback {
	private final BackLambda onBackInvoked;
	
	public BackInvokedCallback(int selector, BackLambda onBackInvoked) {
		this.onBackInvoked = onBackInvoked;
	}
	
	@Override
	public final void onBackInvoked() {
		onBackInvoked.invoke();
	}
}
