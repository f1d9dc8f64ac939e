package com.drasazo.ui.main.injectors;

import com.drasazo.core.User;
import com.drasazo.data.local.LocalData;
import com.drasazo.ui.main.factory.ProfileRepository;
import com.drasazo.ui.personinfo.PersonInfoRepository;

/**
 * Builds a ProfilePresenter through its no-arg constructor, then injects four fields.
 */
public final class PersonPresenterFactory implements a.b.c_2 {
    private final javax.a.a_2<LocalData> localStoreProvider;
    private final javax.a.a_2<User> sessionProvider;
    private final javax.a.a_2<ProfileRepository> orderProvider;
    private final javax.a.a_2<PersonInfoRepository> personInfoProvider;

    /**
     * orderProvider supplies a ProfileRepository, stored as repository; personInfoProvider fills
     * personInfoRepository.
     */
    public PersonPresenterFactory(
            javax.a.a_2<LocalData> localStoreProvider,
            javax.a.a_2<User> sessionProvider,
            javax.a.a_2<ProfileRepository> orderProvider,
            javax.a.a_2<PersonInfoRepository> personInfoProvider) {
        this.localStoreProvider = localStoreProvider;
        this.sessionProvider = sessionProvider;
        this.orderProvider = orderProvider;
        this.personInfoProvider = personInfoProvider;
    }

    @Override
    public Object b() {
        return get();
    }

    public ProfilePresenter get() {
        // Fields stay unset until the four injections below finish; the constructor cannot use
        // them.
        ProfilePresenter instance = new ProfilePresenter();
        PersonPresenterInjector.injectLocalStore(instance, localStoreProvider.b());
        PersonPresenterInjector.injectSession(instance, sessionProvider.b());
        PersonPresenterInjector.injectOrders(instance, orderProvider.b());
        PersonPresenterInjector.injectPersonInfo(instance, personInfoProvider.b());
        return instance;
    }

    public static PersonPresenterFactory create(
            javax.a.a_2<LocalData> localStoreProvider,
            javax.a.a_2<User> sessionProvider,
            javax.a.a_2<ProfileRepository> orderProvider,
            javax.a.a_2<PersonInfoRepository> personInfoProvider) {
        return new PersonPresenterFactory(
                localStoreProvider, sessionProvider, orderProvider, personInfoProvider);
    }
}
