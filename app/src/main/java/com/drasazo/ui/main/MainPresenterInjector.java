package com.drasazo.ui.main;

import com.drasazo.core.IDevice;
import com.drasazo.core.User;
import com.drasazo.data.local.LocalData;
import com.drasazo.ui.main.activityprompt.ActivityPromptRepository;
import com.drasazo.ui.main.dashboard.ShortCutInfoRepository;

/**
 * Direct field writes, so MainPresenter's fields must stay visible to this package. Each call
 * replaces any earlier value.
 */
public final class MainPresenterInjector {
    public static void injectAdsPresenter(MainPresenter mPresenter, ActivityPromptRepository adsHolder) {
        mPresenter.activityPromptRepository = adsHolder;
    }

    public static void injectDeviceManager(MainPresenter mPresenter, IDevice deviceManager) {
        mPresenter.deviceManager = deviceManager;
    }

    public static void injectSession(MainPresenter mPresenter, User loginManager) {
        mPresenter.loginManager = loginManager;
    }

    public static void injectLocalStore(MainPresenter mPresenter, LocalData localStore) {
        mPresenter.localData = localStore;
    }

    /**
     * The ShortCutInfoRepository lands in shortCutRepository.
     */
    public static void injectProfileStore(MainPresenter mPresenter, ShortCutInfoRepository shortCut) {
        mPresenter.shortCutRepository = shortCut;
    }
}
