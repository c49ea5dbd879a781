/*
 * Converts a Tag into a TagItem. Subtitle is always null, and logoUri stays null when
 * thumbnailName is null or when either the cache file lookup or the provider URI yields null.
 */
@file:JvmName("TagsRepositoryKt")

package ru.gs.sscclient.ui.dictionarylists.tags.data

import android.content.Context
import android.net.Uri
import ru.gs.sscclient.activities.task.AppFileProvider
import ru.gs.sscclient.jext.multi.Tag
import ru.gs.sscclient.mngrs.task.CacheFiles

fun Tag.toTagItem(
    context: Context
) = TagItem(
    id = id,
    name = title,
    subtitle = null,
    logoUri = thumbnailName
        ?.let { CacheFiles.getFile("/tags/", thumbnailName) }
        ?.let<java.io.File, Uri?> { AppFileProvider.getUri(context, it) }
)
