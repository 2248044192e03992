// Stand-in for the app's backend: family/health/*, family/medicine/*, family/nurse/* and family/rehabilitation/* (health.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * health.json: types (the health items), readings (an elder's values by code), and the medication,
 * nursing and rehabilitation records (by customerId). Every record is dated daysAgo days before the
 * server's current date, at time; "today" is that date. The app sends dates as yyyy-MM-dd; an
 * empty or missing beginTime/endTime leaves that side of the range open.
 */
public class HealthRoutes {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register() {
        // The latest of today's values of each item, as {itemType, VALUE, createTime (seconds)}.
        Backend.route("family/health/listGroup", r -> {
            r.userId();
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            for (JsonObject o : readings(r.str("code"), null, "", "")) {
                if (when(o).toLocalDate().equals(LocalDate.now())) latest.putIfAbsent(Data.str(o, "itemType"), o);
            }
            JsonArray list = new JsonArray();
            for (JsonObject o : latest.values()) {
                JsonObject item = new JsonObject();
                item.addProperty("itemType", o.get("itemType").getAsInt());
                item.addProperty("VALUE", Data.str(o, "value"));
                item.addProperty("createTime", seconds(o));
                list.add(item);
            }
            return data(list);
        });
        Backend.route("family/health/listByTyps", r -> {
            r.userId();
            return data(Data.list("health", "types"));
        });
        // One item's values, newest first, paged: {value, createTime, itemName, userName}.
        Backend.route("family/health/listNewList", r -> {
            r.userId();
            JsonObject type = Data.find(Data.list("health", "types"), "itemType", r.str("itemType"));
            JsonObject elder = Data.find(Data.list("customers", "customers"), "code", r.str("code"));
            JsonArray all = new JsonArray();
            for (JsonObject o : readings(r.str("code"), r.str("itemType"), r.str("beginTime"), r.str("endTime"))) {
                JsonObject item = new JsonObject();
                item.addProperty("value", Data.str(o, "value"));
                item.addProperty("createTime", seconds(o));
                item.addProperty("itemName", type == null ? "" : Data.str(type, "itemName"));
                item.addProperty("userName", elder == null ? "" : Data.str(elder, "name"));
                all.add(item);
            }
            return data(r.page(all));
        });
        routes("family/medicine/list", "medicine", "drugName");
        routes("family/nurse/list", "nurse", "itemName");
        routes("family/rehabilitation/list", "rehabilitation", "planName", "executeResult");
    }

    /**
     * PATH/today: the elder's records of today in time order; PATH/all: newest first, in the date
     * range, paged. Both reply {"list": [{fields..., customerName, executorName, executeDate, executeStatus}]}.
     */
    private static void routes(String path, String key, String... fields) {
        Backend.route(path + "/today", r -> {
            r.userId();
            List<JsonObject> found = records(key, r.str("customerId"), LocalDate.now().toString(), LocalDate.now().toString());
            found.sort(Comparator.comparing(HealthRoutes::when));
            return list(found, r.str("customerId"), fields);
        });
        Backend.route(path + "/all", r -> {
            r.userId();
            List<JsonObject> found = records(key, r.str("customerId"), r.str("beginTime"), r.str("endTime"));
            found.sort(Comparator.comparing(HealthRoutes::when).reversed());
            JsonObject reply = list(found, r.str("customerId"), fields);
            reply.add("list", r.page(reply.getAsJsonArray("list")));
            return reply;
        });
    }

    private static List<JsonObject> records(String key, String customerId, String begin, String end) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Data.list("health", key)) {
            JsonObject o = e.getAsJsonObject();
            if (Data.str(o, "customerId").equals(customerId) && inRange(o, begin, end)) found.add(o);
        }
        return found;
    }

    private static JsonObject list(List<JsonObject> records, String customerId, String... fields) {
        JsonObject elder = Data.find(Data.list("customers", "customers"), "customerId", customerId);
        JsonArray list = new JsonArray();
        for (JsonObject o : records) {
            JsonObject item = new JsonObject();
            for (String field : fields) item.addProperty(field, Data.str(o, field));
            item.addProperty("customerName", elder == null ? "" : Data.str(elder, "name"));
            item.addProperty("executorName", Data.str(o, "executorName"));
            item.addProperty("executeDate", when(o).format(DATE_TIME));
            item.addProperty("executeStatus", o.get("executeStatus").getAsInt());
            list.add(item);
        }
        JsonObject reply = Backend.ok();
        reply.add("list", list);
        return reply;
    }

    /** The elder's readings (of one item type unless null) in the date range, newest first. */
    private static List<JsonObject> readings(String code, String itemType, String begin, String end) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Data.list("health", "readings")) {
            JsonObject o = e.getAsJsonObject();
            if (Data.str(o, "code").equals(code) && (itemType == null || Data.str(o, "itemType").equals(itemType))
                    && inRange(o, begin, end)) found.add(o);
        }
        found.sort(Comparator.comparing(HealthRoutes::when).reversed());
        return found;
    }

    private static boolean inRange(JsonObject o, String begin, String end) {
        LocalDate day = when(o).toLocalDate();
        return (begin.isEmpty() || !day.isBefore(LocalDate.parse(begin))) && (end.isEmpty() || !day.isAfter(LocalDate.parse(end)));
    }

    private static LocalDateTime when(JsonObject o) {
        return LocalDate.now().minusDays(o.get("daysAgo").getAsLong()).atTime(LocalTime.parse(Data.str(o, "time")));
    }

    private static long seconds(JsonObject o) {
        return when(o).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    private static JsonObject data(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        JsonObject reply = Backend.ok();
        reply.add("data", data);
        return reply;
    }
}
