/*
 * Splits a header string into entries at top-level commas, where each entry's text before its
 * first semicolon becomes the entry name and each later semicolon-separated piece becomes a
 * name/value attribute. parseCookies drives a single index-based scan per entry and per attribute.
 * It calls addCookie to store attributes with non-blank names and trimmedSubstring to cut and trim
 * every name and unquoted value. Lists are allocated lazily, so entries without attributes, and
 * empty input, get emptyList() instead of new ArrayLists. closeFinally does not take part in
 * parsing; it closes a resource while keeping an earlier exception as the one reported.
 */
package app.ui6

import http.CookieEntry
import http.CookieValue

/**
 * Parses comma-separated header values with `;`-separated `name=value` parameters
 * into [CookieEntry] objects. Parameter values may be quoted.
 */
object CookieParser {

    /** Closes [closeable]; a failure while closing is added as suppressed to [cause] if there is one. */
    @JvmStatic
    fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
        // A null closeable is ignored whether or not a cause is given.
        if (closeable != null) {
            // With no pending cause a close failure propagates to the caller; with one, the
            // failure is attached to cause and swallowed, so the first exception stays primary.
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }
    }

    /**
     * Returns one CookieEntry per comma-separated segment. For example, "a=1; Path=/; Secure, b=2"
     * gives CookieEntry("a=1", [Path="/", Secure=""]) and CookieEntry("b=2", []). The entry name
     * keeps its own "=1" because only pieces after a ';' are split at '='. Null or empty input
     * gives an empty list.
     */
    @JvmStatic
    fun parseCookies(cookieString: String?): List<CookieEntry> {
        if (cookieString == null) return emptyList()

        // Created only when the first entry is added; NONE mode skips locking because the lazy
        // never leaves this call.
        val cookies = lazy(LazyThreadSafetyMode.NONE) { ArrayList<CookieEntry>() }
        var start = 0
        // Each pass parses one entry from start and leaves start just past its terminating comma,
        // or at the end of the text.
        while (start <= cookieString.lastIndex) {
            val allAttrs = lazy(LazyThreadSafetyMode.NONE) { ArrayList<CookieValue>() }
            // Index of the entry's first ';', where its name ends; stays null for an entry without
            // attributes, so the name then runs to the comma or end.
            var attrStart: Int? = null
            var position = start
            nameValuePairs@ while (true) {
                if (position <= cookieString.lastIndex) {
                    val current: Char = cookieString[position]
                    if (current != ',') {
                        if (current != ';') {
                            position++
                            continue@nameValuePairs
                        }
                        // Only the first semicolon sets attrStart; later ones arrive here after an
                        // attribute has been consumed.
                        if (attrStart == null) {
                            attrStart = position
                        }
                        position++
                        var attrEnd = position
                        while (true) {
                            // A name running to the end of the text gets an empty value; position
                            // then becomes the end, so the next pass of the labelled loop emits
                            // the entry.
                            if (attrEnd > cookieString.lastIndex) {
                                addCookie(allAttrs, cookieString, position, attrEnd, "")
                                break
                            }
                            val attrChar: Char = cookieString[attrEnd]
                            if (attrChar != ',' && attrChar != ';') {
                                if (attrChar != '=') {
                                    attrEnd++
                                    continue
                                }
                                val valueStart: Int = attrEnd + 1
                                // Yields the index where the main scan resumes, paired with the
                                // parsed value.
                                val parsedValue: Pair<Int, String> = run {
                                    // An '=' as the last character gives an empty value.
                                    if (cookieString.length == valueStart) {
                                        return@run Pair(valueStart, "")
                                    }
                                    // Unquoted value: ends before the next ',' or ';' and is
                                    // trimmed, so "Path= / ;" gives "/" and scanning resumes at
                                    // the ';'.
                                    if (cookieString[valueStart] != '"') {
                                        var valueEnd = valueStart
                                        while (valueEnd <= cookieString.lastIndex) {
                                            val valueChar: Char = cookieString[valueEnd]
                                            if (valueChar == ',' || valueChar == ';') {
                                                return@run Pair(valueEnd, trimmedSubstring(valueStart, valueEnd, cookieString))
                                            }
                                            valueEnd++
                                        }
                                        return@run Pair(valueEnd, trimmedSubstring(valueStart, valueEnd, cookieString))
                                    }
                                    // Quoted value: backslash escapes the next character
                                    var quotedEnd = attrEnd + 2
                                    val builder = StringBuilder()
                                    while (quotedEnd <= cookieString.lastIndex) {
                                        val quotedChar: Char = cookieString[quotedEnd]
                                        // A quote closes the value only when followed by optional
                                        // spaces and then the end of text or ';'. Otherwise the
                                        // quote is copied as a literal and scanning goes on.
                                        // Scanning resumes right after the quote, and the main
                                        // loop steps over the spaces.
                                        if (quotedChar == '"') {
                                            val afterQuote = quotedEnd + 1
                                            var next = afterQuote
                                            while (next < cookieString.length && cookieString[next] == ' ') {
                                                next++
                                            }
                                            if (next == cookieString.length || cookieString[next] == ';') {
                                                return@run Pair(afterQuote, builder.toString())
                                            }
                                        }
                                        // The escape applies only while quotedEnd is below
                                        // lastIndex - 2; otherwise the backslash is copied as an
                                        // ordinary character.
                                        if (quotedChar == '\\' && quotedEnd < cookieString.lastIndex - 2) {
                                            builder.append(cookieString[quotedEnd + 1])
                                            quotedEnd += 2
                                            continue
                                        }
                                        builder.append(quotedChar)
                                        quotedEnd++
                                    }
                                    // With no closing quote the value runs to the end of the text
                                    // and keeps a leading quote; resuming at the end then finishes
                                    // the entry.
                                    Pair(quotedEnd, "\"" + builder.toString())
                                }

                                val nextPosition: Int = parsedValue.component1()
                                val value: String = parsedValue.component2()
                                // The attribute name is the trimmed text between the ';' and the
                                // '='.
                                addCookie(allAttrs, cookieString, position, attrEnd, value)
                                position = nextPosition

                                continue@nameValuePairs
                            }
                            // A ',' or ';' right after a name gives a valueless attribute, such as
                            // "Secure". position moves to that separator so the main scan handles
                            // it next.
                            addCookie(allAttrs, cookieString, position, attrEnd, "")
                            break
                        }
                        position = attrEnd
                        continue@nameValuePairs
                    }
                    // At a comma the entry is closed. Its name is the trimmed text up to the first
                    // ';' or, without attributes, up to the comma; an unused attribute lazy yields
                    // emptyList().
                    cookies.value.add(CookieEntry(trimmedSubstring(start, attrStart ?: position, cookieString), if (allAttrs.isInitialized()) allAttrs.value else emptyList()))
                    // Steps past the comma so the next entry starts after it; a trailing comma, as
                    // in "a,", therefore adds no empty entry.
                    position++
                } else {
                    cookies.value.add(CookieEntry(trimmedSubstring(start, attrStart ?: position, cookieString), if (allAttrs.isInitialized()) allAttrs.value else emptyList()))
                }
                start = position
                break
            }
        }
        // Empty input never enters the loop, so the list is never created.
        return if (cookies.isInitialized()) cookies.value else emptyList()
    }

    @JvmStatic
    fun addCookie(
        attributes: Lazy<ArrayList<CookieValue>>,
        text: String,
        start: Int,
        end: Int,
        value: String,
    ) {
        val attrName: String = trimmedSubstring(start, end, text)

        // Blank names, as from ";;" or "; =x", are dropped before the attribute list is touched,
        // so they never force its allocation.
        if (attrName.length == 0) return

        attributes.value.add(CookieValue(attrName, value))
    }

    @JvmStatic
    fun trimmedSubstring(
        start: Int,
        end: Int,
        text: String,
    ): String {
        val substring: String = text.substring(start, end)
        // Kotlin's trim() strips every whitespace character, so tabs and line breaks around names
        // and values are removed too.
        return substring.trim()
    }

}
