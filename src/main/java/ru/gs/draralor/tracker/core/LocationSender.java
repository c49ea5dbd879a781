/*
 * On a background thread, uploads stored location points and then gauge readings to each
 * configured server. Records are deleted locally only after the server acknowledges them. For each
 * sender setting with pending rows, it opens a blocking socket, sends a connection request, then
 * sends batches of up to MAX_COUNT_PACKETS records, checking each response's CRC and OK status.
 * connect, sendPackages and getResponse share the socket channel and the connectionVerified flag,
 * so they must run in that order within one task. Afterwards, onPostExecute broadcasts results for
 * the current sender and notifies an optional listener.
 */
package ru.gs.draralor.tracker.core;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.SocketChannel;
import java.nio.channels.UnresolvedAddressException;
import java.util.List;

import ru.draralor.automapgslibrary.AutomapGS;
import ru.draralor.automapgslibrary.transport.Packet;
import ru.gs.draralor.tracker.TrackerManager;
import ru.gs.draralor.tracker.core.receivers.BroadcastsManager;
import ru.gs.draralor.tracker.db.DbDataTransformer;
import ru.gs.draralor.tracker.db.DbManager;
import ru.gs.draralor.tracker.db.entity.GaugeData;
import ru.gs.draralor.tracker.db.entity.SenderSettings;
import ru.gs.draralor.tracker.db.entity.TrackerGlobalLocation;

/**
 * The task result is the last exception recorded for the sender TrackerManager reports as current,
 * or null.
 */
public class LocationSender extends AsyncTask<Void, Void, Exception> {

	private static final int AUTOMAP_VERSION_MAJOR = 1;
	private static final int AUTOMAP_VERSION_MINOR = 0;
	private static int MAX_COUNT_PACKETS = 256;
	/**
	 * Counts only acknowledged location points of the current sender; gauge data is not counted.
	 */
	private int sentPoints;

	/**
	 * Holds the most recently started task so that startSender can skip a start while it runs.
	 */
	private static LocationSender senderTask;

	private LoadFinishListener mLoadFinishListener;

	private SocketChannel socketChannel;
	/**
	 * Becomes true after the first OK response, which answers the connection request. Compression
	 * is therefore applied only to packets sent after that request.
	 */
	private boolean connectionVerified = false;

	private boolean compression = true;

	/**
	 * A task that is PENDING or FINISHED does not block a new start; synchronized keeps two
	 * callers from both creating tasks.
	 */
	public static synchronized void startSender() {
		if (!isTaskRunning()) {
			senderTask = new LocationSender();
			senderTask.execute();
		}
    }

    public static boolean isTaskRunning() {
        if (senderTask != null) {
        	return senderTask.getStatus().equals(AsyncTask.Status.RUNNING);
		} else {
			return false;
		}
    }

    /**
     * Starts a new task without checking isTaskRunning, replacing senderTask even while another
     * task runs.
     */
    public static void startSenderWithCallBack(LoadFinishListener loadFinishListener) {
        senderTask = new LocationSender();
        senderTask.mLoadFinishListener = loadFinishListener;
        senderTask.execute();
    }

	/**
	 * Any open channel is closed and verification reset first. The 2-second SO_TIMEOUT makes reads
	 * in getResponse fail with SocketTimeoutException instead of blocking. Failures throw, so the
	 * result is always true.
	 */
	private boolean connect(String host, int port) throws IOException {
		connectionVerified = false;
		if (socketChannel != null && socketChannel.isOpen()) {
			socketChannel.close();
		}
		socketChannel = SocketChannel.open();
		socketChannel.connect(new InetSocketAddress(host, port));
		socketChannel.socket().setSoTimeout(2000);
		socketChannel.configureBlocking(true);
		return true;
	}

	private boolean sendPackages(byte[] data) throws IOException {

		if (socketChannel != null && socketChannel.isConnected()) {
			Packet packet = new Packet(data, connectionVerified && compression);
			ByteBuffer buffer = packet.getBytes();
			// A single write may send only part of the buffer, so it is repeated until nothing
			// remains.
			while (buffer.hasRemaining()) {
				socketChannel.write(buffer);
			}
			return getResponse(packet.getCrc());
		}
		return false;
	}

