// Stand-in for the app's backend: family/expense/bankCard/* the user's bank cards (bankcards.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * bankcards.json: cards (id, userId, bankCardNumber, name: the holder, phone: the phone the bank
 * holds). A card number is bound to one user at a time. Paying by card is BillRoutes' payRequest.
 */
public class BankCardRoutes {

    static void register() {
        // The user's cards: {list: [{id, bankCardNumber}]}.
        Backend.route("family/expense/bankCard/list", r -> {
            String userId = r.userId();
            JsonArray list = new JsonArray();
            for (JsonElement e : cards()) {
                JsonObject card = e.getAsJsonObject();
                if (!Data.str(card, "userId").equals(userId)) continue;
                JsonObject item = new JsonObject();
                item.add("id", card.get("id"));
                item.addProperty("bankCardNumber", Data.str(card, "bankCardNumber"));
                list.add(item);
            }
            JsonObject reply = Backend.ok();
            reply.add("list", list);
            return reply;
        });
        // bankCardNumber, name, phone and code (as typed): the SMS code of purpose 4 sent to that phone.
        Backend.route("family/expense/bankCard/binding", r -> {
            String userId = r.userId();
            if (Data.find(cards(), "bankCardNumber", r.str("bankCardNumber")) != null) throw Backend.fail(1, "该银行卡已绑定");
            if (!LoginRoutes.checkCode(r.str("phone"), "4", r.str("code"))) throw Backend.fail(1, "验证码错误");
            JsonObject card = new JsonObject();
            card.addProperty("id", Long.parseLong(Data.nextId(cards(), "id")));
            card.addProperty("userId", userId);
            card.addProperty("bankCardNumber", r.str("bankCardNumber"));
            card.addProperty("name", r.str("name"));
            card.addProperty("phone", r.str("phone"));
            cards().add(card);
            return Backend.ok();
        });
        Backend.route("family/expense/bankCard/unbinding", r -> {
            String userId = r.userId();
            for (JsonElement e : cards()) {
                JsonObject card = e.getAsJsonObject();
                if (Data.str(card, "userId").equals(userId) && Data.str(card, "bankCardNumber").equals(r.str("bankCardNumber"))) {
                    cards().remove(e);
                    return Backend.ok();
                }
            }
            throw Backend.fail(1, "银行卡不存在");
        });
    }

    private static JsonArray cards() {
        return Data.list("bankcards", "cards");
    }
}
