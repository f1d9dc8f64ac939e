/*
 * Sets OrderService.repository directly; OrderServiceFactory calls it right after construction.
 */
package com.drasazo.ui.orders;

public final class OrderServiceInjector {
  public static void setRepository(OrderService instance, OrdersRepository repository) {
    instance.repository = repository;
  }
}
