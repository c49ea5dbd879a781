/*
 * Parses the fixed 7-byte frame header that precedes each packet body on a byte channel. read
 * fills a little-endian buffer in one channel read and hands it to fromByteBuffer; callers check
 * isValid before trusting getSize and getCrc to read the body that follows.
 */
package ru.draralor.automapgslibrary.transport;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ReadableByteChannel;

import ru.draralor.automapgslibrary.utils.Utils;

public class Header {

    /**
     * Two signature bytes and one format byte, then the 16-bit size and the 16-bit CRC.
     */
    public final static int SIZE = 7;
    final byte[] signature = new byte[2];
    byte format;
    int size;
    int crc;

    public Header() {

    }

    public Header(boolean invalid) {
        signature[0] = '1';
        signature[1] = '2';
    }

    public int getSize() {
        return size;
    }


    public int getCrc() {
        return crc;
    }

    /**
     * Passes only when both signature bytes are '@' and the format byte is 1, which is how
     * Packet.getBytes writes them.
     */
    public boolean isValid(){
        return signature[0]==signature[1]&&signature[0]=='@'&&format==1;
    }

    public static Header fromByteBuffer(ByteBuffer buffer) {
        Header header = new Header();
        header.signature[0] = buffer.get();
        header.signature[1] = buffer.get();
        header.format = buffer.get();
        header.size = Utils.readUnsignedShort(buffer);
        header.crc = Utils.readUnsignedShort(buffer);
        return header;
    }

    public static ByteBuffer allocateBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(Header.SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return buffer;
    }

    public static Header read(ReadableByteChannel inputStream) throws IOException {
        ByteBuffer headerBuffer = Header.allocateBuffer();
        int countOfBytesWasRead = inputStream.read(headerBuffer);
        if (countOfBytesWasRead != Header.SIZE) {
            // An incomplete header yields an intentionally invalid signature
            return new Header(true);
        }
        ((Buffer) headerBuffer).flip();
        return Header.fromByteBuffer(headerBuffer);
    }

}
