/*
 * Turns a stored location row into a POINT packet and a gauge blob into a GAUGE packet. In both,
 * the payload is a byte string in the packet's data field, so the receiver reads the type before
 * decoding the data.
 */
package ru.gs.draralor.tracker.db;

import com.google.protobuf.ByteString;

import ru.draralor.automapgslibrary.AutomapGS;
import ru.gs.draralor.tracker.db.entity.GaugeData;
import ru.gs.draralor.tracker.db.entity.TrackerGlobalLocation;

/**
 * Builds the protocol packets from the stored rows.
 */
public class DbDataTransformer {

    public static AutomapGS.Packet getPointPacket(TrackerGlobalLocation location) {
        AutomapGS.Point.Builder point = AutomapGS.Point.newBuilder()
                .setLat(location.lat)
                .setLon(location.lon)
                .setSpeed(location.speed)
                .setHeight(location.height)
                .setNavTime(location.navTime)
                .setGpsCount(location.gpsCount)
                .setCourse(location.course)
                .setHdop(location.hdop);
        // Protobuf setters refuse null, so the provider field is set only when the row has one.
        if (location.provider != null) point.setProvider(location.provider);
        return AutomapGS.Packet.newBuilder()
                .setType(AutomapGS.Packet.Type.POINT)
                .setData(point.build().toByteString())
                .build();
    }

    public static AutomapGS.Packet getPacket(GaugeData gaugeData) {
        return AutomapGS.Packet.newBuilder()
                .setType(AutomapGS.Packet.Type.GAUGE)
                .setData(ByteString.copyFrom(gaugeData.data == null ? new byte[0] : gaugeData.data))
                .build();
    }
}
