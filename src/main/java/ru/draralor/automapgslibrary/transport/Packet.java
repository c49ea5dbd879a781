/*
 * Builds, serializes and reads framed packets whose body is checked with a 16-bit CRC. A sender
 * constructs a Packet from raw bytes, optionally compressed, and writes getBytes. A receiver first
 * reads a Header, then passes it to read to get a Packet whose CRC matches the header, and parses
 * the body with getContainer.
 */
package ru.draralor.automapgslibrary.transport;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ReadableByteChannel;

import ru.draralor.automapgslibrary.AutomapGS;
import ru.draralor.automapgslibrary.utils.CRC16;
import ru.draralor.automapgslibrary.utils.Utils;

public class Packet {

    final byte[] body;

    final short size;
    final boolean compressed;
    final byte format;
    final int crc;

    public Packet(byte[] body) throws IOException {
        this(body, false);
    }

    public Packet(byte[] body, boolean compressed) throws IOException {
        this(body, compressed, (byte) 1);
    }

    /**
     * size keeps the input length. When compressed, the stored body is shortToBytes(size) joined
     * with compress(body). The CRC is always taken over this stored body, not over the input.
     */
    public Packet(byte[] body, boolean compressed, byte format) throws IOException {
        this.size = (short) body.length;
        this.compressed = compressed;
        this.format = format;
        if (compressed) {
            byte shortBytes[] = Utils.shortToBytes(size);
            byte[] compressedBuffer = Utils.compress(body);
            this.body = Utils.concatByteArray(shortBytes, compressedBuffer);
        } else {
            this.body = body;
        }
        crc = CRC16.go(this.body);
    }

    public byte[] getBody() {
        return body;
    }

    public byte getFormat() {
        return format;
    }

    public short getSize() {
        return size;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public int getCrc() {
        return crc;
    }

    public ByteBuffer getBytes() {
        // The frame is the 7-byte header followed by the body, so a 10-byte body gives a 17-byte
        // buffer. flip leaves it at position 0, ready to be written out.
        ByteBuffer buffer = ByteBuffer.allocate(Header.SIZE + body.length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put((byte) '@');
        buffer.put((byte) '@');
        buffer.put(format);
        buffer.putShort((short) body.length);
        buffer.putShort((short) crc);
        buffer.put(body);
        ((Buffer) buffer).flip();
        return buffer;
    }


    public AutomapGS.Container getContainer() throws InvalidProtocolBufferException {
        return AutomapGS.Container.parseFrom(body);
    }

    /**
     * Expects exactly header.getSize() bytes from a single read and rebuilds the packet
     * uncompressed. The CRC is therefore recomputed over the raw received bytes, and it must equal
     * the header's CRC, or an IOException is thrown.
     */
    public static Packet read(Header header, ReadableByteChannel inputStream) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(header.getSize());
        int countOfBytesWasRead = inputStream.read(buffer);
        if (countOfBytesWasRead != header.getSize()) {
            String message = String.format("Invalid count of bytes read must be: %d, read: %d", header.getSize(), countOfBytesWasRead);
            throw new IOException(message);
        }
        byte[] body = new byte[header.getSize()];
        ((Buffer) buffer).flip();
        buffer.get(body, 0, header.getSize());
        Packet packet = new Packet(body);
        if (packet.getCrc() != header.getCrc()) {
            String message = String.format("Invalid CRC must be: %d, read: %d", header.getCrc(), packet.getCrc());
            throw new IOException(message);
        }
        return packet;
    }

}
