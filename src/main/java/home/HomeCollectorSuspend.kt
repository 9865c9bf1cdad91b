/*
 * Flow body that calls the home-data API once and emits its raw, untyped result to the collector.
 */
package home

import repository.SettingsRequest

class HomeCollectorSuspend(private val request: SettingsRequest) :
    suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        collector.emit(request.api.getHomeData())
    }
}
