package app.core

import android.content.Context

/** Collects what a tip shows: its title, message, content view and buttons. */
class TipBuilder(val context: Context) {
    @JvmField
    val config = TipConfig()

    var title: CharSequence? = null
        private set
    var message: CharSequence? = null
        private set
    var content: Any? = null
        private set
    var hasCloseButton: Boolean = false
        private set
    val buttons = ArrayList<Button>()

    fun setTag(tag: String) {
        config.tag = tag
    }

    fun setTitle(title: CharSequence) {
        this.title = title
    }

    fun setMessage(message: CharSequence) {
        this.message = message
    }

    fun addContent(content: Any?) {
        this.content = content
    }

    fun addCloseButton() {
        hasCloseButton = true
    }

    /** A button with its label; action runs when it is tapped (none just closes the tip). */
    fun addButton(label: CharSequence, action: Any? = null) {
        buttons.add(Button(label, action))
    }

    class Button(val label: CharSequence, val action: Any?)
}
