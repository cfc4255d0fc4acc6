package androidx.activity;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Iterator;
import java.util.ListIterator;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;

public final class OnBackPressedDispatcher {
	public final Runnable a;
	public final ArrayDeque b;
	public OnBackInvokedDispatcher e;
	public OnBackInvokedCallback d;
	public boolean f;
	public OnBackPressedCallback c;
	public boolean g;
	
	public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
		this.a = fallbackOnBackPressed;
		this.b = new ArrayDeque();
		// On API 33 and later a platform back callback is built here; below 33 d stays null, so
		// d(boolean) never registers anything.
		if(Build.VERSION.SDK_INT >= 33) {
			if(Build.VERSION.SDK_INT >= 34) {
				this.d = new w_2(
					new t_2(this, 0),
					new t_2(this, 1),
					new u_2(this, 0),
					new u_2(this, 1)
				);
			}
			else {
				this.d = new v_2(0, new u_2(this, 2));
			}
		}
	}
	
	public final void a(androidx.lifecycle.LifecycleOwner owner, OnBackPressedCallback onBackPressedCallback) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
		androidx.lifecycle.Lifecycle lifecycle = owner.getLifecycle();
		// A callback for an owner already destroyed is not added at all.
		if(lifecycle.getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) return;
		OnBackPressedDispatcher$LifecycleOnBackPressedCancellable cancellable =
			new OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(this, lifecycle, onBackPressedCallback);
		onBackPressedCallback.b.add(cancellable);
		e();
		onBackPressedCallback.c = new y_2(0, this);
	}
	
	public final void b() {
		c = null;
	}
	
	/**
	 * Dispatches one back press to c if set, else to the most recently added enabled callback; the
	 * fallback runs only when none is enabled.
	 */
	public final void c() {
		OnBackPressedCallback onBackPressedCallback = c; // If we have a callback previously set, use that
		if(onBackPressedCallback == null) {
			// Otherwise, get the last enabled callback, searching from end to start
			ArrayDeque callbacks = this.b;
			ListIterator iterator = callbacks.listIterator(callbacks.size());
			while(iterator.hasPrevious()) {
				OnBackPressedCallback candidate = (OnBackPressedCallback) iterator.previous();
				if(candidate.a) {
					onBackPressedCallback = candidate;
					break;
				}
			}
		}
		
		c = null; // Reset our current callback state
		if(onBackPressedCallback != null) {
			onBackPressedCallback.a(); // Handle the back press
			return;
		}
		a.run(); // No enabled callback, run the fallback
	}
	
	/**
	 * Registers d on add and unregisters it otherwise, at most once per state: f records whether
	 * it is registered, so repeating the same flag does nothing. Nothing happens while e or d is
	 * null.
	 */
	public final void d(boolean add) {
		OnBackInvokedDispatcher dispatcher = e;
		OnBackInvokedCallback callback = d;
		if(
			dispatcher != null
			&& callback != null
		) {
			if(
				add
				&& !f
			) {
				i.b(dispatcher, callback);
				f = true;
			}
			else if(
				!add
				&& f
			) {
				i.c(dispatcher, callback);
				f = false;
			}
		}
	}
	
	/**
	 * Recomputes g as whether any callback is enabled; the platform registration changes only when
	 * g flips, and only on API 33 and later.
	 */
	public final void e() {
		boolean wasOnBackPressedEnabled = g;
		boolean onBackPressedEnabled = false;
		ArrayDeque callbacks = this.b;
		// An empty list leaves g false.
		if(!callbacks.isEmpty()) {
			Iterator iterator = callbacks.iterator();
			while(iterator.hasNext()) {
				if(((OnBackPressedCallback) iterator.next()).a) {
					onBackPressedEnabled = true;
					break;
				}
			}
		}
		g = onBackPressedEnabled;
		if(onBackPressedEnabled != wasOnBackPressedEnabled) {
			if(Build.VERSION.SDK_INT >= 33) d(onBackPressedEnabled);
		}
	}
}
