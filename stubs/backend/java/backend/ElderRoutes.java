// Stand-in for the app's backend: family/customer/remove, detail, save and family/adminSysHierInfo (elders.json with customers.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Binding and unbinding a user's elders ({@link CustomerRoutes} lists them), an elder's detail, and
 * the dictionaries the add-elder form picks from. elders.json: details (the care record of each
 * customerId) and dictionaries (code, parentId, name; parentId 100200 sex, 101700 relation).
 */
public class ElderRoutes {

    static void register() {
        Backend.route("family/customer/remove", r -> {
            Data.list("customers", "bindings").remove(binding(r));
            return Backend.ok();
        });

        // The relation is sent as "retation", the key the app's detail screen reads.
        Backend.route("family/customer/detail", r -> {
            JsonObject b = binding(r);
            JsonObject c = Data.find(Data.list("customers", "customers"), "customerId", Data.str(b, "customerId"));
            JsonObject org = Data.find(Data.list("customers", "orgs"), "orgId", Data.str(c, "orgId"));
            JsonObject care = Data.find(Data.list("elders", "details"), "customerId", Data.str(c, "customerId"));
            JsonObject customer = new JsonObject();
            for (String field : new String[]{"name", "sex", "idNumber", "tel", "nurseLevel"}) {
                customer.addProperty(field, Data.str(c, field));
            }
            customer.addProperty("retation", Data.str(b, "relation"));
            customer.addProperty("orgName", Data.str(org, "orgName"));
            for (String field : new String[]{"diseasesHistory", "personType", "inType"}) {
                customer.addProperty(field, care == null ? "" : Data.str(care, field));
            }
            JsonObject detail = new JsonObject();
            detail.add("customer", customer);
            JsonObject reply = Backend.ok();
            reply.add("detail", detail);
            return reply;
        });

        // Binds the elder living in an org under this ID number to the user, with a new binding id.
        Backend.route("family/customer/save", r -> {
            String userId = r.userId();
            if (r.str("idNumber").isEmpty()) throw Backend.fail(1, "身份证号不能为空");
            if (r.str("relation").isEmpty()) throw Backend.fail(1, "关系不能为空");
            JsonObject c = Data.find(Data.list("customers", "customers"), "idNumber", r.str("idNumber").toUpperCase());
            if (c == null) throw Backend.fail(1, "未查询到该老人信息，请核对身份证号");
            JsonArray bindings = Data.list("customers", "bindings");
            for (JsonElement e : bindings) {
                JsonObject b = e.getAsJsonObject();
                if (Data.str(b, "userId").equals(userId) && Data.str(b, "customerId").equals(Data.str(c, "customerId"))) {
                    throw Backend.fail(1, "该老人已绑定");
                }
            }
            JsonObject b = new JsonObject();
            b.addProperty("id", Data.nextId(bindings, "id"));
            b.addProperty("userId", userId);
            b.addProperty("customerId", Data.str(c, "customerId"));
            b.addProperty("relation", r.str("relation"));
            bindings.add(b);
            return Backend.ok();
        });

        Backend.route("family/adminSysHierInfo", r -> {
            r.userId();
            JsonArray found = new JsonArray();
            for (JsonElement e : Data.list("elders", "dictionaries")) {
                if (Data.str(e.getAsJsonObject(), "parentId").equals(r.str("parentId"))) found.add(e);
            }
            JsonObject reply = Backend.ok();
            reply.add("dictionaries", found);
            return reply;
        });
    }

    /** The user's binding whose id the request names. */
    private static JsonObject binding(Req r) {
        String userId = r.userId();
        JsonObject b = Data.find(Data.list("customers", "bindings"), "id", r.str("id"));
        if (b == null || !Data.str(b, "userId").equals(userId)) throw Backend.fail(1, "未找到该老人");
        return b;
    }
}
