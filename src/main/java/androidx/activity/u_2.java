package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 0 and 2: a back press; 1: a cancelled back gesture. */
public final class u_2 extends Lambda implements Function0 {
	private final OnBackPressedDispatcher dispatcher;
	private final int selector;
	
	public u_2(OnBackPressedDispatcher dispatcher, int selector) {
		super(0);
		this.dispatcher = dispatcher;
		this.selector = selector;
	}
	
	@Override
	public final Object invoke() {
		if(selector == 1) dispatcher.b();
		else dispatcher.c();
		return Unit.INSTANCE;
	}
}
