package androidx.activity;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Iterator;
import java.util.ListIterator;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;

public final class OnBackPressedDispatcher {
	public final Runnable fallbackOnBackPressed;
	public final ArrayDeque onBackPressedCallbacks;
	public OnBackInvokedDispatcher invokedDispatcher;
	public OnBackInvokedCallback onBackInvokedCallback;
	public boolean backInvokedCallbackRegistered;
	public OnBackPressedCallback inProgressCallback;
	public boolean hasEnabledCallbacks;
	
	public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
		this.fallbackOnBackPressed = fallbackOnBackPressed;
		this.onBackPressedCallbacks = new ArrayDeque();
		// On API 33 and later a platform back callback is built here; below 33 onBackInvokedCallback
		// stays null, so updateBackInvokedCallbackState never registers anything.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				this.onBackInvokedCallback = new BackAnimationCallback(
					new BackEventLambda(this, 0),
					new BackEventLambda(this, 1),
					new BackLambda(this, 0),
					new BackLambda(this, 1)
				);
			}
			else {
				this.onBackInvokedCallback = new BackInvokedCallback(0, new BackLambda(this, 2));
			}
		}
	}
	
	public final void addCallback(androidx.lifecycle.LifecycleOwner owner, OnBackPressedCallback onBackPressedCallback) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
		androidx.lifecycle.Lifecycle lifecycle = owner.getLifecycle();
		// A callback for an owner already destroyed is not added at all.
		if(lifecycle.getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) return;
		OnBackPressedDispatcher$LifecycleOnBackPressedCancellable cancellable =
			new OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(this, lifecycle, onBackPressedCallback);
		onBackPressedCallback.cancellables.add(cancellable);
		updateEnabledCallbacks();
		onBackPressedCallback.enabledChangedCallback = new EnabledChangedLambda(0, this);
	}
	
	public final void onBackCancelled() {
		inProgressCallback = null;
	}
	
	/**
	 * Dispatches one back press to inProgressCallback if set, else to the most recently added
	 * enabled callback; the fallback runs only when none is enabled.
	 */
	public final void onBackPressed() {
		OnBackPressedCallback onBackPressedCallback = inProgressCallback; // If we have a callback previously set, use that
		if(onBackPressedCallback == null) {
			// Otherwise, get the last enabled callback, searching from end to start
			ArrayDeque callbacks = this.onBackPressedCallbacks;
			ListIterator iterator = callbacks.listIterator(callbacks.size());
			while(iterator.hasPrevious()) {
				OnBackPressedCallback candidate = (OnBackPressedCallback) iterator.previous();
				if(candidate.isEnabled) {
					onBackPressedCallback = candidate;
					break;
				}
			}
		}
		
		inProgressCallback = null; // Reset our current callback state
		if(onBackPressedCallback != null) {
			onBackPressedCallback.handleOnBackPressed(); // Handle the back press
			return;
		}
		fallbackOnBackPressed.run(); // No enabled callback, run the fallback
	}
	
	/**
	 * Registers onBackInvokedCallback on add and unregisters it otherwise, at most once per state:
	 * backInvokedCallbackRegistered records whether it is registered, so repeating the same flag
	 * does nothing. Nothing happens while invokedDispatcher or onBackInvokedCallback is null.
	 */
	public final void updateBackInvokedCallbackState(boolean add) {
		OnBackInvokedDispatcher dispatcher = invokedDispatcher;
		OnBackInvokedCallback callback = onBackInvokedCallback;
		if(
			dispatcher != null
			&& callback != null
		) {
			if(
				add
				&& !backInvokedCallbackRegistered
			) {
				Api33Impl.registerOnBackInvokedCallback(dispatcher, callback);
				backInvokedCallbackRegistered = true;
			}
			else if(
				!add
				&& backInvokedCallbackRegistered
			) {
				Api33Impl.unregisterOnBackInvokedCallback(dispatcher, callback);
				backInvokedCallbackRegistered = false;
			}
		}
	}
	
	/**
	 * Recomputes hasEnabledCallbacks as whether any callback is enabled; the platform registration
	 * changes only when it flips, and only on API 33 and later.
	 */
	public final void updateEnabledCallbacks() {
		boolean wasOnBackPressedEnabled = hasEnabledCallbacks;
		boolean onBackPressedEnabled = false;
		ArrayDeque callbacks = this.onBackPressedCallbacks;
		// An empty list leaves hasEnabledCallbacks false.
		if(!callbacks.isEmpty()) {
			Iterator iterator = callbacks.iterator();
			while(iterator.hasNext()) {
				if(((OnBackPressedCallback) iterator.next()).isEnabled) {
					onBackPressedEnabled = true;
					break;
				}
			}
		}
		hasEnabledCallbacks = onBackPressedEnabled;
		if(onBackPressedEnabled != wasOnBackPressedEnabled) {
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) updateBackInvokedCallbackState(onBackPressedEnabled);
		}
	}
}
