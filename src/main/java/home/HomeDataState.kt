package home

/**
 * Home state that carries one loaded HomeDataModel.
 */
class HomeDataState(
    val homeDataModel: HomeDataModel
) : HomeState() {
    /** The loaded dashboard, as the dashboard's handler reads it. */
    val homeData: HomeDataModel get() = homeDataModel
}
