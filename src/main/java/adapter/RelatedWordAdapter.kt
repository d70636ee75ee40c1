package adapter

import android.content.Context

/** The antonyms section: rows of (part of speech, words), shown like the synonyms. */
class RelatedWordAdapter(context: Context) : SynonymsAdapter(context)
