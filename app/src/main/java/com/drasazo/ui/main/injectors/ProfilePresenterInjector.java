/*
 * Fills a ProfilePresenter's dependencies by assigning each straight to a field: local store,
 * login manager, profile repository and person-info repository. The four calls touch separate
 * fields, so their order does not matter, and none checks for null.
 */
package com.drasazo.ui.main.injectors;

import com.drasazo.core.IUser;
import com.drasazo.data.local.ILocalData;
import com.drasazo.ui.main.factory.ProfileRepository;
import com.drasazo.ui.personinfo.PersonInfoRepository;

public final class ProfilePresenterInjector {
    public static void injectLocalStore(ProfilePresenter mPresenter, ILocalData store) {
        mPresenter.localData = store;
    }

    public static void injectLoginManager(ProfilePresenter mPresenter, IUser loginManager) {
        mPresenter.loginManager = loginManager;
    }

    public static void injectRepository(ProfilePresenter mPresenter, ProfileRepository repository) {
        mPresenter.repository = repository;
    }

    public static void injectPersonInfo(
            ProfilePresenter mPresenter, PersonInfoRepository personInfo) {
        mPresenter.personInfoRepository = personInfo;
    }
}
