/*
 * Holds the blessing screen's data: the user's experience text, a level image source, and menu
 * items split into two lists by tag. The lists can be filled two ways. convert parses a response
 * and sets both split lists directly, keeping only tags "1" and "2". Otherwise a raw QiFuList is
 * given through setQiFuList, and the first getter call splits it, sending tag "1" to the first
 * list and everything else to the second. ItemMenu pairs a tag with the image source that the
 * adapters hand to Glide.
 */
package com.seltador.bear.ec.main.qifu;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QiFuEntity implements Serializable {

    private String UserExp;
    private String UserLevel;
    private List<ItemMenu> QiFuList;
    private List<ItemMenu> qiFuList_1;
    private List<ItemMenu> qiFuList_2;

    public QiFuEntity() {

    }

    public QiFuEntity(String userExp, String userLevel) {
        this.UserExp = userExp;
        this.UserLevel = userLevel;
    }

    public String getUserExp() {
        return UserExp;
    }

    public void setUserExp(String UserExp) {
        this.UserExp = UserExp;
    }

    public String getUserLevel() {
        return UserLevel;
    }

    public void setUserLevel(String UserLevel) {
        this.UserLevel = UserLevel;
    }

    public List<ItemMenu> getQiFuList_1() {
        // The split happens only while the list is null, so lists set by convert or the setters
        // are returned as they are, and a QiFuList set after a split does not change them.
        if (qiFuList_1 == null) {
            splitMenuItems();
        }
        return qiFuList_1;
    }

    // Items tagged "1" go to the first list, all others to the second
    private void splitMenuItems() {
        // Both lists are replaced together, so whichever getter runs first fills both; a null
        // QiFuList gives two empty lists. Tags "1", "2", "3" give one item in the first list and
        // two in the second.
        qiFuList_1 = new ArrayList<>();
        qiFuList_2 = new ArrayList<>();
        if (QiFuList != null) {
            for (int i = 0; i < QiFuList.size(); i++) {
                if ("1".equals(QiFuList.get(i).getTag())) {
                    qiFuList_1.add(QiFuList.get(i));
                } else {
                    qiFuList_2.add(QiFuList.get(i));
                }
            }
        }
    }

    public void setQiFuList(List<ItemMenu> QiFuList) {
        this.QiFuList = QiFuList;
    }

    public void setQiFuList_1(List<ItemMenu> qiFuList_1) {
        this.qiFuList_1 = qiFuList_1;
    }

    public List<ItemMenu> getQiFuList_2() {
        if (qiFuList_2 == null) {
            splitMenuItems();
        }
        return qiFuList_2;
    }

    public void setQiFuList_2(List<ItemMenu> qiFuList_2) {
        this.qiFuList_2 = qiFuList_2;
    }

    @Override
    public String toString() {
        return "QiFuEntity{" +
                "userExp='" + UserExp + '\'' +
                ", userLevel='" + UserLevel + '\'' +
                ", qiFuList_1=" + qiFuList_1 +
                ", qiFuList_2=" + qiFuList_2 +
                '}';
    }

    public static QiFuEntity convert(Response<String> response) {
        QiFuEntity entity = new QiFuEntity();
        // If the parse result is null, every field stays null; the getters then split the null
        // QiFuList into two empty lists.
        JSONObject obj = ResponseHelper.parseResponse(response);
        if (obj != null) {
            String userExp = obj.getString("UserExp");
            String userLevel = obj.getString("UserLevel");
            entity.setUserExp(userExp);
            entity.setUserLevel(userLevel);
            JSONArray arrays = obj.getJSONArray("QiFuList");
            List<ItemMenu> menus_1 = new ArrayList<>();
            List<ItemMenu> menus_2 = new ArrayList<>();
            // A missing or empty array still gives two empty, non-null lists.
            if (arrays != null && arrays.size() > 0) {
                int length = arrays.size();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObject = arrays.getJSONObject(i);
                    String tag = jsonObject.getString("Tag");
                    String images = jsonObject.getString("Images");
                    // Unlike splitMenuItems, tags other than "1" and "2" are dropped here: tags
                    // "1", "2", "3" give one item in each list and lose the third.
                    if ("1".equals(tag)) {
                        menus_1.add(new ItemMenu(tag, images));
                    }else if("2".equals(tag)){
                        menus_2.add(new ItemMenu(tag, images));
                    }
                }
            }
            entity.setQiFuList_1(menus_1);
            entity.setQiFuList_2(menus_2);
        }
        return entity;
    }

    public static class ItemMenu implements Serializable{

        private String Tag;
        private String Images;

        public ItemMenu() {

        }

        public ItemMenu(String tag, String images) {
            this.Tag = tag;
            this.Images = images;
        }

        public String getTag() {
            return Tag;
        }

        public void setTag(String Tag) {
            this.Tag = Tag;
        }

        public String getImages() {
            return Images;
        }

        public void setImages(String Images) {
            this.Images = Images;
        }

        @Override
        public String toString() {
            return "itemMenu{" +
                    "tag='" + Tag + '\'' +
                    ", images='" + Images + '\'' +
                    '}';
        }
    }
}
