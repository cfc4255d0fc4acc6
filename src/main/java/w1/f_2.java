package w1;

/** Base of the code's function objects; arity is the number of arguments they take. */
public abstract class f_2 {
	public f_2(int arity) {
	}
}
