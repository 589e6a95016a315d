/*
 * Turns one untyped argument into a result chosen by an integer kind that is fixed when the object
 * is built, so each instance always runs the same branch of invoke. Kinds 0 through 16 rebuild
 * text, locale and paragraph style objects from saved lists and primitives, and most nested
 * entries are passed to restore functions held by Savers and PlatformSavers. Kinds 17 through 23
 * build a LazyListState, return fixed values, add elements to a descriptor builder, format a map
 * entry, run an optional callback, or set a semantics flag. Kinds 24 onward, and every kind not
 * matched above, run SQL on a Database and turn the cursor rows into ids, WorkSpec objects or a
 * count. Each branch casts value to the type it needs, so a caller must pass the argument that
 * matches the kind or the call fails with a ClassCastException. The class holds no state other
 * than kind, so calls do not affect one another.
 */
package app.work

import android.util.Log
import descriptors.ClassDescriptorBuilder
import errors.ErrorUtils
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import graphics.Color
import graphics.ColorUtils
import graphics.Shadow
import intl.Locale
import intl.LocaleList
import json.DeferredDescriptor
import json.JsonElement
import jsonformat.StringQuoting
import lambdas.SerializerLambda
import lazy.LazyListState
import model.WorkSpec
import node.CallbackHolder
import semantics.SemanticsProperties
import semantics.SemanticsReceiver
import sqlite.Database
import storage.ColumnLookup
import storage.DataConverter
import storage.RotationUtil
import style.BaselineShift
import style.GeometricTransform
import style.Hyphens
import style.LineBreak
import style.LineHeightAlignment
import style.LineHeightMode
import style.LineHeightStyle
import style.LineHeightTrim
import style.Linearity
import style.TextAlign
import style.TextDecoration
import style.TextDirection
import style.TextIndent
import style.TextMotion
import unit.TextUnit
import work.WorkConstants
import java.util.Objects

class ConverterFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * The when has explicit branches for kinds 0 through 28. Every other value, including negative
     * ones, goes to the COUNT query in the else branch. A wrong kind paired with an argument that
     * is not a Database therefore fails there with a ClassCastException, not with a clear error
     * about the kind.
     */
    override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            // The input is a list whose entries are saved locales, null, or false. Null and false
            // map to null, and the !! then throws a NullPointerException, so a saved list must
            // hold only entries that can be restored. Order is kept: entry i of the input becomes
            // locale i of the LocaleList, so a two-entry list gives a two-locale result in the
            // same order.
            0 -> LocaleList((value as List<*>).map { item ->
                (if (item == false || item == null) null else Savers.localeSaver.restore(item) as Locale)!!
            })
            1 -> {
                // The saved form of a single locale is its language tag string. Any other type
                // fails here with a ClassCastException.
                val languageTag = value as String
                // forLanguageTag from the Java standard library does not throw on bad input. It
                // parses as much as it can, and a tag it cannot parse at all gives a locale whose
                // toLanguageTag is "und".
                val locale = java.util.Locale.forLanguageTag(languageTag)
                // The test is made on the round-tripped tag, not on the input. "en-US" comes back
                // as "en-US" and passes. "en_US" is ill-formed because '_' is not a delimiter, so
                // it comes back as "und" and is logged. An input that is literally "und" is logged
                // as well.
                if (locale.toLanguageTag() == "und") {
                    Log.e(
                        "Locale",
                        "The language tag " + languageTag
                            + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.",
                    )
                }
                // The Locale is built even after the warning, so an ill-formed tag yields an
                // undetermined locale and not an exception. The log line is the only sign that the
                // input was wrong.
                Locale(locale)
            }
            2 -> {
                // The saved layout is [tag, saved link styles].
                val list = value as List<*>
                val tag = list[0] as String?
                val stylesValue = list[1]
                // A null or false styles slot means there are no styles, and the link is built
                // with null styles. Anything else goes to linkStylesSaver.
                val styles = if (stylesValue == false || stylesValue == null) null
                else Savers.linkStylesSaver.restore(stylesValue) as LinkStyles
                // The tag is required. A null in slot 0 passes the String? cast and then fails at
                // the !! with a NullPointerException.
                ClickableLink(tag!!, styles)
            }
            3 -> {
                // Destructuring reads slots 0, 1 and 2 through component1 to component3, so the
                // list needs at least three entries. A shorter list throws an
                // IndexOutOfBoundsException.
                val (alignmentValue, trimValue, modeValue) = value as List<*>
                // Unlike most slots in this file, these three are tested only for null. A false
                // value is handed to the saver instead of being read as absent, and a null slot
                // ends at the !!. The .value call unwraps each restored wrapper to the raw value
                // that LineHeightStyle takes.
                val alignment = (if (alignmentValue != null) Savers.lineHeightAlignmentSaver.restore(alignmentValue) as LineHeightAlignment else null)!!.value
                val trim = (if (trimValue != null) Savers.lineHeightTrimSaver.restore(trimValue) as LineHeightTrim else null)!!.value
                val mode = (if (modeValue != null) Savers.lineHeightModeSaver.restore(modeValue) as LineHeightMode else null)!!.value
                // The saved order is alignment, trim, mode, but the constructor takes trim, mode,
                // alignment. Reordering either the list or the arguments would give each field
                // another field's value.
                LineHeightStyle(trim, mode, alignment)
            }
            4 -> {
                val ratio = value as Float
                // validate runs before construction, so a ratio it rejects never reaches the
                // LineHeightAlignment constructor.
                LineHeightAlignment.validate(ratio)
                LineHeightAlignment(ratio)
            }
            // The raw Int is wrapped as it is. Unlike kind 4, no check runs on it here.
            5 -> LineHeightTrim(value as Int)
            6 -> {
                // The saved layout is [type, payload, start, end, tag]. Slot 1 is read later,
                // inside the branch for the type, because its shape depends on that type.
                val list = value as List<*>
                // The type, start, end and tag are all required. A null in any of them fails at
                // its !! before the payload is looked at.
                val type = (list[0] as AnnotationType?)!!
                val start = (list[2] as Int?)!!
                val end = (list[3] as Int?)!!
                val tag = (list[4] as String?)!!
                // Dispatch uses the enum's ordinal, so branches 0 to 6 follow the declaration
                // order of AnnotationType. Inserting or reordering constants in that enum would
                // send payloads to the wrong saver.
                when (type.ordinal) {
                    // Ordinal 0 restores a ParagraphStyle. The same pattern repeats for ordinals 1
                    // to 5: null or false yields null, and anything else goes to the saver for
                    // that annotation type.
                    0 -> {
                        val item = list[1]
                        val style = if (item == false || item == null) null
                        else Savers.paragraphStyleSaver.restore(item) as ParagraphStyle
                        // The lookup lets the payload be null or false, but style!! makes such a
                        // payload fail. In effect, every range needs a payload that can be
                        // restored.
                        AnnotationRange(start, end, style!!, tag)
                    }
                    // Ordinal 1 restores a SpanStyle through spanStyleSaver. A null or false
                    // payload again fails at the !!.
                    1 -> {
                        val item = list[1]
                        val style = if (item == false || item == null) null
                        else Savers.spanStyleSaver.restore(item) as SpanStyle
                        AnnotationRange(start, end, style!!, tag)
                    }
                    // Ordinal 2 restores a VerbatimTtsAnnotation. That saver's own restore is kind
                    // 8 in this file when it is built from this class.
                    2 -> {
                        val item = list[1]
                        val annotation = if (item == false || item == null) null
                        else Savers.verbatimTtsSaver.restore(item) as VerbatimTtsAnnotation
                        AnnotationRange(start, end, annotation!!, tag)
                    }
                    // Ordinal 3 restores a UrlAnnotation, whose plain form is handled by kind 9
                    // here.
                    3 -> {
                        val item = list[1]
                        val annotation = if (item == false || item == null) null
                        else Savers.urlAnnotationSaver.restore(item) as UrlAnnotation
                        AnnotationRange(start, end, annotation!!, tag)
                    }
                    // Ordinal 4 restores a UrlLink through urlLinkSaver.
                    4 -> {
                        val item = list[1]
                        val link = if (item == false || item == null) null
                        else Savers.urlLinkSaver.restore(item) as UrlLink
                        AnnotationRange(start, end, link!!, tag)
                    }
                    // Ordinal 5 restores a ClickableLink, whose saved pair [tag, styles] is read
                    // by kind 2.
                    5 -> {
                        val item = list[1]
                        val link = if (item == false || item == null) null
                        else Savers.clickableLinkSaver.restore(item) as ClickableLink
                        AnnotationRange(start, end, link!!, tag)
                    }
                    // Ordinal 6 keeps the payload as a plain string wrapped in StringAnnotation,
                    // with no saver involved. A null string fails at the !!.
                    6 -> AnnotationRange(start, end, StringAnnotation((list[1] as String?)!!), tag)
                    else -> {
                        // Ordinals past 6 call ErrorUtils.unreachable(). If that call returns, the
                        // result of the branch is null.
                        ErrorUtils.unreachable()
                        null
                    }
                }
            }
            // Like kinds 5, 13, 14 and 16, this wraps a raw Int without any check.
            7 -> LineHeightMode(value as Int)
            // Objects.requireNonNull throws a NullPointerException for a null string, so the
            // annotation is never built around null.
            8 -> VerbatimTtsAnnotation(Objects.requireNonNull(value as String?))
            // The same null rule as kind 8 applies, here for the URL string.
            9 -> UrlAnnotation(Objects.requireNonNull(value as String?))
            10 -> {
                // The saved layout has nine slots: align, direction, line height, indent, platform
                // style, line height style, line break, hyphens, motion. All nine are read, so a
                // shorter list throws an IndexOutOfBoundsException.
                val list = value as List<*>
                val alignValue = list[0]
                // textAlign, textDirection, lineHeight and hyphens are tested only for null, so
                // each must be present and a null ends at the !!. The other slots treat null and
                // false as absent.
                val textAlign = (if (alignValue != null) Savers.textAlignSaver.restore(alignValue) as TextAlign else null)!!.value
                val directionValue = list[1]
                val textDirection = (if (directionValue != null) Savers.textDirectionSaver.restore(directionValue) as TextDirection else null)!!.value
                val lineHeightValue = list[2]
                val lineHeight = (if (lineHeightValue != null) Savers.textUnitSaver.restore(lineHeightValue) as TextUnit else null)!!.value
                val indentValue = list[3]
                // The indent is optional. Null or false passes null to the constructor.
                val textIndent = if (indentValue == false || indentValue == null) null
                else Savers.textIndentSaver.restore(indentValue) as TextIndent
                val platformValue = list[4]
                // The platform style comes from PlatformSavers, and its saved form is read by kind
                // 12 of this class.
                val platformStyle = if (platformValue == false || platformValue == null) null
                else PlatformSavers.platformParagraphStyleSaver.restore(platformValue) as PlatformParagraphStyle
                val lineHeightStyleValue = list[5]
                // The line height style is optional. A present value is decoded through
                // lineHeightStyleSaver, which matches the list shape handled by kind 3.
                val lineHeightStyle = if (lineHeightStyleValue == false || lineHeightStyleValue == null) null
                else Savers.lineHeightStyleSaver.restore(lineHeightStyleValue) as LineHeightStyle
                val lineBreakValue = list[6]
                // This slot accepts false in the test, but the !! still makes it required. A null
                // or false line break throws, and only a restorable value reaches .value.
                val lineBreak = (if (lineBreakValue == false || lineBreakValue == null) null
                else PlatformSavers.lineBreakSaver.restore(lineBreakValue) as LineBreak)!!.value
                val hyphensValue = list[7]
                val hyphens = (if (hyphensValue != null) Savers.hyphensSaver.restore(hyphensValue) as Hyphens else null)!!.value
                val motionValue = list[8]
                // Motion is optional. Its saved pair is the one read by kind 15.
                val textMotion = if (motionValue == false || motionValue == null) null
                else PlatformSavers.textMotionSaver.restore(motionValue) as TextMotion
                // The arguments are passed in the same order as the list slots, so a new slot must
                // be added in both places at the same position.
                ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion)
            }
            11 -> {
                // The saved layout has fourteen slots, 0 to 13. Slot 5 is not read here, and the
                // constructor's sixth argument is always passed as null.
                val list = value as List<*>
                val colorValue = list[0]
                // Colors have three states. Null throws at the !!. False stands for
                // Color.unspecified. An Int is read as ARGB through ColorUtils.fromArgb, so a
                // saved 0xFF000000 goes through fromArgb before being wrapped.
                val color = (if (colorValue != null) {
                    if (colorValue == false) Color(Color.unspecified) else Color(ColorUtils.fromArgb(colorValue as Int))
                } else {
                    null
                })!!.value
                // The restore function is fetched once and reused for both fontSize and
                // letterSpacing, since both are TextUnit values.
                val textUnitRestore = Savers.textUnitSaver.restore
                val fontSizeValue = list[1]
                // The font size is required. A null slot fails at the !! after the null test.
                val fontSize = (if (fontSizeValue != null) textUnitRestore(fontSizeValue) as TextUnit else null)!!.value
                val fontWeightValue = list[2]
                // Weight, style and synthesis each accept null or false as absent and pass null to
                // the constructor in that case.
                val fontWeight = if (fontWeightValue == false || fontWeightValue == null) null
                else Savers.fontWeightSaver.restore(fontWeightValue) as FontWeight
                val fontStyleValue = list[3]
                val fontStyle = if (fontStyleValue == false || fontStyleValue == null) null
                else Savers.fontStyleSaver.restore(fontStyleValue) as FontStyle
                val fontSynthesisValue = list[4]
                val fontSynthesis = if (fontSynthesisValue == false || fontSynthesisValue == null) null
                else Savers.fontSynthesisSaver.restore(fontSynthesisValue) as FontSynthesis
                // Font feature settings are kept as a plain nullable string with no saver. A
                // non-string value fails the cast.
                val fontFeatureSettings = list[6] as String?
                val letterSpacingValue = list[7]
                // The letter spacing must be present, in the same way as fontSize.
                val letterSpacing = (if (letterSpacingValue != null) textUnitRestore(letterSpacingValue) as TextUnit else null)!!.value
                val baselineShiftValue = list[8]
                // Baseline shift, geometric transform and locale list are optional. The locale
                // list goes through localeListSaver, whose list form matches kind 0.
                val baselineShift = if (baselineShiftValue == false || baselineShiftValue == null) null
                else Savers.baselineShiftSaver.restore(baselineShiftValue) as BaselineShift
                val transformValue = list[9]
                val geometricTransform = if (transformValue == false || transformValue == null) null
                else Savers.geometricTransformSaver.restore(transformValue) as GeometricTransform
                val localeListValue = list[10]
                val localeList = if (localeListValue == false || localeListValue == null) null
                else Savers.localeListSaver.restore(localeListValue) as LocaleList
                val backgroundValue = list[11]
                // The background color uses the same three-state rule as the text color in slot 0:
                // null fails, false means unspecified, and an Int is ARGB.
                val background = (if (backgroundValue != null) {
                    if (backgroundValue == false) Color(Color.unspecified) else Color(ColorUtils.fromArgb(backgroundValue as Int))
                } else {
                    null
                })!!.value
                val decorationValue = list[12]
                // Decoration and shadow are optional. Null or false gives null.
                val textDecoration = if (decorationValue == false || decorationValue == null) null
                else Savers.textDecorationSaver.restore(decorationValue) as TextDecoration
                val shadowValue = list[13]
                val shadow = if (shadowValue == false || shadowValue == null) null
                else Savers.shadowSaver.restore(shadowValue) as Shadow
                // the last argument marks the constructor parameters that keep their defaults
                SpanStyle(
                    color, fontSize, fontWeight, fontStyle, fontSynthesis, null, fontFeatureSettings, letterSpacing,
                    baselineShift, geometricTransform, localeList, background, textDecoration, shadow, 49184,
                )
            }
            // The saved layout is [includeFontPadding, emoji support match]. The constructor takes
            // them in the reverse order.
            12 -> {
                val list = value as List<*>
                // The Boolean is required. A null fails at the !!.
                val includeFontPadding = (list[0] as Boolean?)!!
                val matchValue = list[1]
                // The match slot accepts false in the test, but the !! makes it required. The
                // restored wrapper is unwrapped with .value.
                val emojiSupportMatch = (if (matchValue == false || matchValue == null) null
                else PlatformSavers.emojiSupportMatchSaver.restore(matchValue) as EmojiSupportMatch)!!.value
                PlatformParagraphStyle(emojiSupportMatch, includeFontPadding)
            }
            // These raw Int wrappers, kinds 13 and 14, take the value as it is, with no range
            // check.
            13 -> EmojiSupportMatch(value as Int)
            14 -> LineBreak(value as Int)
            15 -> {
                val list = value as List<*>
                // The saved layout is [linearity, subpixelPositioning]. Both are required, and
                // each fails at its !! when null.
                val linearityValue = list[0]
                val linearity = (if (linearityValue == false || linearityValue == null) null
                else PlatformSavers.linearitySaver.restore(linearityValue) as Linearity)!!.value
                val subpixelPositioning = (list[1] as Boolean?)!!
                TextMotion(linearity, subpixelPositioning)
            }
            // Linearity wraps its raw Int in the same way that kind 15's saver output is unwrapped
            // above.
            16 -> Linearity(value as Int)
            17 -> {
                val list = value as List<*>
                // The slots are read as Number and narrowed with toInt, so an Int, a Long or a
                // Double all work. A Long 3 becomes 3, while a Double 2.9 is truncated to 2.
                // Values outside the Int range wrap according to toInt.
                LazyListState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            18 -> {
                // The cast only checks that the argument is an Int. The value is then discarded,
                // and a new empty list is returned no matter which Int was passed.
                value as Int
                emptyList<Any?>()
            }
            19 -> {
                // This is the same Int check as kind 18. The result is always -1, whatever the
                // argument.
                value as Int
                -1
            }
            20 -> {
                // The builder is changed in place. Nothing is returned apart from Unit.
                val builder = value as ClassDescriptorBuilder
                // The five element calls run in sequence, so the names are added in the order
                // shown. Each name gets a DeferredDescriptor around a SerializerLambda with its
                // own kind from 4 to 8. Moving a line would change the position at which that
                // element is added.
                ClassDescriptorBuilder.element(builder, "JsonPrimitive", DeferredDescriptor(SerializerLambda(4)))
                ClassDescriptorBuilder.element(builder, "JsonNull", DeferredDescriptor(SerializerLambda(5)))
                ClassDescriptorBuilder.element(builder, "JsonLiteral", DeferredDescriptor(SerializerLambda(6)))
                ClassDescriptorBuilder.element(builder, "JsonObject", DeferredDescriptor(SerializerLambda(7)))
                ClassDescriptorBuilder.element(builder, "JsonArray", DeferredDescriptor(SerializerLambda(8)))
                // Unit is returned so that this branch, like kinds 22, 23 and 25, gives the caller
                // no value.
                Unit
            }
            21 -> {
                // The entry must have a String key and a JsonElement value. Any other pair fails a
                // cast before anything is written.
                val entry = value as Map.Entry<*, *>
                val key = entry.key as String
                val element = entry.value as JsonElement
                // The output is the key as written by StringQuoting.printQuoted, then ':', then
                // the element's own toString. For a key a and an element that prints as 1, the
                // text is the quoted a, a colon, and 1.
                val builder = StringBuilder()
                StringQuoting.printQuoted(builder, key)
                builder.append(':').append(element).toString()
            }
            22 -> {
                // onInvoke may be null. In that case the safe call skips it and the branch only
                // returns Unit.
                val callback = (value as CallbackHolder).onInvoke
                callback?.invoke()
                Unit
            }
            // The receiver is marked by setting flagProperty to Unit. The property carries no data
            // apart from being set.
            23 -> {
                (value as SemanticsReceiver).set(SemanticsProperties.flagProperty, Unit)
                Unit
            }
            24 -> {
                value as Database
                // The cursor is opened inside use, so it is closed when the block ends, including
                // when a read throws.
                value.query("SELECT DISTINCT work_spec_id FROM SystemIdInfo").use { cursor ->
                    val destination = ArrayList<Any>()
                    // Each row adds the string in column 0. DISTINCT means an id appears at most
                    // once, and no rows gives an empty list.
                    while (cursor.moveToNext()) {
                        destination.add(cursor.getString(0))
                    }
                    destination
                }
            }
            25 -> {
                // The delete is run through a cursor. moveToNext steps it once, and the Boolean it
                // returns is ignored. The use block then closes the cursor.
                value as Database
                value.query("DELETE FROM WorkProgress").use { cursor ->
                    cursor.moveToNext()
                }
                // This branch returns Unit, so the caller gets no count of removed rows.
                Unit
            }
            26 -> {
                val db = value as Database
                // Rows must have state 0 and a schedule_requested_at other than -1. There is no
                // ORDER BY, so the list follows whatever order the database returns.
                db.query("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1")
                    .use { cursor ->
                        val destination = ArrayList<Any>()
                        // Each column index is looked up by name once, before the loop, and reused
                        // for every row. Because of that, the column order of SELECT * does not
                        // matter, but each name must match a column in the table.
                        val index1 = ColumnLookup.columnIndex(cursor, "id")
                        val index2 = ColumnLookup.columnIndex(cursor, "state")
                        val index3 = ColumnLookup.columnIndex(cursor, "worker_class_name")
                        val index4 = ColumnLookup.columnIndex(cursor, "input_merger_class_name")
                        val index5 = ColumnLookup.columnIndex(cursor, "input")
                        val index6 = ColumnLookup.columnIndex(cursor, "output")
                        val index7 = ColumnLookup.columnIndex(cursor, "initial_delay")
                        val index8 = ColumnLookup.columnIndex(cursor, "interval_duration")
                        val index9 = ColumnLookup.columnIndex(cursor, "flex_duration")
                        val index10 = ColumnLookup.columnIndex(cursor, "run_attempt_count")
                        val index11 = ColumnLookup.columnIndex(cursor, "backoff_policy")
                        val index12 = ColumnLookup.columnIndex(cursor, "backoff_delay_duration")
                        val index13 = ColumnLookup.columnIndex(cursor, "last_enqueue_time")
                        val index14 = ColumnLookup.columnIndex(cursor, "minimum_retention_duration")
                        val index15 = ColumnLookup.columnIndex(cursor, "schedule_requested_at")
                        val index16 = ColumnLookup.columnIndex(cursor, "run_in_foreground")
                        val index17 = ColumnLookup.columnIndex(cursor, "out_of_quota_policy")
                        val index18 = ColumnLookup.columnIndex(cursor, "period_count")
                        val index19 = ColumnLookup.columnIndex(cursor, "generation")
                        val index20 = ColumnLookup.columnIndex(cursor, "next_schedule_time_override")
                        val index21 = ColumnLookup.columnIndex(cursor, "next_schedule_time_override_generation")
                        val index22 = ColumnLookup.columnIndex(cursor, "stop_reason")
                        val index23 = ColumnLookup.columnIndex(cursor, "trace_tag")
                        val index24 = ColumnLookup.columnIndex(cursor, "backoff_on_system_interruptions")
                        val index25 = ColumnLookup.columnIndex(cursor, "required_network_type")
                        val index26 = ColumnLookup.columnIndex(cursor, "required_network_request")
                        val index27 = ColumnLookup.columnIndex(cursor, "requires_charging")
                        val index28 = ColumnLookup.columnIndex(cursor, "requires_device_idle")
                        val index29 = ColumnLookup.columnIndex(cursor, "requires_battery_not_low")
                        val index30 = ColumnLookup.columnIndex(cursor, "requires_storage_not_low")
                        val index31 = ColumnLookup.columnIndex(cursor, "trigger_content_update_delay")
                        val index32 = ColumnLookup.columnIndex(cursor, "trigger_max_content_delay")
                        val index33 = ColumnLookup.columnIndex(cursor, "content_uri_triggers")
                        // Each cursor row becomes one WorkSpec. The loop ends when moveToNext
                        // returns false, which happens at once for an empty result.
                        while (cursor.moveToNext()) {
                            val id = cursor.getString(index1)
                            // Integer columns are read as long and narrowed with toInt. A stored 2
                            // becomes 2 before intToState maps it to a state value.
                            val state = RotationUtil.intToState(cursor.getLong(index2).toInt())
                            val workerClassName = cursor.getString(index3)
                            val inputMergerClassName = cursor.getString(index4)
                            // Input and output are stored as blobs and turned back into data
                            // objects through DataConverter.
                            val data = DataConverter.fromByteArray(cursor.getBlob(index5))
                            val output = DataConverter.fromByteArray(cursor.getBlob(index6))
                            val initialDelay = cursor.getLong(index7)
                            val intervalDuration = cursor.getLong(index8)
                            val flexDuration = cursor.getLong(index9)
                            val runAttemptCount = cursor.getLong(index10).toInt()
                            val backoffPolicy = RotationUtil.intToBackoffPolicy(cursor.getLong(index11).toInt())
                            val backoffDelayDuration = cursor.getLong(index12)
                            val lastEnqueueTime = cursor.getLong(index13)
                            val minimumRetentionDuration = cursor.getLong(index14)
                            val scheduleRequestedAt = cursor.getLong(index15)
                            // Boolean columns are stored as integers, and any nonzero value is
                            // read as true. 1 gives true and 0 gives false.
                            val runInForeground = cursor.getLong(index16).toInt() != 0
                            val outOfQuotaPolicy = RotationUtil.intToOutOfQuotaPolicy(cursor.getLong(index17).toInt())
                            val periodCount = cursor.getLong(index18).toInt()
                            val generation = cursor.getLong(index19).toInt()
                            val nextScheduleTimeOverride = cursor.getLong(index20)
                            val nextScheduleTimeOverrideGeneration = cursor.getLong(index21).toInt()
                            val stopReason = cursor.getLong(index22).toInt()
                            // The trace tag may be SQL NULL, and isNull keeps that as a Kotlin
                            // null instead of reading a string.
                            val traceTag = if (cursor.isNull(index23)) null else cursor.getString(index23)
                            // This flag has three states. NULL gives null, 0 gives false, and any
                            // other number, such as 2, gives true.
                            val backoffOnSystemInterruptions =
                                if (cursor.isNull(index24)) null else cursor.getLong(index24).toInt() != 0
                            val requiredNetworkType = RotationUtil.intToNetworkType(cursor.getLong(index25).toInt())
                            // The network request and the content URI triggers are stored as blobs
                            // and decoded by RotationUtil.
                            val networkRequest = RotationUtil.toNetworkRequest(cursor.getBlob(index26))
                            val requiresCharging = cursor.getLong(index27).toInt() != 0
                            val requiresDeviceIdle = cursor.getLong(index28).toInt() != 0
                            val requiresBatteryNotLow = cursor.getLong(index29).toInt() != 0
                            val requiresStorageNotLow = cursor.getLong(index30).toInt() != 0
                            val triggerContentUpdateDelay = cursor.getLong(index31)
                            val triggerMaxContentDelay = cursor.getLong(index32)
                            val contentUriTriggers = RotationUtil.toContentUriTriggers(cursor.getBlob(index33))
                            // WorkConstants takes networkRequest before requiredNetworkType, which
                            // is the reverse of the column order above. The remaining seven
                            // arguments follow the column order.
                            destination.add(
                                WorkSpec(
                                    id = id,
                                    state = state,
                                    workerClassName = workerClassName,
                                    inputMergerClassName = inputMergerClassName,
                                    input = data,
                                    output = output,
                                    initialDelay = initialDelay,
                                    intervalDuration = intervalDuration,
                                    flexDuration = flexDuration,
                                    constraints = WorkConstants(networkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers),
                                    runAttemptCount = runAttemptCount,
                                    backoffPolicy = backoffPolicy,
                                    backoffDelayDuration = backoffDelayDuration,
                                    lastEnqueueTime = lastEnqueueTime,
                                    minimumRetentionDuration = minimumRetentionDuration,
                                    scheduleRequestedAt = scheduleRequestedAt,
                                    isRunInForeground = runInForeground,
                                    outOfQuotaPolicy = outOfQuotaPolicy,
                                    periodCount = periodCount,
                                    generation = generation,
                                    nextScheduleTimeOverride = nextScheduleTimeOverride,
                                    nextScheduleTimeOverrideGeneration = nextScheduleTimeOverrideGeneration,
                                    stopReason = stopReason,
                                    traceTag = traceTag,
                                    backoffOnSystemInterruptions = backoffOnSystemInterruptions,
                                )
                            )
                        }
                        // The list is returned from use after the cursor is closed. It holds one
                        // WorkSpec per matching row, or none.
                        destination
                    }
            }
            27 -> {
                value as Database
                // The column mapping is the same as in kind 26. Only the filter differs: this kind
                // selects rows with state 1. A change to the table's columns must be made in kinds
                // 26, 27 and 28 alike.
                value.query("SELECT * FROM workspec WHERE state=1").use { cursor ->
                    val destination = ArrayList<Any>()
                    // Indices are looked up by name once per query, as in kind 26.
                    val index1 = ColumnLookup.columnIndex(cursor, "id")
                    val index2 = ColumnLookup.columnIndex(cursor, "state")
                    val index3 = ColumnLookup.columnIndex(cursor, "worker_class_name")
                    val index4 = ColumnLookup.columnIndex(cursor, "input_merger_class_name")
                    val index5 = ColumnLookup.columnIndex(cursor, "input")
                    val index6 = ColumnLookup.columnIndex(cursor, "output")
                    val index7 = ColumnLookup.columnIndex(cursor, "initial_delay")
                    val index8 = ColumnLookup.columnIndex(cursor, "interval_duration")
                    val index9 = ColumnLookup.columnIndex(cursor, "flex_duration")
                    val index10 = ColumnLookup.columnIndex(cursor, "run_attempt_count")
                    val index11 = ColumnLookup.columnIndex(cursor, "backoff_policy")
                    val index12 = ColumnLookup.columnIndex(cursor, "backoff_delay_duration")
                    val index13 = ColumnLookup.columnIndex(cursor, "last_enqueue_time")
                    val index14 = ColumnLookup.columnIndex(cursor, "minimum_retention_duration")
                    val index15 = ColumnLookup.columnIndex(cursor, "schedule_requested_at")
                    val index16 = ColumnLookup.columnIndex(cursor, "run_in_foreground")
                    val index17 = ColumnLookup.columnIndex(cursor, "out_of_quota_policy")
                    val index18 = ColumnLookup.columnIndex(cursor, "period_count")
                    val index19 = ColumnLookup.columnIndex(cursor, "generation")
                    val index20 = ColumnLookup.columnIndex(cursor, "next_schedule_time_override")
                    val index21 = ColumnLookup.columnIndex(cursor, "next_schedule_time_override_generation")
                    val index22 = ColumnLookup.columnIndex(cursor, "stop_reason")
                    val index23 = ColumnLookup.columnIndex(cursor, "trace_tag")
                    val index24 = ColumnLookup.columnIndex(cursor, "backoff_on_system_interruptions")
                    val index25 = ColumnLookup.columnIndex(cursor, "required_network_type")
                    val index26 = ColumnLookup.columnIndex(cursor, "required_network_request")
                    val index27 = ColumnLookup.columnIndex(cursor, "requires_charging")
                    val index28 = ColumnLookup.columnIndex(cursor, "requires_device_idle")
                    val index29 = ColumnLookup.columnIndex(cursor, "requires_battery_not_low")
                    val index30 = ColumnLookup.columnIndex(cursor, "requires_storage_not_low")
                    val index31 = ColumnLookup.columnIndex(cursor, "trigger_content_update_delay")
                    val index32 = ColumnLookup.columnIndex(cursor, "trigger_max_content_delay")
                    val index33 = ColumnLookup.columnIndex(cursor, "content_uri_triggers")
                    // Each row goes through the same conversions as in kind 26, including the
                    // three-state backoff flag and the nullable trace tag.
                    while (cursor.moveToNext()) {
                        val id = cursor.getString(index1)
                        val state = RotationUtil.intToState(cursor.getLong(index2).toInt())
                        val workerClassName = cursor.getString(index3)
                        val inputMergerClassName = cursor.getString(index4)
                        val data = DataConverter.fromByteArray(cursor.getBlob(index5))
                        val output = DataConverter.fromByteArray(cursor.getBlob(index6))
                        val initialDelay = cursor.getLong(index7)
                        val intervalDuration = cursor.getLong(index8)
                        val flexDuration = cursor.getLong(index9)
                        val runAttemptCount = cursor.getLong(index10).toInt()
                        val backoffPolicy = RotationUtil.intToBackoffPolicy(cursor.getLong(index11).toInt())
                        val backoffDelayDuration = cursor.getLong(index12)
                        val lastEnqueueTime = cursor.getLong(index13)
                        val minimumRetentionDuration = cursor.getLong(index14)
                        val scheduleRequestedAt = cursor.getLong(index15)
                        val runInForeground = cursor.getLong(index16).toInt() != 0
                        val outOfQuotaPolicy = RotationUtil.intToOutOfQuotaPolicy(cursor.getLong(index17).toInt())
                        val periodCount = cursor.getLong(index18).toInt()
                        val generation = cursor.getLong(index19).toInt()
                        val nextScheduleTimeOverride = cursor.getLong(index20)
                        val nextScheduleTimeOverrideGeneration = cursor.getLong(index21).toInt()
                        val stopReason = cursor.getLong(index22).toInt()
                        val traceTag = if (cursor.isNull(index23)) null else cursor.getString(index23)
                        val backoffOnSystemInterruptions =
                            if (cursor.isNull(index24)) null else cursor.getLong(index24).toInt() != 0
                        val requiredNetworkType = RotationUtil.intToNetworkType(cursor.getLong(index25).toInt())
                        val networkRequest = RotationUtil.toNetworkRequest(cursor.getBlob(index26))
                        val requiresCharging = cursor.getLong(index27).toInt() != 0
                        val requiresDeviceIdle = cursor.getLong(index28).toInt() != 0
                        val requiresBatteryNotLow = cursor.getLong(index29).toInt() != 0
                        val requiresStorageNotLow = cursor.getLong(index30).toInt() != 0
                        val triggerContentUpdateDelay = cursor.getLong(index31)
                        val triggerMaxContentDelay = cursor.getLong(index32)
                        val contentUriTriggers = RotationUtil.toContentUriTriggers(cursor.getBlob(index33))
                        // The WorkSpec and WorkConstants argument order matches kind 26 exactly.
                        destination.add(
                            WorkSpec(
                                id = id,
                                state = state,
                                workerClassName = workerClassName,
                                inputMergerClassName = inputMergerClassName,
                                input = data,
                                output = output,
                                initialDelay = initialDelay,
                                intervalDuration = intervalDuration,
                                flexDuration = flexDuration,
                                constraints = WorkConstants(networkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers),
                                runAttemptCount = runAttemptCount,
                                backoffPolicy = backoffPolicy,
                                backoffDelayDuration = backoffDelayDuration,
                                lastEnqueueTime = lastEnqueueTime,
                                minimumRetentionDuration = minimumRetentionDuration,
                                scheduleRequestedAt = scheduleRequestedAt,
                                isRunInForeground = runInForeground,
                                outOfQuotaPolicy = outOfQuotaPolicy,
                                periodCount = periodCount,
                                generation = generation,
                                nextScheduleTimeOverride = nextScheduleTimeOverride,
                                nextScheduleTimeOverrideGeneration = nextScheduleTimeOverrideGeneration,
                                stopReason = stopReason,
                                traceTag = traceTag,
                                backoffOnSystemInterruptions = backoffOnSystemInterruptions,
                            )
                        )
                    }
                    // An empty result gives an empty list, not null.
                    destination
                }
            }
            28 -> {
                value as Database
                // This kind selects rows with state 0, a schedule_requested_at of -1, and a
                // content_uri_triggers blob of nonzero length. ORDER BY last_enqueue_time returns
                // them oldest first by that value, so rows enqueued at 100 and 50 come out as 50,
                // then 100.
                value.query("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time")
                    .use { cursor ->
                        val destination = ArrayList<Any>()
                        // Column lookup and row conversion repeat kind 26 unchanged.
                        val index1 = ColumnLookup.columnIndex(cursor, "id")
                        val index2 = ColumnLookup.columnIndex(cursor, "state")
                        val index3 = ColumnLookup.columnIndex(cursor, "worker_class_name")
                        val index4 = ColumnLookup.columnIndex(cursor, "input_merger_class_name")
                        val index5 = ColumnLookup.columnIndex(cursor, "input")
                        val index6 = ColumnLookup.columnIndex(cursor, "output")
                        val index7 = ColumnLookup.columnIndex(cursor, "initial_delay")
                        val index8 = ColumnLookup.columnIndex(cursor, "interval_duration")
                        val index9 = ColumnLookup.columnIndex(cursor, "flex_duration")
                        val index10 = ColumnLookup.columnIndex(cursor, "run_attempt_count")
                        val index11 = ColumnLookup.columnIndex(cursor, "backoff_policy")
                        val index12 = ColumnLookup.columnIndex(cursor, "backoff_delay_duration")
                        val index13 = ColumnLookup.columnIndex(cursor, "last_enqueue_time")
                        val index14 = ColumnLookup.columnIndex(cursor, "minimum_retention_duration")
                        val index15 = ColumnLookup.columnIndex(cursor, "schedule_requested_at")
                        val index16 = ColumnLookup.columnIndex(cursor, "run_in_foreground")
                        val index17 = ColumnLookup.columnIndex(cursor, "out_of_quota_policy")
                        val index18 = ColumnLookup.columnIndex(cursor, "period_count")
                        val index19 = ColumnLookup.columnIndex(cursor, "generation")
                        val index20 = ColumnLookup.columnIndex(cursor, "next_schedule_time_override")
                        val index21 = ColumnLookup.columnIndex(cursor, "next_schedule_time_override_generation")
                        val index22 = ColumnLookup.columnIndex(cursor, "stop_reason")
                        val index23 = ColumnLookup.columnIndex(cursor, "trace_tag")
                        val index24 = ColumnLookup.columnIndex(cursor, "backoff_on_system_interruptions")
                        val index25 = ColumnLookup.columnIndex(cursor, "required_network_type")
                        val index26 = ColumnLookup.columnIndex(cursor, "required_network_request")
                        val index27 = ColumnLookup.columnIndex(cursor, "requires_charging")
                        val index28 = ColumnLookup.columnIndex(cursor, "requires_device_idle")
                        val index29 = ColumnLookup.columnIndex(cursor, "requires_battery_not_low")
                        val index30 = ColumnLookup.columnIndex(cursor, "requires_storage_not_low")
                        val index31 = ColumnLookup.columnIndex(cursor, "trigger_content_update_delay")
                        val index32 = ColumnLookup.columnIndex(cursor, "trigger_max_content_delay")
                        val index33 = ColumnLookup.columnIndex(cursor, "content_uri_triggers")
                        // Rows are appended in cursor order, so the list keeps the ascending order
                        // of last_enqueue_time.
                        while (cursor.moveToNext()) {
                            val id = cursor.getString(index1)
                            val state = RotationUtil.intToState(cursor.getLong(index2).toInt())
                            val workerClassName = cursor.getString(index3)
                            val inputMergerClassName = cursor.getString(index4)
                            val data = DataConverter.fromByteArray(cursor.getBlob(index5))
                            val output = DataConverter.fromByteArray(cursor.getBlob(index6))
                            val initialDelay = cursor.getLong(index7)
                            val intervalDuration = cursor.getLong(index8)
                            val flexDuration = cursor.getLong(index9)
                            val runAttemptCount = cursor.getLong(index10).toInt()
                            val backoffPolicy = RotationUtil.intToBackoffPolicy(cursor.getLong(index11).toInt())
                            val backoffDelayDuration = cursor.getLong(index12)
                            val lastEnqueueTime = cursor.getLong(index13)
                            val minimumRetentionDuration = cursor.getLong(index14)
                            val scheduleRequestedAt = cursor.getLong(index15)
                            val runInForeground = cursor.getLong(index16).toInt() != 0
                            val outOfQuotaPolicy = RotationUtil.intToOutOfQuotaPolicy(cursor.getLong(index17).toInt())
                            val periodCount = cursor.getLong(index18).toInt()
                            val generation = cursor.getLong(index19).toInt()
                            val nextScheduleTimeOverride = cursor.getLong(index20)
                            val nextScheduleTimeOverrideGeneration = cursor.getLong(index21).toInt()
                            val stopReason = cursor.getLong(index22).toInt()
                            val traceTag = if (cursor.isNull(index23)) null else cursor.getString(index23)
                            val backoffOnSystemInterruptions =
                                if (cursor.isNull(index24)) null else cursor.getLong(index24).toInt() != 0
                            val requiredNetworkType = RotationUtil.intToNetworkType(cursor.getLong(index25).toInt())
                            val networkRequest = RotationUtil.toNetworkRequest(cursor.getBlob(index26))
                            val requiresCharging = cursor.getLong(index27).toInt() != 0
                            val requiresDeviceIdle = cursor.getLong(index28).toInt() != 0
                            val requiresBatteryNotLow = cursor.getLong(index29).toInt() != 0
                            val requiresStorageNotLow = cursor.getLong(index30).toInt() != 0
                            val triggerContentUpdateDelay = cursor.getLong(index31)
                            val triggerMaxContentDelay = cursor.getLong(index32)
                            val contentUriTriggers = RotationUtil.toContentUriTriggers(cursor.getBlob(index33))
                            // The same WorkSpec construction as kinds 26 and 27 is used, so the
                            // three copies must be kept in step.
                            destination.add(
                                WorkSpec(
                                    id = id,
                                    state = state,
                                    workerClassName = workerClassName,
                                    inputMergerClassName = inputMergerClassName,
                                    input = data,
                                    output = output,
                                    initialDelay = initialDelay,
                                    intervalDuration = intervalDuration,
                                    flexDuration = flexDuration,
                                    constraints = WorkConstants(networkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers),
                                    runAttemptCount = runAttemptCount,
                                    backoffPolicy = backoffPolicy,
                                    backoffDelayDuration = backoffDelayDuration,
                                    lastEnqueueTime = lastEnqueueTime,
                                    minimumRetentionDuration = minimumRetentionDuration,
                                    scheduleRequestedAt = scheduleRequestedAt,
                                    isRunInForeground = runInForeground,
                                    outOfQuotaPolicy = outOfQuotaPolicy,
                                    periodCount = periodCount,
                                    generation = generation,
                                    nextScheduleTimeOverride = nextScheduleTimeOverride,
                                    nextScheduleTimeOverrideGeneration = nextScheduleTimeOverrideGeneration,
                                    stopReason = stopReason,
                                    traceTag = traceTag,
                                    backoffOnSystemInterruptions = backoffOnSystemInterruptions,
                                )
                            )
                        }
                        // The ordered list is returned after the cursor is closed.
                        destination
                    }
            }
            else -> {
                // Every kind above 28, and every negative kind, ends here, so the argument must be
                // a Database or the cast fails.
                value as Database
                // The count covers rows with a content_uri_triggers blob of nonzero length whose
                // state is not 2, 3 or 5.
                value.query("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)")
                    .use { cursor ->
                        if (cursor.moveToNext()) {
                            // COUNT(*) returns one row, read as long and narrowed to Int. A count
                            // of 7 returns 7.
                            cursor.getLong(0).toInt()
                        } else {
                            // If no row is returned, the result is 0, the same as an empty count.
                            0
                        }
                    }
            }
        }
    }
}
