package io.nekohasekai.sfa.compose.screen.qrscan

/**
 * The part of the camera's picture a code is looked for in, which the overlay over the preview marks: a
 * square in the middle whose side is [size] of the picture's shorter side. (The preview is square and
 * cropped to fill, so the same fraction marks the same part of the view and of the frame.)
 */
data class QRCodeCropArea(val size: Float = 0.7f) {
    /** The square in a picture of [width] x [height]: left, top and side. */
    fun square(width: Int, height: Int): Triple<Int, Int, Int> {
        val side = (minOf(width, height) * size).toInt()
        return Triple((width - side) / 2, (height - side) / 2, side)
    }
}
