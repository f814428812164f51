package gms.util;

/**
 * Library wide feature flags
 */
public class FeatureFlags {

    /**Always false*/
    public static final boolean flag;

    private static final boolean defaultFlag() {
    	return false;
    }

    static {
        flag = defaultFlag();
    }
}
