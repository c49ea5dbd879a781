/*
 * Part of the stand-in backend server (see StandInServer): the map: users' last locations and
 * gauges, a user's track and gauge history, the users-list style, a layer's bounding box, WMS
 * GetMap and base-map tiles drawn from the data tables' objects, avatars, report values, and the
 * snapshot the monitoring websocket sends.
 */
package stubs.server;

import static stubs.server.StandInServer.Auth.NONE;
import static stubs.server.StandInServer.Auth.OPTIONAL;
import static stubs.server.StandInServer.Auth.REQUIRED;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.Resp;

final class MapApi {
    private static final double R = 6378137.0;
    private static final double HALF = Math.PI * R;
    private static final Color[] PALETTE = {new Color(0xD32F2F), new Color(0x1976D2), new Color(0x388E3C), new Color(0x7B1FA2)};

    private MapApi() {
    }

    static void register(StandInServer srv) {
        Store st = srv.store;

        srv.add("GET", "/rest/users/locations/?", REQUIRED, r -> {
            JsonArray users = new JsonArray();
            for (Map.Entry<Long, List<JsonObject>> e : st.tracks.entrySet()) {
                JsonObject last = e.getValue().stream().max(Comparator.comparingLong(p -> J.l(p, "date", 0))).orElse(null);
                if (last != null && st.user(e.getKey()) != null) users.add(J.obj("id", e.getKey(), "point", point(e.getKey(), last)));
            }
            return J.obj("users", users);
        });
        srv.add("GET", "/rest/users/gauges/values/?", REQUIRED, r -> J.obj("items", lastGauges(st)));
        srv.add("GET", "/rest/users/(\\d+)/gauges/history/?", REQUIRED, r -> {
            seeTrack(r.me(), r.id(1));
            long from = r.ql("from", 0), till = r.ql("till", Long.MAX_VALUE);
            JsonArray items = new JsonArray();
            for (JsonObject g : st.gauges)
                if (J.l(g, "user_id", 0) == r.id(1) && J.l(g, "date", 0) >= from && J.l(g, "date", 0) <= till) items.add(g.deepCopy());
            return J.obj("items", items);
        });
        srv.add("GET", "/users/(\\d+)/track/?", REQUIRED, r -> {
            seeTrack(r.me(), r.id(1));
            long from = r.ql("dateFrom", 0) / 1000, to = r.ql("dateTo", Long.MAX_VALUE) / 1000;
            if (from > to) throw new Fail(400, "dateFrom is after dateTo");
            List<JsonObject> pts = new ArrayList<>(st.tracks.getOrDefault(r.id(1), List.of()));
            pts.removeIf(p -> J.l(p, "date", 0) < from || J.l(p, "date", 0) > to);
            pts.sort(Comparator.comparingLong(p -> J.l(p, "date", 0)));
            JsonArray out = new JsonArray();
            double dist = 0;
            JsonObject prev = null;
            for (JsonObject p : pts) {
                if (prev != null) dist += meters(J.d(prev, "lat", 0), J.d(prev, "lon", 0), J.d(p, "lat", 0), J.d(p, "lon", 0));
                out.add(J.obj("address", J.s(p, "address", ""), "control", true, "data", J.l(p, "date", 0),
                        "distance", Math.round(dist), "lat", J.d(p, "lat", 0), "lon", J.d(p, "lon", 0)));
                prev = p;
            }
            return out;
        });
        srv.add("GET", "/layers/system/style/?", REQUIRED, r -> {
            if (!"USERS_TRACKING".equals(r.q("systemcode"))) throw new Fail(404, "No style for " + r.q("systemcode"));
            if (J.l(r.me(), "role_id", 0) == 6) throw new Fail(403, "No access to the users' locations");
            return J.o(st.seed, "usersListStyle");
        });
        srv.add("GET", "/layers/(\\d+)/bbox/?", REQUIRED, r -> {
            Store.Table t = DataTablesApi.table(st, r.id(1));
            double[] box = {Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
            for (JsonObject o : t.objects.values()) {
                JsonObject g = geometry(o, t);
                if (g != null) coords(g.get("coordinates"), (lon, lat) -> {
                    box[0] = Math.min(box[0], lon);
                    box[1] = Math.min(box[1], lat);
                    box[2] = Math.max(box[2], lon);
                    box[3] = Math.max(box[3], lat);
                });
            }
            if (box[0] > box[2]) throw new Fail(404, "The layer has no objects with a location");
            return J.obj("boundingBox", J.obj("crs", "EPSG:4326", "minx", box[0], "miny", box[1], "maxx", box[2], "maxy", box[3]));
        });
        srv.add("GET", "/service/wms/?", REQUIRED, r -> {
            // A WMS must also answer GetCapabilities, but this stub answers only GetMap and fails
            // any other request with status 400.
            if (!"GetMap".equalsIgnoreCase(r.q("request"))) throw new Fail(400, "Only GetMap is served");
            List<Store.Table> layers = new ArrayList<>();
            for (String name : String.valueOf(r.q("layers")).split(",")) {
                Store.Table t = st.tableByTypeName(name.trim());
                if (t == null) throw new Fail(404, "No such layer " + name);
                layers.add(t);
            }
            // as a WMS does: each layer's named style must be one it defines (an empty one is its default)
            String[] styles = (r.q("styles") == null ? "" : r.q("styles")).split(",", -1);
            for (int i = 0; i < layers.size() && i < styles.length; i++) {
                String style = styles[i].trim();
                if (!style.isEmpty() && !style.equals(J.s(J.o(J.o(layers.get(i).dto, "layerInfo"), "info"), "style")))
                    throw new Fail(400, "StyleNotDefined: " + style);
            }
            String[] b = String.valueOf(r.q("bbox")).split(",");
            if (b.length != 4) throw new Fail(400, "bbox needs four numbers");
            double[] box = new double[4];
            for (int i = 0; i < 4; i++) box[i] = Double.parseDouble(b[i]);
            if (String.valueOf(r.q("srs")).endsWith("4326")) {
                double[] lo = merc(box[0], box[1]), hi = merc(box[2], box[3]);
                box = new double[]{lo[0], lo[1], hi[0], hi[1]};
            }
            int w = (int) r.ql("width", 256), h = (int) r.ql("height", 256);
            // A WMS draws on an opaque background, white unless BGCOLOR is given, when TRANSPARENT
            // is left at its default of FALSE; this stub ignores TRANSPARENT and BGCOLOR and
            // always draws on a transparent background. It also ignores FORMAT and always returns
            // PNG, where a WMS returns the requested format or reports InvalidFormat.
            return Resp.of("image/png", png(render(st, layers, box, w, h, null)));
        });
        srv.add("GET", "/tiles/(\\d+)/(\\d+)/(\\d+)\\.png", NONE, r -> {
            double size = 2 * HALF / Math.pow(2, r.id(1));
            double minx = -HALF + r.id(2) * size, maxy = HALF - r.id(3) * size;
            return Resp.of("image/png", png(render(st, st.tables, new double[]{minx, maxy - size, minx + size, maxy}, 256, 256,
                    new Color(0xEEEEEE))));
        });
        srv.add("GET", "/rest/users/(\\d+)/avatar(?:/fit/w\\d+/h\\d+)?/?", OPTIONAL, r -> TasksApi.file(st, "/avatar/" + J.s(st.user(r.id(1)), "_avatar")));
        srv.add("GET", "/rest/users/types/(\\d+)/icon/?", NONE, r -> TasksApi.file(st, "/usertype/" + r.id(1)));
        srv.add("GET", "/jreports/(\\d+)/parameters/(\\d+)/values/?", REQUIRED, r -> {
            JsonObject report = J.o(J.o(st.seed, "reports"), r.g(1));
            if (report == null || !report.has(r.g(2))) throw new Fail(404, "No such report parameter");
            return report.get(r.g(2));
        });
    }

    /** Users other than oneself are seen only by those with an admin or inspector role. */
    private static void seeTrack(JsonObject me, long userId) {
        if (J.l(me, "id", 0) != userId && !Store.isAdmin(me)) throw new Fail(403, "No access to this user's location history");
    }

    private static JsonObject point(long userId, JsonObject p) {
        return J.obj("user_id", userId, "lat", J.d(p, "lat", 0), "lon", J.d(p, "lon", 0), "date", J.l(p, "date", 0),
                "active", J.b(p, "active", true), "direction", J.l(p, "direction", 0), "speed", J.l(p, "speed", 0));
    }

    private static JsonArray lastGauges(Store st) {
        Map<String, JsonObject> last = new LinkedHashMap<>();
        for (JsonObject g : st.gauges) {
            String k = J.l(g, "user_id", 0) + ":" + J.l(g, "port", 0);
            if (!last.containsKey(k) || J.l(last.get(k), "date", 0) < J.l(g, "date", 0)) last.put(k, g);
        }
        return J.pubAll(last.values());
    }

    /** What the monitoring socket sends: every user's last point and last gauges. */
    static JsonObject liveSnapshot(Store st) {
        JsonArray points = new JsonArray();
        for (Map.Entry<Long, List<JsonObject>> e : st.tracks.entrySet()) {
            JsonObject u = st.user(e.getKey());
            JsonObject last = e.getValue().stream().max(Comparator.comparingLong(p -> J.l(p, "date", 0))).orElse(null);
            if (u != null && last != null)
                points.add(J.obj("location", point(e.getKey(), last), "user", J.obj("id", e.getKey(), "organization_id", J.l(u, "department_id", 0))));
        }
        JsonArray gauges = new JsonArray();
        for (JsonObject g : J.objects(lastGauges(st))) {
            JsonObject c = g.deepCopy();
            c.remove("name");
            gauges.add(c);
        }
        return J.obj("points", points, "gauges", gauges);
    }

    static double meters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * R * Math.asin(Math.sqrt(a));
    }

