/*
 * Base of a back handler. The dispatcher reads isEnabled directly when it picks a handler, and
 * subclasses supply only handleOnBackPressed.
 */
package androidx.activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/** A back handler; whoever changes isEnabled tells enabledChangedCallback. */
public abstract class OnBackPressedCallback {
	public boolean isEnabled;
	/**
	 * Lifecycle cancellables remove themselves from this list once their lifecycle is destroyed.
	 */
	public final List<Object> cancellables = new CopyOnWriteArrayList<>();
	public Function0 enabledChangedCallback;
	
	public OnBackPressedCallback(boolean enabled) {
		this.isEnabled = enabled;
	}
	
	/** Handles a back press. */
	public abstract void handleOnBackPressed();
}
