/*
 * A fixed catalogue of 24 icons in four categories of six. Each icon has the id string a profile
 * stores, a label and a Material vector. all flattens the categories in their order, and find
 * looks an icon up by id. An id a profile holds that is not in the catalogue, or a null id, gives
 * null, which the screens show as the default.
 */
package io.nekohasekai.sfa.compose.screen.profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Cloud
import androidx.compose.material.icons.filled.Computer
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Flight
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Hotel
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Laptop
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.RocketLaunch
import androidx.compose.material.icons.filled.Router
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material.icons.filled.Smartphone
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Tablet
import androidx.compose.material.icons.filled.Train
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material.icons.filled.Watch
import androidx.compose.material.icons.filled.Wifi
import androidx.compose.material.icons.filled.Work
import io.nekohasekai.sfa.compose.util.ProfileIcon

/** The icons a profile can pick, by category (the icon selection screens list them). */
object IconCatalogue {
    /**
     * Each pair is a heading and its icons, in the order they are listed. Ids must be unique
     * across all categories: find returns the first match, and the dialog's lazy grid uses the id
     * as its item key, where a duplicate key throws. Only the id is stored, so "rocket" maps to
     * the RocketLaunch vector. Renaming an id leaves profiles that stored the old one with no
     * match.
     */
    val categories: List<Pair<String, List<ProfileIcon>>> = listOf(
        "网络" to listOf(
            ProfileIcon("wifi", "Wi-Fi", Icons.Filled.Wifi),
            ProfileIcon("language", "语言", Icons.Filled.Language),
            ProfileIcon("public", "公网", Icons.Filled.Public),
            ProfileIcon("router", "路由器", Icons.Filled.Router),
            ProfileIcon("cloud", "云", Icons.Filled.Cloud),
            ProfileIcon("dns", "DNS", Icons.Filled.Dns),
        ),
        "设备" to listOf(
            ProfileIcon("smartphone", "手机", Icons.Filled.Smartphone),
            ProfileIcon("computer", "电脑", Icons.Filled.Computer),
            ProfileIcon("laptop", "笔记本", Icons.Filled.Laptop),
            ProfileIcon("tablet", "平板", Icons.Filled.Tablet),
            ProfileIcon("tv", "电视", Icons.Filled.Tv),
            ProfileIcon("watch", "手表", Icons.Filled.Watch),
        ),
        "地点" to listOf(
            ProfileIcon("home", "家", Icons.Filled.Home),
            ProfileIcon("work", "工作", Icons.Filled.Work),
            ProfileIcon("school", "学校", Icons.Filled.School),
            ProfileIcon("hotel", "酒店", Icons.Filled.Hotel),
            ProfileIcon("flight", "飞行", Icons.Filled.Flight),
            ProfileIcon("train", "火车", Icons.Filled.Train),
        ),
        "符号" to listOf(
            ProfileIcon("star", "星标", Icons.Filled.Star),
            ProfileIcon("favorite", "喜欢", Icons.Filled.Favorite),
            ProfileIcon("bolt", "闪电", Icons.Filled.Bolt),
            ProfileIcon("shield", "盾牌", Icons.Filled.Shield),
            ProfileIcon("lock", "锁", Icons.Filled.Lock),
            ProfileIcon("rocket", "火箭", Icons.Filled.RocketLaunch),
        ),
    )

    /**
     * This is built once, when the object is initialised.
     */
    val all: List<ProfileIcon> = categories.flatMap { it.second }

    /**
     * This is a linear search. For example, find("rocket") gives the RocketLaunch entry, and
     * find(null) gives null because no id is null.
     */
    fun find(id: String?): ProfileIcon? = all.firstOrNull { it.id == id }
}
