package com.drasazo.di;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.drasazo.MainApplication;

/**
 * Assigns MainApplication fields directly; any value, including null, replaces the earlier one
 * unchecked.
 */
public final class MainApplicationInjector {
  public static void setActivityInjector(MainApplication instance,
      dagger.android.DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void setFragmentInjector(MainApplication instance,
      dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
