package app.core

import android.content.Context

/**
 * Builds a bottom sheet through a BottomSheetBuilder, with Kotlin's named and default arguments.
 * Actions are Actions or DialogClickListeners; an Action gets the sheet's state.
 */
class SheetBuilder(@JvmField val builder: BottomSheetBuilder) {
    val context: Context
        get() = builder.context

    var isCancelable: Boolean
        get() = builder.isCancelable
        set(value) {
            builder.isCancelable = value
        }

    /** Whether the sheet opens fully expanded, and whether it skips the collapsed state on closing. */
    @JvmField
    var isExpanded: Boolean = false

    @JvmField
    var skipCollapsed: Boolean = false

    fun setTitle(title: CharSequence, subtitle: String?) {
        builder.setTitle(title, subtitle)
    }

    fun addMessage(message: CharSequence) {
        BottomSheetBuilder.addMessage(builder, message, false, 0)
    }

    fun addExternalLinkTile(
        key: Any,
        title: CharSequence,
        summary: CharSequence? = null,
        icon: Any? = null,
        action: Any? = null,
    ) {
        BottomSheetBuilder.`addExternalLinkTile$default`(
            builder, key, title, summary, icon, listenerOf(action), if (summary == null) 4 else 0
        )
    }

    /** A row with a switch, on when checked. */
    fun addRadioTile(
        key: Any,
        title: CharSequence,
        summary: CharSequence? = null,
        icon: Any? = null,
        action: Any? = null,
        checked: Boolean = false,
    ) {
        var defaults = 0
        if (summary == null) defaults = defaults or 4
        if (icon == null) defaults = defaults or 8
        BottomSheetBuilder.`addRadioTile$default`(builder, key, title, summary, icon, listenerOf(action), checked, defaults)
    }

    /** A row that can only be read. */
    fun addInfoTile(key: Any, title: CharSequence, summary: CharSequence?, icon: Any?) {
        var defaults = 0
        if (summary == null) defaults = defaults or 4
        if (icon == null) defaults = defaults or 8
        BottomSheetBuilder.addIconTile(builder, key, title, summary, icon, defaults)
    }

    /** One of the choices of the sheet; the chosen key goes to the selection listener. */
    fun addOptionTile(key: Any, title: CharSequence, descriptor: CharSequence? = null, icon: Any? = null) {
        var defaults = 0
        if (descriptor == null) defaults = defaults or 4
        if (icon == null) defaults = defaults or 8
        BottomSheetBuilder.addTileFull(builder, key, title, descriptor, icon, null, null, false, true, null, null, defaults)
    }

    fun setSelectedKey(key: Any?) {
        builder.markSelected(key)
    }

    fun setSelectionListener(listener: DialogClickListener) {
        BottomSheetBuilder.setAction(builder, listener)
    }

    fun addVideo(source: Any?, player: Any?) {
        BottomSheetBuilder.`addVideo$default`(builder, source, player)
    }

    fun addPrimaryButton(label: CharSequence, action: Any? = null) {
        BottomSheetBuilder.addPrimaryButton(builder, label, null, listenerOf(action), 0)
    }

    fun addSecondaryButton(label: CharSequence, action: Any? = null) {
        BottomSheetBuilder.addSecondaryButton(builder, label, listenerOf(action), 0)
    }

    companion object {
        @JvmStatic
        fun iconOf(drawableRes: Int): ThemeSwitchLambda = BottomSheetBuilder.iconOf(drawableRes)

        @JvmStatic
        fun listenerOf(action: Any?): DialogClickListener? = when (action) {
            null -> null
            is DialogClickListener -> action
            is Action -> DialogClickListener { state, _, _ -> action.invoke(state) }
            // A suspend lambda (such as LearnMoreTask), run with the sheet's state.
            is Function2<*, *, *> -> DialogClickListener { state, _, _ -> (action as Function2<Any?, Any?, Any?>).invoke(state, null) }
            else -> throw IllegalArgumentException("Not a sheet action: $action")
        }
    }
}
