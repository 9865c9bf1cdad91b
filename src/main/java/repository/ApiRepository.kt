package repository

/**
 * The account repository under the name the upload callbacks use: the view-model factory builds
 * them over the user repository, which uploads the files.
 */
typealias ApiRepository = app.remote.UserRepository
