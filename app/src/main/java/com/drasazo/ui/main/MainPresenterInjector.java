/*
 * Five static setters, called by MainPresenterFactory, each assign one dependency into a
 * MainActivityPresenter; they check nothing and can run in any order because each touches a
 * different field.
 */
package com.drasazo.ui.main;

import com.drasazo.core.IDevice;
import com.drasazo.core.IUser;
import com.drasazo.data.local.ILocalData;
import com.drasazo.ui.main.activityprompt.ActivityPromptRepository;
import com.drasazo.ui.main.dashboard.ShortCutInfoRepository;

/**
 * Direct field writes, so MainActivityPresenter's fields must stay visible to this package. Each call
 * replaces any earlier value.
 */
public final class MainPresenterInjector {
    /**
     * mPresenter must be non-null, or the field write throws NullPointerException.
     */
    public static void injectActivityPromptRepository(MainActivityPresenter mPresenter, ActivityPromptRepository activityPromptRepository) {
        mPresenter.activityPromptRepository = activityPromptRepository;
    }

    public static void injectDeviceManager(MainActivityPresenter mPresenter, IDevice deviceManager) {
        mPresenter.deviceManager = deviceManager;
    }

    public static void injectLoginManager(MainActivityPresenter mPresenter, IUser loginManager) {
        mPresenter.loginManager = loginManager;
    }

    public static void injectLocalStore(MainActivityPresenter mPresenter, ILocalData localStore) {
        // The parameter localStore is stored in the field localData, so the method name and the
        // field name differ.
        mPresenter.localData = localStore;
    }

    /**
     * The ShortCutInfoRepository lands in shortCutRepository.
     */
    public static void injectShortCutRepository(MainActivityPresenter mPresenter, ShortCutInfoRepository shortCutRepository) {
        mPresenter.shortCutRepository = shortCutRepository;
    }
}
