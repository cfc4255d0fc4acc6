package androidx.activity;

import androidx.lifecycle.m_2;
import androidx.lifecycle.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Keeps a callback in the dispatcher's list while its lifecycle is started, takes it out once
 * stopped and lets go of both when the lifecycle is destroyed.
 */
public final class OnBackPressedDispatcher$LifecycleOnBackPressedCancellable implements Function0 {
	private final OnBackPressedDispatcher dispatcher;
	private final t_2 lifecycle;
	private final OnBackPressedCallback callback;
	
	public OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(OnBackPressedDispatcher dispatcher, t_2 lifecycle, OnBackPressedCallback callback) {
		this.dispatcher = dispatcher;
		this.lifecycle = lifecycle;
		this.callback = callback;
		lifecycle.observers.add(this);
		invoke();
	}
	
	@Override
	public final Object invoke() {
		m_2 state = lifecycle.c;
		if(state == m_2.DESTROYED) {
			lifecycle.observers.remove(this);
			callback.b.remove(this);
		}
		if(state.compareTo(m_2.STARTED) >= 0) {
			if(!dispatcher.b.contains(callback)) dispatcher.b.add(callback);
		}
		else {
			dispatcher.b.remove(callback);
		}
		dispatcher.e();
		return Unit.INSTANCE;
	}
}
