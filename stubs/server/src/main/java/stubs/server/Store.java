/*
 * Part of the stand-in backend server (see StandInServer): its whole state, in memory. It starts
 * from seed.json; everything else (tokens, tasks, files, schedules, objects, ...) comes from the
 * calls the app makes.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds all server state as Gson objects, built from the seed by the constructor: catalogs are
 * deep-copied into cat, each allowed rule becomes one row per capability, and each data table
 * keeps its objects by primary key, with geometry objects stored as JSON text. Nothing here locks;
 * StandInServer holds the Store's monitor around its uses. next hands out ids above the seed's
 * largest for a catalog kind. A token is a hash of the salt, id, login and password, so the same
 * seed gives the same tokens after a restart.
 */
final class Store {
    /** A stored file: an upload waiting to be attached, or a file the server serves. */
    record Blob(String name, String type, byte[] data) {
    }

    /** One data table with its objects, their files and the values of its reference fields. */
    static final class Table {
        final JsonObject dto;
        final LinkedHashMap<Long, JsonObject> objects = new LinkedHashMap<>();
        final Map<Long, List<JsonObject>> files = new HashMap<>();
        final JsonObject refs;

        Table(JsonObject dto) {
            this.dto = dto;
            this.refs = J.o(dto, "_references") == null ? new JsonObject() : J.o(dto, "_references");
        }

        long id() {
            return J.l(dto, "id", 0);
        }

        String pk() {
            return J.s(dto, "pkField", "fid");
        }

        String geom() {
            JsonObject li = J.o(dto, "layerInfo");
            return li == null ? "geom" : J.s(J.o(li, "info"), "geomField", "geom");
        }

        JsonObject attr(String name) {
            for (JsonObject a : J.objects(J.a(dto, "attributes"))) if (name.equals(J.s(a, "nameDb"))) return a;
            return null;
        }

        String type(String name) {
            JsonObject a = attr(name);
            return a == null ? null : J.s(a, "type");
        }
    }

    final JsonObject seed;
    final Map<String, List<JsonObject>> cat = new HashMap<>();
    final LinkedHashMap<Long, JsonObject> news = new LinkedHashMap<>();
    final LinkedHashMap<Long, JsonObject> schedules = new LinkedHashMap<>();
    final LinkedHashMap<Long, JsonObject> timetables = new LinkedHashMap<>();
    final Map<String, Blob> uploads = new HashMap<>();
    final Map<String, Blob> files = new HashMap<>();
    final Map<String, JsonObject> invites = new LinkedHashMap<>();
    final Map<String, JsonObject> imports = new HashMap<>();
    final Map<String, JsonObject> links = new HashMap<>();
    /** The SMS-diagnostics host's time logs, by phone number. */
    final Map<Long, JsonObject> timelogs = new HashMap<>();
    final Map<String, JsonObject> billingTasks = new HashMap<>();
    final Map<Long, List<JsonObject>> tracks = new HashMap<>();
    final List<JsonObject> gauges;
    final List<Table> tables = new ArrayList<>();
    final JsonObject billing;
    final List<String> revoked = new ArrayList<>();
    /** Catalog versions by group 1..7, sent in the X-Application-Environment-Version-* headers. */
    final long[] versions = {0, 1, 1, 1, 1, 1, 1, 1};
    private final Map<String, Long> seq = new HashMap<>();

    Store(JsonObject seed) {
        this.seed = seed;
        for (String k : List.of("departments", "roles", "userTypes", "tags", "users", "categories", "newsTypes",
                "newsTypeGroups", "statuses", "customFields", "capabilities", "states", "stickers", "contracts", "baseLayers"))
            cat.put(k, J.objects(J.a(seed, k).deepCopy()));
        List<JsonObject> allowed = new ArrayList<>();
        long allowedId = 1;
        for (JsonObject rule : J.objects(J.a(seed, "_allowedRules")))
            for (long cap : J.longs(J.a(rule, "capabilities")))
                allowed.add(J.obj("id", allowedId++, "capability_id", cap, "states", J.a(rule, "states"), "_roles", J.a(rule, "_roles")));
        cat.put("allowed", allowed);
        JsonObject tr = J.o(seed, "tracks");
        if (tr != null) for (String k : tr.keySet()) tracks.put(Long.parseLong(k), new ArrayList<>(J.objects(tr.getAsJsonArray(k))));
        gauges = new ArrayList<>(J.objects(J.a(seed, "gauges")));
        billing = J.o(seed, "billing").deepCopy();
        for (JsonObject t : J.objects(J.a(seed, "dataTables"))) {
            Table table = new Table(t.deepCopy());
            for (JsonObject o : J.objects(J.a(t, "_objects"))) {
                JsonObject obj = o.deepCopy();
                if (obj.has(table.geom()) && obj.get(table.geom()).isJsonObject())
                    obj.addProperty(table.geom(), obj.get(table.geom()).toString());
                table.objects.put(J.l(obj, table.pk(), 0), obj);
            }
            table.dto.remove("_objects");
            tables.add(table);
        }
    }

