// Stand-in for the app's backend: family/user/* and family/login/editPhone (the logged-in user's profile, users.json).
package backend;

import com.google.gson.JsonObject;

/**
 * The avatar is served back at path + photoPath: an upload is kept among the files the server
 * hands out (Data.BLOBS) under avatar/, on the image host.
 */
public class UserRoutes {

    private static final String IMAGE_HOST = "http://img.service.example/";

    static void register() {
        Backend.route("family/user/list", r -> {
            JsonObject user = r.user();
            JsonObject profile = new JsonObject();
            for (String field : new String[]{"phone", "name", "area", "address", "path", "photoPath"}) {
                profile.addProperty(field, Data.str(user, field));
            }
            JsonObject reply = Backend.ok();
            reply.add("user", profile);
            return reply;
        });

        // Multipart with the avatar as "file", or a form with any of name, address and area.
        Backend.route("family/user/edit", r -> {
            JsonObject user = r.user();
            Req.Upload file = r.files.get("file");
            boolean changed = file != null;
            if (file != null) {
                String ext = file.filename.contains(".") ? file.filename.substring(file.filename.lastIndexOf('.')) : ".jpg";
                String photoPath = "avatar/" + Data.str(user, "userId") + "_" + System.currentTimeMillis() + ext;
                Data.BLOBS.put(photoPath, file.bytes);
                if (Data.str(user, "path").isEmpty()) user.addProperty("path", IMAGE_HOST);
                user.addProperty("photoPath", photoPath);
            }
            for (String field : new String[]{"name", "address", "area"}) {
                if (r.param(field) != null) {
                    user.addProperty(field, r.param(field));
                    changed = true;
                }
            }
            if (!changed) throw Backend.fail(1, "没有要修改的内容");
            return Backend.ok();
        });

        // The code of sendSms purpose 2, sent to the new phone; a phone of another account is refused.
        Backend.route("family/login/editPhone", r -> {
            JsonObject user = r.user();
            String phone = r.str("phone");
            if (Data.find(LoginRoutes.users(), "phone", phone) != null) throw Backend.fail(1, "该手机号已注册");
            if (!LoginRoutes.checkCode(phone, "2", r.param("code"))) throw Backend.fail(1, "验证码错误");
            user.addProperty("phone", phone);
            return Backend.ok();
        });
    }
}
