/*
 * Part of the stand-in backend server (see StandInServer): the data tables of
 * ru.gs.layerobjectslib: the catalog (groups, tables, reference values), objects with paging,
 * sorting, title search and the app's filter expressions, their files and links, RFID search and
 * the map's box query. Servers from 3.41.0 use the /datatables/ paths, older ones /layers/; both
 * are served over the same tables.
 */
package stubs.server;

import static stubs.server.StandInServer.Auth.REQUIRED;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.Req;
import stubs.server.Store.Table;

final class DataTablesApi {
    private static final List<String> REF_TYPES = List.of("reference", "systemorg", "systemcluster");
    private static final String[] FILE_TYPES = {null, "audio", "video", "photo", "file", "link"};

    private DataTablesApi() {
    }

    static void register(StandInServer srv) {
        Store st = srv.store;

        srv.add("GET", "/groups(/withLayers)?/?", REQUIRED, r -> J.obj("groups", J.a(st.seed, "dataGroups"), "mapExtent", J.o(st.seed, "mapExtent")));
        srv.add("GET", "/datatables/?", REQUIRED, r -> {
            JsonArray out = new JsonArray();
            for (Table t : st.tables) out.add(J.pub(t.dto));
            return out;
        });
        srv.add("GET", "/layers/?", REQUIRED, r -> {
            JsonArray out = new JsonArray();
            for (Table t : st.tables)
                if (J.o(t.dto, "layerInfo") != null)
                    out.add(J.obj("layer", layerDto(t), "order", J.l(J.o(t.dto, "groupInfo"), "order", 0), "groupId", J.l(J.o(t.dto, "groupInfo"), "groupId", 0)));
            return J.obj("layers", out);
        });
        srv.add("GET", "/(?:datatables|layers)/(\\d+)/fields/([^/]+)/values/?", REQUIRED, r -> refValues(st, table(st, r.id(1)), r.g(2)));

        // objects: the data-table form and the older layer form
        srv.add("GET", "/(datatables|layers)/(\\d+)/features/?", REQUIRED, r -> {
            Table t = table(st, r.id(2));
            boolean layer = r.g(1).equals("layers");
            JsonArray features = new JsonArray();
            for (JsonObject o : query(st, t, r)) features.add(feature(st, t, o, layer));
            return J.obj("pkField", t.pk(), "geomFieldName", t.geom(), "features", features);
        });
        srv.add("GET", "/(datatables/\\d+/features|layers/\\d+/feature)/(\\d+)/?", REQUIRED, r -> {
            Table t = table(st, Long.parseLong(r.g(1).replaceAll("\\D", "")));
            JsonObject o = t.objects.get(r.id(2));
            return J.obj("pkField", t.pk(), "geomFieldName", t.geom(), "feature",
                    o == null ? JsonNull.INSTANCE : feature(st, t, o, r.g(1).startsWith("layers")));
        });
        srv.add("POST", "/(?:datatables|layers)/(\\d+)/features/?", REQUIRED, r -> {
            Table t = writable(st, r.id(1));
            long id = t.objects.keySet().stream().max(Long::compare).orElse(0L) + 1;
            save(srv, t, id, J.obj(t.pk(), id, "_inserted", System.currentTimeMillis(), t.geom(), null), r.json());
            return J.obj("fid", id);
        });
        srv.add("PATCH", "/(datatables/\\d+/features|layers/\\d+/feature)/(\\d+)/?", REQUIRED, r -> {
            Table t = writable(st, Long.parseLong(r.g(1).replaceAll("\\D", "")));
            return feature(st, t, save(srv, t, r.id(2), object(t, r.id(2)), r.json()), false);
        });
        srv.add("DELETE", "/(?:datatables|layers)/(\\d+)/features/(\\d+)/?", REQUIRED, r -> {
            Table t = writable(st, r.id(1));
            object(t, r.id(2));
            t.objects.remove(r.id(2));
            for (JsonObject f : t.files.getOrDefault(r.id(2), List.of())) st.files.remove(J.s(f, "url"));
            t.files.remove(r.id(2));
            srv.layerChanged(t.id());
            return J.obj("delete", true);
        });

        // files and links of objects
        srv.add("GET", "/(?:datatables|layers)/eis/(\\d+)/?", REQUIRED, r -> {
            Table t = table(st, r.id(1));
            JsonArray out = new JsonArray();
            for (Long id : t.objects.keySet())
                if (!t.files.getOrDefault(id, List.of()).isEmpty()) out.add(J.obj("featureId", id, "files", J.pubAll(t.files.get(id))));
            return out;
        });
        srv.add("GET", "/(?:datatables|layers)/eis/(\\d+)/(\\d+)/?", REQUIRED, r -> {
            Table t = table(st, r.id(1));
            object(t, r.id(2));
            return J.obj("files", J.pubAll(t.files.getOrDefault(r.id(2), List.of())));
        });
        srv.add("GET", "/datatables/files/(\\d+)/?", REQUIRED, r -> TasksApi.file(st, "/datatables/files/" + r.id(1)));

        srv.add("POST", "/datatables/rfid/search/?", REQUIRED, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : J.a(r.json(), "rfids")) {
                String rfid = e.getAsString();
                JsonArray objects = new JsonArray();
                for (Table t : st.tables)
                    for (JsonObject o : t.objects.values())
                        for (JsonObject a : J.objects(J.a(t.dto, "attributes")))
                            if ("rfid".equals(J.s(a, "type")) && List.of(J.s(o, J.s(a, "nameDb"), "").toUpperCase(Locale.ROOT).split("[,;\\s]+"))
                                    .contains(rfid.toUpperCase(Locale.ROOT)))
                                objects.add(J.obj("pkid", J.l(o, t.pk(), 0), "subTitle", title(st, t, o, "subTitleFields"),
                                        "insertedDate", J.lOrNull(o, "_inserted"), "deletedDate", null, "tableId", t.id(),
                                        "title", title(st, t, o, "titleFields"), "tableTitle", J.s(t.dto, "title")));
                out.add(J.obj("objects", objects, "rfid", rfid));
            }
            return out;
        });
        srv.add("POST", "/layers/feature/bbox/?", REQUIRED, r -> {
            JsonObject b = r.json();
            JsonObject ext = J.o(b, "extent");
            JsonObject sw = J.o(ext, "southWest"), ne = J.o(ext, "northEast");
            if (sw == null || ne == null) throw new Fail(400, "The extent needs southWest and northEast");
            JsonObject data = new JsonObject();
            for (long id : J.longs(J.a(b, "layersId"))) {
                Table t = table(st, id);
                JsonArray features = new JsonArray();
                for (JsonObject o : t.objects.values()) {
                    JsonObject g = MapApi.geometry(o, t);
                    boolean[] inside = {false};
                    if (g != null) MapApi.coords(g.get("coordinates"), (lon, lat) -> inside[0] |= lon >= J.d(sw, "lon", 0)
                            && lon <= J.d(ne, "lon", 0) && lat >= J.d(sw, "lat", 0) && lat <= J.d(ne, "lat", 0));
                    if (inside[0]) features.add(feature(st, t, o, false));
                }
                data.add(String.valueOf(id), J.obj("layerId", id, "pkField", t.pk(), "geomFieldName", t.geom(), "features", features));
            }
            return J.obj("data", data);
        });
    }

    static Table table(Store st, long id) {
        Table t = st.table(id);
        if (t == null) throw new Fail(404, "No such data table: " + id);
        if (!J.b(J.o(t.dto, "access"), "read", true)) throw new Fail(403, "No access to this data table");
        return t;
    }

    private static Table writable(Store st, long id) {
        Table t = table(st, id);
        JsonObject access = J.o(t.dto, "access");
        if (!J.b(access, "edit", false) && !J.b(access, "write", false)) throw new Fail(403, "This data table is read-only");
        return t;
    }

    private static JsonObject object(Table t, long id) {
        JsonObject o = t.objects.get(id);
        if (o == null) throw new Fail(404, "No such object: " + id);
        return o;
    }

    /** An object as the app reads it: reference values as {refValue, refValueName}, or plain in the layer form. */
    private static JsonObject feature(Store st, Table t, JsonObject o, boolean layerForm) {
        JsonObject f = new JsonObject();
        for (JsonObject a : J.objects(J.a(t.dto, "attributes"))) {
            String key = J.s(a, "nameDb");
            JsonElement v = o.has(key) ? o.get(key).deepCopy() : JsonNull.INSTANCE;
            if (!layerForm && REF_TYPES.contains(J.s(a, "type")) && !v.isJsonNull())
                v = J.obj("refValue", v, "refValueName", refName(st, t, key, v.getAsString()));
            f.add(key, v);
        }
        return f;
    }

    private static JsonArray refValues(Store st, Table t, String key) {
        String type = t.type(key);
        if ("systemorg".equals(type)) {
            JsonArray out = new JsonArray();
            for (JsonObject d : st.list("departments")) out.add(J.obj("refValue", J.l(d, "id", 0), "refValueName", J.s(d, "name")));
            return out;
        }
        if ("systemcluster".equals(type)) {
            JsonObject c = J.o(st.seed, "cluster");
            return J.arr(List.of(J.obj("refValue", J.l(c, "id", 0), "refValueName", J.s(c, "title"))));
        }
        if ("reference".equals(type)) return J.a(t.refs, key).deepCopy();
        throw new Fail(404, "The field " + key + " has no list of values");
    }

    private static String refName(Store st, Table t, String key, String value) {
        for (JsonObject v : J.objects(refValues(st, t, key))) if (J.s(v, "refValue", "").equals(value)) return J.s(v, "refValueName");
        return null;
    }

    /** The human text of a field: the name of a referenced value, or the value. */
    private static String human(Store st, Table t, JsonObject o, String key) {
        String v = J.s(o, key);
        if (v == null) return "";
        String name = REF_TYPES.contains(t.type(key)) ? refName(st, t, key, v) : null;
        return name == null ? v : name;
    }

    private static String title(Store st, Table t, JsonObject o, String which) {
        JsonObject tf = J.o(t.dto, which);
        if (tf == null) return null;
        String s = J.s(tf, "format", "");
        JsonArray fields = J.a(tf, "fields");
        for (int i = 0; i < fields.size(); i++) s = s.replace("{" + i + "}", human(st, t, o, fields.get(i).getAsString()));
        return s.trim();
    }

    /** Applies a create or change body to an object, after checking all of it, so a refused call changes nothing. */
    private static JsonObject save(StandInServer srv, Table t, long id, JsonObject o, JsonObject b) {
        Store st = srv.store;
        JsonObject copy = o.deepCopy();
        setAttributes(st, t, copy, J.a(b, "attributes"));
        if (J.b(b, "removeGeometry", false)) copy.add(t.geom(), JsonNull.INSTANCE);
        else if (b.has("geometry")) setGeometry(t, copy, b.get("geometry"));
        List<JsonObject> files = t.files.computeIfAbsent(id, k -> new ArrayList<>());
        List<JsonObject> gone = new ArrayList<>();
        for (String k : List.of("removeFiles", "removePhotos", "removePages"))
            for (long fileId : J.longs(J.a(b, k)))
                gone.add(files.stream().filter(x -> J.l(x, "objectId", 0) == fileId).findFirst().orElseThrow(() -> new Fail(404, "No such file " + fileId)));
        for (String kind : List.of("photos", "files"))
            for (JsonObject p : J.objects(J.a(b, kind)))
                if (!st.uploads.containsKey(J.s(p, "uuid", ""))) throw new Fail(400, "No uploaded file " + J.s(p, "uuid"));
        for (JsonObject p : J.objects(J.a(b, "pages"))) if (J.s(p, "url", "").isBlank()) throw new Fail(400, "A page needs its url");
        for (String k : copy.keySet()) o.add(k, copy.get(k));
        t.objects.put(id, o);
        files.removeAll(gone);
        gone.forEach(f -> st.files.remove(J.s(f, "url")));
        addFiles(st, files, b);
        srv.layerChanged(t.id());
        return o;
    }

    private static void setAttributes(Store st, Table t, JsonObject o, JsonArray attributes) {
        for (JsonObject a : J.objects(attributes)) {
            String name = J.s(a, "name");
            JsonObject meta = t.attr(name == null ? "" : name);
            if (meta == null || name.equals(t.pk()) || name.equals(t.geom())) throw new Fail(400, "No such attribute to set: " + name);
            String v = J.s(a, "value");
            String type = J.s(meta, "type", "string");
            if (v == null || (v.isEmpty() && !type.equals("string"))) {
                o.add(name, JsonNull.INSTANCE);
                continue;
            }
            JsonElement value;
            try {
                value = switch (type) {
                    case "int", "date", "dateTime", "reference", "systemorg", "systemcluster" -> J.el(Long.parseLong(v.trim()));
                    case "num" -> J.el(Double.parseDouble(v.trim()));
                    case "boolean", "Boolean" -> J.el(Boolean.parseBoolean(v.trim()));
                    default -> J.el(v);
                };
            } catch (NumberFormatException e) {
                throw new Fail(400, "Bad value for " + name + ": " + v);
            }
            if (REF_TYPES.contains(type) && refName(st, t, name, value.getAsString()) == null) throw new Fail(400, "No such value for " + name + ": " + v);
            o.add(name, value);
        }
    }

    private static void setGeometry(Table t, JsonObject o, JsonElement g) {
        if (g == null || g.isJsonNull()) {
            o.add(t.geom(), JsonNull.INSTANCE);
            return;
        }
        if (!g.isJsonObject() || !J.has(g.getAsJsonObject(), "type") || !g.getAsJsonObject().get("coordinates").isJsonArray())
            throw new Fail(400, "The geometry must be GeoJSON with type and coordinates");
        o.addProperty(t.geom(), g.toString());
    }

    /** New photos and files come from /upload/cache by their uuid; pages are links. */
    private static void addFiles(Store st, List<JsonObject> list, JsonObject b) {
        for (String kind : List.of("photos", "files"))
            for (JsonObject p : J.objects(J.a(b, kind))) {
                Store.Blob blob = st.uploads.remove(J.s(p, "uuid", ""));
                long id = st.next("objectFiles");
                String name = J.s(p, "name", blob.name());
                String ext = Store.ext(name);
                int type = kind.equals("photos") || List.of("jpg", "jpeg", "png", "gif", "webp", "bmp").contains(ext) ? 3
                        : List.of("mp3", "m4a", "aac", "wav", "ogg", "amr").contains(ext) ? 1
                        : List.of("mp4", "mov", "avi", "mkv", "webm", "3gp").contains(ext) ? 2 : 4;
                Integer w = null, h = null;
                try {
                    BufferedImage img = type == 3 ? ImageIO.read(new ByteArrayInputStream(blob.data())) : null;
                    if (img != null) {
                        w = img.getWidth();
                        h = img.getHeight();
                    }
                } catch (java.io.IOException ignored) {
                    // not a picture after all: no size
                }
                st.files.put("/datatables/files/" + id, blob);
                list.add(J.obj("objectId", id, "fileName", name, "url", "/datatables/files/" + id,
                        "type", J.obj("id", type, "name", FILE_TYPES[type]), "asUrl", false, "width", w, "height", h));
            }
        for (JsonObject p : J.objects(J.a(b, "pages"))) {
            JsonObject size = J.o(p, "size");
            list.add(J.obj("objectId", st.next("objectFiles"), "fileName", J.s(p, "description", J.s(p, "url")), "url", J.s(p, "url"),
                    "type", J.obj("id", 5, "name", FILE_TYPES[5]), "asUrl", true,
                    "width", size == null ? null : J.l(size, "width", 0), "height", size == null ? null : J.l(size, "height", 0)));
        }
    }

    // ---- the object list: filter, title search, order, page

    private static List<JsonObject> query(Store st, Table t, Req r) {
        List<JsonObject> out = new ArrayList<>();
        String cql = r.q("cql_filter");
        if (cql != null && cql.startsWith("%28")) cql = StandInServer.decode(cql);
        String search = r.q("titleSearch") == null ? null : r.q("titleSearch").toLowerCase(Locale.ROOT);
        for (JsonObject o : t.objects.values()) {
            if (search != null && !String.valueOf(title(st, t, o, "titleFields")).toLowerCase(Locale.ROOT).contains(search)) continue;
            if (cql != null && !cql.isBlank() && !matches(cql, o)) continue;
            out.add(o);
        }
        String by = r.q("orderBy");
        if (by != null && t.attr(by) != null) {
            Comparator<JsonObject> cmp = Comparator.comparing(o -> J.s(o, by), Comparator.nullsLast((a, b) -> {
                try {
                    return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
                } catch (NumberFormatException e) {
                    return a.compareToIgnoreCase(b);
                }
            }));
            out.sort("false".equals(r.q("asc")) ? cmp.reversed() : cmp);
        }
        long limit = r.ql("limit", Integer.MAX_VALUE), page = Math.max(1, r.ql("pageNumber", 1));
        int from = (int) Math.min(out.size(), (page - 1) * limit);
        return out.subList(from, (int) Math.min(out.size(), from + limit));
    }

    private static final Pattern ATOM = Pattern.compile(
            "\\((?:strToLowerCase\\((\\w+)\\)|\"?(\\w+)\"?) *(=|!=|<|>|like|IN) *(\\([^()]*\\)|'(?:[^']|'')*'|[^()\\s]+)\\)");

    /**
     * The filter text the app builds, e.g. ((strToLowerCase(name) like '%a%'))AND(("pressure">2)):
     * each condition becomes T or F, then the bracketed groups joined by AND / OR are folded.
     */
    private static boolean matches(String cql, JsonObject o) {
        Matcher m = ATOM.matcher(cql);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, condition(o, m) ? "T" : "F");
        String s = m.appendTail(sb).toString().replace(" ", "");
        for (String prev = null; !s.equals(prev); ) {
            prev = s;
            s = s.replaceAll("\\(([TF])\\)", "$1").replace("TANDT", "T").replaceAll("[TF]AND[TF]", "F").replaceAll("[TF]ORT|TOR[TF]", "T").replace("FORF", "F");
        }
        if (!s.equals("T") && !s.equals("F")) throw new Fail(400, "Can't read the filter " + cql);
        return s.equals("T");
    }

    private static boolean condition(JsonObject o, Matcher m) {
        String value = J.s(o, m.group(1) != null ? m.group(1) : m.group(2)), op = m.group(3).toUpperCase(Locale.ROOT), v = m.group(4);
        if (value == null) return op.equals("!=");
        String have = m.group(1) != null ? value.toLowerCase(Locale.ROOT) : value;
        List<String> values = new ArrayList<>();
        for (String x : (v.startsWith("(") ? v.substring(1, v.length() - 1) : v).split(","))
            values.add(x.trim().startsWith("'") ? x.trim().substring(1, x.trim().length() - 1).replace("''", "'") : x.trim());
        int c = compare(have, values.get(0));
        return switch (op) {
            case "LIKE" -> have.matches(Pattern.quote(values.get(0)).replace("%", "\\E.*\\Q"));
            case "IN" -> values.stream().anyMatch(x -> compare(have, x) == 0);
            case "!=" -> c != 0;
            case ">" -> c > 0;
            case "<" -> c < 0;
            default -> c == 0;
        };
    }

    private static int compare(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    /** The pre-3.41 layer description: flat info, fields in place of attributes, no importObjects. */
    private static JsonObject layerDto(Table t) {
        JsonObject li = J.o(t.dto, "layerInfo");
        JsonObject info = J.o(li, "info").deepCopy();
        info.addProperty("id", t.id());
        JsonObject access = J.o(t.dto, "access").deepCopy();
        access.remove("importObjects");
        JsonArray fields = new JsonArray();
        int order = 0;
        List<String> titleFields = new ArrayList<>();
        for (JsonElement e : J.a(J.o(t.dto, "titleFields"), "fields")) titleFields.add(e.getAsString());
        for (JsonObject a : J.objects(J.a(t.dto, "attributes"))) {
            fields.add(J.obj("reference", "reference".equals(J.s(a, "type")), "title", titleFields.contains(J.s(a, "nameDb")), "order", ++order,
                    "view", a.get("view"), "rusName", J.s(a, "title"), "nameRu", J.s(a, "title"), "htmlEscape", a.get("htmlEscape"),
                    "popupView", a.get("popupView"), "forUpsert", a.get("forUpsert"), "forSearch", a.get("forSearch"),
                    "name", J.s(a, "nameDb"), "id", a.get("id"), "type", a.get("type")));
        }
        return J.obj("id", t.id(), "isEditable", li.get("isEditable"), "isStyleEditable", li.get("isStyleEditable"),
                "systemCode", J.s(t.dto, "systemCode"), "view", t.dto.get("view"), "fields", fields, "titleFields", t.dto.get("titleFields"),
                "subTitleFields", t.dto.get("subTitleFields"), "info", info, "owner", t.dto.get("owner"), "access", access,
                "system", t.dto.get("system"), "layerType", li.get("layerType"), "geometryType", J.s(li, "geometryType", "point"),
                "name", J.s(t.dto, "title"));
    }
}
