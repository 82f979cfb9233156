package format

/** Null, empty, blank or the literal "null". */
fun String?.isBlankValue(): Boolean = this == null || isBlank() || this == "null"