    static double[] merc(double lon, double lat) {
        return new double[]{Math.toRadians(lon) * R, Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2)) * R};
    }

    /** The object's geometry (GeoJSON, stored as text in its geometry field), or null. */
    static JsonObject geometry(JsonObject o, Store.Table t) {
        String g = J.s(o, t.geom());
        if (g == null || g.equals("null")) return null;
        JsonElement e = J.parse(g);
        return e.isJsonObject() && e.getAsJsonObject().has("coordinates") ? e.getAsJsonObject() : null;
    }

    interface LonLat {
        void at(double lon, double lat);
    }

    /** Every position in a GeoJSON coordinates array, at any depth. */
    static void coords(JsonElement c, LonLat f) {
        if (!c.isJsonArray() || c.getAsJsonArray().isEmpty()) return;
        JsonArray a = c.getAsJsonArray();
        if (a.get(0).isJsonPrimitive()) f.at(a.get(0).getAsDouble(), a.get(1).getAsDouble());
        else for (JsonElement x : a) coords(x, f);
    }

    private static byte[] png(BufferedImage img) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Draws the tables' objects inside the box (EPSG:3857 metres: minx, miny, maxx, maxy). */
    private static BufferedImage render(Store st, List<Store.Table> tables, double[] box, int w, int h, Color background) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (background != null) {
            g.setColor(background);
            g.fillRect(0, 0, w, h);
            g.setColor(background.darker());
            g.drawRect(0, 0, w - 1, h - 1);
        }
        double sx = w / (box[2] - box[0]), sy = h / (box[3] - box[1]);
        for (Store.Table t : tables) {
            Color color = PALETTE[st.tables.indexOf(t) % PALETTE.length];
            for (JsonObject o : t.objects.values()) {
                JsonObject geo = geometry(o, t);
                if (geo == null) continue;
                String type = J.s(geo, "type", "");
                List<Path2D> paths = new ArrayList<>();
                shapes(geo.get("coordinates"), type.contains("Polygon") ? 3 : type.contains("LineString") ? 2 : 1, paths, box, sx, sy);
                for (Path2D p : paths) {
                    if (type.contains("Point")) {
                        double[] xy = new double[2];
                        p.getPathIterator(null).currentSegment(xy);
                        g.setColor(color);
                        g.fillOval((int) xy[0] - 6, (int) xy[1] - 6, 12, 12);
                        g.setColor(Color.WHITE);
                        g.drawOval((int) xy[0] - 6, (int) xy[1] - 6, 12, 12);
                    } else {
                        if (type.contains("Polygon")) {
                            g.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), 80));
                            g.fill(p);
                        }
                        g.setColor(color);
                        g.setStroke(new BasicStroke(3));
                        g.draw(p);
                    }
                }
            }
        }
        g.dispose();
        return img;
    }

    /** depth 1: a position list of points, 2: one line, 3: rings; deeper arrays are walked down. */
    private static void shapes(JsonElement c, int depth, List<Path2D> out, double[] box, double sx, double sy) {
        if (!c.isJsonArray() || c.getAsJsonArray().isEmpty()) return;
        JsonArray a = c.getAsJsonArray();
        boolean isPosition = a.get(0).isJsonPrimitive();
        boolean isLine = !isPosition && a.get(0).getAsJsonArray().get(0).isJsonPrimitive();
        if (isPosition) {
            Path2D p = new Path2D.Double();
            double[] m = merc(a.get(0).getAsDouble(), a.get(1).getAsDouble());
            p.moveTo((m[0] - box[0]) * sx, (box[3] - m[1]) * sy);
            out.add(p);
        } else if (isLine && depth > 1) {
            Path2D p = new Path2D.Double();
            for (int i = 0; i < a.size(); i++) {
                JsonArray pos = a.get(i).getAsJsonArray();
                double[] m = merc(pos.get(0).getAsDouble(), pos.get(1).getAsDouble());
                if (i == 0) p.moveTo((m[0] - box[0]) * sx, (box[3] - m[1]) * sy);
                else p.lineTo((m[0] - box[0]) * sx, (box[3] - m[1]) * sy);
            }
            if (depth == 3) p.closePath();
            out.add(p);
        } else for (JsonElement x : a) shapes(x, depth, out, box, sx, sy);
    }
}
