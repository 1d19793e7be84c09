package app.ui5

/** The precondition messages of LoginFormUtils: each `%s` takes the next argument in turn; extra arguments are appended in brackets. */
object MessageFormatter {
    fun format(template: String, vararg args: Any?): String {
        val out = StringBuilder()
        var start = 0
        var next = 0
        while (next < args.size) {
            val at = template.indexOf("%s", start)
            if (at < 0) break
            out.append(template, start, at).append(args[next++])
            start = at + 2
        }
        out.append(template, start, template.length)
        if (next < args.size) out.append(args.drop(next).joinToString(", ", " [", "]"))
        return out.toString()
    }
}

/** A number after its label, as the precondition messages write it. */
object HashCombiner {
    fun append(value: Int, prefix: String): String = prefix + value
}
