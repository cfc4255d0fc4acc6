package K;

import java.util.WeakHashMap;

/** View helpers; its callers read a only so that the class is initialised. */
public final class Q_2 {
	public static final WeakHashMap a = new WeakHashMap();
}
