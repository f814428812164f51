package gms.util;

import java.util.Arrays;

/**
 * Some object helper methods
 */
public final class ObjectHelper {

	/**
	 * Returns a hash code for multiple objects. 
	 * The hash code is generated as if all the input values were placed into an array, 
	 * and that array were hashed by calling Arrays#hashCode(Object[]).
	 * 
	 * This method is useful for implementing Object.hashCode()
	 */
	public static int hash(Object... objects) {
		return Arrays.hashCode(objects);
	}

	public static ToStringHelper toStringHelper(Object object) {
		return new ToStringHelper(object);
	}

	/**
	 * Determines whether two possibly {@code null} objects are equal.
	 */
	public static boolean equal(Object a, Object b) {
		return a == b|| a != null&&a.equals(b);
	}
}
