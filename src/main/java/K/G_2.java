package K;

import android.view.View;
import android.view.WindowInsets;

/** A view's root window insets. */
public final class G_2 {
	/** Null when the view has no root window insets. */
	public static x0_2 a(View view) {
		WindowInsets insets = view.getRootWindowInsets();
		return insets == null ? null : new x0_2(insets);
	}
}