    static Store load() throws IOException {
        String prop = System.getProperty("stubs.server.seed");
        if (prop != null) return new Store(J.parse(Files.readString(Path.of(prop))).getAsJsonObject());
        for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs/server/seed.json");
            if (Files.isRegularFile(p)) return new Store(J.parse(Files.readString(p)).getAsJsonObject());
        }
        try (InputStream in = Store.class.getResourceAsStream("/stubs/server/seed.json")) {
            if (in == null) throw new IOException("stubs/server/seed.json not found (set -Dstubs.server.seed=<path>)");
            return new Store(J.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    List<JsonObject> list(String name) {
        return cat.get(name);
    }

    JsonObject find(String name, long id) {
        return J.byId(cat.get(name), id);
    }

    /** Next id of a kind, above every id the seed already uses for it. */
    long next(String kind) {
        long start = 0;
        if (!seq.containsKey(kind) && cat.containsKey(kind))
            for (JsonObject o : cat.get(kind)) start = Math.max(start, J.l(o, "id", 0));
        long v = seq.getOrDefault(kind, start) + 1;
        seq.put(kind, v);
        return v;
    }

    void bump(int group) {
        versions[group]++;
    }

    // ---- users and tokens

    JsonObject user(long id) {
        return find("users", id);
    }

    JsonObject userByLogin(String login) {
        if (login == null) return null;
        for (JsonObject u : list("users")) if (login.equalsIgnoreCase(J.s(u, "login"))) return u;
        return null;
    }

    /** A token is derived from the user's login and password, so it outlives a restart and dies with a new password. */
    String token(JsonObject u) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest((J.s(seed, "tokenSalt", "") + ":" + J.l(u, "id", 0) + ":"
                    + J.s(u, "login") + ":" + J.s(u, "_password", "")).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(h, 0, 20);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    JsonObject userByToken(String token) {
        if (token == null || revoked.contains(token)) return null;
        for (JsonObject u : list("users")) if (token.equals(token(u)) && !J.b(u, "blocked", false)) return u;
        return null;
    }

    static boolean canEdit(JsonObject u) {
        long r = J.l(u, "role_id", 0);
        return r == 5 || r == 8 || r == 10;
    }

    static boolean isAdmin(JsonObject u) {
        long r = J.l(u, "role_id", 0);
        return r == 4 || r == 5 || r == 8 || r == 10 || r == 11 || r == 12;
    }

    String deptName(long id) {
        JsonObject d = find("departments", id);
        return d == null ? null : J.s(d, "name");
    }

    String userFio(long id) {
        JsonObject u = user(id);
        return u == null ? null : J.s(u, "fio");
    }

    /** The user as the users list and the user card read it: tags and type spelled out, task count, last invite. */
    JsonObject userView(JsonObject u) {
        JsonObject v = J.pub(u);
        JsonArray tags = new JsonArray();
        for (long id : J.longs(J.a(u, "tags"))) {
            JsonObject t = find("tags", id);
            if (t != null) tags.add(J.pub(t));
        }
        v.add("tags", tags);
        JsonObject type = find("userTypes", J.l(J.o(u, "type"), "id", 0));
        v.add("type", type == null ? null : J.pub(type));
        long id = J.l(u, "id", 0);
        v.addProperty("task_count", news.values().stream().filter(n -> J.l(n, "assigned_to_user", 0) == id).count());
        JsonObject invite = null;
        for (JsonObject i : invites.values()) if (J.l(i, "_userId", 0) == id) invite = i;
        v.add("invite", invite == null ? null : J.pub(invite));
        return v;
    }

    /** The signed-in account: what authentication and users/current answer. */
    JsonObject accountView(JsonObject u) {
        JsonObject v = userView(u);
        v.remove("invite");
        JsonObject role = find("roles", J.l(u, "role_id", 0));
        v.addProperty("matrix", role == null ? "" : J.s(role, "code"));
        v.addProperty("system", false);
        v.add("cluster", J.o(seed, "cluster"));
        if (!v.has("workgroup_ids")) v.add("workgroup_ids", new JsonArray());
        if (!v.has("map_extent")) {
            // a user without an own map extent gets the main map's
            JsonObject e = J.o(J.o(seed, "mapExtent"), "extent");
            v.add("map_extent", J.arr(List.of(J.d(e, "minX", 0), J.d(e, "minY", 0), J.d(e, "maxX", 0), J.d(e, "maxY", 0))));
        }
        JsonObject dep = find("departments", J.l(u, "department_id", 0));
        Long def = dep == null ? null : J.lOrNull(dep, "default_assigned_organization_id");
        v.add("task_defaults", def == null ? null
                : J.obj("assigned_organization", J.obj("id", def, "name", deptName(def))));
        return v;
    }

    // ---- tables

    Table table(long id) {
        for (Table t : tables) if (t.id() == id) return t;
        return null;
    }

    Table tableByTypeName(String typeName) {
        for (Table t : tables) {
            JsonObject li = J.o(t.dto, "layerInfo");
            if (li != null && typeName.equals(J.s(J.o(li, "info"), "typeName"))) return t;
        }
        return null;
    }

    long storageUsed() {
        long sum = 0;
        for (Blob b : files.values()) sum += b.data().length;
        return sum;
    }

    static String ext(String name) {
        int i = name == null ? -1 : name.lastIndexOf('.');
        return i < 0 ? "" : name.substring(i + 1).toLowerCase();
    }
}
