/*
 * Supplies the repository that ApmsViewModel's constructor needs. A request for ApmsViewModel, or
 * for any supertype of it, gets a new ApmsViewModel that shares this one repository; any other
 * class throws IllegalArgumentException.
 */
package com.payment.paymentsdk.apms.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.payment.paymentsdk.apms.model.repo.ApmsRepository
import com.payment.paymentsdk.apms.viewmodel.ApmsViewModel

class ApmsViewModelFactory(private val repo: ApmsRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ApmsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ApmsViewModel(repo) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
}
