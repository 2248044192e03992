// Stand-in for the app's backend: family/expense/* bills and payment orders (bills.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * bills.json: bills (a monthly bill of an elder: id, billNo, customerId, monthsAgo = months before
 * the server's current month, status 1 paid / 0 unpaid, and its lines: id, name, day of the month,
 * amount) and orders (payment orders made by payRequest/payAllRequest: orderId, billNos, amount,
 * token, status). An elder's bills are shown only to a user bound to that elder. A line is dated
 * on its day of the bill's month, at the latest today.
 */
public class BillRoutes {

    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");

    static void register() {
        // The elder's unpaid bills by month: {data: {sum, list: [{date: yyyy-MM, data: [line...]}]}}.
        Backend.route("family/expense/noPayList", r -> {
            String customerId = elderOf(r);
            BigDecimal sum = BigDecimal.ZERO;
            JsonArray months = new JsonArray();
            for (JsonObject bill : bills(customerId)) {
                if (paid(bill)) continue;
                JsonArray lines = new JsonArray();
                for (JsonElement line : bill.getAsJsonArray("items")) {
                    lines.add(line(bill, line.getAsJsonObject()));
                    sum = sum.add(line.getAsJsonObject().get("amount").getAsBigDecimal());
                }
                JsonObject month = new JsonObject();
                month.addProperty("date", month(bill).format(MONTH));
                month.add("data", lines);
                months.add(month);
            }
            JsonObject data = new JsonObject();
            data.addProperty("sum", sum);
            data.add("list", months);
            JsonObject reply = Backend.ok();
            reply.add("data", data);
            return reply;
        });
        // The elder's bills of one year, by month: {data: [{billDate: yyyy-MM, amount: "0.00", status}]};
        // status "" for all, else only the bills of that status.
        Backend.route("family/expense/yearBillList", r -> {
            String customerId = elderOf(r);
            JsonArray list = new JsonArray();
            for (JsonObject bill : bills(customerId)) {
                if (month(bill).getYear() != Integer.parseInt(r.str("year"))) continue;
                if (!r.str("status").isEmpty() && !r.str("status").equals(Data.str(bill, "status"))) continue;
                JsonObject item = new JsonObject();
                item.addProperty("billDate", month(bill).format(MONTH));
                item.addProperty("amount", amount(bill).setScale(2).toPlainString());
                item.addProperty("status", bill.get("status").getAsInt());
                list.add(item);
            }
            JsonObject reply = Backend.ok();
            reply.add("data", list);
            return reply;
        });
        // The elder's bill lines dated from serchTimeStart to serchTimeEnd (yyyy-M-d, zero padding
        // optional), paged. Lines of one bill: {data: {separate: false, billNo, isPay, totalSum, list: {list}}};
        // lines of several bills: {data: {separate: true, billNo: the unpaid ones joined by ",",
        // isPay, sum: what is unpaid, payList: {list: the unpaid lines}}}. sumAmount is all lines' total.
        Backend.route("family/expense/list", r -> {
            String customerId = elderOf(r);
            LocalDate start = LocalDate.parse(r.str("serchTimeStart"), DAY);
            LocalDate end = LocalDate.parse(r.str("serchTimeEnd"), DAY);
            JsonArray all = new JsonArray();
            JsonArray unpaid = new JsonArray();
            Set<String> billNos = new LinkedHashSet<>();
            Set<String> unpaidBillNos = new LinkedHashSet<>();
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal unpaidSum = BigDecimal.ZERO;
            for (JsonObject bill : bills(customerId)) {
                for (JsonElement e : bill.getAsJsonArray("items")) {
                    LocalDate day = day(bill, e.getAsJsonObject());
                    if (day.isBefore(start) || day.isAfter(end)) continue;
                    JsonObject line = line(bill, e.getAsJsonObject());
                    BigDecimal amount = e.getAsJsonObject().get("amount").getAsBigDecimal();
                    all.add(line);
                    billNos.add(Data.str(bill, "billNo"));
                    total = total.add(amount);
                    if (!paid(bill)) {
                        unpaid.add(line);
                        unpaidBillNos.add(Data.str(bill, "billNo"));
                        unpaidSum = unpaidSum.add(amount);
                    }
                }
            }
            JsonObject data = new JsonObject();
            boolean separate = billNos.size() > 1;
            data.addProperty("separate", separate);
            data.addProperty("sumAmount", total);
            data.addProperty("isPay", !billNos.isEmpty() && unpaidBillNos.isEmpty());
            if (separate) {
                data.addProperty("billNo", String.join(",", unpaidBillNos));
                data.addProperty("sum", unpaidSum);
                data.add("payList", list(r.page(unpaid)));
            } else {
                data.addProperty("billNo", billNos.isEmpty() ? "" : billNos.iterator().next());
                data.addProperty("totalSum", total);
                data.add("list", list(r.page(all)));
            }
            JsonObject reply = Backend.ok();
            reply.add("data", data);
            return reply;
        });
        // The lines of one bill by its id, paged: {list: {list: [line...]}}.
        Backend.route("family/expense/billDetailList", r -> {
            JsonObject bill = Data.find(Data.list("bills", "bills"), "id", r.str("expenseBillId"));
            if (bill == null || !boundTo(r.userId(), Data.str(bill, "customerId"))) throw Backend.fail(1, "账单不存在");
            JsonArray lines = new JsonArray();
            for (JsonElement e : bill.getAsJsonArray("items")) lines.add(line(bill, e.getAsJsonObject()));
            JsonObject reply = Backend.ok();
            reply.add("list", list(r.page(lines)));
            return reply;
        });
        // An order for the unpaid bills named in orderNo (billNos joined by ","), of orderAmount.
        Backend.route("family/expense/bankCard/payRequest", r -> {
            String userId = r.userId();
            List<JsonObject> bills = new ArrayList<>();
            for (String billNo : r.str("orderNo").split(",")) {
                JsonObject bill = Data.find(Data.list("bills", "bills"), "billNo", billNo);
                if (bill == null || !boundTo(userId, Data.str(bill, "customerId"))) throw Backend.fail(1, "账单不存在");
                if (paid(bill)) throw Backend.fail(1, "账单已缴清");
                bills.add(bill);
            }
            return order(bills, r);
        });
        // An order for all unpaid bills of the elder whose customerId is sent as orderNo, of orderAmount.
        Backend.route("family/expense/bankCard/payAllRequest", r -> {
            if (!boundTo(r.userId(), r.str("orderNo"))) throw Backend.fail(1, "老人不存在");
            List<JsonObject> bills = new ArrayList<>();
            for (JsonObject bill : bills(r.str("orderNo"))) {
                if (!paid(bill)) bills.add(bill);
            }
            if (bills.isEmpty()) throw Backend.fail(1, "没有待缴账单");
            return order(bills, r);
        });
    }

