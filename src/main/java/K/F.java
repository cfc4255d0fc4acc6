package K;

import android.view.View;

/** Sets a view's window-insets listener. */
public final class F {
	public static void u(View view, View.OnApplyWindowInsetsListener listener) {
		view.setOnApplyWindowInsetsListener(listener);
	}
}
