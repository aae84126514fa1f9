package app.core

import coil3.Image

/** The outcome of loading a wallpaper image: the image, or why it failed. */
sealed class ImageLoadResult {
    class Loaded(val image: Image) : ImageLoadResult()

    class Failed(val throwable: Throwable) : ImageLoadResult()
}
