/*
 * Turns each insertion into its field into emoji spans through EmojiCompat, once EmojiCompat has
 * loaded successfully.
 */
package unnamed

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText
import androidx.emoji2.text.EmojiCompat

/** Replaces the emoji typed or pasted into [editText] by emoji spans, once EmojiCompat is loaded. */
class EmojiWatcher(private val editText: EditText) : TextWatcher {
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Skips layout preview, edits that shrink the text, and text that cannot hold spans.
        if (editText.isInEditMode || before > count || text !is Spannable) return
        if (EmojiCompat.isConfigured() && EmojiCompat.get().loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            // Scans only the inserted range, e.g. 3 characters pasted at 10 cover 10 to 13, with
            // no limit on the emoji count.
            EmojiCompat.get().process(text, start, start + count, Int.MAX_VALUE, EmojiCompat.REPLACE_STRATEGY_DEFAULT)
        }
    }

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable) {}
}
