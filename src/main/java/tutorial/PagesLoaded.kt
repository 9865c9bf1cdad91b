package tutorial

import ae.torvevik.dawak.model.schema.auth.TutorialResponse

/**
 * The tutorial pages have come from the server (loadTutorials): pages in server order.
 */
class PagesLoaded(val pages: List<TutorialResponse>) : TutorialEvent
