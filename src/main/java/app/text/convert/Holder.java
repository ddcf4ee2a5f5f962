package app.text.convert;

/**
 * Holds one value, to hand a result back to the caller.
 */
public class Holder<T> {

	/**
	 * set and setValue both write this public field, which callers may also access directly.
	 */
	public T value;

	public Holder() {
	}

	public T get() {
		return value;
	}

	public void set(T value) {
		this.value = value;
	}

	public void setValue(T value) {
		this.value = value;
	}
}
