package app.concurrent

import app.country.Country
import search.CountryFilterContinuation

/**
 * One Runnable serving several posters; kind decides what first and second are. Kind 8: first is
 * the filtered country list and second the CountryFilterContinuation that made it; the sheet's
 * list then shows only those countries. flag is passed by the posters and not read by kind 8.
 */
class ExecuteRunnable(
  @JvmField val kind: Int,
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val flag: Boolean,
) : Runnable {
  @Suppress("UNCHECKED_CAST")
  override fun run() {
    when (kind) {
      8 -> {
        val countries = first as List<Country>
        val adapter = (second as CountryFilterContinuation).sheet.m ?: return
        // Replaces the rows rather than adding to them, so each query shows only its own matches.
        adapter.items.clear()
        adapter.items.addAll(countries)
        adapter.notifyDataSetChanged()
      }
      else -> throw IllegalArgumentException("Unknown kind $kind")
    }
  }
}
