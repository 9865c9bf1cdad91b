package holder

import config.ContextConfig

/**
 * The holder ViewUtils.getTicker keeps one of per process: the settings it was built with and its
 * kind.
 */
class FaqsHolder(val config: ContextConfig, val kind: Int)
