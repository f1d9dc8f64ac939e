package com.drasazo.ui.main;

import com.drasazo.core.IDevice;
import com.drasazo.core.User;
import com.drasazo.data.local.LocalData;
import com.drasazo.ui.main.activityprompt.ActivityPromptRepository;
import com.drasazo.ui.main.dashboard.ShortCutInfoRepository;

/**
 * Creates a fresh MainPresenter per get() and fills five fields from their providers.
 */
public final class MainPresenterFactory implements a.b.c_2 {
    private final javax.a.a_2<ActivityPromptRepository> adsPresenterProvider;
    private final javax.a.a_2<IDevice> configProvider;
    private final javax.a.a_2<User> sessionProvider;
    private final javax.a.a_2<LocalData> localStoreProvider;
    private final javax.a.a_2<ShortCutInfoRepository> profileStoreProvider;

    /**
     * Parameter order must match create(). The field mapping is not by name: configProvider feeds
     * deviceManager, sessionProvider feeds loginManager, and profileStoreProvider feeds
     * shortCutRepository.
     */
    public MainPresenterFactory(javax.a.a_2<ActivityPromptRepository> adsPresenterProvider,
            javax.a.a_2<IDevice> configProvider,
            javax.a.a_2<User> sessionProvider,
            javax.a.a_2<LocalData> localStoreProvider,
            javax.a.a_2<ShortCutInfoRepository> profileStoreProvider) {
        this.adsPresenterProvider = adsPresenterProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.localStoreProvider = localStoreProvider;
        this.profileStoreProvider = profileStoreProvider;
    }

    @Override
    public Object b() {
        return get();
    }

    public MainPresenter get() {
        // The no-arg constructor runs before any injection, so all five fields are unset while it
        // runs.
        MainPresenter instance = new MainPresenter();
        // Each provider is asked exactly once per get() call.
        MainPresenterInjector.injectAdsPresenter(instance, adsPresenterProvider.b());
        MainPresenterInjector.injectDeviceManager(instance, configProvider.b());
        MainPresenterInjector.injectSession(instance, sessionProvider.b());
        MainPresenterInjector.injectLocalStore(instance, localStoreProvider.b());
        MainPresenterInjector.injectProfileStore(instance,profileStoreProvider.b());
        return instance;
    }

    public static MainPresenterFactory create(javax.a.a_2<ActivityPromptRepository> adsPresenterProvider,
            javax.a.a_2<IDevice> configProvider,
            javax.a.a_2<User> sessionProvider,
            javax.a.a_2<LocalData> localStoreProvider,
            javax.a.a_2<ShortCutInfoRepository> profileStoreProvider) {
        return new MainPresenterFactory(adsPresenterProvider, configProvider, sessionProvider, localStoreProvider,profileStoreProvider);
    }
}
