package androidx.activity;

/** 0 and 2: a back press; 1: a cancelled back gesture. */
public final class u_2 extends w1.f_2 implements v1.a_2 {
	private final OnBackPressedDispatcher dispatcher;
	private final int selector;
	
	public u_2(OnBackPressedDispatcher dispatcher, int selector) {
		super(0);
		this.dispatcher = dispatcher;
		this.selector = selector;
	}
	
	@Override
	public final Object a() {
		if(selector == 1) dispatcher.b();
		else dispatcher.c();
		return p1.c_2.c;
	}
}
