package app.core

import android.graphics.Bitmap
import android.graphics.HardwareRenderer
import android.graphics.PixelFormat
import android.graphics.RenderNode
import android.media.Image
import android.media.ImageReader
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import java.nio.ByteBuffer
import java.util.Calendar
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Toggles the screenshot listener view on the home screen. Its gestures capture
 * the content root into a PNG saved to the Pictures directory.
 */
internal class ScreenshotCapture(
    private val host: HomeActivity,
    private val owner: HasLifecycleAndScope,
    private val callback: ScreenshotCallback,
) {
    private val parent: ViewGroup = host.contentRoot

    init {
        // An existing listener view is removed; otherwise a new one is inflated and wired up.
        val old = parent.findViewById<View>(R.id.screenshot_listener)
        if (old != null) {
            parent.removeView(old)
        } else {
            val listenerView = host.layoutInflater.inflate(R.layout.home_view_screenshot_listener, parent, false)
            parent.addView(listenerView)
            var pendingCapture: Job? = null
            // A long press starts a capture and cancels any capture still pending from an earlier
            // press.
            listenerView.setOnLongClickListener {
                pendingCapture?.cancel()
                pendingCapture = host.lifecycleScope.launch { captureScreenshot(parent) }
                true
            }
            // A tap cancels a capture in flight.
            listenerView.setOnClickListener {
                pendingCapture?.cancel()
                pendingCapture = null
            }
        }
    }

    /**
     * Captures the given View tree into a bitmap and saves it as a PNG in Pictures.
     *
     * The View is recorded into a RenderNode, drawn by a HardwareRenderer into an
     * ImageReader surface, and the resulting frame is copied into a Bitmap.
     *
     * Asks for `android.permission.WRITE_EXTERNAL_STORAGE` first unless
     * [DebugFlags.skipPermissionCheck] is set; returns if it isn't granted.
     */
    suspend fun captureScreenshot(root: ViewGroup) {
        // owner must implement PermissionRequester whenever this check runs, or the cast throws.
        if (!DebugFlags.skipPermissionCheck &&
            !(owner as PermissionRequester).requestPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) return

        // root must already be laid out, because ImageReader rejects a width or height below 1.
        val w = root.width
        val h = root.height
        val node = RenderNode("screenshot").apply { setPosition(0, 0, w, h) }
        val canvas = node.beginRecording(w, h)
        // Recording ends even if draw throws, so the node is never left mid-recording.
        try {
            root.draw(canvas)
        } finally {
            node.endRecording()
        }
        // The reader holds one image, and only one frame is drawn.
        val reader = ImageReader.newInstance(w, h, PixelFormat.RGBA_8888, 1)
        val renderer = HardwareRenderer().apply {
            setSurface(reader.surface)
            setContentRoot(node)
        }
        renderer.createRenderRequest().syncAndDraw()
        val device = suspendCancellableCoroutine<Image?> { cont ->
            reader.setOnImageAvailableListener({ source ->
                val image = source.acquireLatestImage()
                // The renderer is released once the frame arrives. On cancellation, the renderer
                // and reader are released instead.
                renderer.destroy()
                cont.resume(image)
            }, null)
            cont.invokeOnCancellation {
                renderer.destroy()
                reader.close()
            }
        }

        if (device == null || device.planes.isEmpty()) {
            L.error("Failed to acquire image from ImageReader")
            return
        }

        // Copy the frame's pixels into a software bitmap off the main thread.
        val plane = device.planes[0]
        val sourceBitmap = plane.buffer
        val copy = Bitmap.createBitmap(device.width, device.height, Bitmap.Config.ARGB_8888)
        withContext(Dispatchers.IO) {
            // Rows may be padded past the visible width, so each row is packed before the copy.
            val rowBytes = device.width * plane.pixelStride
            val packed = ByteBuffer.allocate(rowBytes * device.height)
            for (row in 0 until device.height) {
                sourceBitmap.limit(row * plane.rowStride + rowBytes)
                sourceBitmap.position(row * plane.rowStride)
                packed.put(sourceBitmap)
            }
            packed.rewind()
            copy.copyPixelsFromBuffer(packed)
        }
        // The image is closed only after the copy, because the plane buffer belongs to it.
        device.close()
        reader.close()

        // Names have one-second resolution, so two captures within the same second share a name.
        val name = "Screenshot_${DateFormat.format("yyMMdd-HHmmss", Calendar.getInstance())}.png"
        withContext(Dispatchers.IO) {
            host.saveBitmap(name, MediaDirectory.PICTURES, null, "image/png") {
                // PNG is lossless, so the quality value 100 has no effect.
                copy.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
        copy.recycle()
    }
}