    /**
     * Stores an unpaid order of orderAmount for the bills: the amount the screen shows for them,
     * more than 0 and at most their total (a period may hold only some of a bill's lines). Replies
     * its paymentURL.
     */
    private static JsonObject order(List<JsonObject> bills, Req r) {
        BigDecimal total = BigDecimal.ZERO;
        JsonArray billNos = new JsonArray();
        for (JsonObject bill : bills) {
            total = total.add(amount(bill));
            billNos.add(Data.str(bill, "billNo"));
        }
        BigDecimal amount = r.param("orderAmount") == null ? BigDecimal.ZERO : new BigDecimal(r.str("orderAmount"));
        if (amount.signum() <= 0 || amount.compareTo(total) > 0) {
            throw Backend.fail(1, "缴费金额与账单不符");
        }
        JsonArray orders = Data.list("bills", "orders");
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "DD" + (orders.size() + 1));
        order.add("billNos", billNos);
        order.addProperty("amount", amount);
        order.addProperty("cardId", r.str("cardId"));
        order.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        order.addProperty("status", 0);
        orders.add(order);
        JsonObject reply = Backend.ok();
        reply.addProperty("paymentURL", "https://pay.abchina.example/ebus/ReceiveMerchantIERequestServlet?TOKEN=" + Data.str(order, "token"));
        return reply;
    }

    /** The customerId sent, once the user is found bound to that elder. */
    private static String elderOf(Req r) {
        String customerId = r.str("customerId");
        if (customerId.isEmpty()) throw Backend.fail(1, "请选择老人");
        if (!boundTo(r.userId(), customerId)) throw Backend.fail(1, "老人不存在");
        return customerId;
    }

    private static boolean boundTo(String userId, String customerId) {
        for (JsonElement b : Data.list("customers", "bindings")) {
            JsonObject binding = b.getAsJsonObject();
            if (Data.str(binding, "userId").equals(userId) && Data.str(binding, "customerId").equals(customerId)) return true;
        }
        return false;
    }

    /** The elder's bills, oldest month first. */
    private static List<JsonObject> bills(String customerId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Data.list("bills", "bills")) {
            if (Data.str(e.getAsJsonObject(), "customerId").equals(customerId)) found.add(e.getAsJsonObject());
        }
        found.sort(Comparator.comparing(BillRoutes::month));
        return found;
    }

    private static boolean paid(JsonObject bill) {
        return bill.get("status").getAsInt() == 1;
    }

    private static YearMonth month(JsonObject bill) {
        return YearMonth.now().minusMonths(bill.get("monthsAgo").getAsLong());
    }

    private static LocalDate day(JsonObject bill, JsonObject line) {
        YearMonth month = month(bill);
        LocalDate day = month.atDay(Math.min(line.get("day").getAsInt(), month.lengthOfMonth()));
        return day.isAfter(LocalDate.now()) ? LocalDate.now() : day;
    }

    private static BigDecimal amount(JsonObject bill) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : bill.getAsJsonArray("items")) total = total.add(e.getAsJsonObject().get("amount").getAsBigDecimal());
        return total;
    }

    /** A bill line as the app reads it. */
    private static JsonObject line(JsonObject bill, JsonObject item) {
        JsonObject line = new JsonObject();
        line.addProperty("id", Data.str(item, "id"));
        line.addProperty("billNo", Data.str(bill, "billNo"));
        line.addProperty("name", Data.str(item, "name"));
        line.addProperty("createdTime", day(bill, item).toString());
        line.addProperty("amount", item.get("amount").getAsBigDecimal());
        line.addProperty("status", bill.get("status").getAsInt());
        return line;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject list = new JsonObject();
        list.add("list", items);
        return list;
    }
}
