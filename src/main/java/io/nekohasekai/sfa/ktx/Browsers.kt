package io.nekohasekai.sfa.ktx

import android.content.Context
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri

/** Opens [url] in a custom tab of the user's browser. */
fun Context.launchCustomTab(url: String) {
    CustomTabsIntent.Builder().build().launchUrl(this, url.toUri())
}
