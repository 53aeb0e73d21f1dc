// Stand-in backend: help and introduction texts by feature tag, from data/help.json.
package server;

import com.alibaba.fastjson.JSONObject;

final class HelpApi {

    static void register(StubServer server) {
        server.route("Help.aspx", p -> {
            JSONObject help = StubServer.data("help").getJSONObject(p.get("tag"));
            if (help == null) {
                return StubServer.reply(1, "没有该帮助", null);
            }
            JSONObject result = new JSONObject(true);
            result.put("tagname", p.get("tag"));
            result.putAll(help);
            return StubServer.ok(result);
        });
    }
}
