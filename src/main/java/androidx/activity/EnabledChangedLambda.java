/*
 * A no-argument Kotlin function of the kind that OnBackPressedCallback.enabledChangedCallback
 * holds. When it runs, it has the dispatcher recount its enabled callbacks, and it keeps no state
 * of its own.
 */
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The dispatcher recounts its enabled callbacks. */
public final class EnabledChangedLambda extends Lambda implements Function0 {
	private final OnBackPressedDispatcher dispatcher;
	
	public EnabledChangedLambda(int selector, OnBackPressedDispatcher dispatcher) {
		super(0);
		this.dispatcher = dispatcher;
	}
	
	@Override
	public final Object invoke() {
		dispatcher.updateEnabledCallbacks();
		return Unit.INSTANCE;
	}
}
