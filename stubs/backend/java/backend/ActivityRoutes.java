// Stand-in for the app's backend: family/activity/list, family/activity/apply and family/activity/apply/list (activities.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * activities.json: activities (an org's daily activities, by orgId) and applies (the sign-ups:
 * activityId, idNumber of the elder, and the name, gender and phones the app sent). The elder is
 * one of the user's elders (customers.json), found by idNumber; another idNumber sees nothing.
 */
public class ActivityRoutes {

    static void register() {
        // The org's activities, paged; isApply says whether the elder has signed up for each.
        Backend.route("family/activity/list", r -> {
            JsonObject elder = elder(r);
            JsonArray all = new JsonArray();
            for (JsonElement e : Data.list("activities", "activities")) {
                JsonObject a = e.getAsJsonObject();
                if (elder == null || !Data.str(a, "orgId").equals(r.str("orgId"))) continue;
                JsonObject item = a.deepCopy();
                item.addProperty("isApply", applied(Data.str(a, "id"), r.str("idNumber")) ? "已报名" : "未报名");
                all.add(item);
            }
            JsonObject list = new JsonObject();
            list.add("list", r.page(all));
            JsonObject reply = Backend.ok();
            reply.add("activityList", list);
            return reply;
        });
        // Signs the elder up for an activity of the elder's org, once.
        Backend.route("family/activity/apply", r -> {
            JsonObject elder = elder(r);
            if (elder == null) throw Backend.fail(1, "未找到该老人");
            JsonObject activity = Data.find(Data.list("activities", "activities"), "id", r.str("id"));
            if (activity == null || !Data.str(activity, "orgId").equals(Data.str(elder, "orgId"))) throw Backend.fail(1, "未找到该活动");
            if (r.str("contactPhone1").isEmpty()) throw Backend.fail(1, "手机号码不能为空！");
            if (applied(r.str("id"), r.str("idNumber"))) throw Backend.fail(1, "该老人已报名此活动");
            JsonArray applies = Data.list("activities", "applies");
            JsonObject apply = new JsonObject();
            apply.addProperty("id", Data.nextId(applies, "id"));
            apply.addProperty("activityId", r.str("id"));
            for (String field : new String[]{"idNumber", "name", "gender", "contactPhone1", "contactPhone2"}) {
                apply.addProperty(field, r.str(field));
            }
            applies.add(apply);
            return Backend.ok();
        });
        // The elder's sign-ups, newest first, paged: {name, subject, time}.
        Backend.route("family/activity/apply/list", r -> {
            JsonObject elder = elder(r);
            JsonArray all = new JsonArray();
            JsonArray applies = Data.list("activities", "applies");
            for (int i = applies.size() - 1; elder != null && i >= 0; i--) {
                JsonObject a = applies.get(i).getAsJsonObject();
                if (!Data.str(a, "idNumber").equals(r.str("idNumber"))) continue;
                JsonObject activity = Data.find(Data.list("activities", "activities"), "id", Data.str(a, "activityId"));
                JsonObject item = new JsonObject();
                item.addProperty("name", Data.str(a, "name"));
                item.addProperty("subject", Data.str(activity, "subject"));
                item.addProperty("time", Data.str(activity, "activityTime"));
                all.add(item);
            }
            JsonObject map = new JsonObject();
            map.add("list", r.page(all));
            JsonObject reply = Backend.ok();
            reply.add("map", map);
            return reply;
        });
    }

    /** The user's elder with the request's idNumber, or null. */
    private static JsonObject elder(Req r) {
        for (JsonElement e : CustomerRoutes.elders(r.userId())) {
            if (Data.str(e.getAsJsonObject(), "idNumber").equals(r.str("idNumber"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean applied(String activityId, String idNumber) {
        for (JsonElement e : Data.list("activities", "applies")) {
            JsonObject a = e.getAsJsonObject();
            if (Data.str(a, "activityId").equals(activityId) && Data.str(a, "idNumber").equals(idNumber)) return true;
        }
        return false;
    }
}
