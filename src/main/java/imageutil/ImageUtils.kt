/*
 * Small image-loading helpers: bitmap config constants, quiet closing of streams, guessing a MIME
 * type from a URL's extension, recognising Android asset URIs, and mapping a request to an integer
 * priority.
 */
package imageutil

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import collections.ListUtils
import errors.ErrorUtils
import java.io.Closeable
import java.util.ArrayList
import net.MimeExtensions
import request.ImageRequest
import request.Priority
import requestbase.BaseRequest

object ImageUtils {
    /** Software bitmap configs. */
    val PREFERRED_CONFIGS: Array<Bitmap.Config> = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)

    /** The hardware bitmap config. */
    val HARDWARE_CONFIG: Bitmap.Config = Bitmap.Config.HARDWARE

    /** Built from an empty list of names. */
    val EMPTY_LIST = MimeExtensions(ArrayList<String>(20).toTypedArray())

    /** Closes [closeable], ignoring checked exceptions. */
    fun closeQuietly(closeable: Closeable) {
        // RuntimeExceptions are rethrown; only checked exceptions from close are swallowed.
        try {
            closeable.close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Null or blank input gives null. Example: a/b/photo.jpg?w=2#top loses the fragment, then the
     * query, to give a/b/photo.jpg. Its last segment is photo.jpg and its extension is jpg, which
     * is looked up in the map. A segment without a dot looks up an empty extension.
     */
    fun getMimeTypeFromUrl(map: MimeTypeMap, url: String?): String? {
        if (url.isNullOrBlank()) return null

        // Strip the query parameters and/or fragment.
        val lastPathSegmentAndFragmentAndQueryParameters = url.substringBefore('#').substringBefore('?')

        // Last path segment.
        val lastPathSegmentAndFragment = lastPathSegmentAndFragmentAndQueryParameters.substringAfterLast('/', lastPathSegmentAndFragmentAndQueryParameters)

        // Extension of the last path segment.
        val lastPathSegment = lastPathSegmentAndFragment.substringAfterLast('.', "")

        return map.getMimeTypeFromExtension(lastPathSegment)
    }

    fun isAndroidAssetUri(uri: Uri): Boolean {
        return uri.scheme == "file" && ListUtils.elementOrNull(uri.pathSegments) as String? == "android_asset"
    }

    /**
     * An ImageRequest always uses its pixels as the priority. Otherwise ordinal 0 maps to
     * Int.MIN_VALUE and ordinal 1 to Int.MAX_VALUE. Any other ordinal goes to
     * ErrorUtils.noWhenBranchMatched, and 0 is returned if that call returns.
     */
    fun getRequestPriority(request: BaseRequest, priority: Priority): Int {
        return if (request is ImageRequest) {
            request.pixels
        } else {
            when (priority.ordinal) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> {
                    ErrorUtils.noWhenBranchMatched()
                    0
                }
            }
        }
    }
}
