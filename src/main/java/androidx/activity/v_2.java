package androidx.activity;

import android.window.OnBackInvokedCallback;

/** The API 33 platform back callback: an invoked back runs b. */
public final class v_2 implements OnBackInvokedCallback {
	private final u_2 b;
	
	public v_2(int selector, u_2 onBackInvoked) {
		this.b = onBackInvoked;
	}
	
	@Override
	public final void onBackInvoked() {
		b.invoke();
	}
}
