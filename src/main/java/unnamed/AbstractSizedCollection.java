package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * A {@link java.util.Collection} implementation with an overridden {@link java.util.Collection#size} method. In order to do this, a new method called {@link #count} is being defined.
 *
 * @param <E> See {@link java.util.Collection}.
 */
public abstract class AbstractSizedCollection<E> extends AbstractCollection<E> implements Collection<E>, MappedMarker {

	@Override
	public final int size() {
		// Size is final and always delegates to count, so subclasses implement only count.
		return count();
	}

	/**
	 * Returns the number of elements in the collection.
	 *
	 * @return The number of elements in the collection.
	 */
	public abstract int count();
}
