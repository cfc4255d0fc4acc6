/*
 * Holds a display density and, for two boxed integers, returns the larger one divided by that
 * density and rounded to the nearest int.
 */
package app.cydelix.Cydelix;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class MainActivity$onWebViewCreate$publish$1$insetDp$1 extends Lambda implements Function2 {
	public final float density;
	
	// Converts the larger of two pixel insets to dp
	@Override
	public final Object invoke(Object first, Object second) {
		int firstPx = ((Number)first).intValue();
		int secondPx = ((Number)second).intValue();
		// Density 2.75 with 66 and 80 px gives 80 / 2.75 = 29.09, which rounds to 29.
		return Math.round(Math.max(firstPx, secondPx) / this.density);
	}
	
	public MainActivity$onWebViewCreate$publish$1$insetDp$1(float density) {
		super(2);
		this.density = density;
	}
}
