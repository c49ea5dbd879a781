package ru.gs.rest.models.multi;

/**
 * An attachment of a news item as JNewsDifvideoList reads it; it has the fields of JAttachment only.
 */
public class JNewsDifvideo extends JAttachment {
}
