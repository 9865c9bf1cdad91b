/*
 * Collects per-frame card scan results and turns them into one completion report. Each frame given
 * to scan, directly or through onResult, feeds its name and expiry to two finder objects, records
 * fields that were required but not found, ticks a lazily built stats tracker and forwards the
 * frame to the reporter. report then reads the finders and the accumulated missing fields and
 * hands them to the reporter as an AddressListState. scan must therefore run for the frames before
 * report is called.
 */
package app.cardscan

import app.analyzer.CompletionOutput
import app.frames.AddressEmptyState
import app.handler.ResultHandler
import app.model.Expiry
import com.google.android.gms.internal.measurement.g1_2

class CardResultProcessor(
    private val cardScanCompletionReporter : CompletionReporter
): ResultHandler<AddressEmptyState, CompletionOutput>(Unit) {
    companion object{
        // Words printed on cards; a name candidate containing any of them is ignored.
        val CARD_KEYWORDS = arrayOf(
            "customer", "debit", "visa", "mastercard", "navy", "american",
            "express", "thru", "good", "authorized", "signature", "wells",
            "navy", "credit", "federal", "union", "bank", "valid", "validfrom",
            "validthru", "llc", "business", "netspend", "goodthru", "chase", "fargo",
            "hsbc", "usaa", "chaseo", "commerce", "last", "of", "lastdayof", "check",
            "card", "inc", "first", "member", "since", "american", "express", "republic",
            "bmo", "capital", "one", "capitalone", "platinum", "expiry", "date", "expiration",
            "cash", "back", "td", "access", "international", "interac", "nterac", "entreprise",
            "business", "md", "enterprise", "fifth", "third", "fifththird", "world", "rewards",
            "citi", "member", "cardmember", "cardholder", "valued", "since", "membersince",
            "cardmembersince", "cardholdersince", "freedom", "quicksilver", "penfed", "use",
            "this", "card", "is", "subject", "to", "the", "inc", "not", "transferable",
            "gto", "mgy", "sign", "banque", "misr"
        )
    }
    /**
     * The tracker is built from AggregatorStateFactory on the first scan, so none exists until a
     * frame arrives.
     */
    private val aggregatorLazy = lazy(AggregatorStateFactory)
    private val expiryFinder = g1_2<Expiry?>(null, 21)

    private val nameFinder = g1_2<String?>(null, 21)

    /**
     * Being a set, it lists a field missing on many frames only once; it keeps insertion order and
     * is never cleared in this class.
     */
    private val missingFields = mutableSetOf<String>()

    suspend fun scan(
        card: CompletionOutput,
        analytics: AddressEmptyState
    )
    {
        val associated = card.prediction;
        if(associated != null)
        {
            associated.name?.let { nullname ->
                val personalInformation = nullname.lowercase().split(" ");
                // Matching is by whole word after a lowercase split on single spaces: "VISA GOLD"
                // gives ["visa","gold"] and is dropped, while "John Smith" is passed on.
                if(!CARD_KEYWORDS.asList().any { it in personalInformation })
                {
                    nameFinder.c(nullname)
                }
            }

            associated.expiry?.let {
                expiryFinder.c(it)
            }
        }
        if(!card.nameFound && card.nameRequired)
        {
            missingFields += ("name")
        }

        if(!card.expiryFound && card.expiryRequired)
        {
            missingFields += ("expiry")
        }

        aggregatorLazy.value.process()
        cardScanCompletionReporter.onFrame(card, analytics)
    }

    suspend fun report()
    {
        val expiry = expiryFinder.d(2)?.second
        val name = nameFinder.d(2)?.second
        cardScanCompletionReporter
            .onComplete(AddressListState(
                name = name,
                expiryMonth = expiry?.month,
                expiryYear = expiry?.year,
                missingFields = if(!missingFields.isEmpty()) missingFields.joinToString(separator = ",", prefix = "[", postfix = "]") else null
                )
             )
    }

    /**
     * Framework entry point; every result is handled exactly as scan handles it.
     */
    override suspend fun onResult(
        p1: CompletionOutput,
        p2: AddressEmptyState
    ) {
        return scan(p1, p2)
    }
}
