package ru.gs.rest.models.multi;

/**
 * An attachment of a news item as JNewsSoundList reads it; it has the fields of JAttachment only.
 */
public class JNewsSound extends JAttachment {
}
