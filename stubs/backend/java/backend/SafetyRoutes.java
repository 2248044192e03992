// Stand-in for the app's backend: family/safety/sos/list (the SOS alarms of safety.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * safety.json: sos (id, insId, bedCode, reportPoliceTime, createdTime). An alarm is listed to the
 * users who follow the elder with that ins_id (customers.json), newest first (the file is in time
 * order), paged.
 */
public class SafetyRoutes {

    static void register() {
        Backend.route("family/safety/sos/list", r -> {
            JsonObject elder = null;
            for (JsonElement e : CustomerRoutes.elders(r.userId())) {
                if (Data.str(e.getAsJsonObject(), "ins_id").equals(r.str("insId"))) elder = e.getAsJsonObject();
            }
            JsonArray all = new JsonArray();
            JsonArray sos = Data.list("safety", "sos");
            for (int i = sos.size() - 1; elder != null && i >= 0; i--) {
                JsonObject a = sos.get(i).getAsJsonObject();
                if (!Data.str(a, "insId").equals(r.str("insId"))) continue;
                JsonObject item = new JsonObject();
                item.addProperty("name", Data.str(elder, "姓名"));
                for (String field : new String[]{"bedCode", "reportPoliceTime", "createdTime"}) {
                    item.addProperty(field, Data.str(a, field));
                }
                all.add(item);
            }
            JsonObject history = new JsonObject();
            history.add("list", r.page(all));
            JsonObject reply = Backend.ok();
            reply.add("sosHistory", history);
            return reply;
        });
    }
}
