/*
 * Gives ViewModelProvider a CreditCardViewModel that carries the repository, validator and
 * configuration passed to this factory. Each create call makes a new instance; the provider
 * decides whether an existing one is reused.
 */
package com.payment.paymentsdk.creditcard.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.payment.paymentsdk.creditcard.model.repo.CreditCardRepository
import com.payment.paymentsdk.creditcard.viewmodel.CreditCardViewModel
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.validator.PaymentConfigValidator

/**
 * Makes the card form's CreditCardViewModel; any other class throws.
 */
class CreditCardViewModelFactory(
    private val repository: CreditCardRepository,
    private val validator: PaymentConfigValidator,
    private val configDetails: PaymentSdkConfigurationDetails?,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when CreditCardViewModel can be assigned to the requested class, so asking for
        // ViewModel itself also gets a CreditCardViewModel.
        if (modelClass.isAssignableFrom(CreditCardViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CreditCardViewModel(repository, validator, configDetails) as T
        }
        // Any class that is neither CreditCardViewModel nor one of its supertypes ends up here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
