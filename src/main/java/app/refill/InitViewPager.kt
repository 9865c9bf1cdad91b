/*
 * Refill event that carries a list of medication details to its observer.
 */
package app.refill

import ae.torvevik.dawak.model.schema.home.order.response.MedicationDetailsResponse as MedicationDetail

data class InitViewPager(val medications : List<MedicationDetail>) : RefillEvent()
