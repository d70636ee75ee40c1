/*
 * Holds one emoji as its text and builds the popup's five category lists when the class is first
 * used. Each list comes from a string of hexadecimal code points. Spaces separate emoji,
 * underscores separate the code points of one emoji, and each code point is turned into its UTF-16
 * chars and joined into one string.
 */
package emojimodel

/** One emoji, shown and committed as its text. */
class Emoji(private val symbol: String) {
    /**
     * The stored text is returned as is. EmojiPopup writes it to its recents string and builds a
     * new Emoji from it when reading back, so the text alone identifies an emoji. Emoji has no
     * equals of its own, so compare symbols, as the popup's recents do.
     */
    fun symbol(): CharSequence = symbol

    /**
     * Order matters: EmojiPopup's tab i shows categories[i - 1], so a new list here needs a
     * matching tab. Character.toChars gives two chars for a code point above FFFF and one
     * otherwise, so a token like "0023_fe0f_20e3" yields a three-char string. A token that is not
     * valid hexadecimal, including an empty one from a doubled space, makes toInt throw during
     * class initialization, and later uses of categories fail as well.
     */
    companion object {
        /**
         * The popup's categories after recents (people, nature, objects, places, symbols): the code
         * points of the app's emoji_* drawable names, "_" joining the code points of one emoji.
         */
        val categories: List<List<Emoji>> = listOf(
            "1f385 1f3c2 1f3c3 1f3c4 1f3c7 1f3ca 1f6a3 1f6b4 1f6b5 1f6b6 261d 263a 270a 270b 270c",
            "1f300 1f301 1f302 1f303 1f304 1f305 1f306 1f307 1f308 1f309 1f30a 1f30b 1f30c 1f30d 1f30e 1f30f " +
                "1f310 1f311 1f312 1f313 1f314 1f315 1f316 1f317 1f318 1f319 1f31a 1f31b 1f31c 1f31d 1f31e 1f31f " +
                "1f330 1f331 1f332 1f333 1f334 1f335 1f337 1f338 1f339 1f33a 1f33b 1f33c 1f33d 1f33e 1f33f 1f340 " +
                "1f341 1f342 1f343 1f344 2600 2601 2614 26a1 26c4 26c5 2728 2744 2b50",
            "1f004 1f0cf 1f345 1f346 1f347 1f348 1f349 1f34a 1f34b 1f34c 1f34d 1f34e 1f34f 1f350 1f351 1f352 " +
                "1f353 1f354 1f355 1f356 1f357 1f358 1f359 1f35a 1f35b 1f35c 1f35d 1f35e 1f35f 1f360 1f361 1f362 " +
                "1f363 1f364 1f365 1f366 1f367 1f368 1f369 1f36a 1f36b 1f36c 1f36d 1f36e 1f36f 1f370 1f371 1f372 " +
                "1f373 1f374 1f375 1f376 1f377 1f378 1f379 1f37a 1f37b 1f37c 1f380 1f381 1f382 1f383 1f384 1f386 " +
                "1f387 1f388 1f389 1f38a 1f38b 1f38c 1f38d 1f38e 1f38f 1f390 1f391 1f392 1f393 1f3a0 1f3a1 1f3a2 " +
                "1f3a3 1f3a4 1f3a5 1f3a6 1f3a7 1f3a8 1f3a9 1f3aa 1f3ab 1f3ac 1f3ad 1f3ae 1f3af 1f3b0 1f3b1 1f3b2 " +
                "1f3b3 1f3b4 1f3b5 1f3b6 1f3b7 1f3b8 1f3b9 1f3ba 1f3bb 1f3bc 1f3bd 1f3be 1f3bf 1f3c0 1f3c1 1f3c6 " +
                "1f3c8 1f3c9 231a 231b 23f0 23f3 260e 2615 26bd 26be 2702 2709 270f 2712",
            "1f1e8_1f1f3 1f1e9_1f1ea 1f1ea_1f1f8 1f1eb_1f1f7 1f1ec_1f1e7 1f1ee_1f1f9 1f1ef_1f1f5 1f1f0_1f1f7 " +
                "1f1f7_1f1fa 1f1fa_1f1f8 1f3e0 1f3e1 1f3e2 1f3e3 1f3e4 1f689 1f68a 1f68b 1f68c 1f68d 1f68e 1f68f " +
                "1f690 1f691 1f692 1f693 1f694 1f695 1f696 1f697 1f698 1f699 1f69a 1f69b 1f69c 1f69d 1f69e 1f69f " +
                "1f6a0 1f6a1 1f6a2 1f6a4 1f6a5 1f6a6 1f6a7 1f6a8 1f6a9 1f6aa 1f6b2 2668 2693 26ea 26f2 26f5 26fa " +
                "26fd 2708",
            "0023_fe0f_20e3 0030_fe0f_20e3 0031_fe0f_20e3 0032_fe0f_20e3 0033_fe0f_20e3 0034_fe0f_20e3 " +
                "0035_fe0f_20e3 0036_fe0f_20e3 0037_fe0f_20e3 0038_fe0f_20e3 0039_fe0f_20e3 00a9 00ae 1f170 1f171 " +
                "1f17e 1f17f 1f18e 1f191 1f192 1f193 1f194 1f195 1f196 1f197 1f198 1f199 1f19a 1f201 1f202 1f21a " +
                "1f22f 1f232 1f233 1f234 1f235 1f236 1f237 1f238 1f239 1f23a 1f250 1f251 1f6ab 1f6ac 1f6ad 1f6ae " +
                "1f6af 1f6b0 1f6b1 1f6b3 1f6b7 1f6b8 1f6b9 1f6ba 1f6bb 1f6bc 1f6bd 1f6be 1f6bf 1f6c0 1f6c1 1f6c2 " +
                "1f6c3 1f6c4 1f6c5 203c 2049 2122 2139 2194 2195 2196 2197 2198 2199 21a9 21aa 23e9 23ea 23eb " +
                "23ec 24c2 25aa 25ab 25b6 25c0 25fb 25fc 25fd 25fe 2611 2648 2649 264a 264b 264c 264d 264e 264f " +
                "2650 2651 2652 2653 2660 2663 2665 2666 267b 267f 26a0 26aa 26ab 26ce 26d4 26f3 2705 2714 2716 " +
                "2733 2734 2747 274c 274e 2753 2754 2755 2757 2764 2795 2796 2797 27a1 27b0 27bf 2934 2935 2b05 " +
                "2b06 2b07 2b1b 2b1c 2b55 3030 303d 3297 3299"
        ).map { codes ->
            codes.split(' ').map { emoji ->
                Emoji(emoji.split('_').joinToString("") { String(Character.toChars(it.toInt(16))) })
            }
        }
    }
}
