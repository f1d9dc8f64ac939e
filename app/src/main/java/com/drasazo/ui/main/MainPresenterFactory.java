package com.drasazo.ui.main;

import com.drasazo.core.IDevice;
import com.drasazo.core.IUser;
import com.drasazo.data.local.ILocalData;
import com.drasazo.ui.main.activityprompt.ActivityPromptRepository;
import com.drasazo.ui.main.dashboard.ShortCutInfoRepository;

/**
 * Creates a fresh MainActivityPresenter per get() and fills five fields from their providers.
 */
public final class MainPresenterFactory implements dagger.internal.Factory<MainActivityPresenter> {
    private final javax.inject.Provider<ActivityPromptRepository> adsPresenterProvider;
    private final javax.inject.Provider<IDevice> configProvider;
    private final javax.inject.Provider<IUser> sessionProvider;
    private final javax.inject.Provider<ILocalData> localStoreProvider;
    private final javax.inject.Provider<ShortCutInfoRepository> profileStoreProvider;

    /**
     * Parameter order must match create(). The field mapping is not by name: configProvider feeds
     * deviceManager, sessionProvider feeds loginManager, and profileStoreProvider feeds
     * shortCutRepository.
     */
    public MainPresenterFactory(javax.inject.Provider<ActivityPromptRepository> adsPresenterProvider,
            javax.inject.Provider<IDevice> configProvider,
            javax.inject.Provider<IUser> sessionProvider,
            javax.inject.Provider<ILocalData> localStoreProvider,
            javax.inject.Provider<ShortCutInfoRepository> profileStoreProvider) {
        this.adsPresenterProvider = adsPresenterProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.localStoreProvider = localStoreProvider;
        this.profileStoreProvider = profileStoreProvider;
    }

    @Override
    public MainActivityPresenter get() {
        // The no-arg constructor runs before any injection, so all five fields are unset while it
        // runs.
        MainActivityPresenter instance = new MainActivityPresenter();
        // Each provider is asked exactly once per get() call.
        MainPresenterInjector.injectAdsPresenter(instance, adsPresenterProvider.get());
        MainPresenterInjector.injectDeviceManager(instance, configProvider.get());
        MainPresenterInjector.injectSession(instance, sessionProvider.get());
        MainPresenterInjector.injectLocalStore(instance, localStoreProvider.get());
        MainPresenterInjector.injectProfileStore(instance,profileStoreProvider.get());
        return instance;
    }

    public static MainPresenterFactory create(javax.inject.Provider<ActivityPromptRepository> adsPresenterProvider,
            javax.inject.Provider<IDevice> configProvider,
            javax.inject.Provider<IUser> sessionProvider,
            javax.inject.Provider<ILocalData> localStoreProvider,
            javax.inject.Provider<ShortCutInfoRepository> profileStoreProvider) {
        return new MainPresenterFactory(adsPresenterProvider, configProvider, sessionProvider, localStoreProvider,profileStoreProvider);
    }
}
