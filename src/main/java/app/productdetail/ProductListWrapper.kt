/*
 * Holds a list of items that FragmentCallbackLambda appends to the adapter.
 */
package app.productdetail

class ProductListWrapper(val items: List<Any?>)
