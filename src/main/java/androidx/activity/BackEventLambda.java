/*
 * Runs as a one-argument Kotlin function for BackAnimationCallback. Only selector 0 changes
 * anything: it stores on the dispatcher the callback that a started gesture belongs to.
 */
package androidx.activity;

import android.window.BackEvent;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Lambda;

/** Takes a platform BackEvent: 0 when a gesture starts, 1 as it progresses. */
public final class BackEventLambda extends Lambda {
	private final OnBackPressedDispatcher dispatcher;
	private final int selector;
	
	public BackEventLambda(OnBackPressedDispatcher dispatcher, int selector) {
		super(1);
		this.dispatcher = dispatcher;
		this.selector = selector;
	}
	
	public final Object invoke(BackEvent backEvent) {
		// A started gesture's callback is the last enabled one; callbacks take no progress.
		if(selector == 0) {
			ArrayDeque callbacks = dispatcher.onBackPressedCallbacks;
			// Starting the iterator at size walks from the newest callback back to the oldest.
			ListIterator iterator = callbacks.listIterator(callbacks.size());
			// Cleared first, so that when no callback is enabled, no choice from an earlier
			// gesture remains.
			dispatcher.inProgressCallback = null;
			while(iterator.hasPrevious()) {
				OnBackPressedCallback candidate = (OnBackPressedCallback) iterator.previous();
				if(candidate.isEnabled) {
					dispatcher.inProgressCallback = candidate;
					break;
				}
			}
		}
		return Unit.INSTANCE;
	}
}
