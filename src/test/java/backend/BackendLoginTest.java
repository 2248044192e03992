package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;

/** The stand-in's login rule, over http and https on the app's host names. */
public class BackendLoginTest {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    @BeforeClass
    public static void start() {
        Backend.ensureStarted();
    }

    private static JsonObject call(Request request) throws Exception {
        return JsonParser.parseString(CLIENT.newCall(request).execute().body().string()).getAsJsonObject();
    }

    private static JsonObject login(String password) throws Exception {
        FormBody form = new FormBody.Builder().add("phone", "13800138000").add("password", Aes.encrypt(password)).build();
        return call(new Request.Builder().url("http://api.service.example/family/login").post(form).build());
    }

    private static JsonObject profile(String token) throws Exception {
        HttpUrl url = HttpUrl.get("https://family-api.example/family/user/list").newBuilder()
                .addQueryParameter("token", Aes.encrypt(token + "_" + System.currentTimeMillis())).build();
        return call(new Request.Builder().url(url).build());
    }

    @Test
    public void rightPasswordGetsATokenThatOpensTheProfile() throws Exception {
        JsonObject reply = login("123456");
        assertEquals(0, reply.get("code").getAsInt());
        assertEquals("10001", reply.get("userId").getAsString());
        assertEquals("13800138000", profile(reply.get("token").getAsString()).getAsJsonObject("user").get("phone").getAsString());
    }

    @Test
    public void wrongPasswordAndUnknownTokenAreRefused() throws Exception {
        assertEquals(1, login("654321").get("code").getAsInt());
        assertEquals(412, profile("not-issued").get("code").getAsInt());
    }
}
