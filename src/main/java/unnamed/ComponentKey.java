/*
 * Element key that creates and refreshes a ComponentNode from a component handle and a producer.
 * Equality uses the component's identity and the key's equals; the producer is left out of both
 * equals and hashCode.
 */
package unnamed;

final class ComponentKey extends NodeElement {

	public final ComponentHandle component;
	public final ProducerFunction producer;
	public final Object key;

	public ComponentKey(ComponentHandle component,
						ProducerFunction producer,
						Object key) {
		this.component = component;
		this.producer = producer;
		this.key = key;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		ComponentKey that = (ComponentKey) obj;
		// The component is compared by reference and the key with equals, so key must be non-null
		// for both equals and hashCode.
		return this.component == that.component && this.key.equals(that.key);
	}

	@Override
	public int hashCode() {
		int result = HashHelpers.mixBoolean(component.hashCode() * 31, 31, false);
		return key.hashCode() + result;
	}

	@Override
	public ElementNode create() {
		ComponentNode is = new ComponentNode();

		is.component = component;
		is.producer = producer;

		return is;
	}

	@Override
	public void update(ElementNode node) {
		ComponentNode is = (ComponentNode) node;

		is.component = component;
		is.producer = producer;
	}

}
