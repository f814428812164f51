/*
 * Fills CouponHelper's package-private component field from its Provider on every injectMembers
 * call. A null target throws NullPointerException at once, while the provider check is an assert
 * and runs only with assertions enabled.
 */
package app.task;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.welvimex.parking.app.dagger.ApiService;

public final class CouponHelper_MembersInjector implements MembersInjector<CouponHelper> {
    private final Provider<ApiService> provider;

    public CouponHelper_MembersInjector(Provider<ApiService> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<CouponHelper> create(Provider<ApiService> provider) {
        return new CouponHelper_MembersInjector(provider);
    }

    @Override
    public void injectMembers(CouponHelper instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.component = provider.get();
    }
}
