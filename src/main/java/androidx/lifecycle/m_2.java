package androidx.lifecycle;

/** Lifecycle states, in order. */
public enum m_2 {
	DESTROYED,
	INITIALIZED,
	CREATED,
	STARTED
}
