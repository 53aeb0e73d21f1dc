// Stand-in backend: the home page's banners and scrolling notices, from data/mingli.json.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class MingLiApi {

    static void register(StubServer server) {
        server.route("MingLi.aspx", p -> {
            if (!"android".equals(p.get("os"))) {
                return StubServer.reply(1, "os", null);
            }
            JSONObject data = StubServer.data("mingli");
            JSONObject result = new JSONObject(true);
            result.put("banner", data.getJSONArray("banner"));
            JSONArray notices = new JSONArray();
            for (Object item : data.getJSONArray("gundongxinxi")) {
                JSONObject notice = (JSONObject) item;
                JSONObject row = new JSONObject(true);
                row.put("UserName", notice.getString("UserName"));
                row.put("Msg", "【" + notice.getString("Item") + "】" + notice.getString("Msg"));
                notices.add(row);
            }
            result.put("gundongxinxi", notices);
            return StubServer.ok(result);
        });
    }
}
