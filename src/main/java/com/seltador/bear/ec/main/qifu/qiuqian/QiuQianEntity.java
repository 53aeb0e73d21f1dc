/*
 * Holds one lot result parsed from a network response. convert reads the result object through
 * ResponseHelper and copies the named string fields. It turns the "Content" array into title and
 * message pairs, trims "DianGu", and adds the purchase and VIP-free flags read from the same
 * response. It returns null when the response has no result object. resultTitle and payTag are
 * never set by convert; only their setters fill them. The Content pairs are the rows that
 * QiuContentAdapter displays.
 */
package com.seltador.bear.ec.main.qifu.qiuqian;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QiuQianEntity implements Serializable {
    private String qianId;
    private String qianMing;
    private String jiXiong;
    private String qianWen;
    private String resultTitle;
    private String payTag;
    private List<Content> contents;
    private String dianGu;
    /**
     * Holds the value returned by ResponseHelper.getIsBuy; the field, getter and setter all keep
     * the isBug spelling.
     */
    private String isBug;
    private String vipFree;

    /**
     * Missing keys leave the matching strings null. If "Content" is absent, contents is an empty
     * list rather than null, so callers can iterate without a check. The flags are read from the
     * response even when no result object exists, but are then discarded along with the null
     * return.
     */
    public static QiuQianEntity convert(Response<String> response) {
        QiuQianEntity qiuQianEntity = null;
        JSONObject jo = ResponseHelper.getResultObject(response);
        String isBuy = ResponseHelper.getIsBuy(response);
        String vipFree = ResponseHelper.getVipFree(response);
        if (jo != null) {
            String qianId = jo.getString("QianId");
            String qianMing = jo.getString("QianMing");
            String jixiong = jo.getString("JiXiong");
            String qianWen = jo.getString("QianWen");
            List<Content> contents = new ArrayList<>();
            JSONArray ja_Content = jo.getJSONArray("Content");
            if (ja_Content != null) {
                // An array of three elements yields three Content objects in the same order.
                int length = ja_Content.size();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObject = ja_Content.getJSONObject(i);
                    String cTitle = jsonObject.getString("Title");
                    String cMsg = jsonObject.getString("Msg");
                    Content content = new Content(cTitle, cMsg);
                    contents.add(content);
                }
            }
            String dianGu = jo.getString("DianGu");
            // Trims only when the key is present, because trim on null would throw.
            if (dianGu != null) dianGu = dianGu.trim();
            // The isBuy value goes into the isBug parameter slot; the argument order must match
            // the private constructor exactly.
            qiuQianEntity = new QiuQianEntity(qianId, qianMing, jixiong, qianWen, contents, dianGu, isBuy, vipFree);
        }
        return qiuQianEntity;
    }

    private static String sTag;
    private static String sFirstNote;
    private static String sSecondNote;

    public String getVipFree() {
        return vipFree;
    }

    public void setVipFree(String vipFree) {
        this.vipFree = vipFree;
    }

    public String getPayTag() {
        return payTag;
    }

    public void setPayTag(String payTag) {
        this.payTag = payTag;
    }

    public String getIsBug() {
        return isBug;
    }

    public void setIsBug(String isBug) {
        this.isBug = isBug;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    public String getQianId() {
        return qianId;
    }

    public void setQianId(String qianId) {
        this.qianId = qianId;
    }

    public String getQianMing() {
        return qianMing;
    }

    public void setQianMing(String qianMing) {
        this.qianMing = qianMing;
    }

    public String getJiXiong() {
        return jiXiong;
    }

    public void setJiXiong(String jiXiong) {
        this.jiXiong = jiXiong;
    }

    public String getQianWen() {
        return qianWen;
    }

    public void setQianWen(String qianWen) {
        this.qianWen = qianWen;
    }

    public List<Content> getContents() {
        return contents;
    }

    public void setContents(List<Content> contents) {
        this.contents = contents;
    }

    public String getDianGu() {
        return dianGu;
    }

    public void setDianGu(String dianGu) {
        this.dianGu = dianGu;
    }

    /**
     * Prints the parsed text fields and contents but leaves out payTag, isBug and vipFree.
     */
    @Override
    public String toString() {
        return "QiuQianEntity{" +
                "qianId='" + qianId + '\'' +
                ", qianMing='" + qianMing + '\'' +
                ", jiXiong='" + jiXiong + '\'' +
                ", qianWen='" + qianWen + '\'' +
                ", resultTitle='" + resultTitle + '\'' +
                ", contents=" + contents +
                ", dianGu='" + dianGu + '\'' +
                '}';
    }

    /**
     * Package-private empty constructor: every field stays null until setters fill it.
     */
    QiuQianEntity() {
    }

    /**
     * Used only by convert; resultTitle and payTag remain null after it.
     */
    private QiuQianEntity(String qianId, String qianMing, String jiXiong, String qianWen, List<Content> contents, String dianGu, String isBug, String vipFree) {
        this.qianId = qianId;
        this.qianMing = qianMing;
        this.jiXiong = jiXiong;
        this.qianWen = qianWen;
        this.contents = contents;
        this.dianGu = dianGu;
        this.isBug = isBug;
        this.vipFree = vipFree;
    }

    /**
     * One titled section of a result. QiuContentAdapter calls contains on msg, so the message is
     * expected to be non-null when displayed; CRLF-separated lines containing "→" are shown as
     * grid cells.
     */
    public static class Content implements Serializable {
        private String title;
        private String msg;

        public Content(String title, String msg) {
            this.title = title;
            this.msg = msg;
        }

        /**
         * Leaves title and msg null until the setters are called.
         */
        public Content() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        @Override
        public String toString() {
            return "Content{" + "title='" + title + '\'' + ", msg='" + msg + '\'' + '}';
        }
    }
}
