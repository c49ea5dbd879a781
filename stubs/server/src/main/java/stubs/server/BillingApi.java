/*
 * Part of the stand-in backend server (see StandInServer): tariffservice, the billing side. Billing
 * is not rebuilt: this stand-in answers that nothing is paid. A purchase the app reports can't be
 * verified here, so its task ends in ERROR and the cluster stays on the free tariff; only a test's
 * own call (StandInServer.setPaidTariff) makes a paid tariff current.
 */
package stubs.server;

import static stubs.server.StandInServer.Auth.REQUIRED;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.UUID;
import stubs.server.StandInServer.Fail;

final class BillingApi {
    private BillingApi() {
    }

    static void register(StandInServer srv) {
        Store st = srv.store;
        JsonObject b = st.billing;
        srv.add("GET", "/tariffservice/settings/?", REQUIRED, r -> J.o(b, "settings"));
        srv.add("GET", "/tariffservice/tariffs/?", REQUIRED, r -> J.obj("items", J.a(b, "tariffs")));
        srv.add("GET", "/tariffservice/tariffs/current/?", REQUIRED,
                r -> J.obj("amClusterId", J.l(J.o(st.seed, "cluster"), "id", 0), "tariffs", J.a(b, "current"), "payer", b.get("payer")));
        srv.add("POST", "/tariffservice/subscriptions/?", REQUIRED, r -> {
            JsonObject body = checked(st, r.json());
            return task(st, body, "ERROR", "The purchase could not be verified by this server", "FAILED");
        });
        srv.add("PATCH", "/tariffservice/subscriptions/canceled/?", REQUIRED, r -> {
            JsonObject body = checked(st, r.json());
            for (JsonObject t : J.objects(J.a(b, "current")))
                if (J.s(body, "purchaseId", "").equals(J.s(t, "purchaseId"))) {
                    t.addProperty("status", "CANCELED");
                    return task(st, body, "FINISH", "", "CANCELED");
                }
            return task(st, body, "ERROR", "No such subscription", "FAILED");
        });
        srv.add("GET", "/tariffservice/subscriptions/tasks/([^/]+)/?", REQUIRED, r -> {
            JsonObject t = st.billingTasks.get(r.g(1));
            return t != null ? t : J.obj("status", "NOTFOUND", "exception", "No such task", "purchaseOriginId", "", "purchaseId", "", "subsStatus", "FAILED");
        });
        srv.add("GET", "/rest/clusters/(\\d+)/tariffs/statistics/?", REQUIRED, r -> {
            if (r.id(1) != J.l(J.o(st.seed, "cluster"), "id", 0)) throw new Fail(404, "No such cluster");
            long tariffId = J.l(J.objects(J.a(b, "current")).get(0), "tariffId", 0);
            JsonObject limits = J.o(J.byId(J.objects(J.a(b, "tariffs")), tariffId), "limits");
            return J.obj("tariff", J.obj("id", tariffId, "limits", J.obj("task_count", limits.get("taskCount"),
                    "user_count", limits.get("userCount"), "storage_space", limits.get("storageSpace"))),
                    "user_count", st.list("users").size(), "task_count", st.news.size(), "used_memory", st.storageUsed());
        });
    }

    private static JsonObject checked(Store st, JsonObject body) {
        if (J.l(body, "clusterId", -1) != J.l(J.o(st.seed, "cluster"), "id", 0)) throw new Fail(400, "No such cluster");
        boolean known = J.objects(J.a(st.billing, "tariffs")).stream().anyMatch(t -> J.s(body, "subscriptionId", "").equals(J.s(t, "googleSubsId")));
        if (!known) throw new Fail(400, "No tariff has the product " + J.s(body, "subscriptionId"));
        return body;
    }

    private static JsonObject task(Store st, JsonObject body, String status, String exception, String subsStatus) {
        String id = UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        JsonObject tariff = J.objects(J.a(st.billing, "tariffs")).stream()
                .filter(t -> J.s(body, "subscriptionId", "").equals(J.s(t, "googleSubsId"))).findFirst().orElseThrow();
        st.billingTasks.put(id, J.obj("status", status, "exception", exception, "startTime", now, "finishTime", now,
                "clusterId", J.l(body, "clusterId", 0), "purchaseOriginId", J.s(body, "purchaseOriginId", ""),
                "purchaseId", J.s(body, "purchaseId", ""), "tariffId", J.l(tariff, "id", 0), "subsStatus", subsStatus));
        return J.obj("status", 200, "exception", "", "taskId", id);
    }

    /** The test hook behind StandInServer.setPaidTariff. */
    static void setPaid(Store st, long tariffId, String purchaseToken, long payerUserId) {
        JsonObject tariff = J.byId(J.objects(J.a(st.billing, "tariffs")), tariffId);
        if (tariff == null) throw new IllegalArgumentException("no tariff " + tariffId);
        long now = System.currentTimeMillis();
        st.billing.add("current", J.arr(List.of(J.obj("tariffId", tariffId, "googleSubsId", J.s(tariff, "googleSubsId"),
                "purchaseId", purchaseToken, "purchaseOriginalId", purchaseToken, "warning", "", "status", "ACTIVATE",
                "prolongationDate", now + 30L * 86400000, "activationDate", now, "main", true, "type", "CURRENT"))));
        st.billing.add("payer", J.obj("amUserId", payerUserId, "paymentSource", "google"));
    }
}
