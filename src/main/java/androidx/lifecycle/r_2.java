package androidx.lifecycle;

/** Lifecycle owner. */
public interface r_2 {
	t_2 e();
}
