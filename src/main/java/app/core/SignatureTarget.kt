package app.core

import coil3.Image
import coil3.asDrawable
import coil3.target.Target

/** Shows a theme's artist signature, once loaded, in the row's signature view. */
class SignatureTarget(private val holder: ThemePreviewViewHolder, private val item: ThemePreviewItem) : Target {
    override fun onSuccess(result: Image) {
        holder.signatureImage.setImageDrawable(result.asDrawable(holder.context.resources))
    }
}
