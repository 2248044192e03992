// Stand-in for the app's backend: family/login and its account paths (users.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Login hands out a token; every other path checks it ({@link Req#userId()}).
 * SMS codes: sendSms keeps one code per phone and purpose (1 register, 2 change phone, 3 reset
 * password, 4 bind a bank card) and prints it to the log, where the SMS gateway would send it.
 */
public class LoginRoutes {

    private static final Map<String, String> TOKENS = new HashMap<>();   // token -> userId
    private static final Map<String, String> CODES = new HashMap<>();    // phone_purpose -> code
    private static final Set<String> VERIFIED = new HashSet<>();         // phones that passed verifySms
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register() {
        // A wrong phone or password is answered with msg "success" and a non-zero code: the app
        // shows its "登录情况" dialog for that, and a toast of msg for any other msg.
        Backend.route("family/login", r -> {
            JsonObject user = Data.find(users(), "phone", r.str("phone"));
            String password = Aes.decrypt(r.param("password"));
            if (user == null || password == null || !password.equals(Data.str(user, "password"))) {
                JsonObject reply = Backend.ok();
                reply.addProperty("code", 1);
                return reply;
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            TOKENS.put(token, Data.str(user, "userId"));
            JsonObject reply = Backend.ok();
            reply.addProperty("token", token);
            reply.addProperty("userId", Data.str(user, "userId"));
            return reply;
        });

        Backend.route("family/login/sendSms", r -> {
            String phone = Aes.decrypt(r.param("phoneByAES"));
            String purpose = r.str("purpose");
            if (phone == null || phone.isEmpty()) throw Backend.fail(1, "手机号有误");
            boolean known = Data.find(users(), "phone", phone) != null;
            if (known && (purpose.equals("1") || purpose.equals("2"))) throw Backend.fail(1, "该手机号已注册");
            if (!known && purpose.equals("3")) throw Backend.fail(1, "该手机号未注册");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            CODES.put(phone + "_" + purpose, code);
            System.out.println("backend: SMS to " + phone + " (purpose " + purpose + "): code " + code);
            return Backend.ok();
        });

        Backend.route("family/login/verifySms", r -> {
            String phone = r.str("phone");
            if (!checkCode(phone, "3", Aes.decrypt(r.param("code")))) throw Backend.fail(1, "验证码错误");
            VERIFIED.add(phone);
            return Backend.ok();
        });

        Backend.route("family/login/register", r -> {
            String phone = r.str("phone");
            String password = Aes.decrypt(r.param("password"));
            if (Data.find(users(), "phone", phone) != null) throw Backend.fail(1, "该手机号已注册");
            if (password == null || password.isEmpty()) throw Backend.fail(1, "请输入密码");
            if (!checkCode(phone, "1", Aes.decrypt(r.param("code")))) throw Backend.fail(1, "验证码错误");
            JsonObject user = new JsonObject();
            user.addProperty("userId", Data.nextId(users(), "userId"));
            user.addProperty("phone", phone);
            user.addProperty("password", password);
            for (String field : new String[]{"name", "area", "address", "path", "photoPath"}) user.addProperty(field, "");
            users().add(user);
            return Backend.ok();
        });

        Backend.route("family/login/forgetPassword", r -> {
            String phone = r.str("phone");
            String password = Aes.decrypt(r.param("password"));
            JsonObject user = Data.find(users(), "phone", phone);
            if (user == null || !VERIFIED.contains(phone)) throw Backend.fail(1, "请先验证手机号");
            if (password == null || password.isEmpty()) throw Backend.fail(1, "请输入密码");
            VERIFIED.remove(phone);
            user.addProperty("password", password);
            return Backend.ok();
        });

        // oldPassword and newPassword as EnAES; the user logs in again afterwards.
        Backend.route("family/login/editPassword", r -> {
            JsonObject user = r.user();
            String old = Aes.decrypt(r.param("oldPassword"));
            String password = Aes.decrypt(r.param("newPassword"));
            if (old == null || !old.equals(Data.str(user, "password"))) throw Backend.fail(1, "原密码错误");
            if (password == null || password.isEmpty()) throw Backend.fail(1, "请输入新密码");
            user.addProperty("password", password);
            TOKENS.values().removeIf(id -> id.equals(Data.str(user, "userId")));
            return Backend.ok();
        });
    }

    static JsonArray users() {
        return Data.list("users", "users");
    }

    static String userOfToken(String token) {
        return TOKENS.get(token);
    }

    /**
     * Whether code is the one last sent to the phone for the purpose; a right code is used up.
     * Other areas call it too (2 editPhone, 4 bankCard/binding).
     */
    static boolean checkCode(String phone, String purpose, String code) {
        String key = phone + "_" + purpose;
        if (code == null || !code.equals(CODES.get(key))) return false;
        CODES.remove(key);
        return true;
    }

    static void resetCodes() {
        CODES.clear();
        VERIFIED.clear();
    }
}
