package com.drasazo.di;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Assigns InjectableApp fields directly; any value, including null, replaces the earlier one
 * unchecked.
 */
public final class ActivityFragmentInjector {
  public static void setActivityInjector(InjectableApp instance,
      a.a.c_2<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void setFragmentInjector(InjectableApp instance,
      a.a.c_2<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
