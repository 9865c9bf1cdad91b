package ae

/**
 * One of the entry points of the activity-retained component (di.RepositoryComponent). It declares
 * no members: the app reaches the component's repositories through RepositoryComponent itself.
 */
interface CoreComponent
