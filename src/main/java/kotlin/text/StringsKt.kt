package kotlin.text

inline fun String.c(): Boolean {
    return this.contains("1555", true)
}

inline fun CharSequence.f(): Boolean {
    return this.endsWith(';')
}

// Bit 2 of flags makes the search start at the default index (0) instead of startIndex
inline fun CharSequence.i(char: Char, startIndex: Int, flags: Int): Int {
    return this.indexOf(char, if ((flags and 2) != 0) 0 else startIndex)
}

// Bit 2 of flags makes the search start at the default index (lastIndex) instead of startIndex
inline fun CharSequence.k(char: Char, startIndex: Int, flags: Int): Int {
    return this.lastIndexOf(char, if ((flags and 2) != 0) lastIndex else startIndex)
}

inline fun CharSequence.d(char: Char): Boolean {
    return this.contains(char)
}

inline fun CharSequence.e(other: CharSequence): Boolean {
    return this.contains(other)
}

inline fun CharSequence.r(vararg delimiters: Char): List<String> {
    return this.split(*delimiters)
}

inline fun CharSequence.s(vararg delimiters: String): List<String> {
    return this.split(*delimiters)
}

inline fun String.w(prefix: String): Boolean {
    return this.startsWith(prefix)
}

inline fun String.y(delimiter: String): String {
    // Yields an empty string when delimiter is absent, unlike A, which returns the whole string.
    return this.substringAfter(delimiter, "")
}

inline fun String.l(length: Int): String {
    return this.padEnd(length)
}

inline fun String.j(other: String): Int {
    return this.indexOf(other)
}

inline fun String.x(prefix: String, startIndex: Int): Boolean {
    return this.startsWith(prefix, startIndex)
}

inline fun String.A(delimiter: String): String {
    return this.substringAfter(delimiter)
}

inline fun String.q(oldValue: String, newValue: String): String {
    return this.replace(oldValue, newValue)
}

inline fun String.m(length: Int): String {
    // Never truncates: "42".m(5) is "00042", but a string already longer than length is returned
    // unchanged.
    return this.padStart(length, '0')
}

inline fun CharArray.b(startIndex: Int): String {
    // Copies from startIndex up to index 8, which is an end index, not a length: startIndex 2
    // yields 6 chars. The array needs at least 8 elements.
    return this.concatToString(startIndex, 8)
}

inline fun String.g(suffix: String): Boolean {
    return this.endsWith(suffix)
}

inline fun String.v(): Boolean {
    return this.startsWith('0')
}

inline fun String.p(oldChar: Char, newChar: Char): String {
    return this.replace(oldChar, newChar)
}

inline fun String.B(delimiter: Char): String {
    return this.substringAfterLast(delimiter)
}

inline fun String.D(delimiter: String): String {
    return this.substringBefore(delimiter)
}

inline fun String.C(delimiter: Char): String {
    return this.substringBefore(delimiter)
}

inline fun String.n(): String {
    // The suffix is removed only when present.
    return this.removeSuffix("Client")
}

inline fun String.G(): String {
    return this.trimMargin("|")
}

inline fun String.z(): String {
    // With no '$', the whole string is returned.
    return this.substringAfter('$')
}

inline fun String.H(): String {
    return this.trimMargin()
}

inline fun String.h(other: String): Boolean {
    return this.equals(other, true)
}

inline fun String.t(prefix: String): Boolean {
    return this.startsWith(prefix, true)
}

inline fun String.u(prefix: String, startIndex: Int): Boolean {
    return this.startsWith(prefix, startIndex, true)
}

inline fun String.E(): String {
    // Yields an empty string when no '/' occurs.
    return this.substringBeforeLast('/', "")
}

inline fun String.F(): String {
    // Yields an empty string when no '.' occurs.
    return this.substringBeforeLast(".", "")
}

inline fun o(count: Int): String {
    return "=".repeat(count)
}

inline fun StringBuilder.a(vararg ss: String) {
    this.append(*ss)
}
