package home

/**
 * Home state that carries one loaded HomeDataModel.
 */
class HomeDataState(
    val homeDataModel: HomeDataModel
) : HomeState()
