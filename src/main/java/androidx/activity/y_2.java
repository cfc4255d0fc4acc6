package androidx.activity;

/** 0: the dispatcher recounts its enabled callbacks. */
public final class y_2 extends w1.f_2 implements v1.a_2 {
	private final int selector;
	private final OnBackPressedDispatcher dispatcher;
	
	public y_2(int selector, OnBackPressedDispatcher dispatcher) {
		super(0);
		this.selector = selector;
		this.dispatcher = dispatcher;
	}
	
	@Override
	public final Object a() {
		if(selector == 0) dispatcher.e();
		return p1.c_2.c;
	}
}
