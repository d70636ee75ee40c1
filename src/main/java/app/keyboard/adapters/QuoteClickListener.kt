/*
 * Receives the text of a quote the user picked.
 */
package app.keyboard.adapters

interface QuoteClickListener {
    fun onQuoteClick(quote: String)
}
