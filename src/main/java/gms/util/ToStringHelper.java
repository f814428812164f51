package gms.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Support class for use with the toString method
 */
public final class ToStringHelper {

	private final Object instance;
	private final List<String> entries;

	ToStringHelper(Object instance) {
		this.instance = Preconditions.checkNotNull(instance);
		this.entries = new ArrayList<String>();
	}

	/**
	 * Adds a name/value pair to the toString output.
	 *
	 * @return this ToStringHelper object
	 */
	public ToStringHelper add(String name, Object value) {
		entries.add(Preconditions.checkNotNull(name) + "=" + value); 
		return this;
	}

	/**
	 * @return the resulting toString output
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(100);
		builder.append(instance.getClass().getSimpleName()).append('{');

		int numEntries = entries.size();
		for (int i = 0; i < numEntries; i++) {
			builder.append(entries.get(i));
			if (i < numEntries - 1) {
				builder.append(", ");
			}
		}

		builder.append('}');
		return builder.toString();
	}
}
