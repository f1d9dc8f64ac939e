package com.drasazo;

import com.drasazo.core.IPushManager;

/**
 * Writes MainApplication's pushManager field directly; AppComponent calls it when it injects the
 * application.
 */
public final class CoreSetter {
  public static void setPushManager(MainApplication instance, IPushManager pushManager) {
    instance.pushManager = pushManager;
  }
}
