package K;

import C.d_2;

import android.view.WindowInsets;

/** Reads window insets; each type is a WindowInsets.Type mask. */
public final class v0_2 {
	private final WindowInsets insets;
	
	public v0_2(WindowInsets insets) {
		this.insets = insets;
	}
	
	public final d_2 f(int type) {
		return new d_2(insets.getInsets(type));
	}
	
	public final boolean p(int type) {
		return insets.isVisible(type);
	}
	
	public final d_2 g(int type) {
		return new d_2(insets.getInsetsIgnoringVisibility(type));
	}
}
