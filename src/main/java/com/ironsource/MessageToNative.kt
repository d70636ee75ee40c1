/*
 * Turns JSON text into an immutable message holding an ad id, a command and an optional parameter
 * object, built through the static a().
 */
package com.ironsource

import org.json.JSONException
import org.json.JSONObject

data class MessageToNative(
    val adId: String,
    val command: String,
    val params: JSONObject?
) {
    companion object {
        // Builds a message from its JSON form; "params" is optional.
        @JvmStatic
        @Throws(JSONException::class)
        fun a(jsonStr: String): MessageToNative {
            val parsedObject = JSONObject(jsonStr)
            // A missing adId or command makes getString throw JSONException, while an absent or
            // non-object params value gives null.
            return MessageToNative(
                adId = parsedObject.getString("adId"),
                command = parsedObject.getString("command"),
                params = parsedObject.optJSONObject("params")
            )
        }
    }
}
