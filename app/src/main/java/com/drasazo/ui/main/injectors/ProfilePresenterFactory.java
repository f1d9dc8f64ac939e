/*
 * Builds a ProfilePresenter on each call and fills its local data, login manager, profile
 * repository and person info fields through ProfilePresenterInjector. Each get() or create() asks
 * all four providers once, in a fixed order, so whether a dependency is shared is decided by its
 * provider, not here.
 */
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
public final class ProfilePresenterFactory implements Factory {
    private final Provider<ILocalData> localStoreProvider;
    private final Provider<IUser> loginManagerProvider;
    private final Provider<ProfileRepository> repositoryProvider;
    private final Provider<PersonInfoRepository> personInfoProvider;

    /**
     * repositoryProvider supplies a ProfileRepository, stored as repository; personInfoProvider fills
     * personInfoRepository.
     */
    public ProfilePresenterFactory(
            Provider<ILocalData> localStoreProvider,
            Provider<IUser> loginManagerProvider,
            Provider<ProfileRepository> repositoryProvider,
            Provider<PersonInfoRepository> personInfoProvider) {
        this.localStoreProvider = localStoreProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.repositoryProvider = repositoryProvider;
        this.personInfoProvider = personInfoProvider;
    }

    /**
     * Factory is used raw here, so get() returns Object; callers must cast it, or call create() to
     * get the typed result.
     */
    @Override
    public Object get() {
        return create();
    }

    public ProfilePresenter create() {
        // Fields stay unset until the four injections below finish; the constructor cannot use
        // them.
        ProfilePresenter instance = new ProfilePresenter();
        // Injection runs in this order: local store, login manager, repository, person info. If a
        // provider throws, the partly filled instance is never returned.
        ProfilePresenterInjector.injectLocalStore(instance, localStoreProvider.get());
        ProfilePresenterInjector.injectLoginManager(instance, loginManagerProvider.get());
        ProfilePresenterInjector.injectRepository(instance, repositoryProvider.get());
        ProfilePresenterInjector.injectPersonInfo(instance, personInfoProvider.get());
        return instance;
    }

    /**
     * This static create takes the four providers and only builds the factory; the no-argument
     * instance create builds a presenter.
     */
    public static ProfilePresenterFactory create(
            Provider<ILocalData> localStoreProvider,
            Provider<IUser> loginManagerProvider,
            Provider<ProfileRepository> repositoryProvider,
            Provider<PersonInfoRepository> personInfoProvider) {
        return new ProfilePresenterFactory(
                localStoreProvider, loginManagerProvider, repositoryProvider, personInfoProvider);
    }
}
