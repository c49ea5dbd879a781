/*
 * Media kinds, each with a fixed integer id that can be turned back into its kind.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

enum class MediaType(val id: Int) {
    AUDIO(1),
    VIDEO(2),
    PHOTO(3),
    FILE(4),
    URL(5)
    ;
    companion object {
        /**
         * An id no constant has, such as 6, throws NoSuchElementException.
         */
        fun fromId(id: Int): MediaType {
            return MediaType.values().first { it.id == id }
        }
    }
}
