package config

import android.content.Context

/**
 * The context and flags a shared holder is built from (see ViewUtils.getTicker).
 */
class ContextConfig(val context: Context, val flags: Byte)
