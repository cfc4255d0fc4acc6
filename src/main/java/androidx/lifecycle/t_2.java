package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** A lifecycle: c is its current state; each observer is told of every change. */
public final class t_2 {
	public m_2 c = m_2.INITIALIZED;
	public final List<Function0> observers = new ArrayList<>();
	
	public final void a(m_2 state) {
		c = state;
		for(Function0 observer : new ArrayList<>(observers)) {
			observer.invoke();
		}
	}
}
