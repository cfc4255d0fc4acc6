package K;

import android.view.WindowInsets;

/** Window insets. */
public final class x0_2 {
	public final v0_2 a;
	
	public x0_2(WindowInsets insets) {
		this.a = new v0_2(insets);
	}
}
