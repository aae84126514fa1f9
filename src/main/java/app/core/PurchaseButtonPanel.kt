package app.core

import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity

/** The purchase screen's panel while Pro is locked: one button that buys Pro (ActionClickListener 10). */
internal class PurchaseButtonPanel(private val activity: PurchaseProActivity) :
    PurchaseButtonAnimator(activity, object : AnimationCallback {}, R.layout.purchase_button_panel) {

    override fun bindContent() {
        val button = activity.findViewById<TextView>(R.id.purchase_button)!!
        button.setText(R.string.purchase_pro_button)
        button.setOnClickListener(ActionClickListener(10, activity))
        textView = button
    }
}
