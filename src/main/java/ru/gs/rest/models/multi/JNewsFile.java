package ru.gs.rest.models.multi;

/**
 * An attachment of a news item as JNewsFileList reads it; it has the fields of JAttachment only.
 */
public class JNewsFile extends JAttachment {
}
