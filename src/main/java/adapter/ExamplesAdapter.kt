package adapter

import android.content.Context

/** The examples section: rows of (part of speech, example sentence), shown like the definitions. */
class ExamplesAdapter(context: Context) : DefinitionAdapter(context)
