/*
 * Builds AddressBookViewModel instances for Dagger from six use-case providers stored by the
 * factory. The create method wraps the providers in a new factory. The get method pulls one object
 * from each provider at call time and hands them to newInstance, which calls the view model
 * constructor. Providers are read on every get call, so each view model receives whatever each
 * provider yields at that moment.
 */
package com.solrirex.flikshop.ui.address;

import com.solrirex.flikshop.data.useCase.common.FacilityUseCase;
import com.solrirex.flikshop.data.useCase.common.StateUseCase;
import com.solrirex.flikshop.data.useCase.recipients.DeleteRecipientsUseCase;
import com.solrirex.flikshop.data.useCase.recipients.GetRecipientsUseCase;
import com.solrirex.flikshop.data.useCase.recipients.SaveRecipientUseCase;
import com.solrirex.flikshop.data.useCase.recipients.UpdateRecipientUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBookViewModel_Factory implements Factory<AddressBookViewModel> {
  private final Provider<GetRecipientsUseCase> getRecipientsUseCaseProvider;

  private final Provider<DeleteRecipientsUseCase> deleteRecipientsUseCaseProvider;

  private final Provider<SaveRecipientUseCase> saveRecipientUseCaseProvider;

  private final Provider<StateUseCase> stateUseCaseProvider;

  private final Provider<FacilityUseCase> facilityUseCaseProvider;

  private final Provider<UpdateRecipientUseCase> updateRecipientUseCaseProvider;

  /**
   * Only stores the providers and fetches no use case here, so any failure to resolve a dependency
   * surfaces in get rather than at construction.
   */
  public AddressBookViewModel_Factory(
      Provider<GetRecipientsUseCase> getRecipientsUseCaseProvider,
      Provider<DeleteRecipientsUseCase> deleteRecipientsUseCaseProvider,
      Provider<SaveRecipientUseCase> saveRecipientUseCaseProvider,
      Provider<StateUseCase> stateUseCaseProvider,
      Provider<FacilityUseCase> facilityUseCaseProvider,
      Provider<UpdateRecipientUseCase> updateRecipientUseCaseProvider) {
    this.getRecipientsUseCaseProvider = getRecipientsUseCaseProvider;
    this.deleteRecipientsUseCaseProvider = deleteRecipientsUseCaseProvider;
    this.saveRecipientUseCaseProvider = saveRecipientUseCaseProvider;
    this.stateUseCaseProvider = stateUseCaseProvider;
    this.facilityUseCaseProvider = facilityUseCaseProvider;
    this.updateRecipientUseCaseProvider = updateRecipientUseCaseProvider;
  }

  @Override
  public AddressBookViewModel get() {
    // Arguments follow the view model constructor's parameter order. All six parameter types are
    // distinct, so any swapped pair fails to compile instead of silently miswiring.
    return newInstance(getRecipientsUseCaseProvider.get(), deleteRecipientsUseCaseProvider.get(), saveRecipientUseCaseProvider.get(), stateUseCaseProvider.get(), facilityUseCaseProvider.get(), updateRecipientUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory on every call rather than a
   * cached one.
   */
  public static AddressBookViewModel_Factory create(Provider<GetRecipientsUseCase> getRecipientsUseCaseProvider,
      Provider<DeleteRecipientsUseCase> deleteRecipientsUseCaseProvider,
      Provider<SaveRecipientUseCase> saveRecipientUseCaseProvider,
      Provider<StateUseCase> stateUseCaseProvider,
      Provider<FacilityUseCase> facilityUseCaseProvider,
      Provider<UpdateRecipientUseCase> updateRecipientUseCaseProvider) {
    return new AddressBookViewModel_Factory(getRecipientsUseCaseProvider, deleteRecipientsUseCaseProvider, saveRecipientUseCaseProvider, stateUseCaseProvider, facilityUseCaseProvider, updateRecipientUseCaseProvider);
  }

  /**
   * Lets a caller that already holds concrete use cases build the view model without providers;
   * get delegates here after resolving each provider.
   */
  public static AddressBookViewModel newInstance(GetRecipientsUseCase getRecipientsUseCase,
      DeleteRecipientsUseCase deleteRecipientsUseCase, SaveRecipientUseCase saveRecipientUseCase,
      StateUseCase stateUseCase, FacilityUseCase facilityUseCase,
      UpdateRecipientUseCase updateRecipientUseCase) {
    return new AddressBookViewModel(getRecipientsUseCase, deleteRecipientsUseCase, saveRecipientUseCase, stateUseCase, facilityUseCase, updateRecipientUseCase);
  }
}
