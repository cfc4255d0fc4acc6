/*
 * Adapts the API 34 animated back callback to four lambdas. The two gesture steps that carry a
 * BackEvent go to BackEventLambda, while the final invoke and the cancel go to BackLambda. Each
 * call passes straight on, and nothing is kept between calls.
 */
package androidx.activity;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

/** The API 34 platform back callback, handing each step of a back gesture on. */
public final class BackAnimationCallback implements OnBackAnimationCallback {
	private final BackEventLambda started;
	private final BackEventLambda progressed;
	private final BackLambda invoked;
	private final BackLambda cancelled;
	
	public BackAnimationCallback(BackEventLambda started, BackEventLambda progressed, BackLambda invoked, BackLambda cancelled) {
		this.started = started;
		this.progressed = progressed;
		this.invoked = invoked;
		this.cancelled = cancelled;
	}
	
	@Override
	public final void onBackStarted(BackEvent backEvent) {
		started.invoke(backEvent);
	}
	
	@Override
	public final void onBackProgressed(BackEvent backEvent) {
		progressed.invoke(backEvent);
	}
	
	@Override
	public final void onBackInvoked() {
		invoked.invoke();
	}
	
	@Override
	public final void onBackCancelled() {
		cancelled.invoke();
	}
}
