package androidx.activity;

import android.window.BackEvent;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Takes a platform BackEvent: 0 when a gesture starts, 1 as it progresses. */
public final class t_2 extends Lambda {
	private final OnBackPressedDispatcher dispatcher;
	private final int selector;
	
	public t_2(OnBackPressedDispatcher dispatcher, int selector) {
		super(1);
		this.dispatcher = dispatcher;
		this.selector = selector;
	}
	
	public final Object a(BackEvent backEvent) {
		// A started gesture's callback is the last enabled one; callbacks take no progress.
		if(selector == 0) {
			ListIterator iterator = dispatcher.b.listIterator(dispatcher.b.size());
			dispatcher.c = null;
			while(iterator.hasPrevious()) {
				OnBackPressedCallback candidate = (OnBackPressedCallback) iterator.previous();
				if(candidate.a) {
					dispatcher.c = candidate;
					break;
				}
			}
		}
		return Unit.INSTANCE;
	}
}
