package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Splits into consecutive chunks; only the last may be shorter. For example, 5 items with size 2
 * give chunks of 2, 2 and 1.
 */
fun <T> List<T>.collate(size: Int): List<List<T>> {
    require(size > 0)
    // Without this, an empty list would yield one empty chunk.
    return if (isEmpty()) {
        emptyList()
    } else {
        (0..lastIndex / size)
            .map { i -> subList(i * size, minOf(i * size + size, this.size)) }
    }
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    })
}
