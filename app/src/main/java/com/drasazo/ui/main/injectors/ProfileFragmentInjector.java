/*
 * Writes the given presenter straight into a ProfileFragment's presenter field, with no null
 * check.
 */
package com.drasazo.ui.main.injectors;

import com.drasazo.ui.main.profile.ProfileFragment;

public final class ProfileFragmentInjector {
    public static void injectPresenter(
            ProfileFragment fragment, ProfileContract.Presenter presenter) {
        fragment.presenter = presenter;
    }
}
