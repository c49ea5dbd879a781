/*
 * Part of the stand-in backend server (see StandInServer): probe and versions, configuration,
 * authentication, registration, push registration, reference catalogs, users, organizations,
 * tags, invites, user import, schedules and timetables, plus what the stand-in can serve for the
 * outside hosts the app names (the branch.io link call, the ESIA sign-in pages, the SMS-diagnostics host).
 */
package stubs.server;

import static stubs.server.StandInServer.Auth.NONE;
import static stubs.server.StandInServer.Auth.OPTIONAL;
import static stubs.server.StandInServer.Auth.REQUIRED;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class DirectoryApi {
    private static final String HTML = "text/html; charset=utf-8";

    private DirectoryApi() {
    }

    static void register(StandInServer srv) {
        Store st = srv.store;
        JsonObject versions = J.o(st.seed, "versions");

        // probe and versions
        srv.add("GET", "/rest/hi/?", NONE, r -> new JsonObject());
        srv.add("GET", "/rest/version/?", NONE, r -> J.obj("version", J.s(versions, "rest"), "cerebellum", J.s(versions, "cerebellum")));
        srv.add("GET", "/version/?", NONE, r -> Resp.text(200, "text/plain; charset=utf-8", J.s(versions, "mapSurfer")));

        // configuration
        srv.add("GET", "/rest/configuration/flexible/?", OPTIONAL, r -> {
            JsonObject flexible = J.o(st.seed, "flexible").deepCopy();
            JsonObject comparison = J.o(J.o(J.o(flexible, "configuration"), "mobileapp"), "photo_comparison");
            absolute(comparison, "online_url", r.base);
            absolute(comparison, "offline_url", r.base);
            // the public servers it names: the seed's, and this server itself
            J.o(J.o(J.o(flexible, "configuration"), "network"), "hosts").getAsJsonArray("public-servers")
                    .add(J.obj("label", "Stand-in server", "host", r.base.substring("http://".length()), "is_secure", false));
            return flexible;
        });
        // the offline comparison's model file the settings name: a placeholder, which the tests' interpreter stand-in does not read
        srv.add("GET", "/models/([^/]+)", NONE, r -> {
            String model = J.s(J.o(st.seed, "models"), r.g(1));
            if (model == null) throw new Fail(404, "No such file");
            return Resp.of("application/octet-stream", model.getBytes(StandardCharsets.UTF_8));
        });
        srv.add("GET", "/rest/configuration/?", REQUIRED, r -> J.obj("tracking", J.o(st.seed, "tracking")));

        // authentication
        srv.add("POST", "/rest/authentication/?", NONE, r -> {
            JsonObject b = r.json();
            JsonObject u = st.userByLogin(J.s(b, "login"));
            if (u == null || !J.s(u, "_password", "").equals(J.s(b, "password", "")))
                throw new Fail(403, "Incorrect username or password");
            return signIn(st, u);
        });
        srv.add("POST", "/rest/auth/by-invite/?", NONE, r -> {
            JsonObject inv = st.invites.get(String.valueOf(r.q("key")));
            if (inv == null) throw new Fail(403, "The invitation link is not valid");
            if (J.l(inv, "expires", 0) < Store.now() || J.l(inv, "attempts_left", 0) <= 0)
                throw new Fail(403, "The invitation link has expired or has been used up");
            inv.addProperty("attempts_left", J.l(inv, "attempts_left", 0) - 1);
            JsonObject u = st.user(J.l(inv, "_userId", 0));
            if (u == null) throw new Fail(403, "The invited user no longer exists");
            return signIn(st, u);
        });
        srv.add("GET", "/rest/users/current/?", REQUIRED, r -> st.accountView(r.me()));
        srv.add("DELETE", "/rest/users/current/?", REQUIRED, r -> {
            st.revoked.add(st.token(r.me()));
            st.list("users").remove(r.me());
            st.bump(3);
            return new JsonObject();
        });
        srv.add("POST", "/rest/mobile/(register|unregister)/?", REQUIRED, r -> {
            JsonObject b = r.json();
            JsonArray regs = J.a(r.me(), "_push");
            JsonArray left = new JsonArray();
            for (JsonElement e : regs) if (!J.s(e.getAsJsonObject(), "regId", "").equals(J.s(b, "regId"))) left.add(e);
            if (r.g(1).equals("register")) left.add(J.obj("regId", J.s(b, "regId"), "fqn", J.s(b, "fqn")));
            r.me().add("_push", left);
            return J.obj("regId", J.s(b, "regId"), "fqn", J.s(b, "fqn"), "registered", r.g(1).equals("register"));
        });

        // registration
        srv.add("GET", "/rest/departments/public/?", NONE, r -> {
            List<JsonObject> pub = new ArrayList<>();
            for (JsonObject d : st.list("departments")) if (J.b(d, "is_public", false)) pub.add(d);
            return J.obj("departments", J.pubAll(pub));
        });
        srv.add("POST", "/rest/registration/checklogin/?", NONE,
                r -> J.obj("isLoginAvailableForRegistration", st.userByLogin(J.s(r.json(), "login")) == null));
        srv.add("POST", "/rest/registration/?", NONE, r -> {
            JsonObject b = r.json();
            JsonObject dep = st.find("departments", J.l(b, "department_id", 0));
            if (dep == null || !J.b(dep, "is_public", false)) throw new Fail(400, "Choose an organisation that takes registrations");
            if (J.s(b, "paswd", "").isBlank()) throw new Fail(400, "A password is required");
            JsonObject u = J.obj("login", J.s(b, "login"), "fio", J.s(b, "fio"), "paswd", J.s(b, "paswd"), "email", J.s(b, "email", ""),
                    "phone", J.s(b, "phone", J.s(b, "login")), "role_id", J.l(b, "role_id", 7) == 6 ? 6 : 7, "organization_id", J.l(dep, "id", 0),
                    "organization_ids", List.of(J.l(dep, "id", 0)));
            return st.userView(addUser(st, u, null));
        });

        // reference catalogs
        catalog(srv, "/rest/departments/all", "departments", "departments");
        catalog(srv, "/rest/category", "category", "categories");
        catalog(srv, "/rest/newstype", "newstype", "newsTypes");
        catalog(srv, "/rest/newstype/group/list", "groups", "newsTypeGroups");
        catalog(srv, "/rest/status", "status", "statuses");
        catalog(srv, "/rest/news/custom_fields", "custom_fields", "customFields");
        catalog(srv, "/rest/news/capabilities", "capabilities", "capabilities");
        catalog(srv, "/rest/news/states", "states", "states");
        catalog(srv, "/rest/sticker/list", "stickers", "stickers");
        catalog(srv, "/rest/contracts/list", "items", "contracts");
        catalog(srv, "/rest/users/tags/list", "items", "tags");
        catalog(srv, "/rest/users/types/list", "items", "userTypes");
        catalog(srv, "/users/roles", "items", "roles");
        srv.add("GET", "/rest/news/allowed/?", REQUIRED, r -> {
            JsonArray out = new JsonArray();
            long role = J.l(r.me(), "role_id", 0);
            for (JsonObject a : st.list("allowed")) if (J.longs(J.a(a, "_roles")).contains(role)) out.add(J.pub(a));
            return J.obj("allowed", out);
        });
        srv.add("GET", "/baselayers/?", REQUIRED, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject v : st.list("baseLayers")) {
                JsonObject o = J.pub(v);
                absolute(o, "url", r.base);
                out.add(o);
            }
            return J.obj("items", out);
        });

        // users
        srv.add("GET", "/rest/users/?", REQUIRED, r -> J.obj("users", users(st, null)));
        srv.add("GET", "/rest/departments/(\\d+)/users/?", REQUIRED, r -> J.obj("users", users(st, r.id(1))));
        srv.add("GET", "/rest/users/(\\d+)/?", REQUIRED, r -> st.userView(user(st, r.id(1))));
        srv.add("POST", "/rest/users/?", REQUIRED, r -> {
            editor(r);
            JsonObject b = r.json();
            boolean invite = "true".equals(r.q("with-invite-url"));
            if (!invite && J.s(b, "paswd", "").isBlank()) throw new Fail(400, "A password is required");
            return J.obj("user", st.userView(addUser(st, defaults(b, r.me()), invite ? r.base : null)));
        });
        srv.add("PATCH", "/rest/users/(\\d+)/?", REQUIRED, r -> {
            JsonObject u = user(st, r.id(1));
            if (u != r.me()) editor(r);
            applyUser(st, u, r.json(), Store.canEdit(r.me()));
            return st.userView(u);
        });
        srv.add("DELETE", "/rest/users/(\\d+)/?", REQUIRED, r -> {
            editor(r);
            JsonObject u = user(st, r.id(1));
            st.list("users").remove(u);
            st.invites.values().removeIf(i -> J.l(i, "_userId", 0) == J.l(u, "id", 0));
            st.bump(3);
            return new JsonObject();
        });
        srv.add("POST", "/rest/users/(\\d+)/invites/?", REQUIRED, r -> {
            editor(r);
            JsonObject b = r.json();
            JsonObject inv = newInvite(st, user(st, r.id(1)), r.base, J.lOrNull(b, "expires"), J.lOrNull(b, "total"));
            JsonObject out = J.pub(inv);
            out.add("user", J.obj("id", r.id(1), "fio", st.userFio(r.id(1))));
            return out;
        });
        srv.add("POST", "/rest/users/import/?", REQUIRED, r -> {
            editor(r);
            JsonArray failures = new JsonArray();
            JsonArray done = new JsonArray();
            List<JsonObject> list = J.objects(J.a(r.json(), "users"));
            for (JsonObject b : list) {
                try {
                    boolean invite = "true".equals(r.q("with-invite-url")) && J.s(b, "paswd", "").isBlank();
                    done.add(st.userView(addUser(st, defaults(b, r.me()), invite ? r.base : null)));
                } catch (Fail f) {
                    failures.add(J.obj("name", J.s(b, "fio", J.s(b, "login", "")), "message", f.getMessage()));
                }
            }
            String ticket = UUID.randomUUID().toString();
            st.imports.put(ticket, J.obj("total", list.size(), "processed", list.size(), "failures", failures, "users", done));
            return J.obj("ticket", ticket);
        });
        srv.add("GET", "/rest/users/import/([^/]+)/?", REQUIRED, r -> {
            JsonObject res = st.imports.get(r.g(1));
            if (res == null) throw new Fail(404, "No such import");
            JsonObject out = res.deepCopy();
            if (!"true".equals(r.q("showUsersWhenDone"))) out.remove("users");
            return out;
        });

        // tags and organizations
        srv.add("(POST|PATCH)", "/rest/users/tags(?:/(\\d+))?/?", REQUIRED, r -> {
            editor(r);
            if (r.g(1) == null != r.method.equals("POST")) throw new Fail(404, "No such call");
            JsonObject t = r.g(1) == null ? J.obj("id", st.next("tags"), "title", "", "color", "") : st.find("tags", r.id(1));
            if (t == null) throw new Fail(404, "No such tag");
            JsonObject b = r.json();
            if (J.has(b, "title")) t.addProperty("title", J.s(b, "title"));
            if (J.has(b, "color")) t.addProperty("color", J.s(b, "color"));
            if (r.g(1) == null) st.list("tags").add(t);
            st.bump(5);
            return J.pub(t);
        });
        srv.add("(POST|PATCH)", "/organizations(?:/(\\d+))?/?", REQUIRED, r -> {
            editor(r);
            if (r.g(1) == null != r.method.equals("POST")) throw new Fail(404, "No such call");
            JsonObject d = r.g(1) == null ? J.obj("id", st.next("departments"), "name", "", "logo", null, "info", J.obj(), "is_public", false,
                    "arm_view", "", "people_dep", "", "right_id", 0, "default_assigned_organization_id", null) : st.find("departments", r.id(1));
            if (d == null) throw new Fail(404, "No such organisation");
            JsonObject b = r.json();
            if (J.s(b, "name", J.s(d, "name", "")).isBlank()) throw new Fail(400, "An organisation needs a name");
            if (J.has(b, "name")) d.addProperty("name", J.s(b, "name"));
            JsonObject in = J.o(b, "info");
            if (J.o(d, "info") == null) d.add("info", new JsonObject());
            if (in != null) for (String k : in.keySet()) J.o(d, "info").add(k, in.get(k));
            if (r.g(1) == null) st.list("departments").add(d);
            st.bump(2);
            return J.pub(d);
        });
        srv.add("GET", "/rest/organizations/list/?", REQUIRED, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : st.list("departments")) out.add(J.obj("refValue", J.l(d, "id", 0), "refValueName", J.s(d, "name")));
            return J.obj("organizations", out);
        });
        srv.add("GET", "/rest/clusters/list/?", REQUIRED, r -> {
            JsonObject c = J.o(st.seed, "cluster");
            return J.obj("clusters", List.of(J.obj("refValue", J.l(c, "id", 0), "refValueName", J.s(c, "title"))));
        });
        srv.add("GET", "/organizations/(\\d+)/about.html", REQUIRED, r -> {
            long id = r.id(1) == 0 ? J.l(st.find("departments", J.l(r.me(), "department_id", 0)), "default_assigned_organization_id", 0) : r.id(1);
            JsonObject d = st.find("departments", id);
            if (d == null) throw new Fail(404, "No such organisation");
            JsonObject info = J.o(d, "info") == null ? new JsonObject() : J.o(d, "info");
            return Resp.text(200, HTML, "<html><body><h1>" + esc(J.s(d, "name")) + "</h1><p>" + esc(J.s(info, "address", "")) + "</p><p>"
                    + esc(J.s(info, "phone", "")) + "</p><p><a href=\"mailto:" + esc(J.s(info, "email", "")) + "\">"
                    + esc(J.s(info, "email", "")) + "</a></p></body></html>");
        });

        // schedules (older servers) and timetables (0.43.0 and newer)
        for (Map.Entry<String, Map<Long, JsonObject>> kind : Map.<String, Map<Long, JsonObject>>of("schedules", st.schedules, "timetables", st.timetables).entrySet()) {
            Map<Long, JsonObject> all = kind.getValue();
            srv.add("GET", "/rest/" + kind.getKey() + "/list/?", REQUIRED, r -> {
                List<JsonObject> items = new ArrayList<>(all.values());
                long limit = r.ql("limit", 1000), page = r.ql("page", 1);
                int from = (int) Math.min(items.size(), (page - 1) * limit);
                return J.obj("items", J.pubAll(items.subList(from, (int) Math.min(items.size(), from + limit))), "total", items.size(), "page", page, "limit", limit);
            });
            srv.add("GET", "/rest/" + kind.getKey() + "/(\\d+)/?", REQUIRED, r -> J.pub(Schedules.get(all, r.id(1))));
            srv.add("DELETE", "/rest/" + kind.getKey() + "/(\\d+)/?", REQUIRED, r -> {
                all.remove(J.l(Schedules.get(all, r.id(1)), "id", 0));
                return new JsonObject();
            });
        }
        srv.add("GET", "/rest/schedules/(\\d+)/dates/?", REQUIRED, r -> J.obj("items", Schedules.dates(st, r.id(1), r.ql("from", 0), r.ql("till", Long.MAX_VALUE))));
        srv.add("POST", "/rest/schedules/?", REQUIRED, r -> {
            JsonObject b = r.json();
            long id = st.next("schedules");
            JsonObject s = J.obj("id", id, "schedule_id", null, "title", J.s(b, "title", ""), "on", J.b(b, "on", true), "archive", false,
                    "organization", org(st, J.l(J.o(b, "organization"), "id", 0)), "user", J.obj("id", J.l(r.me(), "id", 0), "fio", J.s(r.me(), "fio")),
                    "workgroup", null, "times", new JsonArray(), "worktime", null, "total_template_count", 0, "_templates", new JsonArray(), "_dates", new JsonArray());
            st.schedules.put(id, s);
            return J.obj("schedule", J.pub(s));
        });
        srv.add("PATCH", "/rest/schedules/(\\d+)/?", REQUIRED, r -> J.obj("schedule", J.pub(Schedules.patch(st, Schedules.get(st.schedules, r.id(1)), r.json()))));
        srv.add("POST", "/rest/timetables/?", REQUIRED, r -> {
            JsonObject t = Schedules.newTimetable(st, r.json(), r.me());
            st.timetables.put(J.l(t, "id", 0), t);
            return J.pub(t);
        });
        srv.add("PATCH", "/rest/timetables/(\\d+)/?", REQUIRED, r -> J.pub(Schedules.patch(st, Schedules.get(st.timetables, r.id(1)), r.json())));

        // outside hosts: branch.io short links, the ESIA sign-in pages and the release notes, once pointed here
        srv.add("GET", "/projects/[^/]+/wiki/(release|beta)_notes\\.json", NONE, r -> J.o(J.o(st.seed, "releaseNotes"), r.g(1)));
        // The request body is stored whole and any branch_key in it is ignored, unlike Branch's
        // link API, which requires a valid key; the returned short link is on this server, under
        // /l/, with eight characters cut from a random UUID, not on a Branch link domain.
        srv.add("POST", "/v1/url/?", NONE, r -> {
            String id = UUID.randomUUID().toString().substring(0, 8);
            st.links.put(id, r.json());
            return J.obj("url", r.base + "/l/" + id);
        });
        // Fetching a short link returns the stored creation body as JSON, whereas a real Branch
        // link redirects the visitor to the app or the web page it was made for.
        srv.add("GET", "/l/([^/]+)", NONE, r -> {
            JsonObject link = st.links.get(r.g(1));
            if (link == null) throw new Fail(404, "No such link");
            return link;
        });
        // the SMS-diagnostics host, once pointed here: a sign-in's time log by phone, the person's details, its success
        srv.add("POST", "/timelog/?", NONE, r -> {
            JsonObject b = r.json();
            b.addProperty("id", st.next("timelogs"));
            b.addProperty("dateCreated", Store.now());
            st.timelogs.put(J.l(b, "phone", 0), b);
            return J.obj("id", J.l(b, "id", 0));
        });
        srv.add("PUT", "/timelog/?", NONE, r -> {
            JsonObject b = r.json();
            JsonObject t = st.timelogs.get(J.l(b, "phone", 0));
            if (t == null) throw new Fail(404, "No time log for this phone");
            for (String k : b.keySet()) t.add(k, b.get(k));
            t.addProperty("dateUpdated", Store.now());
            return t;
        });
        srv.add("POST", "/timelog/verifications/?", NONE, r -> {
            JsonObject b = r.json();
            st.timelogs.remove(J.l(b, "phone", 0));
            return b;
        });
        srv.add("GET", "/modules/esia/auth/?", NONE, r -> Resp.text(200, HTML,
                "<html><body><form method=\"post\" action=\"/modules/esia/auth/return\">"
                        + "<input name=\"login\"><input name=\"password\" type=\"password\"><button type=\"submit\">Sign in</button></form></body></html>"));
        srv.add("POST", "/modules/esia/auth/return/?", NONE, r -> {
            Map<String, String> form = new java.util.LinkedHashMap<>();
            StandInServer.parseQuery(new String(r.body, StandardCharsets.UTF_8), form);
            JsonObject u = st.userByLogin(form.get("login"));
            JsonObject res;
            if (u == null || !J.s(u, "_password", "").equals(form.get("password"))) res = J.obj("status", 400, "error", "Wrong login or password");
            else res = J.obj("status", 200, "inviteKey", J.s(newInvite(st, u, r.base, Store.now() + 300, 1L), "key"));
            return Resp.text(200, HTML, "<html><body><script>function cerebellumToken(){return " + J.GSON.toJson(res)
                    + ";}</script></body></html>");
        });
    }

    private static void catalog(StandInServer srv, String path, String tag, String name) {
        srv.add("GET", path + "/?", REQUIRED, r -> J.obj(tag, J.pubAll(srv.store.list(name))));
    }

    private static JsonObject signIn(Store st, JsonObject u) {
        if (J.b(u, "blocked", false)) throw new Fail(403, "The user is blocked");
        u.addProperty("last_authentication", Store.now());
        String token = st.token(u);
        st.revoked.remove(token);
        JsonObject v = st.accountView(u);
        v.addProperty("token", token);
        return v;
    }

    static void editor(Req r) {
        if (!Store.canEdit(r.me())) throw new Fail(403, "Not enough rights for this action");
    }

    private static JsonObject user(Store st, long id) {
        JsonObject u = st.user(id);
        if (u == null) throw new Fail(404, "No such user");
        return u;
    }

    private static JsonArray users(Store st, Long depId) {
        JsonArray out = new JsonArray();
        for (JsonObject u : st.list("users"))
            if (depId == null || J.l(u, "department_id", 0) == depId || J.longs(J.a(u, "organization_ids")).contains(depId))
                out.add(st.userView(u));
        return out;
    }

    private static JsonObject defaults(JsonObject b, JsonObject me) {
        JsonObject d = b.deepCopy();
        if (!J.has(d, "organization_id")) d.add("organization_id", me.get("department_id"));
        if (!J.has(d, "organization_ids")) d.add("organization_ids", J.arr(List.of(d.get("organization_id"))));
        if (!J.has(d, "role_id")) d.addProperty("role_id", 7);
        return d;
    }

    /** A new user from a create body; with a base address the user gets an invitation link instead of needing a password. */
    private static JsonObject addUser(Store st, JsonObject b, String inviteBase) {
        if (J.s(b, "login", "").isBlank()) throw new Fail(400, "A login is required");
        if (inviteBase == null && J.s(b, "paswd", "").isBlank()) throw new Fail(400, "A password is required");
        if (st.find("departments", J.l(b, "organization_id", 0)) == null) throw new Fail(400, "No such organisation: " + J.s(b, "organization_id"));
        JsonObject type = st.list("userTypes").stream().filter(t -> J.b(t, "is_default", false)).findFirst().orElse(null);
        JsonObject u = J.obj("id", 0, "login", "", "_password", "", "fio", J.s(b, "fio", J.s(b, "login")), "role_id", 7, "department_id", 0,
                "organization_ids", new JsonArray(), "workgroup_ids", new JsonArray(), "tags", new JsonArray(),
                "type", type == null ? null : J.obj("id", J.l(type, "id", 0)), "user_info", J.obj("email", "", "phone", "", "address", "", "passport", ""),
                "tracking", false, "glonass_id", null, "blocked", false, "creation_date", Store.now(), "avatar_update_date", 0);
        applyUser(st, u, b, true);
        u.addProperty("id", st.next("users"));
        st.list("users").add(u);
        if (inviteBase != null) newInvite(st, u, inviteBase, null, null);
        return u;
    }

    /** The fields of a user create or edit body; role, blocking, organisations, type and tags only for those with edit rights. */
    private static void applyUser(Store st, JsonObject u, JsonObject b, boolean rights) {
        String avatar = J.s(b, "avatar_file_name");
        if (avatar != null && !st.uploads.containsKey(avatar)) throw new Fail(400, "No uploaded file " + avatar);
        JsonObject other = J.has(b, "login") ? st.userByLogin(J.s(b, "login").trim()) : null;
        if (other != null && other != u) throw new Fail(400, "The login " + J.s(b, "login") + " is taken");
        if (J.has(b, "organization_id") && st.find("departments", J.l(b, "organization_id", 0)) == null) throw new Fail(400, "No such organisation");
        if (b.has("avatar_file_name")) {
            if (avatar != null) st.files.put("/avatar/" + avatar, st.uploads.get(avatar));
            u.addProperty("_avatar", avatar);
            u.addProperty("avatar_update_date", Store.now());
        }
        if (J.has(b, "fio")) u.addProperty("fio", J.s(b, "fio"));
        if (J.has(b, "login")) u.addProperty("login", J.s(b, "login").trim());
        JsonObject info = J.o(u, "user_info");
        if (info == null) u.add("user_info", info = new JsonObject());
        if (b.has("phone")) info.addProperty("phone", J.s(b, "phone", ""));
        if (b.has("email")) info.addProperty("email", J.s(b, "email", ""));
        if (rights && J.has(b, "role_id")) u.addProperty("role_id", J.l(b, "role_id", 7));
        if (rights && J.has(b, "blocked")) u.addProperty("blocked", J.b(b, "blocked", false));
        if (J.has(b, "tracking")) u.addProperty("tracking", J.b(b, "tracking", false));
        if (J.has(b, "paswd") && !J.s(b, "paswd").isBlank()) u.addProperty("_password", J.s(b, "paswd"));
        if (rights && J.has(b, "organization_id")) u.addProperty("department_id", J.l(b, "organization_id", 0));
        if (rights && b.has("organization_ids")) u.add("organization_ids", J.arr(new LinkedHashSet<>(J.longs(J.a(b, "organization_ids")))));
        if (rights && J.has(b, "type")) u.add("type", J.obj("id", J.l(J.o(b, "type"), "id", 0)));
        if (rights && J.has(b, "tags")) {
            Set<Long> tags = new LinkedHashSet<>(J.longs(J.a(u, "tags")));
            JsonElement t = b.get("tags");
            if (t.isJsonArray()) tags = new LinkedHashSet<>(J.longs(t.getAsJsonArray()));
            else {
                tags.addAll(J.longs(J.a(t.getAsJsonObject(), "add")));
                tags.removeAll(J.longs(J.a(t.getAsJsonObject(), "remove")));
            }
            JsonArray out = new JsonArray();
            for (long id : tags) out.add(J.obj("id", id));
            u.add("tags", out);
        }
        st.bump(3);
    }

    private static JsonObject newInvite(Store st, JsonObject u, String base, Long expires, Long total) {
        String key = UUID.randomUUID().toString().replace("-", "");
        long t = total == null ? 1 : total;
        JsonObject inv = J.obj("id", st.next("invites"), "key", key, "url", base + "/rest/auth/by-invite?key=" + key,
                "expires", expires == null ? Store.now() + 7 * 86400 : expires, "total", t, "attempts_left", t,
                "creation_date", Store.now(), "_userId", J.l(u, "id", 0));
        st.invites.put(key, inv);
        return inv;
    }

    static JsonObject org(Store st, long id) {
        return id == 0 || st.find("departments", id) == null ? null : J.obj("id", id, "name", st.deptName(id));
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A path of this server that the seed names (starting with "/") made a full address on it. */
    private static void absolute(JsonObject o, String key, String base) {
        if (J.s(o, key, "").startsWith("/")) o.addProperty(key, base + J.s(o, key));
    }
}
