package unnamed

import android.text.Editable
import androidx.emoji2.text.SpannableBuilder

/** Makes the editables of emoji text fields, which keep the layout's change watcher in front of emoji spans. */
class EmojiAwareEditableFactory : Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable {
        val watcher = watcherClass ?: return super.newEditable(source)
        return SpannableBuilder.create(watcher, source)
    }

    companion object {
        @JvmField val lock = Any()
        @Volatile @JvmField var instance: EmojiAwareEditableFactory? = null
        @JvmField var watcherClass: Class<*>? = null
    }
}
