/*
 * Sets a BaseAction's databaseManager from an ApplicationComponent given through the builder. The
 * builder's setter rejects null, and build throws IllegalStateException when no component was set.
 * inject throws when the component returns a null database manager.
 */
package com.drasazo.webview.actions;

import com.drasazo.injection.component.ApplicationComponent;

import dagger.internal.Preconditions;

/**
 * Injects a BaseAction from the application component.
 */
public final class DaggerActionComponent {
  private final ApplicationComponent appComponent;

  private DaggerActionComponent(Builder builder) {
    this.appComponent = builder.appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills only databaseManager; calling it again reassigns the field from the component.
   */
  public void inject(BaseAction action) {
    action.databaseManager = Preconditions.checkNotNull(appComponent.getDatabaseManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(ApplicationComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerActionComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActionComponent(this);
    }
  }
}
