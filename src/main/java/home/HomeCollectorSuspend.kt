package home

import repository.SettingsRequest

class HomeCollectorSuspend(private val request: SettingsRequest) :
    suspend (Ie.i_2<Any?>) -> Unit {
    /**
     * Emits the fetchData result once, and any failure reaches the caller.
     */
    override suspend fun invoke(collector: Ie.i_2<Any?>) {
        collector.g(request.api.fetchData())
    }
}
