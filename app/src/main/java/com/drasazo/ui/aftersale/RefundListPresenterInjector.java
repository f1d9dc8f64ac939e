/*
 * Assigns a RefundRepository to the presenter's field; RefundListPresenterFactory calls it after
 * construction.
 */
package com.drasazo.ui.aftersale;

import com.drasazo.ui.aftersale.refund.RefundRepository;

public final class RefundListPresenterInjector {
  public static void injectRepository(RefundListPresenter instance,
      RefundRepository repository) {
    instance.repository = repository;
  }
}
