package com.payment.paymentsdk.d3s.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.payment.paymentsdk.d3s.model.repo.D3sRepository
import com.payment.paymentsdk.d3s.viewmodel.QueryViewModel

/**
 * Every QueryViewModel this factory creates queries through the same repository instance.
 */
class D3sViewModelFactory(private val repo: D3sRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This also accepts requests for a supertype of QueryViewModel. Any other class throws.
            if (modelClass.isAssignableFrom(QueryViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return QueryViewModel(repo) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
}
