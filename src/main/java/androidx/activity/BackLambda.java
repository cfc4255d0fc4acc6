/*
 * A no-argument Kotlin function called by BackAnimationCallback and BackInvokedCallback. Selector
 * 1 cancels the gesture on the dispatcher, and every other value, not only 0 and 2, counts as a
 * back press.
 */
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 0 and 2: a back press; 1: a cancelled back gesture. */
public final class BackLambda extends Lambda implements Function0 {
	private final OnBackPressedDispatcher dispatcher;
	private final int selector;
	
	public BackLambda(OnBackPressedDispatcher dispatcher, int selector) {
		super(0);
		this.dispatcher = dispatcher;
		this.selector = selector;
	}
	
	@Override
	public final Object invoke() {
		if(selector == 1) dispatcher.onBackCancelled();
		else dispatcher.onBackPressed();
		return Unit.INSTANCE;
	}
}
