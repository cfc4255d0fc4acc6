package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 0: the dispatcher recounts its enabled callbacks. */
public final class y_2 extends Lambda implements Function0 {
	private final int selector;
	private final OnBackPressedDispatcher dispatcher;
	
	public y_2(int selector, OnBackPressedDispatcher dispatcher) {
		super(0);
		this.selector = selector;
		this.dispatcher = dispatcher;
	}
	
	@Override
	public final Object invoke() {
		if(selector == 0) dispatcher.e();
		return Unit.INSTANCE;
	}
}
