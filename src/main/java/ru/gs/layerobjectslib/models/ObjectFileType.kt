/*
 * Kinds of file with fixed numeric ids; fromId throws NoSuchElementException for an unknown id.
 */
package ru.gs.layerobjectslib.models

enum class ObjectFileType(val id: Int) {
    AUDIO(1),
    VIDEO(2),
    PHOTO(3),
    FILE(4);

    companion object {
        fun fromId(id: Int): ObjectFileType {
            return values().first { it.id == id }
        }
    }
}
