/*
 * Page destination holding a policy URL and an optional title.
 */
package app.signup

import policy.PageDestination as OrderViewHolder

class PolicyPage(val url:String, val title:String?):OrderViewHolder()
