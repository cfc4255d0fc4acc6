package androidx.activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/** A back handler: a is whether it is enabled; whoever changes a tells c. */
public abstract class OnBackPressedCallback {
	public boolean a;
	public final List<Object> b = new CopyOnWriteArrayList<>();
	public Function0 c;
	
	public OnBackPressedCallback(boolean enabled) {
		this.a = enabled;
	}
	
	/** Handles a back press. */
	public abstract void a();
}
