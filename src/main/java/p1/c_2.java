package p1;

/** The "no value" result of a function object. */
public final class c_2 {
	public static final c_2 c = new c_2();
	
	private c_2() {
	}
}
