/*
 * Holds five providers and, on each get(), builds a MainActivityPresenter and hands it to
 * MainPresenterInjector one field at a time, so the presenter's dependencies are whatever the
 * providers return at that moment. create() and the constructor do the same thing: both only store
 * the providers, and nothing is resolved until get() runs. No provider result is cached here, so
 * whether two presenters share a repository or session depends on the providers themselves.
 */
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
    /**
     * The providers are kept unresolved, so building the factory asks none of them for a value;
     * only get() does.
     */
    private final javax.inject.Provider<ActivityPromptRepository> activityPromptRepositoryProvider;
    private final javax.inject.Provider<IDevice> deviceManagerProvider;
    private final javax.inject.Provider<IUser> loginManagerProvider;
    private final javax.inject.Provider<ILocalData> localStoreProvider;
    private final javax.inject.Provider<ShortCutInfoRepository> shortCutRepositoryProvider;

    /**
     * Parameter order must match create(). Field mapping:
     * deviceManagerProvider feeds deviceManager, loginManagerProvider feeds loginManager, and
     * shortCutRepositoryProvider feeds shortCutRepository.
     */
    public MainPresenterFactory(javax.inject.Provider<ActivityPromptRepository> activityPromptRepositoryProvider,
            javax.inject.Provider<IDevice> deviceManagerProvider,
            javax.inject.Provider<IUser> loginManagerProvider,
            javax.inject.Provider<ILocalData> localStoreProvider,
            javax.inject.Provider<ShortCutInfoRepository> shortCutRepositoryProvider) {
        this.activityPromptRepositoryProvider = activityPromptRepositoryProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.localStoreProvider = localStoreProvider;
        this.shortCutRepositoryProvider = shortCutRepositoryProvider;
    }

    @Override
    public MainActivityPresenter get() {
        // The no-arg constructor runs before any injection, so all five fields are unset while it
        // runs.
        MainActivityPresenter instance = new MainActivityPresenter();
        // Each provider is asked exactly once per get() call.
        MainPresenterInjector.injectActivityPromptRepository(instance, activityPromptRepositoryProvider.get());
        MainPresenterInjector.injectDeviceManager(instance, deviceManagerProvider.get());
        MainPresenterInjector.injectLoginManager(instance, loginManagerProvider.get());
        // localStoreProvider supplies the presenter's localData field, because injectLocalStore
        // writes to that differently named field.
        MainPresenterInjector.injectLocalStore(instance, localStoreProvider.get());
        MainPresenterInjector.injectShortCutRepository(instance,shortCutRepositoryProvider.get());
        // A provider that returns null leaves the matching field null, since the injector assigns
        // without checking.
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor, returning a new factory on each call.
     */
    public static MainPresenterFactory create(javax.inject.Provider<ActivityPromptRepository> activityPromptRepositoryProvider,
            javax.inject.Provider<IDevice> deviceManagerProvider,
            javax.inject.Provider<IUser> loginManagerProvider,
            javax.inject.Provider<ILocalData> localStoreProvider,
            javax.inject.Provider<ShortCutInfoRepository> shortCutRepositoryProvider) {
        return new MainPresenterFactory(activityPromptRepositoryProvider, deviceManagerProvider, loginManagerProvider, localStoreProvider,shortCutRepositoryProvider);
    }
}
