package com.draralor.photoeditorviewlibrary.photoeditor;

/**
 * Receives the path of the saved photo when the user asks for the online comparison.
 */
public interface ComparePatternClickConsumer {
    void consume(String path);
}
