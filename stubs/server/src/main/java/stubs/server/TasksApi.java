/*
 * Part of the stand-in backend server (see StandInServer): tasks ("news"): the list with its
 * cursor and filters, the card, comments, media lists, uploads and the files they become, create,
 * update, delete, favourites, rating, the id list for offline download and statistics.
 */
package stubs.server;

import static stubs.server.StandInServer.Auth.NONE;
import static stubs.server.StandInServer.Auth.OPTIONAL;
import static stubs.server.StandInServer.Auth.REQUIRED;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import javax.imageio.ImageIO;
import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.Part;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class TasksApi {
    static final List<String> MEDIA = List.of("photos", "difvideo", "sounds", "files", "video");
    private static final Map<String, String> DIRS = Map.of("photos", "photos", "difvideo", "video", "sounds", "sounds", "files", "dif_files", "video", "video");
    private static final String LIST = "(photos|difvideo|sounds|files|video)";

    private TasksApi() {
    }

    static void register(StandInServer srv) {
        Store st = srv.store;
        srv.add("GET", "/rest/news/listAfterId/(\\d+)/(\\d+)/?", REQUIRED, r -> {
            List<JsonObject> all = select(st, r);
            long last = r.id(1);
            int start = 0;
            if (last != 0) { // after the cursor; a cursor that is gone is placed by id when the list is in id order
                int found = -1;
                for (int i = 0; i < all.size(); i++) if (J.l(all.get(i), "id", 0) == last) found = i + 1;
                start = found != -1 ? found : all.size();
                if (found == -1 && sortField(r).equals("id"))
                    for (int i = all.size() - 1; i >= 0; i--) if (asc(r) == J.l(all.get(i), "id", 0) > last) start = i;
            }
            return page(st, all, start, r.id(2), r.me());
        });
        srv.add("GET", "/rest/news/?", REQUIRED, r -> page(st, select(st, r), 0, r.ql("limit", 100000), r.me()));
        srv.add("GET", "/rest/news/(stats|count)/?", REQUIRED, r -> stats(st, r));
        srv.add("GET", "/rest/news/(\\d+)/?", REQUIRED, r -> J.obj("news_data", view(st, task(st, r.id(1)), r.me()),
                "configuration", J.obj("interface", J.o(J.o(J.o(st.seed, "flexible"), "configuration"), "interface"))));
        // the photo comparison service the flexible settings name: how alike the two images are
        srv.add("POST", "/compare/?", OPTIONAL, r -> {
            List<Part> images = r.parts().stream().filter(p -> "images".equals(p.name())).toList();
            if (images.size() != 2) throw new Fail(400, "Expected two images");
            return J.obj("probability", similarity(image(images.get(0)), image(images.get(1))));
        });
        srv.add("GET", "/rest/news/(\\d+)/point/?", REQUIRED, r -> {
            JsonObject t = task(st, r.id(1));
            return J.obj("point", J.has(t, "lat") ? J.arr(List.of(t.get("lon"), t.get("lat"))) : null);
        });
        srv.add("GET", "/rest/news/(\\d+)/" + LIST + "/?", REQUIRED, r -> J.obj(r.g(2), J.a(task(st, r.id(1)), "_" + r.g(2))));
        srv.add("GET", "/rest/news/(\\d+)/comments/?", REQUIRED, r -> J.obj("comments", J.a(task(st, r.id(1)), "_comments")));
        srv.add("POST", "/rest/news/(\\d+)/comments(?:/(\\d+))?/?", REQUIRED, r -> {
            JsonObject t = task(st, r.id(1));
            String text = J.s(r.json(), "comment", "");
            if (text.isBlank()) throw new Fail(400, "The comment is empty");
            JsonObject parent = r.g(2) == null ? null : J.byId(J.objects(J.a(t, "_comments")), r.id(2));
            if (r.g(2) != null && parent == null) throw new Fail(404, "No such comment");
            return comment(st, t, r.me(), text, "", parent == null ? 0 : J.l(parent, "level", 0) + 1, parent == null ? null : r.id(2));
        });
        srv.add("POST", "/rest/news/?", REQUIRED, r -> {
            if (!"put".equals(J.s(r.json(), "action"))) throw new Fail(400, "Unknown action");
            return J.obj("newsId", create(st, J.o(r.json(), "values") == null ? new JsonObject() : J.o(r.json(), "values"), J.a(r.json(), "point"), r.me()));
        });
        srv.add("POST", "/rest/news/(\\d+)/?", REQUIRED, r -> {
            JsonObject t = task(st, r.id(1));
            if (!"delete".equals(J.s(r.json(), "action"))) throw new Fail(400, "Unknown action");
            if (J.l(t, "user_id", 0) != J.l(r.me(), "id", 0) && !Store.isAdmin(r.me())) throw new Fail(403, "Only the author may delete this task");
            st.news.remove(r.id(1));
            st.files.keySet().removeIf(k -> k.startsWith("/department_files/") && k.contains("/" + r.id(1) + "_"));
            return new JsonObject();
        });
        srv.add("PATCH", "/rest/news/(\\d+)/?", REQUIRED, r -> view(st, update(st, task(st, r.id(1)), r.json(), r.me()), r.me()));
        srv.add("POST", "/rest/news/(\\d+)/" + LIST + "/(\\d+)/?", REQUIRED, r -> {
            JsonObject t = task(st, r.id(1));
            if (!"delete".equals(J.s(r.json(), "action"))) throw new Fail(400, "Unknown action");
            JsonObject m = J.byId(J.objects(J.a(t, "_" + r.g(2))), r.id(3));
            if (m == null) throw new Fail(404, "No such file");
            J.a(t, "_" + r.g(2)).remove(m);
            st.files.remove("/department_files/" + DIRS.get(r.g(2)) + "/" + J.s(m, "file_name"));
            if (J.s(m, "file_name", "").equals(J.s(t, "num_main_photo"))) t.add("num_main_photo", null);
            t.addProperty("update_date", Store.now());
            return new JsonObject();
        });
        srv.add("PUT", "/rest/news/(\\d+)/stickers/?", REQUIRED, r -> {
            JsonObject t = task(st, r.id(1));
            for (JsonObject f : J.objects(J.a(r.json(), "files"))) {
                JsonObject m = null;
                for (String list : MEDIA) if (m == null) m = J.byId(J.objects(J.a(t, "_" + list)), J.l(f, "file_id", -1));
                if (m == null) throw new Fail(404, "No such file " + J.s(f, "file_id"));
                JsonObject sticker = st.find("stickers", J.l(f, "sticker_id", 0));
                m.add("sticker", sticker == null ? null : J.pub(sticker));
            }
            return new JsonObject();
        });
        for (String method : List.of("POST", "DELETE"))
            srv.add(method, "/rest/tasks/(\\d+)/favorite/?", REQUIRED, r -> {
                Set<Long> set = new HashSet<>(J.longs(J.a(task(st, r.id(1)), "_favoriteBy")));
                if (method.equals("POST")) set.add(J.l(r.me(), "id", 0));
                else set.remove(J.l(r.me(), "id", 0));
                task(st, r.id(1)).add("_favoriteBy", J.arr(set));
                return J.obj("favorite", method.equals("POST"));
            });
        for (String method : List.of("GET", "POST", "PATCH"))
            srv.add(method, "/rest/news/(\\d+)/rating/?", REQUIRED, r -> {
                JsonObject t = task(st, r.id(1)), rating = J.o(t, "_rating");
                if (rating == null && !method.equals("POST")) throw new Fail(404, "The task has no rating yet");
                if (method.equals("GET")) return rating;
                JsonObject b = r.json();
                if (!J.has(b, "rating")) throw new Fail(400, "A rating is required");
                if (method.equals("POST")) t.add("_rating", rating = J.obj("rating", 0, "comment", "", "datetime", Store.now(),
                        "last_update", Store.now(), "author", J.obj("id", J.l(r.me(), "id", 0), "fio", J.s(r.me(), "fio"))));
                rating.add("rating", b.get("rating"));
                if (b.has("comment")) rating.add("comment", b.get("comment"));
                rating.addProperty("last_update", Store.now());
                return rating;
            });
        srv.add("POST", "/rest/upload/(photos|video|sounds|files|difvideo)/?", REQUIRED, r -> J.obj("name", upload(st, r, "Filedata")));
        srv.add("POST", "/rest/files/upload/?", REQUIRED, r -> J.obj("name", upload(st, r, "images")));
        srv.add("POST", "/upload/cache/?", REQUIRED, r -> J.obj("data", List.of(upload(st, r, "images"))));
        srv.add("GET", "/department_files/(.+)", NONE, r -> file(st, "/department_files/" + r.g(1)));
        srv.add("GET", "/download/newsPhoto/(\\d+)(?:\\.jpg)?", OPTIONAL, r -> {
            JsonObject t = task(st, r.id(1));
            String main = J.s(t, "num_main_photo");
            if (main == null && !J.a(t, "_photos").isEmpty()) main = J.s(J.a(t, "_photos").get(0).getAsJsonObject(), "file_name");
            if (main == null) throw new Fail(404, "The task has no photo");
            return file(st, "/department_files/photos/" + main);
        });
    }

    static JsonObject task(Store st, long id) {
        JsonObject t = st.news.get(id);
        if (t == null) throw new Fail(404, "No such task: " + id);
        return t;
    }

    private static String name(Store st, String catalog, JsonObject t, String key, String field) {
        JsonObject o = st.find(catalog, J.l(t, key, 0));
        return o == null ? (catalog.equals("users") ? null : "") : J.s(o, field, "");
    }

    /** The task as the list and the card read it, with the names of what it points at. */
    static JsonObject view(Store st, JsonObject t, JsonObject me) {
        JsonObject v = J.pub(t);
        v.addProperty("department_title", name(st, "departments", t, "department_id", "name"));
        v.addProperty("department_logo", name(st, "departments", t, "department_id", "logo"));
        v.addProperty("news_type_name", name(st, "newsTypes", t, "news_type_id", "name"));
        v.addProperty("news_type_icon", name(st, "newsTypes", t, "news_type_id", "icon"));
        v.addProperty("news_type_logo", name(st, "newsTypes", t, "news_type_id", "icon"));
        v.addProperty("category_name", name(st, "categories", t, "category_id", "name"));
        v.addProperty("status_name", name(st, "statuses", t, "assigned_status", "name"));
        v.addProperty("assigned_department_name", st.deptName(J.l(t, "assigned_to", 0)));
        v.addProperty("assigned_user_fio", name(st, "users", t, "assigned_to_user", "fio"));
        v.addProperty("user_fio", name(st, "users", t, "user_id", "fio"));
        v.addProperty("favorite", J.longs(J.a(t, "_favoriteBy")).contains(J.l(me, "id", 0)));
        return v;
    }

    private static JsonObject page(Store st, List<JsonObject> all, int start, long n, JsonObject me) {
        JsonArray items = new JsonArray();
        for (int i = start; i < all.size() && i < start + n; i++) items.add(view(st, all.get(i), me));
        return J.obj("news_list", items, "count_news", all.size());
    }

    // ---- create and update

    /** A new task: its own fields here, then the fields it shares with an update. */
    private static long create(Store st, JsonObject v, JsonArray point, JsonObject me) {
        if (st.find("newsTypes", J.l(v, "news_type_id", 0)) == null) throw new Fail(400, "A task needs a known type");
        long depId = J.l(v, "department_id", J.l(me, "department_id", 0));
        JsonObject dep = st.find("departments", depId);
        if (dep == null) throw new Fail(400, "No such organisation: " + depId);
        JsonObject parent = J.has(v, "parent_id") ? task(st, J.l(v, "parent_id", 0)) : null;
        JsonObject b = v.deepCopy();
        if (!b.has("assigned_organization_id")) b.add("assigned_organization_id", dep.get("default_assigned_organization_id"));
        if (point.size() >= 2) b.add("point", point);
        long status = J.l(st.list("statuses").get(0), "id", 0);
        for (JsonObject s : st.list("statuses")) if (J.b(s, "default", false)) status = J.l(s, "id", 0);
        long id = st.next("news");
        JsonObject t = J.obj("id", id, "no", id, "user_id", J.l(me, "id", 0), "department_id", depId, "news_date", J.l(v, "issue_date", Store.now()),
                "title", "", "text", "", "category_id", 0, "custom_fields", null, "is_template", J.b(v, "is_template", false), "system_data", null,
                "service_object_id", null, "service_object_layer_id", null, "service_object_title", null, "service_object_layer_title", null,
                "contract", null, "parent", parent == null ? null : J.obj("id", J.l(parent, "id", 0), "no", J.l(parent, "no", 0)),
                "deadline", null, "assigned_to", null, "assigned_to_user", null, "assigned_change_date", null, "assigned_status", status,
                "confirmed", 1, "confirmed_comment", null, "archive", false, "restricted", false, "notice", 0, "num_main_photo", null,
                "sample_matching", null, "lon", null, "lat", null, "zoom", null, "_favoriteBy", new JsonArray(), "_comments", new JsonArray());
        for (String m : MEDIA) t.add("_" + m, new JsonArray());
        update(st, t, b, me);
        if (!J.has(t, "assigned_to") && !J.has(t, "assigned_to_user")) t.add("assigned_change_date", null);
        st.news.put(id, t);
        return id;
    }

    /** The fields an update sends (and a new task shares); every check comes before the first change. */
    private static JsonObject update(Store st, JsonObject t, JsonObject b, JsonObject me) {
        for (String[] c : new String[][]{{"news_type_id", "newsTypes"}, {"category_id", "categories"}, {"assigned_status", "statuses"},
                {"assigned_organization_id", "departments"}, {"assigned_user_id", "users"}})
            if (J.l(b, c[0], 0) != 0 && st.find(c[1], J.l(b, c[0], 0)) == null) throw new Fail(400, "No such " + c[0] + ": " + J.s(b, c[0]));
        JsonArray point = J.a(b, "point");
        double lon, lat;
        try {
            lon = point.size() < 2 ? 0 : Double.parseDouble(point.get(0).getAsString());
            lat = point.size() < 2 ? 0 : Double.parseDouble(point.get(1).getAsString());
        } catch (NumberFormatException e) {
            throw new Fail(400, "Bad point");
        }
        mergeCustomFields(t.deepCopy(), b.get("custom_fields"));
        for (JsonObject a : J.objects(J.a(b, "attachments")))
            if (!st.uploads.containsKey(J.s(a, "file", ""))) throw new Fail(400, "No uploaded file " + J.s(a, "file"));

        List<String> changed = new ArrayList<>();
        for (String k : b.keySet()) {
            switch (k) {
                case "title", "text", "system_data", "service_object_title", "service_object_layer_title" -> t.add(k, b.get(k).deepCopy());
                case "news_type_id", "category_id", "assigned_status", "service_object_id", "service_object_layer_id", "deadline", "confirmed" ->
                        t.add(k, J.el(J.lOrNull(b, k)));
                case "restricted", "archive" -> t.addProperty(k, J.b(b, k, false));
                case "assigned_organization_id", "assigned_user_id" -> {
                    t.add(k.equals("assigned_user_id") ? "assigned_to_user" : "assigned_to", J.el(J.lOrNull(b, k)));
                    t.addProperty("assigned_change_date", Store.now());
                }
                case "contract_id" -> t.add("contract", J.has(b, k) ? J.obj("id", J.l(b, k, 0)) : null);
                case "custom_fields" -> mergeCustomFields(t, b.get(k));
                default -> {
                    continue;
                }
            }
            changed.add(k);
        }
        if (point.size() >= 2) {
            t.addProperty("lon", lon);
            t.addProperty("lat", lat);
            t.addProperty("zoom", J.l(b, "pointZoom", 16));
            changed.add("point");
        }
        for (JsonObject a : J.objects(J.a(b, "attachments"))) attach(st, t, a);
        t.addProperty("update_date", Store.now());
        if (!J.s(b, "update_comments", "").isBlank()) comment(st, t, me, J.s(b, "update_comments"), String.join(", ", changed), 0, null);
        return t;
    }

    /** Custom fields travel as JSON text {"translit":{"field_id":..,"value":..}}; new values replace old ones, empty ones drop them. */
    private static void mergeCustomFields(JsonObject t, JsonElement given) {
        if (given == null || given.isJsonNull()) return;
        JsonElement parsed = given.isJsonPrimitive() ? J.parse(given.getAsString()) : given;
        if (!parsed.isJsonObject()) throw new Fail(400, "custom_fields must be a JSON object");
        JsonObject cf = J.has(t, "custom_fields") ? J.parse(J.s(t, "custom_fields")).getAsJsonObject() : new JsonObject();
        for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet())
            if (e.getValue().isJsonNull() || J.s(e.getValue().getAsJsonObject(), "value", "").isEmpty()) cf.remove(e.getKey());
            else cf.add(e.getKey(), e.getValue());
        t.addProperty("custom_fields", cf.size() == 0 ? null : cf.toString());
    }

    /** An uploaded file named in "attachments" becomes one of the task's media, served under /department_files/. */
    private static void attach(Store st, JsonObject t, JsonObject a) {
        String list = switch (J.s(a, "file_type", "FILE")) {
            case "PHOTO" -> "photos";
            case "VIDEO" -> "difvideo";
            case "SOUND" -> "sounds";
            default -> "files";
        };
        Store.Blob blob = st.uploads.remove(J.s(a, "file"));
        long fileId = st.next("attachments");
        String name = J.s(a, "file_name", blob.name());
        String ext = Store.ext(name).isEmpty() ? Store.ext(blob.name()) : Store.ext(name);
        String fileName = J.l(t, "id", 0) + "_" + fileId + (ext.isEmpty() ? "" : "." + ext);
        st.files.put("/department_files/" + DIRS.get(list) + "/" + fileName, blob);
        JsonObject sticker = st.find("stickers", J.l(a, "sticker_id", 0));
        JsonObject m = J.obj("id", fileId, "num", J.a(t, "_" + list).size() + 1, "name", name, "description", J.s(a, "description", ""),
                "extension", ext, "file_name", fileName, "parent_photo_id", J.lOrNull(a, "parent_photo_id"), "sample_matching", a.get("sample_matching"),
                "sticker", sticker == null ? null : J.pub(sticker), "file_source", J.s(a, "file_source"), "guid", J.s(a, "guid"),
                "attachment", a.get("attachment"), "origin", a.get("origin"), "author", a.get("author"), "beacons", J.has(a, "beacons") ? a.get("beacons").toString() : null);
        if (list.equals("photos")) m.add("kmz_photo_extension", null);
        t.getAsJsonArray("_" + list).add(m);
        // a file field that named the new file by its guid names it by its id from now on
        if (J.has(a, "guid") && J.has(t, "custom_fields"))
            t.addProperty("custom_fields", J.s(t, "custom_fields").replace("\"guid\":\"" + J.s(a, "guid") + "\"", "\"id\":" + fileId));
        if (list.equals("photos") && J.b(a, "main_photo", false)) t.addProperty("num_main_photo", fileName);
    }

    private static JsonObject comment(Store st, JsonObject t, JsonObject me, String text, String updateText, long level, Long ref) {
        JsonObject c = J.obj("id", st.next("comments"), "news_id", J.l(t, "id", 0), "user_id", J.l(me, "id", 0), "fio", J.s(me, "fio"),
                "comment", text, "date", Store.now(), "level", level, "reference_id", ref, "update_text", updateText, "visible", 1);
        t.getAsJsonArray("_comments").add(c);
        t.addProperty("update_date", Store.now());
        return c;
    }

    private static String upload(Store st, Req r, String field) {
        Part part = null;
        for (Part p : r.parts()) if (field.equals(p.name()) || (part == null && p.fileName() != null)) part = p;
        if (part == null || part.fileName() == null) throw new Fail(400, "No file in the form field " + field);
        String ext = Store.ext(part.fileName());
        String name = "upload_" + st.next("uploads") + (ext.isEmpty() ? "" : "." + ext);
        st.uploads.put(name, new Store.Blob(part.fileName(), part.type(), part.data()));
        return name;
    }

    static Resp file(Store st, String path) {
        Store.Blob b = st.files.get(path);
        if (b == null) throw new Fail(404, "No such file");
        String type = b.type() != null && !b.type().startsWith("text/html") ? b.type() : URLConnection.guessContentTypeFromName(b.name());
        return Resp.of(type == null || type.startsWith("text/html") ? "application/octet-stream" : type, b.data());
    }

    // ---- list filters and statistics

    private static String sortField(Req r) {
        String by = r.q("sortBy");
        return by == null && r.q("lon") != null ? "distance" : by == null || by.equals("distance") ? "id" : by;
    }

    private static boolean asc(Req r) {
        return r.q("sortDirection") == null ? sortField(r).equals("distance") : r.q("sortDirection").equalsIgnoreCase("ASC");
    }

    /** The tasks a list call asks for, in its order: the query parameters the app's RequestTail writes. */
    private static List<JsonObject> select(Store st, Req r) throws Exception {
        List<Predicate<JsonObject>> tests = new ArrayList<>();
        long me = J.l(r.me(), "id", 0), now = Store.now();
        if (r.q("no") != null) tests.add(t -> J.l(t, "no", -1) == r.ql("no", 0));
        else {
            tests.add(t -> J.b(t, "is_template", false) == "true".equals(r.q("isTemplate")));
            if (!"true".equals(r.q("withArchive"))) tests.add(t -> !J.b(t, "archive", false));
        }
        String[][] lists = {{"onlyStatus", "assigned_status"}, {"category_id", "category_id"}, {"type_id", "news_type_id"},
                {"assignedOrganizationId", "assigned_to"}, {"organizationId", "department_id"}, {"creatorId", "user_id"},
                {"assignedUserId", "assigned_to_user"}, {"serviceObjectId", "service_object_id"}, {"serviceObjectLayerId", "service_object_layer_id"}};
        for (String[] l : lists) {
            Set<Long> ids = new HashSet<>();
            for (String s : String.valueOf(r.q(l[0])).split(",")) if (s.matches("\\d+")) ids.add(Long.parseLong(s));
            if (!ids.isEmpty()) tests.add(t -> ids.contains(J.l(t, l[1], Long.MIN_VALUE)));
        }
        String[][] bounds = {{"gtDeadline", "deadline"}, {"ltDeadline", "deadline"},
                {"gtCreateDate", "news_date"}, {"ltCreateDate", "news_date"}, {"gtUpdateDate", "update_date"}, {"ltUpdateDate", "update_date"}};
        for (String[] b : bounds) {
            if (r.q(b[0]) == null) continue;
            long v = b[0].contains("Update") ? new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT).parse(r.q(b[0]).replace("%20", " ")).getTime()
                    : r.ql(b[0], 0);
            long sec = v > 100_000_000_000L ? v / 1000 : v;
            tests.add(t -> J.has(t, b[1]) && (b[0].toLowerCase(Locale.ROOT).startsWith("gt") ? J.l(t, b[1], 0) > sec : J.l(t, b[1], 0) < sec));
        }
        if (r.q("parentId") != null) tests.add(t -> J.l(J.o(t, "parent"), "id", -1) == r.ql("parentId", 0));
        if ("true".equals(r.q("expired"))) tests.add(t -> J.has(t, "deadline") && J.l(t, "deadline", 0) < now && J.l(t, "confirmed", 0) == 1);
        if ("true".equals(r.q("favorite"))) tests.add(t -> J.longs(J.a(t, "_favoriteBy")).contains(me));
        if (r.ql("stage", 3) != 3) tests.add(t -> J.l(t, "confirmed", 0) == r.ql("stage", 3));
        if (r.q("scheduleId") != null) {
            JsonObject s = st.schedules.getOrDefault(r.ql("scheduleId", 0), st.timetables.get(r.ql("scheduleId", 0)));
            List<Long> ids = s == null ? List.of() : J.longs(J.a(s, "_templates"));
            tests.add(t -> ids.contains(J.l(t, "id", 0)));
        }
        String search = String.valueOf(r.q("search")).toLowerCase(Locale.ROOT);
        if (r.q("search") != null && !search.isBlank()) tests.add(t -> (J.s(t, "title", "") + "\n" + J.s(t, "text", "")).toLowerCase(Locale.ROOT)
                .contains(search) || J.s(t, "no", "").equals(search));
        if (r.q("fields") != null) customFieldTests(tests, StandInServer.decode(r.q("fields")));

        List<JsonObject> out = new ArrayList<>(st.news.values());
        out.removeIf(t -> !tests.stream().allMatch(p -> p.test(t)));
        String field = sortField(r);
        Comparator<JsonObject> cmp;
        if (field.equals("distance")) {
            double lon = Double.parseDouble(r.q("lon")), lat = Double.parseDouble(r.q("lat"));
            cmp = Comparator.comparingDouble(t -> J.has(t, "lat") ? MapApi.meters(lat, lon, J.d(t, "lat", 0), J.d(t, "lon", 0)) : Double.MAX_VALUE);
        } else {
            String f = out.stream().allMatch(t -> t.has(field)) ? field : "id";
            cmp = Comparator.comparingDouble(t -> J.d(t, f, asc(r) ? Double.MAX_VALUE : -Double.MAX_VALUE));
        }
        cmp = cmp.thenComparingLong(t -> J.l(t, "id", 0));
        out.sort(asc(r) ? cmp : cmp.reversed());
        return out;
    }

    /** The drawer's custom field filter: [{"name":translit,"op":"GT","value":..}], op one of the app's condition keys. */
    private static void customFieldTests(List<Predicate<JsonObject>> tests, String json) {
        JsonElement parsed = J.parse(json);
        for (JsonObject f : J.objects(parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray())) {
            String name = J.s(f, "name", ""), op = J.s(f, "op", "EQ").toUpperCase(Locale.ROOT), want = J.s(f, "value", "");
            tests.add(t -> {
                String have = J.has(t, "custom_fields") ? J.s(J.o(J.parse(J.s(t, "custom_fields")).getAsJsonObject(), name), "value") : null;
                if (have == null || have.isEmpty()) return op.equals("EMPTY") || (have == null && op.equals("NE"));
                double a = have.matches("-?[\\d.]+") ? Double.parseDouble(have) : Double.NaN, b = want.matches("-?[\\d.]+") ? Double.parseDouble(want) : Double.NaN;
                return switch (op) {
                    case "NOT EMPTY" -> true;
                    case "EMPTY" -> false;
                    case "NE" -> !have.equals(want) && a != b;
                    case "CONTAINS" -> have.toLowerCase(Locale.ROOT).contains(want.toLowerCase(Locale.ROOT));
                    case "BEGINS" -> have.toLowerCase(Locale.ROOT).startsWith(want.toLowerCase(Locale.ROOT));
                    case "ENDS" -> have.toLowerCase(Locale.ROOT).endsWith(want.toLowerCase(Locale.ROOT));
                    case "GT" -> a > b;
                    case "LT" -> a < b;
                    case "GE" -> a >= b;
                    case "LE" -> a <= b;
                    default -> have.equals(want) || a == b;
                };
            });
        }
    }

    /** news/stats and news/count: counts per status, overall and per category, type, organisation and assignee. */
    private static JsonObject stats(Store st, Req r) {
        long from = r.ql("date_from", Long.MIN_VALUE), till = r.ql("date_till", Long.MAX_VALUE);
        long f = from > 100_000_000_000L ? from / 1000 : from, u = till > 100_000_000_000L && till != Long.MAX_VALUE ? till / 1000 : till;
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject t : st.news.values()) {
            boolean ok = !J.b(t, "is_template", false) && J.l(t, "news_date", 0) > f && J.l(t, "news_date", 0) < u;
            for (Map.Entry<String, String> e : r.query.entrySet())
                if (e.getKey().startsWith("t1.")) ok &= e.getValue().equals(J.s(t, e.getKey().substring(3), ""));
            if (ok) tasks.add(t);
        }
        JsonObject out = J.obj("statuses", byStatus(tasks));
        for (String[] g : new String[][]{{"categories", "category_id", "category_id"}, {"types", "news_type_id", "type_id"},
                {"departments", "department_id", "department_id"}, {"assignedDepartments", "assigned_to", "assigned_department_id"}}) {
            Map<Long, List<JsonObject>> by = new LinkedHashMap<>();
            for (JsonObject t : tasks) if (J.has(t, g[1])) by.computeIfAbsent(J.l(t, g[1], 0), k -> new ArrayList<>()).add(t);
            JsonArray arr = new JsonArray();
            by.forEach((id, list) -> arr.add(J.obj(g[2], id, "statuses", byStatus(list))));
            out.add(g[0], arr);
        }
        return out;
    }

    private static JsonArray byStatus(List<JsonObject> tasks) {
        Map<Long, Long> counts = new LinkedHashMap<>();
        for (JsonObject t : tasks) counts.merge(J.l(t, "assigned_status", 0), 1L, Long::sum);
        JsonArray arr = new JsonArray();
        counts.forEach((s, n) -> arr.add(J.obj("status_id", s, "count", n)));
        return arr;
    }

    private static BufferedImage image(Part p) throws IOException {
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(p.data()));
        if (img == null) throw new Fail(400, "Not an image: " + p.fileName());
        return img;
    }

    /** 1 less the mean brightness difference of the two images, sampled on a 16 x 16 grid. */
    private static double similarity(BufferedImage a, BufferedImage b) {
        int n = 16;
        double diff = 0;
        for (int y = 0; y < n; y++) for (int x = 0; x < n; x++) diff += Math.abs(gray(a, x, y, n) - gray(b, x, y, n));
        return 1 - diff / (n * n * 255.0);
    }

    private static double gray(BufferedImage img, int x, int y, int n) {
        int rgb = img.getRGB(x * img.getWidth() / n, y * img.getHeight() / n);
        return ((rgb >> 16 & 255) + (rgb >> 8 & 255) + (rgb & 255)) / 3.0;
    }
}
