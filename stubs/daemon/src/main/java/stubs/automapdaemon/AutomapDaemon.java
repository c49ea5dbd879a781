/*
 * STAND-IN for the automap tracking daemon (an outside server the tracker sends points to over
 * TCP). Listens on loopback, reads the frames as transport Header/Packet write them, answers each
 * with RESPONSE{crc, OK} and keeps the points and gauge data it received. After it accepts a
 * CONNECTION_REQUEST asking for ZLIB, the client's later frames are read as compressed.
 * Run: java stubs.automapdaemon.AutomapDaemon [port]; point the flexible settings'
 * automapDaemonHost/automapDaemonPort at 127.0.0.1 and that port.
 */
package stubs.automapdaemon;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import ru.draralor.automapgslibrary.AutomapGS;
import ru.draralor.automapgslibrary.transport.Header;
import ru.draralor.automapgslibrary.transport.Packet;

public class AutomapDaemon implements Closeable {

    private final ServerSocket server;
    private final List<AutomapGS.Point> points = Collections.synchronizedList(new ArrayList<>());
    private final List<byte[]> gauges = Collections.synchronizedList(new ArrayList<>());
    private final List<Long> glonassIds = Collections.synchronizedList(new ArrayList<>());

    public AutomapDaemon(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "automap-daemon");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public List<AutomapGS.Point> getPoints() {
        return points;
    }

    public List<byte[]> getGauges() {
        return gauges;
    }

    public List<Long> getGlonassIds() {
        return glonassIds;
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread t = new Thread(() -> serve(socket), "automap-daemon-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        boolean compressed = false;
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                byte[] headerBytes = new byte[Header.SIZE];
                in.readFully(headerBytes);
                Header header = Header.fromByteBuffer(ByteBuffer.wrap(headerBytes).order(ByteOrder.LITTLE_ENDIAN));
                if (!header.isValid()) return;
                byte[] body = new byte[header.getSize()];
                in.readFully(body);
                if (new Packet(body).getCrc() != header.getCrc()) return;
                AutomapGS.Container container = AutomapGS.Container.parseFrom(compressed ? inflate(body) : body);
                boolean compressNext = compressed;
                for (AutomapGS.Packet packet : container.getPacketsList()) {
                    switch (packet.getType()) {
                        case CONNECTION_REQUEST:
                            AutomapGS.ConnectionRequest request = AutomapGS.ConnectionRequest.parseFrom(packet.getData());
                            glonassIds.add(request.getGlonassId());
                            compressNext = request.getCompression() == AutomapGS.ConnectionRequest.Compression.ZLIB;
                            break;
                        case POINT:
                            points.add(AutomapGS.Point.parseFrom(packet.getData()));
                            break;
                        case GAUGE:
                            gauges.add(packet.getData().toByteArray());
                            break;
                        default:
                            break;
                    }
                }
                AutomapGS.Response response = AutomapGS.Response.newBuilder()
                        .setCrc(header.getCrc()).setStatus(AutomapGS.Response.Status.OK).build();
                AutomapGS.Container answer = AutomapGS.Container.newBuilder().addPackets(AutomapGS.Packet.newBuilder()
                        .setType(AutomapGS.Packet.Type.RESPONSE).setData(response.toByteString())).build();
                ByteBuffer frame = new Packet(answer.toByteArray()).getBytes();
                out.write(frame.array(), 0, frame.limit());
                out.flush();
                compressed = compressNext;
            }
        } catch (EOFException e) {
            // the client closed the connection
        } catch (IOException | DataFormatException e) {
            System.err.println("automap daemon: " + e);
        }
    }

    /**
     * A compressed body is the original length (u16, little-endian) followed by zlib data.
     */
    private static byte[] inflate(byte[] body) throws DataFormatException {
        int size = (body[0] & 0xFF) | (body[1] & 0xFF) << 8;
        Inflater inflater = new Inflater();
        inflater.setInput(body, 2, body.length - 2);
        byte[] result = new byte[size];
        int n = 0;
        while (n < size && !inflater.finished()) {
            int read = inflater.inflate(result, n, size - n);
            if (read == 0 && inflater.needsInput()) break;
            n += read;
        }
        inflater.end();
        return result;
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    public static void main(String[] args) throws Exception {
        AutomapDaemon daemon = new AutomapDaemon(args.length > 0 ? Integer.parseInt(args[0]) : 5050);
        System.out.println("automap daemon listening on 127.0.0.1:" + daemon.getPort());
        int seen = 0;
        while (true) {
            Thread.sleep(1000);
            List<AutomapGS.Point> snapshot = new ArrayList<>(daemon.getPoints());
            for (; seen < snapshot.size(); seen++) {
                AutomapGS.Point p = snapshot.get(seen);
                System.out.println("point " + p.getLat() + "," + p.getLon() + " t=" + p.getNavTime());
            }
        }
    }
}
