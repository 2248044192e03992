// Stand-in for the app's backend: family/expenseItem/list (each org's service price list, services.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * services.json: services (orgId, name, chargePropertyId 109401 service / 109402 periodic /
 * 109403 month / 109404 other / 109405 day, price, dayPrice, monthPrice, updatedTime).
 */
public class ServiceRoutes {

    static void register() {
        // One org's services of a charge type ("" all) whose name contains name ("" all), paged.
        Backend.route("family/expenseItem/list", r -> {
            r.userId();
            JsonArray matching = new JsonArray();
            for (JsonElement e : Data.list("services", "services")) {
                JsonObject s = e.getAsJsonObject();
                if (Data.str(s, "orgId").equals(r.str("orgId"))
                        && (r.str("chargePropertyId").isEmpty() || Data.str(s, "chargePropertyId").equals(r.str("chargePropertyId")))
                        && Data.str(s, "name").contains(r.str("name"))) {
                    matching.add(s);
                }
            }
            JsonObject reply = Backend.ok();
            reply.add("list", r.page(matching));
            return reply;
        });
    }
}
