/*
 * Dagger factory for IDevice: each request calls ApplicationModule.provideDeviceManager with a
 * Context taken from the held provider, and this factory keeps no result between calls.
 */
package com.drasazo.di.module;

import android.content.Context;
import com.drasazo.core.IDevice;

public final class DeviceFactory implements dagger.internal.Factory<IDevice> {
  private final ApplicationModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public DeviceFactory(ApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Provider entry point; delegates to provideCoreService.
   */
  @Override
  public IDevice get() {
    return provideCoreService();
  }

  public IDevice provideCoreService() {
    // A null from the module throws NullPointerException with the message below rather than
    // reaching the caller.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideDeviceManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeviceFactory create(
      ApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    return new DeviceFactory(module, contextProvider);
  }
}
