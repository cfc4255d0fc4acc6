package androidx.activity;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

/** The API 34 platform back callback, handing each step of a back gesture on. */
public final class w_2 implements OnBackAnimationCallback {
	private final t_2 started;
	private final t_2 progressed;
	private final u_2 invoked;
	private final u_2 cancelled;
	
	public w_2(t_2 started, t_2 progressed, u_2 invoked, u_2 cancelled) {
		this.started = started;
		this.progressed = progressed;
		this.invoked = invoked;
		this.cancelled = cancelled;
	}
	
	@Override
	public final void onBackStarted(BackEvent backEvent) {
		started.a(backEvent);
	}
	
	@Override
	public final void onBackProgressed(BackEvent backEvent) {
		progressed.a(backEvent);
	}
	
	@Override
	public final void onBackInvoked() {
		invoked.invoke();
	}
	
	@Override
	public final void onBackCancelled() {
		cancelled.invoke();
	}
}
