/*
 * Mirrors one lifecycle's state into the dispatcher's callback list, starting with the
 * subscription made in the constructor. Every event, whatever its kind, leads to the same check of
 * the current state, followed by a recount of enabled callbacks.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Keeps a callback in the dispatcher's list while its lifecycle is started, takes it out once
 * stopped and lets go of both when the lifecycle is destroyed.
 */
public final class OnBackPressedDispatcher$LifecycleOnBackPressedCancellable implements LifecycleEventObserver {
	private final OnBackPressedDispatcher dispatcher;
	private final Lifecycle lifecycle;
	private final OnBackPressedCallback callback;
	
	public OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(OnBackPressedDispatcher dispatcher, Lifecycle lifecycle, OnBackPressedCallback callback) {
		this.dispatcher = dispatcher;
		this.lifecycle = lifecycle;
		this.callback = callback;
		lifecycle.addObserver(this);
	}
	
	@Override
	public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		Lifecycle.State state = lifecycle.getCurrentState();
		if(state == Lifecycle.State.DESTROYED) {
			lifecycle.removeObserver(this);
			callback.cancellables.remove(this);
		}
		// DESTROYED ranks below STARTED, so after unhooking, a destroyed lifecycle also falls to
		// the else branch, which drops the callback.
		if(state.isAtLeast(Lifecycle.State.STARTED)) {
			// The contains check keeps ON_START and ON_RESUME, both at STARTED or above, from
			// adding the callback twice.
			if(!dispatcher.onBackPressedCallbacks.contains(callback)) dispatcher.onBackPressedCallbacks.add(callback);
		}
		else {
			dispatcher.onBackPressedCallbacks.remove(callback);
		}
		dispatcher.updateEnabledCallbacks();
	}
}
