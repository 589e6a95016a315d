// Stand-in for the frame an analyzer of CameraX's image analysis gets (an ImageProxy's luminance plane): no
// camera can be had here, so CameraSession makes frames from an image file.
package camera

/** One camera frame: its luminance, a byte a pixel, row by row, [width] x [height]. */
class CameraFrame(val width: Int, val height: Int, val luminance: ByteArray)
