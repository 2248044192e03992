// Stand-in for the app's backend: family/bulletin/* (an organisation's notices, bulletins.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class BulletinRoutes {

    static void register() {
        // The org's notices, newest first, paged; the app reads them under health.results.
        Backend.route("family/bulletin/list", r -> {
            r.userId();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : Data.list("bulletins", "bulletins")) {
                if (Data.str(e.getAsJsonObject(), "orgCode").equals(r.str("orgCode"))) found.add(e.getAsJsonObject());
            }
            found.sort(Comparator.comparing((JsonObject o) -> Data.str(o, "publishTime")).reversed());
            JsonArray all = new JsonArray();
            for (JsonObject b : found) {
                JsonObject item = new JsonObject();
                for (String field : new String[]{"title", "content", "publishTime", "userName"}) {
                    item.addProperty(field, Data.str(b, field));
                }
                all.add(item);
            }
            JsonObject health = new JsonObject();
            health.add("results", r.page(all));
            JsonObject reply = Backend.ok();
            reply.add("health", health);
            return reply;
        });
    }
}
