// Stand-in for the app's backend: family/activity/photo(/customer) and family/activity/video(/customer) (albums.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * albums.json: photoAlbums and videoAlbums (an elder's albums, by customerId), photos and videos
 * (an album's items, by albumId; filePath is the image, a video's filePathS its film). The files
 * lie in data/files and are served under IMAGE_HOST + filePath. Only the user's elders' albums are shown.
 */
public class AlbumRoutes {

    private static final String IMAGE_HOST = "http://img.service.example/";

    static void register() {
        albums("family/activity/photo", "photo", "photoAlbums", "photos");
        albums("family/activity/video", "video", "videoAlbums", "videos");
    }

    /**
     * PATH?customerId: the elder's albums under key, each with its first item's image as cover;
     * PATH/customer?{key}Id: that album's items under key.
     */
    private static void albums(String path, String key, String albumsKey, String itemsKey) {
        Backend.route(path, r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Data.list("albums", albumsKey)) {
                JsonObject album = e.getAsJsonObject();
                if (!Data.str(album, "customerId").equals(r.str("customerId")) || !mine(r, album)) continue;
                JsonArray items = items(itemsKey, Data.str(album, "id"));
                JsonObject item = album.deepCopy();
                item.addProperty("path", IMAGE_HOST);
                item.addProperty("filePath", items.size() == 0 ? "" : Data.str(items.get(0).getAsJsonObject(), "filePath"));
                list.add(item);
            }
            JsonObject reply = Backend.ok();
            reply.add(key, list);
            return reply;
        });
        Backend.route(path + "/customer", r -> {
            JsonObject album = Data.find(Data.list("albums", albumsKey), "id", r.str(key + "Id"));
            if (album == null || !mine(r, album)) throw Backend.fail(1, "未找到该相册");
            JsonObject reply = Backend.ok();
            reply.add(key, items(itemsKey, Data.str(album, "id")));
            return reply;
        });
    }

    private static boolean mine(Req r, JsonObject album) {
        for (JsonElement e : CustomerRoutes.elders(r.userId())) {
            if (Data.str(e.getAsJsonObject(), "customerId").equals(Data.str(album, "customerId"))) return true;
        }
        return false;
    }

    private static JsonArray items(String itemsKey, String albumId) {
        JsonArray items = new JsonArray();
        for (JsonElement e : Data.list("albums", itemsKey)) {
            if (!Data.str(e.getAsJsonObject(), "albumId").equals(albumId)) continue;
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("path", IMAGE_HOST);
            items.add(item);
        }
        return items;
    }
}