	/**
	 * Returns true only for a valid header, a container holding exactly one packet of type
	 * RESPONSE, a CRC equal to the one sent, and status OK. A packet of any other type throws
	 * IOException from parsePacket.
	 */
	private boolean getResponse(int crc) throws IOException {
		ReadableByteChannel bc = Channels.newChannel(socketChannel.socket().getInputStream());
		ru.draralor.automapgslibrary.transport.Header header = ru.draralor.automapgslibrary.transport.Header.read(bc);
		if (header.isValid()) {
			ru.draralor.automapgslibrary.transport.Packet recvPacket = ru.draralor.automapgslibrary.transport.Packet.read(header, bc);
			AutomapGS.Container container = recvPacket.getContainer();
			if (container.getPacketsCount() == 1) {
				AutomapGS.Response response = (AutomapGS.Response) parsePacket(container.getPackets(0));
				if (response.getCrc() == crc && response.getStatus().equals(AutomapGS.Response.Status.OK)) {

					if (!connectionVerified) {
						connectionVerified = true;
					}
					return true;
				}
			}
		}
		return false;
	}

	private Object parsePacket(AutomapGS.Packet recvPacket) throws IOException {
		if (!recvPacket.getType().equals(AutomapGS.Packet.Type.RESPONSE)) {
			String message = String.format("Packet must be RESPONSE but received: %s", recvPacket.getType().toString());
			throw new IOException(message);
		}
		return AutomapGS.Response.parseFrom(recvPacket.getData());
	}

	/**
	 * Sends a one-packet container carrying the id, protocol version 1.0 and the chosen
	 * compression. An OK answer marks the connection verified.
	 */
	private boolean connectionRequest(long gid) throws IOException {

		AutomapGS.Container.Builder container = AutomapGS.Container.newBuilder();
		AutomapGS.Packet.Builder packet = AutomapGS.Packet.newBuilder();
		AutomapGS.ConnectionRequest.Builder connectionRequest = AutomapGS.ConnectionRequest.newBuilder();
		connectionRequest.setGlonassId(gid);
		connectionRequest.setProtocolVersionMajor(AUTOMAP_VERSION_MAJOR);
		connectionRequest.setProtocolVersionMinor(AUTOMAP_VERSION_MINOR);
		if (compression) {
			connectionRequest.setCompression(AutomapGS.ConnectionRequest.Compression.ZLIB);
		} else {
			connectionRequest.setCompression(AutomapGS.ConnectionRequest.Compression.NO_COMPRESSION);
		}
		packet.setType(AutomapGS.Packet.Type.CONNECTION_REQUEST);
		packet.setData(connectionRequest.build().toByteString());
		container.addPackets(packet);
		return sendPackages(container.build().toByteArray());
	}

