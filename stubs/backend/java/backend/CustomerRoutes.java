// Stand-in for the app's backend: family/customer/* (the elders bound to a user, customers.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * customers.json: orgs (orgId, orgCode, orgName), customers (the elders living in an org) and
 * bindings (id, userId, customerId, relation: which user follows which elder). The app's elder
 * record is a binding joined with its customer and org; its "id" is the binding's id.
 */
public class CustomerRoutes {

    static void register() {
        Backend.route("family/customer/list", r -> {
            JsonObject reply = Backend.ok();
            reply.add("list", elders(r.userId()));
            return reply;
        });
    }

    /** The user's elders, as the app reads them (HomeOldManListBean's keys). */
    static JsonArray elders(String userId) {
        JsonArray list = new JsonArray();
        for (JsonElement b : Data.list("customers", "bindings")) {
            if (Data.str(b.getAsJsonObject(), "userId").equals(userId)) list.add(elder(b.getAsJsonObject()));
        }
        return list;
    }

    static JsonObject elder(JsonObject binding) {
        JsonObject c = Data.find(Data.list("customers", "customers"), "customerId", Data.str(binding, "customerId"));
        JsonObject org = Data.find(Data.list("customers", "orgs"), "orgId", Data.str(c, "orgId"));
        JsonObject e = new JsonObject();
        e.addProperty("id", Data.str(binding, "id"));
        e.addProperty("customerId", Data.str(c, "customerId"));
        e.addProperty("code", Data.str(c, "code"));
        e.addProperty("ins_id", Data.str(c, "ins_id"));
        e.addProperty("姓名", Data.str(c, "name"));
        e.addProperty("性别", Data.str(c, "sex"));
        e.addProperty("电话", Data.str(c, "tel"));
        e.addProperty("机构", Data.str(org, "orgName"));
        e.addProperty("护理等级", Data.str(c, "nurseLevel"));
        e.addProperty("birthday", Data.str(c, "birthday"));
        e.addProperty("idNumber", Data.str(c, "idNumber"));
        e.addProperty("orgId", Data.str(c, "orgId"));
        e.addProperty("orgCode", Data.str(org, "orgCode"));
        return e;
    }
}
