@file:JvmName("LayoutBridge")

package io.nekohasekai.sfa.bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width

/*
 * Java-callable forms of foundation-layout members whose JVM names are mangled (Dp is a value class):
 * dimensions are handed over as raw Float dp values (Dp.value).
 */

/** Arrangement.spacedBy(space) (spacedBy-0680j_4). */
@JvmName("spacedBy")
fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

/** Modifier.padding(all) (padding-3ABfNKs). */
@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/** PaddingValues(start, top, end, bottom) (PaddingValues-a9UjIt4). */
@JvmName("paddingValues")
fun paddingValues(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = PaddingValues(start, top, end, bottom)

/** PaddingValues.calculateTopPadding() (calculateTopPadding-D9Ej5fM). */
@JvmName("topPadding")
fun topPadding(paddingValues: PaddingValues): Dp = paddingValues.calculateTopPadding()

/** PaddingValues.calculateBottomPadding() (calculateBottomPadding-D9Ej5fM). */
@JvmName("bottomPadding")
fun bottomPadding(paddingValues: PaddingValues): Dp = paddingValues.calculateBottomPadding()

/** Modifier.size(size) (size-3ABfNKs). */
@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/** Modifier.width(width) (width-3ABfNKs). */
@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
