package app.ui.observers

import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheet
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheetViewModel
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import ae.torvevik.dawak.ui.home.repositories.HomeViewModel
import ae.torvevik.dawak.ui.messages.SuccessMessageFragment
import ae.torvevik.dawak.ui.messages.SuccessViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import app.databinding.HomeBottomBarBinding

// The screens' view models and bindings, as StateObserver's handlers read them.

/** The home activity's view model. */
fun HomeActivity.getViewModel(): HomeViewModel = viewModel

/** The home activity's binding: the bottom bar layout. */
fun HomeActivity.getBinding(): HomeBottomBarBinding = binding as HomeBottomBarBinding

/** The success screen's shared view model. */
fun SuccessMessageFragment.getViewModel(): SuccessViewModel = viewModel

/** The bottom sheet's view model. */
fun DawakBottomSheet.getViewModel(): DawakBottomSheetViewModel = viewModel

/**
 * One query parameter of a deep link's pattern and the argument names its value holds, e.g.
 * "id={id}" gives ["id"].
 */
class DeepLinkQueryParam(val arguments: List<String>)

private val argumentPattern = Regex("\\{(.+?)\\}")

private fun argumentNames(part: String?): List<String> =
    if (part == null) emptyList() else argumentPattern.findAll(part).map { it.groupValues[1] }.toList()

/** The argument names in the path of the deep link's URI pattern. */
val NavDeepLink.pathArgs: List<String>
    get() {
        val pattern = uriPattern ?: return emptyList()
        return argumentNames(pattern.substringBefore('?').substringBefore('#'))
    }

/** The query parameters of the deep link's URI pattern, by name, with their argument names. */
val NavDeepLink.queryArgsMap: Map<String, DeepLinkQueryParam>
    get() {
        val pattern = uriPattern ?: return emptyMap()
        if (!pattern.contains('?')) return emptyMap()
        val query = pattern.substringAfter('?').substringBefore('#')
        val result = LinkedHashMap<String, DeepLinkQueryParam>()
        for (param in query.split('&')) {
            if (param.isEmpty()) continue
            result[param.substringBefore('=')] = DeepLinkQueryParam(argumentNames(param.substringAfter('=', "")))
        }
        return result
    }

/** The argument names in the fragment of the deep link's URI pattern. */
val NavDeepLink.fragArgs: List<String>
    get() {
        val pattern = uriPattern ?: return emptyList()
        if (!pattern.contains('#')) return emptyList()
        return argumentNames(pattern.substringAfter('#'))
    }

/** The destination with this id among the controller's graph's destinations, or null. */
fun NavController.findDestination(destinationId: Int): NavDestination? =
    if (graph.id == destinationId) graph else graph.findNode(destinationId)
