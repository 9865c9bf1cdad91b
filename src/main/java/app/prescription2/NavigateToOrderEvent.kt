/*
 * UI event that carries, as orderId, the prescription number both upload coroutines emit.
 */
package app.prescription2

class NavigateToOrderEvent(val orderId: String) : UiEvent()