	@Override
	protected Exception doInBackground(Void... voids) {
		Exception exception = null;

		sentPoints = 0;

		List<SenderSettings> settings = DbManager.getDbInstance().senderSettingsDao().getAll();
		// When no points are stored at all, the whole location pass is skipped.
		if (DbManager.getDbInstance().globalLocationDao().count() != 0) {
			for (SenderSettings senderSettings : settings) {
				if (DbManager.getDbInstance().globalLocationDao().count(senderSettings.getUniqueId()) != 0) {
					try {
						// The conditions short-circuit, so an offline device never connects, and
						// connect reports errors by throwing.
						if (TrackerManager.isNetworkStateOnline() && connect(senderSettings.getDaemonHost(), senderSettings.getDaemonPort()) && connectionRequest(senderSettings.getGlonassId())) {
							// The oldest rows are refetched each round until none remain, so 600
							// pending points go as 256, 256 and 88. A batch that is not
							// acknowledged ends the loop and leaves its rows for a later run.
							while (DbManager.getDbInstance().globalLocationDao().count(senderSettings.getUniqueId()) != 0) {
								List<TrackerGlobalLocation> trackerGlobalLocations = DbManager.getDbInstance().globalLocationDao().getFirstNItems(MAX_COUNT_PACKETS, senderSettings.getUniqueId());

								AutomapGS.Container.Builder container = AutomapGS.Container.newBuilder();

								int i = 0;
								for (TrackerGlobalLocation sendLocation : trackerGlobalLocations) {
									TrackerManager.saveLogForSender("sendPoint: " + sendLocation);
									container.addPackets(DbDataTransformer.getPointPacket(sendLocation));
									i++;
								}
								if (sendPackages(container.build().toByteArray())) {
									if (TrackerManager.getCurrentSenderId() != null) {
										if (senderSettings.getUniqueId().equals(TrackerManager.getCurrentSenderId())) {
											sentPoints += i;
										}
									}
									// Deletes as many rows as were sent; deleteFirstNItems must
									// remove the same rows getFirstNItems returned.
									DbManager.getDbInstance().globalLocationDao().deleteFirstNItems(i, senderSettings.getUniqueId());
								} else {
									break;
								}
							}
							disconnect();
						}
					} catch (UnresolvedAddressException | SocketTimeoutException | SocketException ce) {
						disconnect();
					} catch (AssertionError ae) {
						String message = "Exception while connecting: "
								+ senderSettings.getDaemonHost() + ":" + Integer.toString(senderSettings.getDaemonPort())
								+ ".Exception:" + ae.getMessage();
						disconnect();
						if (TrackerManager.getCurrentSenderId() != null) {
							if (TrackerManager.getCurrentSenderId().equals(senderSettings.getUniqueId())) {
								exception = new IOException(message);
							}
						}
					} catch (Exception e) {
						disconnect();
						if (TrackerManager.getCurrentSenderId() != null) {
							if (TrackerManager.getCurrentSenderId().equals(senderSettings.getUniqueId())) {
								exception = e;
							}
						}
					}
				}
			}
		}
		// Gauge data follows the same per-sender connect and batch cycle as location points, over
		// a fresh connection.
		if (DbManager.getDbInstance().gaugeDataDao().count() != 0) {
			for (SenderSettings senderSettings : settings) {
				if (DbManager.getDbInstance().gaugeDataDao().count(senderSettings.getUniqueId()) != 0) {
					try {
						if (TrackerManager.isNetworkStateOnline() && connect(senderSettings.getDaemonHost(), senderSettings.getDaemonPort()) && connectionRequest(senderSettings.getGlonassId())) {
							while (DbManager.getDbInstance().gaugeDataDao().count(senderSettings.getUniqueId()) != 0) {
								List<GaugeData> gaugeData = DbManager.getDbInstance().gaugeDataDao().getFirstNItems(MAX_COUNT_PACKETS, senderSettings.getUniqueId());

								AutomapGS.Container.Builder container = AutomapGS.Container.newBuilder();

								int i = 0;
								for (GaugeData gData : gaugeData) {
									TrackerManager.saveLogForSender("sendGauge: " + gData);
									container.addPackets(DbDataTransformer.getPacket(gData));
									i++;
								}
								if (sendPackages(container.build().toByteArray())) {
									DbManager.getDbInstance().gaugeDataDao().deleteFirstNItems(i, senderSettings.getUniqueId());
								} else {
									break;
								}
							}
							disconnect();
						}
					} catch (UnresolvedAddressException | SocketTimeoutException | SocketException ce) {
						disconnect();
					} catch (AssertionError ae) {
						String message = "Exception while connecting: "
								+ senderSettings.getDaemonHost() + ":" + Integer.toString(senderSettings.getDaemonPort())
								+ ".Exception:" + ae.getMessage();
						disconnect();
						if (TrackerManager.getCurrentSenderId() != null) {
							if (TrackerManager.getCurrentSenderId().equals(senderSettings.getUniqueId())) {
								exception = new IOException(message);
							}
						}
					} catch (Exception e) {
						if (TrackerManager.getCurrentSenderId() != null) {
							if (TrackerManager.getCurrentSenderId().equals(senderSettings.getUniqueId())) {
								exception = e;
							}
						}
						disconnect();
					}
				}
			}
		}

		return exception;
	}

	/**
	 * Errors while closing are only printed.
	 */
	private void disconnect() {
		try {
			socketChannel.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The error broadcast carries the points sent and the points still stored for the current
	 * sender. Success is broadcast only when there was no exception and at least one point was
	 * sent. The listener is called once and then cleared.
	 */
	@Override
	protected void onPostExecute(Exception exception) {
        if (exception != null) {
        	if (TrackerManager.getCurrentSenderId() != null) {
				BroadcastsManager.sendPointsSendingError(sentPoints, DbManager.getDbInstance().globalLocationDao().count(TrackerManager.getCurrentSenderId()));
			}
		} else if (sentPoints != 0) {
        	BroadcastsManager.sendPointsSendingSuccess(sentPoints);
		}
        if (mLoadFinishListener != null) {
            mLoadFinishListener.onLoadFinished(exception);
            mLoadFinishListener = null;
        }
    }

    public interface LoadFinishListener {
        void onLoadFinished(Exception exception);
    }
}
