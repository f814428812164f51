/*
 * Sets AccountHelper's package-private component field from a Provider, which is why that field is
 * not private and why the injector sits in the same package. provider.get() is called on every
 * injection, and a null instance throws NullPointerException.
 */
package app.task;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.welvimex.parking.app.dagger.ApiService;

public final class AccountHelper_MembersInjector implements MembersInjector<AccountHelper> {
    private final Provider<ApiService> provider;

    public AccountHelper_MembersInjector(Provider<ApiService> provider) {
        // Only checked when assertions are enabled; otherwise a null provider fails later, at
        // injectMembers.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<AccountHelper> create(Provider<ApiService> provider) {
        return new AccountHelper_MembersInjector(provider);
    }

    @Override
    public void injectMembers(AccountHelper instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.component = provider.get();
    }
}
