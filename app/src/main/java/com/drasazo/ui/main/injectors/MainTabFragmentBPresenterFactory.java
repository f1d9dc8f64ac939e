package com.drasazo.ui.main.injectors;

import com.drasazo.core.IUser;
import com.drasazo.data.local.ILocalData;
import com.drasazo.ui.main.factory.ProfileRepository;
import com.drasazo.ui.personinfo.PersonInfoRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ProfilePresenter through its no-arg constructor, then injects four fields.
 */
public final class MainTabFragmentBPresenterFactory implements Factory {
    private final Provider<ILocalData> localStoreProvider;
    private final Provider<IUser> sessionProvider;
    private final Provider<ProfileRepository> orderProvider;
    private final Provider<PersonInfoRepository> personInfoProvider;

    /**
     * orderProvider supplies a ProfileRepository, stored as repository; personInfoProvider fills
     * personInfoRepository.
     */
    public MainTabFragmentBPresenterFactory(
            Provider<ILocalData> localStoreProvider,
            Provider<IUser> sessionProvider,
            Provider<ProfileRepository> orderProvider,
            Provider<PersonInfoRepository> personInfoProvider) {
        this.localStoreProvider = localStoreProvider;
        this.sessionProvider = sessionProvider;
        this.orderProvider = orderProvider;
        this.personInfoProvider = personInfoProvider;
    }

    @Override
    public Object get() {
        return create();
    }

    public ProfilePresenter create() {
        // Fields stay unset until the four injections below finish; the constructor cannot use
        // them.
        ProfilePresenter instance = new ProfilePresenter();
        PersonPresenterInjector.injectLocalStore(instance, localStoreProvider.get());
        PersonPresenterInjector.injectSession(instance, sessionProvider.get());
        PersonPresenterInjector.injectOrders(instance, orderProvider.get());
        PersonPresenterInjector.injectPersonInfo(instance, personInfoProvider.get());
        return instance;
    }

    public static MainTabFragmentBPresenterFactory create(
            Provider<ILocalData> localStoreProvider,
            Provider<IUser> sessionProvider,
            Provider<ProfileRepository> orderProvider,
            Provider<PersonInfoRepository> personInfoProvider) {
        return new MainTabFragmentBPresenterFactory(
                localStoreProvider, sessionProvider, orderProvider, personInfoProvider);
    }
}
