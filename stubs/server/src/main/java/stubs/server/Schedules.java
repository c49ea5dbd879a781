/*
 * Part of the stand-in backend server (see StandInServer): the changes the app makes to schedules
 * (older servers) and timetables (0.43.0 and newer), and the dates a schedule is on.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import stubs.server.StandInServer.Fail;

final class Schedules {
    private Schedules() {
    }

    static JsonObject get(java.util.Map<Long, JsonObject> all, long id) {
        JsonObject s = all.get(id);
        if (s == null) throw new Fail(404, "No such schedule or timetable: " + id);
        return s;
    }

    static JsonObject newTimetable(Store st, JsonObject b, JsonObject me) {
        String zone = J.s(b, "time_zone", "UTC");
        try {
            ZoneId.of(zone);
        } catch (RuntimeException e) {
            throw new Fail(400, "Unknown time zone " + zone);
        }
        JsonObject org = DirectoryApi.org(st, J.l(J.o(b, "organization"), "id", 0));
        if (org != null) org.add("cluster", J.o(st.seed, "cluster"));
        JsonArray days = new JsonArray();
        for (int d = 1; d <= 7; d++)
            days.add(J.obj("id", st.next("weekdays"), "on", false, "value", d, "times", new JsonArray(), "random_patterns", new JsonArray()));
        return J.obj("id", st.next("schedules"), "title", J.s(b, "title", ""), "on", J.b(b, "on", true), "archive", false,
                "organization", org, "user", J.obj("id", J.l(me, "id", 0), "fio", J.s(me, "fio")), "time_zone", zone,
                "start_date_time", null, "finish_date_time", null, "weekdays", days, "worktime", null,
                "total_template_count", 0, "_templates", new JsonArray());
    }

    /** Applies whichever of title, on, worktime, times, dates, templates and weekdays the body holds. */
    static JsonObject patch(Store st, JsonObject s, JsonObject b) {
        if (J.has(b, "title")) s.addProperty("title", J.s(b, "title"));
        if (J.has(b, "on")) s.addProperty("on", J.b(b, "on", true));
        if (b.has("worktime")) s.add("worktime", b.get("worktime"));
        if (J.has(b, "times")) s.add("times", times(st, J.a(s, "times"), J.a(b, "times"), false));
        JsonObject dates = J.o(b, "dates");
        if (dates != null) {
            Set<Long> set = new TreeSet<>(J.longs(J.a(s, "_dates")));
            set.addAll(J.longs(J.a(dates, "add")));
            J.longs(J.a(dates, "remove")).forEach(set::remove);
            s.add("_dates", J.arr(set));
        }
        JsonObject templates = J.o(b, "templates");
        if (templates != null) {
            Set<Long> set = new LinkedHashSet<>(J.longs(J.a(s, "_templates")));
            for (long id : J.longs(J.a(templates, "add"))) {
                if (!st.news.containsKey(id)) throw new Fail(400, "No such task " + id);
                set.add(id);
            }
            J.longs(J.a(templates, "remove")).forEach(set::remove);
            s.add("_templates", J.arr(set));
            s.addProperty("total_template_count", set.size());
        }
        for (JsonObject w : J.objects(J.a(b, "weekdays"))) {
            JsonObject day = J.byId(J.objects(J.a(s, "weekdays")), J.l(w, "id", -1));
            if (day == null) throw new Fail(400, "No such weekday " + J.s(w, "id"));
            if (J.has(w, "on")) day.addProperty("on", J.b(w, "on", false));
            if (J.has(w, "times")) day.add("times", times(st, J.a(day, "times"), J.a(w, "times"), true));
            if (J.has(w, "random_patterns")) {
                JsonArray out = new JsonArray();
                for (JsonObject p : J.objects(J.a(w, "random_patterns")))
                    out.add(J.obj("id", J.has(p, "id") ? J.l(p, "id", 0) : st.next("patterns"), "value", J.a(p, "value"), "on", J.b(p, "on", true)));
                day.add("random_patterns", out);
            }
        }
        return s;
    }

    /** Times named by id keep their time and take the new "on"; those without an id are new. */
    private static JsonArray times(Store st, JsonArray old, JsonArray given, boolean replace) {
        JsonArray out = replace ? new JsonArray() : old.deepCopy();
        for (JsonObject t : J.objects(given)) {
            JsonObject known = J.has(t, "id") ? J.byId(J.objects(old), J.l(t, "id", 0)) : null;
            if (J.has(t, "id") && known == null) throw new Fail(400, "No such time " + J.s(t, "id"));
            if (known != null) {
                JsonObject o = J.byId(J.objects(out), J.l(known, "id", 0));
                if (o == null) out.add(o = known.deepCopy());
                o.addProperty("on", J.b(t, "on", true));
            } else {
                if (!J.has(t, "time")) throw new Fail(400, "A new time needs its time");
                out.add(J.obj("id", st.next("times"), "time", t.get("time"), "on", J.b(t, "on", true)));
            }
        }
        return out;
    }

    /** Days (seconds) a schedule is on between from and till (seconds); for a timetable, the days with a time on. */
    static JsonArray dates(Store st, long id, long from, long till) {
        JsonObject s = st.schedules.containsKey(id) ? st.schedules.get(id) : st.timetables.get(id);
        if (s == null) throw new Fail(404, "No such schedule");
        List<Long> out = new ArrayList<>();
        if (!s.has("weekdays")) {
            for (long d : J.longs(J.a(s, "_dates"))) if (d >= from && d <= till) out.add(d);
            return J.arr(out);
        }
        ZoneId zone = ZoneId.of(J.s(s, "time_zone", "UTC"));
        LocalDate day = Instant.ofEpochSecond(Math.max(from, 0)).atZone(zone).toLocalDate();
        LocalDate last = Instant.ofEpochSecond(Math.min(till, from + 366L * 86400)).atZone(zone).toLocalDate();
        for (; !day.isAfter(last); day = day.plusDays(1)) {
            boolean on = false;
            for (JsonObject w : J.objects(J.a(s, "weekdays"))) {
                if (J.l(w, "value", 0) != day.getDayOfWeek().getValue() || !J.b(w, "on", false)) continue;
                for (JsonObject t : J.objects(J.a(w, "times"))) on |= J.b(t, "on", false);
            }
            long start = day.atStartOfDay(zone).toEpochSecond();
            if (on && start >= from) out.add(start);
        }
        return J.arr(out);
    }
}
